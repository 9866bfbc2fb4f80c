/*
 * Keeps six integer settings in the default SharedPreferences, stored as strings under the keys in
 * settingString, which line up by index with settingInt: graphics mode, a sound/music/radius
 * bitmask, the two player colours, the background and the two-player flag. Loading reads the
 * stored values only when the stored graphics value is above 0; every change through eventTouch or
 * colorTouch raises that value to at least 1 and saves all six at once.
 */
package garberex.besaba.com.magnetsfree;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Settings {
	private SharedPreferences sPref;

	private int[] settingInt = {0, 7,911,119,94, 0};
	private String[] settingString = {
						 "graphics",
						 "sound_music_radius",
						 "player1",
						 "player2",
						 "background", 
						 "one_two"};
	private int[] settingColor = {
						 94,
						 90,
						 33,
						 99,
						 900,
						 950,
						 947,
						 990,
						 9,
						 57,
						 709,
						 639};
	
	
	
	/**
	 * конструктор с загрузкой параметров
	 */
	public Settings(Activity a){
		sPref  = PreferenceManager.getDefaultSharedPreferences(a);
		load();
	}
	/**
	 * сбросить настройки на начальные
	 */
	private void setDefault(){
		onDefault();
		save();
	}
	public boolean isTwo () {
		return settingInt[5]>0;
	}

	private void onDefault() {
		settingInt = new int[] {0,7,911,119,94, 0};
	}

	public int getColor(int i) {
		// Any i other than 1 selects player 2's colour.
		return settingInt[ (i==1)? 2:3 ];
	}
	/**
	 * грузим из общей палитры
	 */
	public int getColorAll (int i) {
		// Indices 12 and above fall back to the first palette entry, and a negative index throws.
		return settingColor[( (i>=12)? 0:i )];
	}
	public boolean isGraphicsLight() {
		return settingInt[0] == 2;
	}
	public int getBackground() {
		return settingInt[4];
	}
	public int getColor1() {
		return settingInt[2];
	}
	public int getColor2() {
		return settingInt[3];
	}
	public boolean isSound() {
		return isGet(1);
	}
	public boolean isMusic() {
		return isGet(2);
	}
	public boolean isRadius() {
		return isGet(4);
	}
	// settingInt[1] - битовая маска: 1 - звук, 2 - музыка, 4 - подсветка радиусов
	private boolean isGet(int i) {
		// Example: 5 means radius and sound on and music off, because 5 passes the 4 test, leaves
		// 1, fails the 2 test and then matches 1.
		int number = settingInt[1];
		if(number>=4) {
			number  -=4;
			if (i==4) return true;
		} else {
			if (i==4) return false;
		}
		if(number>=2) {
			number  -=2;
			if (i==2) return true;
		} else {
			if (i==2) return false;
		}
		if(number==1) {
			if (i==1) return true;
		} else {
			if (i==1) return false;
		}
		return false;
	}
	/**
	 * загрузка переменных
	 */
	private void load() {
		String res = sPref.getString(settingString[0],"0");
		// A stored value that is not a number makes Integer.valueOf throw NumberFormatException.
		settingInt[0] = Integer.valueOf(res);
		if( settingInt[0] >0 ) {
			for(int i=1;i<settingString.length; i++) {
				res = sPref.getString(settingString[i],"0");
				settingInt[i] = Integer.valueOf(res);
			}	
		} else {
			onDefault();
		}
	}
	
	private void save() {
	    SharedPreferences.Editor ed = sPref.edit();
	    for(int i=0;i<settingString.length;i++) {
		    ed.putString(settingString[i], settingInt[i]+"");
	    }
	    ed.commit();
	  }

	public void eventTouch(int i){
		if(settingInt[0]==0) settingInt[0] = 1; //произведем задание общей настройки управлением настройками звука
		switch (i) {
		// Each toggle subtracts the bit when it is set and adds it when it is clear, so the mask
		// stays within 0..7.
		case 1: settingInt[1] = (isSound()) ? settingInt[1]-1: settingInt[1]+1; break;
		case 2:	settingInt[1] = (isMusic()) ? settingInt[1]-2: settingInt[1]+2; break;
		case 6: settingInt[5] = (isTwo())   ? 0: 1; break;	
		case 7:	settingInt[1] = (isRadius())? settingInt[1]-4: settingInt[1]+4; break;
		case 8: settingInt[0] = (isGraphicsLight())?  1: 2; break;
		}
		save();
	}
	public void colorTouch(int color,int n){
		if(color>0)	{
			if(settingInt[0]==0) settingInt[0] = 1;
			// n indexes settingInt directly, so it must be 0..5; a colour of 0 or less changes
			// nothing and is not saved.
			settingInt[n] = color;
			save();
		}
	}
}
