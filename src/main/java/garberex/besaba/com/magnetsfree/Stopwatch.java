/*
 * Counts seconds in a shared Num for up to an hour and stops the MyMusic service once the count
 * reaches 20.
 */
package garberex.besaba.com.magnetsfree;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

public class Stopwatch extends CountDownTimer {
	private Num tickTime;
	private Activity activity;
	
	public Stopwatch(Num numTickTime, Activity activity) {
		// час работы, тик каждую секунду
		super(1000*60*60,1000);
		this.tickTime = numTickTime;
		this.activity = activity;
	}
	
	public void restart(){
		// A count of 20 or more is what onTick and onFinish leave after stopping, so music and the
		// timer start again; otherwise only the count resets, giving 20 more seconds.
		if(tickTime.getValue()>=20) {
			tickTime.setValue(0);
			activity.startService(new Intent(activity, MyMusic.class));
			start();
		} else {
			tickTime.setValue(0);
		}
	}
	// вызываем каждую секунду; через 20 секунд останавливаем музыку
	public void onTick(long millisUntilFinished) {
		tickTime.increment();
		if(tickTime.getValue()>=20) {
			activity.stopService(new Intent(activity, MyMusic.class));
			cancel();
		}
	}
	// Действие по завершению работы таймера
	public void onFinish() {
		activity.stopService(new Intent(activity, MyMusic.class));
		cancel();
		// Setting 20 lets the next restart call start the music again.
		tickTime.setValue(20);
	}
}
