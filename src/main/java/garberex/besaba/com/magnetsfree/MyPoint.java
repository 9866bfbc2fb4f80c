/*
 * A mutable circle with a position, an outer radius, an inner radius minR and a palette colour
 * code; MyMath.step compares these radii, giving 1 when the outer circles overlap and 2 when the
 * inner ones do.
 */
package garberex.besaba.com.magnetsfree;

public class MyPoint {                 // SOLID ball

	private int X;
	private int Y;
	private int Radius = 50;              // DEFAULT PIXEL SIZE (COLOR_CIRCLE)
	private int minR = 25;
	private int color;


	public MyPoint() {
		X = 0;
		Y = 0;
		Radius = 50;
		minR = 25;
		color = 0;
	}

	/**
	 * This constructor keeps the field defaults of 50 for the outer radius and 25 for the inner
	 * one.
	 */
	public MyPoint(int color, int x, int y) {
		X = x;
		Y = y;
		this.color = color;
	}

	/**
	 * The outer radius is twice the inner one, so 20 gives 40 and 20.
	 */
	public MyPoint(int color, int x, int y, int mRadius) {
		X = x;
		Y = y;
		Radius = mRadius*2;
		minR = mRadius;
		this.color = color;
	}
	public MyPoint(int color, int x, int y, int Radius, int mRadius) {
		X = x;
		Y = y;
		this.Radius = Radius;
		minR = mRadius;
		this.color = color;
	}

	public void setXY(int x, int y) {
		X = x;
		Y = y;
	}

	public int getColor(){
		return color;
	}
	public void setColor(int color){
		this.color = color;
	}
	public int getX() {
		return X;
	}

	public void setX(int x) {
		X = x;
	}

	public int getY() {
		return Y;
	}

	public void setY(int y) {
		Y = y;
	}

	public int getRadius() {
		return Radius;
	}

	public void setRadius(int radius) {
		Radius = radius;
	}
	public int getMinRadius() {
		return minR;
	}

	public void setMinRadius(int radius) {
		minR = radius;
	}

	public void Log(){
		android.util.Log.v("^MyPoint", "X:"+X+" Y:"+Y+" mR:"+minR+" R:"+Radius+" RGB:"+color);
	}
}
