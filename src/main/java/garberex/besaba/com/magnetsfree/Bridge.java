/*
 * Links the game view, computer player, settings, sound, music and timer, and turns touches and
 * timer ticks into screen changes. The constructor creates DrawCircle before Ai, because Ai draws
 * through it, and starts the timer that runs the splash screens. Each tick increases ekran, and on
 * screen 2 it also runs the step counter. Touch handlers set a starting step and restart the
 * timer, then tick counts up to fixed values that trigger the computer's move or a win screen. A
 * win ends in a victory dialog whose buttons reset the board.
 */
package garberex.besaba.com.magnetsfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;

public class Bridge {

    /**
     * Says which player moves next in two-player mode; it flips after each move that newStep
     * accepts.
     */
    private boolean WandB = false;
    private int minSize = 0;
    /**
     * Counts timer ticks since start: 30 shows screen 1, 60 shows screen 2, and beyond 60 the game
     * screens are served.
     */
    private int ekran = 0;
    /**
     * Step counter for delays: 10 counts up to the computer's move at 19, 20 up to screen 5 at 29,
     * 32 to screen 7, and 37 and 38 end the game when the computer has no move.
     */
    private int step = 0;
    private DrawCircle drawCircle;
    private Point displaySize;

    private Num num;

    private Ai ai;

    private Settings settings;

    private MySound sound;

    private MyTimer timer;

    private Point downTouch;

    private Localisation localisation;

    private Activity activity;

    private MainActivity mainActivity;

    private AlertDialog.Builder builder;

    /**
     * Colour slot being edited: 11, 12 or 13, set in eventSettings and read in colorPickerTouch.
     */
    private int clr;

    private Stopwatch stopwatch;

    public Bridge(Activity a, Point p, String s){

     activity = a;

     localisation=new Localisation(s);

     builder = new AlertDialog.Builder(a);

     displaySize=p;

     settings=new Settings(a);

     drawCircle= new DrawCircle(a, p, localisation, settings);

     minSize=(p.x>p.y)? p.y : p.x ;

     ai= new Ai(drawCircle, p, this);

     downTouch= new Point();

     timer= new MyTimer(this);

     sound= new MySound(a);

     num= new Num(20);

     stopwatch= new Stopwatch(num, a);

     timer.start();

     startMusic();

    }

    public void setMainActivity(MainActivity ma){

     mainActivity=ma;

    }

    public void startMusic(){

     if(settings.isMusic()){

      stopwatch.restart();

      activity.startService(new Intent(activity, MyMusic.class));

     }

    }

    public void stopMusic(){

     // The counter is set back to 20, the same value it is created with in the constructor.
     activity.stopService(new Intent(activity, MyMusic.class));

     stopwatch.cancel();

     num.setValue(20);

    }

    public DrawCircle getDrawCircle(){

    return this.drawCircle ;

    }

    public void downTouch(float x, float y){

     downTouch.set((int)x,(int)y);

    }
    //вызываем событие проверки и запуск ai
    public void tick(){

        // ekran starts at 0 and is increased at the end of each tick, so each value is reached
        // once and these splash branches run once.
        if(ekran==30){
            drawCircle.setEkran(1);
            drawCircle.invalidate();
        }else if(ekran==60) {
            drawCircle.setEkran(2);
            timer.cancel();
            drawCircle.invalidate();
        } else if(ekran>60) {

          if(drawCircle.getEkran()==5 || drawCircle.getEkran()==7){

           drawCircle.invalidate();

           }else if(drawCircle.getEkran()==6){

               // A win screen opens the victory dialog and stops the timer, so the dialog appears
               // once.
               step=40;

               drawCircle.setEkran(2);
               timer.cancel();

               step=0;

               onAlert(2);

           }else if(drawCircle.getEkran()==8){

               step=40;

               drawCircle.setEkran(2);
               timer.cancel();

               step=0;

               onAlert(0);

           }else if(drawCircle.getEkran()==2){

            if(step==0){

                timer.cancel();

            }else if(step==19){
                timer.cancel();

                // step is cleared before the computer moves, because Ai may call stepAi, which
                // sets step to 37. The check below then skips the sound and redraw when the
                // computer has no move left.
                step=0;
                ai.rand();

                if(step<37) {

                    if(settings.isSound())sound.play();
                    drawCircle.invalidate();
                }

            }else if(step==29){

                drawCircle.setEkran(5);
                drawCircle.invalidate();

            }else if(step==32){

                drawCircle.setEkran(7);
                drawCircle.invalidate();

            }else if(step==37) {
                step=38;

            }else if(step==38){

                step=0;
                timer.cancel();

                onAlert(1);

            }else{

             // Any other value only moves the delay on by one tick, and 40 is the upper limit
             // where the timer stops.
             step++;

             if(step>40){

               timer.cancel();
               step=0;

             }

            }

        }else{

            timer.cancel();

        }

    }

    ekran++;

    // Wrapping to 100 stays above 60, so the splash branches never run again.
    if(ekran>=10000)ekran=100;

    }
    //вызываем событие touch
    public void cancelTouch(float x, float y){

    }

    public void moveTouch(float x, float y){

    }

    public void upTouch(float x, float y){

      // Touches count only after the splash screens and while no delayed step is running.
      if(drawCircle.getEkran()>1 && step==0) {


         startMusic();

            // A tap is a release within minSize/10 of the press on both axes, for example 108
            // pixels when minSize is 1080.
            if (downTouch.x > x - minSize / 10 &&
                    downTouch.x < x + minSize / 10 &&
                    downTouch.y > y - minSize / 10 &&
                    downTouch.y < y + minSize / 10) {

                tapTouch(x, y);

            }else if(!(downTouch.x > x - minSize / 2 &&
                    downTouch.x < x + minSize / 2) ){

             if(downTouch.y > y - minSize / 2 &&
                        downTouch.y < y + minSize / 2)moveDisplay();

            }

        }

    }

