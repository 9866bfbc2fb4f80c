package garberex.besaba.com.magnetsfree;

import android.graphics.Point;

import java.util.ArrayList;

/**
 * Collision and placement helper for balls on a screen of the given size.
 */
public class MyMath {
	private Point size;
	private int X;        
	private int Y;
	private int R;       
	private int minR;
	private int result;
	private float[] f = {0,0,0,0};

	public MyMath() {
		X = 0;
		Y = 0;
		R = 0;
		minR = 0;
		result = 0;
	}

	/**
	 * Only this constructor sets size; setXYR on an instance made with the no-argument one would
	 * hit a null size.
	 */
	public MyMath(Point size) {
		X = 0;
		Y = 0;
		R = 0;
		minR = 0;
		result = 0;
		this.size  = size;
	}



	/**
	 * True when a circle of radius minr at x,y lies fully inside the screen.
	 */
	public boolean setXYR(int x, int y, int r, int minr) {
		X  = x;    
		Y  = y;
		R  = r;   
		minR = minr;
		return insideDisplay(size);
	}
	
	/**
	 * возвращает первый ненулевой результат пересечения с точками списка, иначе 0
	 */
	public int step(ArrayList<MyPoint> point) {
		for(int i=0; i<point.size(); i++) {
				result =  inequality(point.get(i));
				if(result>0) {
					return result;
				}
		}
		return 0;
	}
	
	private boolean insideDisplay(Point size) {
		return ((X>=minR&&Y>=minR)&&(X<=size.x-minR&&Y<=size.y-minR));
	}
	private int inequality(MyPoint addPoint) {
		return functionInequality(addPoint.getX(),addPoint.getY(),addPoint.getRadius(),addPoint.getMinRadius(),
							X, Y, R, minR);
	}
	/**
	 * сравниваем расстояние между двух объектов с их радиусами:
	 * 0 - не пересекаются, 1 - пересекаются радиусы, 2 - пересекаются малые радиусы
	 */
	public static int functionInequality(int x1, int y1, int R1,   int minR1,
									     int x0, int y0, int R0,   int minR0) {
		// The products are computed in int before they are widened to long, so very large
		// coordinates can overflow.
		long f     = (x1 - x0) * (x1 - x0) + (y1 - y0) * (y1 - y0);
		long fBall = (R0 + R1) * (R0 + R1);
		// Squared distances are compared, so no square root is needed; touching exactly counts as
		// overlap.
		return (f > fBall) ? 0 : ((f > (minR0 + minR1) * (minR0 + minR1))?1:2);
	}
	/**
	 * считаем расстояние между двух точек
	 */
	public static double functionV(double x1, double y1, double x0, double y0){
		return Math.sqrt((x1 - x0) * (x1 - x0) + (y1 - y0) * (y1 - y0));
	}
	/**
	 * расчитываем координаты касательной
	 * выдаём 2 точки (4 координаты) и дискриминант. может оказаться, что 2-я точка равна 1-й
	 */
	public static double[] functionXY(double x1, double y1, double x0, double y0, double r){
	    double xm = x1-x0;
	    double ym = y1-y0;
	    double V  = functionV(x1,y1, x0,y0);
	    double A  = V*V+x1*x1+y1*y1-x0*x0-y0*y0;
	    // Dividing by ym means that points at equal y give a NaN discriminant, which DrawCircle
	    // takes as a failed equation.
	    double b  = -2 * x1 + (2*V*r - A) * xm/(ym*ym) + 2*y1*xm/ym;
	    double a  = xm/ym; a=(1+a*a);
	    double c  = (A*A/4 + V*r*V*r - A*V*r)/(ym*ym);
	           c  = x1*x1+y1*y1 - r*r + c + (2*y1*V*r - y1*A)/ym;
	    double D  = b*b-4*a*c;
	    double[] xy = {0,0, 0,0, D};
	    // A discriminant within 0.1 of zero is taken as one tangent point and copied into both
	    // slots.
	    if(D<0.1&&D>-0.1){	    
	    	xy[0] = -1*b/(2*a);
	    	xy[1] = (A/2 - (V*r + xy[0]*xm))/ym;
	        xy[2] = xy[0];
	        xy[3] = xy[1];
	    } else if(D<0){
	    } else if(D>0){		
	    	xy[0] =  (-1*b+Math.sqrt(D))/(2*a);
	    	xy[1] = (A/2 - (V*r + xy[0]*xm))/ym;
	    	xy[2] =  (-1*b-Math.sqrt(D))/(2*a);
	    	xy[3] = (A/2 - (V*r + xy[2]*xm))/ym;
	    }
		return xy;
	}
}
