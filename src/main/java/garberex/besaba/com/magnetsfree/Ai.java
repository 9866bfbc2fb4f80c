/*
 * Picks the computer's move. rand first tries ten random spots and then scans a 5-pixel grid,
 * passing each candidate to drawCircle.newStepAi until one returns 0. If the grid scan finds
 * nothing, it calls bridge.stepAi to end the game. oTop keeps the row the scan reached so later
 * searches start there, and newGame sets it back to 0.
 */
package garberex.besaba.com.magnetsfree;

import android.graphics.Point;

import java.util.Random;

public class Ai {

    private Random r=new Random();
    private Point point;
    private int rad;

    private DrawCircle drawCircle;

    private int oTop;

    private Bridge bridge;

    public Ai(DrawCircle dc, Point p, Bridge b) {

     point=p;
     drawCircle=dc;

     // The piece radius is one twentieth of the shorter screen side, for example 1080 by 1920
     // gives 54.
     rad=(point.x>point.y)? point.y : point.x ;
     rad=rad/20;

     bridge=b;

    }

    public void newGame(){

      oTop=0;

    }

    public void rand(){

     MyPoint mp=new MyPoint(2,0,0,rad);
     int b;

     int h=point.y-mp.getRadius();
     int w=point.x-mp.getRadius();

     int ox=0;
     int oy=0;

     // oTop narrows only the longer axis, the one perebor walks row by row.
     if(h>w){
      h=h-oTop;
      oy=oTop;
     }else{
      w=w-oTop;
      ox=oTop;
     }

     int popytka=10;

     for(b=0; b<popytka; b++){

      mp.setXY(r.nextInt(w)+mp.getMinRadius()+ox,r.nextInt(h)+mp.getMinRadius()+oy);

      int result=drawCircle.newStepAi(mp);

      if(result==0) break;

     }

     //случайные попытки не удались - перебираем поле по сетке
     if(b>=popytka){

      if(point.y>point.x) perebor(point.y-mp.getRadius(),point.x-mp.getRadius(),true,mp);
      else perebor(point.x-mp.getRadius(),point.y-mp.getRadius(),false,mp);

     }

    }

    private void perebor(int h, int w, boolean b, MyPoint mp){

     int m=5;

     int res=-1;

     int y,x;

      // Each row start is saved in oTop, so the next rand call and scan skip rows already
      // searched.
      for(y=oTop; y<h; y=y+m){

        oTop=y;

       for(x=0; x<w; x=x+m){

        if(b)mp.setXY(mp.getMinRadius()+x,mp.getMinRadius()+y);
        else mp.setXY(mp.getMinRadius()+y,mp.getMinRadius()+x);

        res=drawCircle.newStepAi(mp);

        if(res==0) break;

       }

       if(res==0) break;

      }

      if(res!=0) bridge.stepAi();

    }

}
