/*
 * Plays games on the 320 by 470 board through Host and checks who moves, who wins, and the edge
 * and field rules behind that. In one-player mode a computer move follows the player's within 15
 * ticks, and a magnet put inside another's field ends the game in a victory dialog. The tests read
 * the magnets and the screen number from the board's private state.
 */
package garberex.besaba.com.magnetsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {

    private final Host host = new Host();

    private void assertDialog(String message) {
        assertEquals("Victory!", shadowOf(host.dialog()).getTitle().toString());
        assertEquals(message, shadowOf(host.dialog()).getMessage().toString());
    }

    @Test
    public void onePlayerMoveIsAnsweredByTheComputerAndBadTapsAreRefused() {
        host.intro();
        // The player's magnet has colour 1, and 1.5 s later the computer's magnet with colour 2
        // follows.
        host.tap(100, 100);
        assertEquals(1, host.points().size());
        assertEquals(1, host.points().get(0).getColor());
        host.ticks(15);
        assertEquals(2, host.points().size());
        assertEquals(2, host.points().get(1).getColor());
        host.tap(100, 100);
        // Both taps are refused: the first on an occupied place, the second 5 px from the left
        // edge, inside the 16 px margin that setXYR refuses, so no magnet, answer or dialog
        // follows.
        host.tap(5, 235);
        host.ticks(15);
        assertEquals(2, host.points().size());
        assertEquals(null, host.dialog());
    }

    @Test
    public void playerLosesInsideAField() {
        host.intro();
        host.loseOnePlayerGame();
        assertDialog("It's AI's victory");
        // the animation pulled the first magnet to the losing one
        MyPoint first = host.points().get(0), losing = host.points().get(2);
        assertEquals(2, MyMath.functionInequality(first.getX(), first.getY(), 16, 16, losing.getX(), losing.getY(), 16, 16));
    }

    @Test
    public void playerWinsWhenTheComputerFindsNoFreePlace() {
        host.intro();
        // magnets just outside each other's fields everywhere, but at the one place left for the player
        for (int x = 16; x <= 304; x += 65)
            for (int y = 16; y <= 454; y += 65)
                if (x != 146 || y != 211) assertEquals(0, host.board().newStep(new MyPoint(1, x, y, 16)));
        host.tap(146, 211);
        host.ticks(15);
        assertDialog("It's your victory");
    }

    @Test
    public void twoPlayersAlternateAndTheWinnerIsNamed() {
        // Setting 6 switches on two players, so no computer answers.
        host.settings().eventTouch(6);
        host.intro();
        host.tap(100, 100);
        host.tap(200, 300);
        assertEquals(2, host.points().get(0).getColor());
        assertEquals(1, host.points().get(1).getColor());
        // This tap is 40 px from the magnet at (100, 100), inside its field, which ends the game.
        host.tap(140, 100);
        host.ticks(20);
        assertDialog("The first player has won");
        // the magnet at the same y is pulled beside the losing one, not into a corner
        MyPoint pulled = host.points().get(0);
        assertEquals(100, pulled.getY());
        assertTrue(pulled.getX() > 100 && pulled.getX() < 140);
    }

    @Test
    public void dialogRestartsOrOpensTheMenuWithAnAd() {
        host.intro();
        host.loseOnePlayerGame();
        assertTrue(host.press("Restart"));
        assertEquals(null, host.dialog());
        assertTrue(host.points().isEmpty());
        assertEquals(2, host.board().getEkran());
        host.loseOnePlayerGame();
        assertTrue(host.press("Menu"));
        assertTrue(host.points().isEmpty());
        assertEquals(3, host.board().getEkran());
        // The two finished games log two showAd calls.
        assertEquals(2, ShadowLog.getLogsForTag("StartAppAd").stream().filter(l -> l.msg.equals("showAd")).count());
    }

    @Test
    public void rulesOfFieldsAndEdges() {
        // functionInequality gives 0, 1 or 2 as the centres get closer: with 32 and 16, centres 65
        // apart give 0, 64 apart give 1 and 32 apart give 2.
        assertEquals(0, MyMath.functionInequality(0, 0, 32, 16, 65, 0, 32, 16));
        assertEquals(1, MyMath.functionInequality(0, 0, 32, 16, 64, 0, 32, 16));
        assertEquals(2, MyMath.functionInequality(0, 0, 32, 16, 32, 0, 32, 16));
        MyMath math = new MyMath(new Point(320, 470));
        // setXYR accepts centres from 16 to 304 across and 16 to 454 down, 16 in from each side of
        // the 320 by 470 board, and refuses a centre one pixel beyond.
        assertTrue(math.setXYR(16, 16, 32, 16));
        assertTrue(math.setXYR(304, 454, 32, 16));
        assertFalse(math.setXYR(15, 100, 32, 16));
        assertFalse(math.setXYR(100, 15, 32, 16));
        assertFalse(math.setXYR(305, 100, 32, 16));
        assertFalse(math.setXYR(100, 455, 32, 16));
    }
}
