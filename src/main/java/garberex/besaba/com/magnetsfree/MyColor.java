/*
 * Holds an RGBA colour and converts a compact palette code, three decimal digits for red, green
 * and blue, into channel values by multiplying each digit by 28, so 9 gives 252 and 0 gives 0. The
 * channel setters reject values outside 0..255 and keep the old value instead.
 */
package garberex.besaba.com.magnetsfree;

public class MyColor {
	private int R;
	private int G;
	private int B;
	private int A;

	public MyColor() {
		R = 0;
		G = 0;
		B = 0;
		A = 255;
	}
	/**
	 * Starting from opaque black matters because out-of-range values are ignored, so a rejected
	 * component stays 0, or 255 for alpha.
	 */
	public MyColor(int color) {
		R = 0;
		G = 0;
		B = 0;
		A = 255;
		color(color);
	}
	public MyColor(int r, int g, int b) {
		R = 0;
		G = 0;
		B = 0;
		A = 255;
		setRGB(r, g, b);
	}
	public MyColor(int a, int r, int g, int b) {
		R = 0;
		G = 0;
		B = 0;
		A = 255;
		setARGB(a, r, g, b);
	}
	public MyColor(MyColor c) {
		R = c.R;
		A = c.A;
		G = c.G;
		B = c.B;
	}
	// цвет задан тремя десятичными цифрами: сотни - красный, десятки - зелёный, единицы - синий
	public void color(int color){
		// Example: 960 gives digits 9, 6, 0 and so red 252, green 168, blue 0, with alpha left as
		// it was; a code of 1000 or more makes red at least 280, which setRed ignores.
		int A,B,C;
		A  = color / 100;
		B  = ((color-100*A) / 10);
		C  = (color-(100*A + 10*B));
		A  = 28*A; B = B*28; C = C*28;
		setRed(A);
		setGreen(B);
		setBlue(C);
	}
	public static int complementary(int color){
		// Subtracting from 999 replaces each digit d with 9-d, so 960 becomes 39 (digits 0, 3, 9),
		// as long as every digit is 0..9.
		return (999-color);
	}
	public static final int Black  			= 0;		// 0  0  0
	public static final int Silver			= 777;		// 3  3  3
	public static final int White  			= 999;		// 4  4  4
	
	public static final int Red				= 900;		// 4  0  0
	public static final int Maroon   		= 500;		// 2  0  0
	
	public static final int Gray    		= 555;		// 2  2  2
	public static final int Dark_Gray   	= 444;		// 1  1  1

	public static final int Green			= 50;		// 0  2  0
	public static final int Lime 			= 90;		// 0  4  0

	public static final int Purple			= 505;		// 2  0  2
	public static final int Magenta			= 909;		// 4  0  4

	public static final int Aqua			= 99;		// 0  4  4
	public static final int Cyan			= Aqua;		// 0  4  4	
	
	public static final int Blue			= 9;		// 0  0  4
	public static final int Aquamarine		= 498;		// 1  4  2	цвет морской волны

	public static final int Yellow			= 990;		// 4  4  0
	public static final int Orange			= 960;		// 4  3  0
	public static final int Pink			= 947;		// 4  3  4
	
	/**
	 * получим интенсивность одного цвета (Red, Green или Blue)
	 */
	public static int getColorRGB(int color, int gbr){
		int A,B,C;
		A  = color / 100;
		B  = ((color-100*A) / 10);
		C  = (color-(100*A + 10*B));
		// gbr is matched against the Red, Green and Blue constants (900, 50, 9) as selectors;
		// getColorRGB(960, Green) returns 6*28 = 168, and any other selector returns 0.
		return (gbr==Red?(A*28):(gbr==Green? (B*28): (gbr==Blue?(C*28):0)));
	}
	public void setARGB(int a, int r, int g, int b) {
		setAlpha(a);
		setRed(r);
		setGreen(g);
		setBlue(b);
	}
	public void setRed(int r) {
		R = (r<0||r>255)?R:r;
	}
	public void setGreen(int g) {
		G = (g<0||g>255)?G:g;
	}
	public void setBlue(int b) {
		B = (b<0||b>255)?B:b;
	}
	public void setAlpha(int a) {
		A = (a<0||a>255)?A:a;
	}
	public void setRGB(int r, int g, int b) {
		setRed(r);
		setGreen(g);
		setBlue(b);
	}
	public int getRed() {
		return R;
	}
	public int getGreen() {
		return G;
	}
	public int getBlue() {
		return B;
	}
	public int getAlpha() {
		return A;
	}

	public int getLight() {
		// Derived from alpha only: 255 gives 85.
		return A/3;
	}

}
