package garberex.besaba.com.magnetsfree;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Two short effects are preloaded; at most 10 can play at once.
 */
public class MySound {
	private SoundPool sounds;
	private int sExplosion;
	private int sExplosion1;

	public MySound(Context context) {
		/*
		Метод load — это перегруженный метод и принимает четыре разных набора параметров. В нашем случае используется тот, 
		где в качестве четвертого параметра передается приоритет звука в SoundPool. В настоящее время этот параметр не используется 
		и всегда равен 1.*/
		sounds = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		sExplosion  = sounds.load(context, R.raw.z7, 1);
		sExplosion1  = sounds.load(context, R.raw.z6, 1);
	}
	public void play() {
		// A playback rate of 1.5 plays faster and higher in pitch.
		sounds.play(sExplosion, 1, 1, 0, 0, 1.5f);  // громкость равная 100 В левом и правом стерео канале (1.0 - 100, 0.0 - 0)
	}
	public void victory() {
		sounds.play(sExplosion1, 1, 1, 0, 0, 1.5f);
	}

}
