/*
 * Checks the game's sound effects and background music through Host, which drives the activity
 * frame by frame and runs MyMusic whenever the game starts it. Effects are read from the shadow of
 * the game's SoundPool, and music from whether the service's MediaPlayer is playing, so each music
 * check comes after a frame that has started or stopped the service.
 */
package garberex.besaba.com.magnetsfree;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudioTest {

    private final Host host = new Host();

    @Test
    public void movesAndVictoriesSoundOnlyWhileSoundIsOn() {
        // These are the game's private MySound and its SoundPool; the pool's shadow records each
        // resource played.
        MySound sound = ReflectionHelpers.getField(host.bridge(), "sound");
        ShadowSoundPool pool = shadowOf(ReflectionHelpers.<SoundPool>getField(sound, "sounds"));
        host.intro();
        host.loseOnePlayerGame();
        assertTrue(pool.wasResourcePlayed(R.raw.z7) && pool.wasResourcePlayed(R.raw.z6));
        host.press("Menu");
        // Menu in the victory dialog opens the settings screen, and row 1 turns sound off there.
        host.tapRow(1);
        // Forgets the plays so far, so the next assertion sees only the game played with sound
        // off.
        pool.clearPlayed();
        host.swipe();
        host.loseOnePlayerGame();
        assertFalse(pool.wasResourcePlayed(R.raw.z7) || pool.wasResourcePlayed(R.raw.z6));
    }

    @Test
    public void musicLoopsAndStopsTwentySecondsAfterTheLastTouch() {
        assertTrue(host.musicPlays());
        assertTrue(ReflectionHelpers.<MediaPlayer>getField(host.music.get(), "player").isLooping());
        host.intro();
        for (int round = 0; round < 2; round++) {
            host.swipe();
            // 180 ticks of 100 ms is 18 s after the swipe, and music still plays; after 30 more
            // ticks, 21 s in all, it has stopped.
            host.ticks(180);
            assertTrue(host.musicPlays());
            host.ticks(30);
            assertFalse(host.musicPlays());
            host.swipe();
            assertTrue(host.musicPlays());
            host.controller.pause();
            host.frame();
            assertFalse(host.musicPlays());
            host.controller.resume();
            host.frame();
            assertTrue(host.musicPlays());
        }
        // The loop ends on the board with music on, so 21 s without a touch stops it; turning row
        // 2 off in settings then keeps it off through the next swipe, pause and resume.
        host.ticks(210);
        assertFalse(host.musicPlays());
        host.swipe();
        host.tapRow(2);
        assertFalse(host.musicPlays());
        host.swipe();
        host.controller.pause().resume();
        host.frame();
        assertFalse(host.musicPlays());
        host.swipe();
        // Row 2 turns music back on, and it starts at once on the settings screen.
        host.tapRow(2);
        assertTrue(host.musicPlays());
        host.swipe();
        assertTrue(host.musicPlays());
        host.ticks(210);
        assertFalse(host.musicPlays());
    }

    @Test
    public void backStopsTheMusicAndCloses() {
        host.intro();
        host.activity.onBackPressed();
        host.frame();
        assertFalse(host.musicPlays());
        assertTrue(host.activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("StartAppAd").stream().anyMatch(l -> l.msg.equals("onBackPressed")));
    }
}
