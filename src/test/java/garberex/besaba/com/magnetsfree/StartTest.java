/*
 * Launches the game and checks the intro: full screen, the name screen drawn, the title after 30
 * ticks and the empty board after 60. It also checks the ad calls made by the launch and by a
 * pause.
 */
package garberex.besaba.com.magnetsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void introShowsNameThenTitleThenBoard() {
        Host host = new Host();
        assertTrue((host.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(0, host.board().getEkran());
        // the name screen: the top band, the tree over the band's border, the lower band
        assertEquals(0xFFADD8E6, host.screen.getPixel(5, 5));
        assertEquals(0xFF006400, host.screen.getPixel(160, 300));
        assertEquals(0xFF07F569, host.screen.getPixel(5, 460));
        // Each intro screen lasts 30 ticks of 100 ms, which is 3 s.
        host.ticks(30);
        assertEquals(1, host.board().getEkran());
        host.ticks(30);
        assertEquals(2, host.board().getEkran());
        assertTrue(host.points().isEmpty());
        // Pausing adds the ad's onPause after the init and onResume that the launch logged, while
        // the SDK is initialised once.
        host.controller.pause();
        assertEquals("[init 0 0 true]", ShadowLog.getLogsForTag("StartAppSDK").stream().map(l -> l.msg).toList().toString());
        assertEquals("[init 0 0, onResume, onPause]", ShadowLog.getLogsForTag("StartAppAd").stream().map(l -> l.msg).toList().toString());
    }
}
