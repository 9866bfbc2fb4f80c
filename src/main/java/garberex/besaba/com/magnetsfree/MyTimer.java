package garberex.besaba.com.magnetsfree;

import android.os.CountDownTimer;

/**
 * Calls Bridge.tick about ten times a second for one hour, then stops silently.
 */
public class MyTimer extends CountDownTimer{
	private Bridge bridge;

	public MyTimer(Bridge bridge) {
		// час работы, тик каждые 100 миллисекунд
		super(1000*60*60, 100);
		this.bridge = bridge;
	}
	// Действия, которые выполняем каждые 100 миллисекунд
	public void onTick(long millisUntilFinished) {
		bridge.tick();
	}
	// Действие по завершению работы таймера
	public void onFinish() {
		// Делать в данном случае ничего не будем, оставим пустым
	}
}