    public void menu(){

     moveDisplay();

    }

    private void tapTouch(float x, float y){

        if(drawCircle.getEkran()==2){

            if(settings.isTwo()){
                twoPlayersTouch((int) x, (int) y);
            }else onePlayerTouch((int)x,(int)y);

        }else if(drawCircle.getEkran()==3) settingsTouch((int) x, (int) y);

        else if(drawCircle.getEkran()==4) colorPickerTouch((int) x, (int) y);

    }
    //настройки цветов магнитов
    private void colorPickerTouch(int x, int y){

        // Finds the touched colour swatch and stores its colour in the setting chosen by clr. The
        // colour screen always returns to settings afterwards.
        MyPoint[] p=drawCircle.getObjectSettings();

        int result=0;

        for(int i=0; i<p.length; i++){

            result=MyMath.functionInequality(p[i].getX(),p[i].getY(),
                    p[i].getMinRadius(),p[i].getMinRadius(),x,y,0,0);

            if(result==2){
             if(settings.isSound())sound.play();
             result=p[i].getColor();
             break;
            }

        }

        if (clr==12) settings.colorTouch(result, 2);

        else if(clr==13) settings.colorTouch(result, 3);

        else settings.colorTouch(result, 4);

        drawCircle.setEkran(3);
        drawCircle.invalidate();

    }

    private void moveDisplay(){

        if(drawCircle.getEkran()==2 || drawCircle.getEkran()==4){

            drawCircle.setEkran(3);
            drawCircle.invalidate();

        } else if(drawCircle.getEkran()==3) {

            drawCircle.setEkran(2);
            drawCircle.invalidate();

        }

    }

    //настроечный экран
    private void settingsTouch(int x, int y){

        MyPoint[] p=drawCircle.getObjectSettings();

        for(int i=0; i<p.length; i++){

            if(y>p[i].getY() && y<p[i].getY()+p[i].getMinRadius() &&
                    x>p[i].getX() && x<p[i].getX()+p[i].getRadius() ){

                if(settings.isSound())sound.play();
                eventSettings(p[i].getColor());
                break;

            }

        }

    }

    private void eventSettings(int i){

        // Items 3 to 5 open the colour picker for one slot. Item 6 clears the board and the
        // computer's saved search row before settings handles it.
        if(i>=3 && i<=5){

            if(i==3)clr=11;
            if(i==4)clr=12;
            if(i==5)clr=13;
            drawCircle.setEkran(4);

        }else {

            // Music is stopped before settings.eventTouch flips the flag, and started after it.
            if(i==2 && settings.isMusic()) stopMusic();

            else if(i==6){
                drawCircle.reset();
                ai.newGame();
            }

            settings.eventTouch(i);

            if(i==2)startMusic();

        }

        drawCircle.invalidate();

    }

    /**
     * Called by Ai when no free spot remains. Step 37 makes the next two ticks open the dialog
     * with the player as winner.
     */
    public void stepAi(){

     timer.start();
     step=37;

    }
    //обработка для одного игрока
    private void onePlayerTouch(int x, int y){

     // newStep returns 0 for an accepted move, which starts the computer's move after nine ticks,
     // and 1 for a win, which leads to screen 5. Both values also play the sound and redraw.
     int r=drawCircle.newStep(new MyPoint(1, x, y, minSize/20));

     if(r<2){

      if(settings.isSound())sound.play();
      drawCircle.invalidate();

     }

     if(r==1){

       step=20;

       timer.start();

     }

     if(r==0){

      step=10;

      timer.start();

     }

    }
    //обработка для двух игроков
    private void twoPlayersTouch(int x, int y){

     int r;

     // The player shown by WandB places a piece, and a win (1) leads to screen 7 after its delay.
     if(WandB) r=drawCircle.newStep(new MyPoint(1, x, y, minSize/20));
     else r=drawCircle.newStep(new MyPoint(2, x, y, minSize/20));

     if(r==0) WandB=WandB?false:true;

     if(r<2){

      if(settings.isSound())sound.play();
      drawCircle.invalidate();

     }

     if(r==1){

      step=32;

      timer.start();

     }

    }

    public void showBanner(){

     mainActivity.showBanner();

    }

    public void onAlert(int i){

        String vs;

        // When i is 0, the winner is chosen from WandB. When i is 1 the text names the player, and
        // when i is 2 it names the computer.
        if(WandB == false) vs = localisation.getString(Localisation.first_gamer);
        else vs = localisation.getString(Localisation.second_gamer);

        if(i==1) vs = localisation.getString(Localisation.you_gamer);
        else if(i==2) vs = localisation.getString(Localisation.ai_gamer);

        builder.setTitle(localisation.getString(Localisation.victory))
                .setMessage(vs)
                .setIcon(R.drawable.victiorysmall)
                .setCancelable(false)
                .setNegativeButton(localisation.getString(Localisation.negative_button),
                        new DialogInterface.OnClickListener() {
                            // Both buttons reset the computer's search row and the board and show
                            // the banner. The neutral button also opens the settings screen.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                ai.newGame();
                                drawCircle.reset();
                                drawCircle.invalidate();
                                showBanner();
                            }
                        })
                .setNeutralButton(localisation.getString(Localisation.neutral_button),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                ai.newGame();
                                drawCircle.reset();
                                drawCircle.setEkran(3);
                                drawCircle.invalidate();
                                showBanner();
                            }
                        });
        AlertDialog alert = builder.create();

        if(settings.isSound()) sound.victory();

        alert.show();

    }
}
