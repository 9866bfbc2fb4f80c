package garberex.besaba.com.magnetsfree;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * Background music: plays the track in a loop from the service's start until it is stopped.
 */
public class MyMusic extends Service {
	private MediaPlayer player;

	@Override
	public void onCreate() {
		super.onCreate();
		player = MediaPlayer.create(this, R.raw.music);
		player.setLooping(true);
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		player.start();
		// START_NOT_STICKY: if the system kills this service it is not recreated, so music comes
		// back only when the game starts it again.
		return START_NOT_STICKY;
	}
	@Override
	public void onDestroy() {
		player.stop();
		player.release();
		super.onDestroy();
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
