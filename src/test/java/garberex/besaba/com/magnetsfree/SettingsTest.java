/*
 * Checks screen switching and the settings screen through Host. Swipes and the menu move between
 * the board and settings, rows toggle options or open a colour picker, and the choices survive a
 * relaunch of the activity. Texts are read from the board's Localisation, so they follow both the
 * locale and the current settings.
 */
package garberex.besaba.com.magnetsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    private final Host host = new Host();

    private String text(int key) {
        return ReflectionHelpers.<Localisation>getField(host.board(), "localisation").getString(key);
    }

    @Test
    public void swipeAndMenuSwitchScreens() {
        host.intro();
        host.swipe();
        // A swipe switches between the board, screen 2, and settings, screen 3, in either
        // direction, and the menu item does the same.
        assertEquals(3, host.board().getEkran());
        host.swipe();
        assertEquals(2, host.board().getEkran());
        host.menu();
        assertEquals(3, host.board().getEkran());
        host.menu();
        assertEquals(2, host.board().getEkran());
        // A 50 px drag and a vertical drag neither switch screens nor place a magnet.
        host.touch(100, 235, 150, 235);
        host.touch(160, 50, 160, 400);
        assertEquals(2, host.board().getEkran());
        assertTrue(host.points().isEmpty());
        host.swipe();
        // Row 4 opens screen 4, and a swipe leads back to settings.
        host.tapRow(4);
        assertEquals(4, host.board().getEkran());
        host.swipe();
        assertEquals(3, host.board().getEkran());
    }

    @Test
    public void rowsToggleAndAreReadBackOnTheNextStart() {
        host.intro();
        host.tap(100, 100);
        host.ticks(15);
        host.swipe();
        for (int id : new int[] {1, 2, 6, 7, 8}) host.tapRow(id);
        // The board is empty after the rows are toggled, although it held two magnets before.
        assertTrue(host.points().isEmpty());
        host.relaunch();
        Settings settings = host.settings();
        assertFalse(settings.isSound());
        assertFalse(settings.isMusic());
        assertTrue(settings.isTwo());
        assertFalse(settings.isRadius());
        assertTrue(settings.isGraphicsLight());
        // With sound off, the sound row's text offers to turn it on.
        assertEquals("Turn on sound", text(Localisation.sound));
    }

    @Test
    public void pickedColoursAreUsedAndKept() {
        host.intro();
        host.swipe();
        host.tapRow(4);
        // Rows 4, 3 and 5 each open the picker, and the taps leave 900, 90 and 639 as colour 1,
        // background and colour 2.
        host.tap(160, 94);
        assertEquals(900, host.settings().getColor(1));
        host.tapRow(3);
        host.tap(80, 188);
        host.tapRow(5);
        host.tap(240, 376);
        host.tapRow(4);
        // A tap at (20, 20) after reopening row 4 returns to settings and keeps colour 1 at 900.
        host.tap(20, 20);
        assertEquals(3, host.board().getEkran());
        host.relaunch();
        assertEquals(900, host.settings().getColor1());
        assertEquals(90, host.settings().getBackground());
        assertEquals(639, host.settings().getColor2());
    }

    @Test
    @Config(qualifiers = "ru")
    public void russianTextsUnderTheRussianLocale() {
        assertEquals("Включить звук", text(Localisation.sound));
        assertEquals("Два игрока", text(Localisation.gamer_two));
    }

    @Test
    public void soundMusicAndRadiusBitsAreIndependent() {
        Settings settings = host.settings();
        // Rows 1, 2 and 7 each flip only their own option: sound, music and radius.
        settings.eventTouch(1);
        assertFalse(settings.isSound());
        assertTrue(settings.isMusic() && settings.isRadius());
        settings.eventTouch(7);
        assertFalse(settings.isRadius());
        assertTrue(settings.isMusic());
        settings.eventTouch(2);
        settings.eventTouch(1);
        assertTrue(settings.isSound());
        assertFalse(settings.isMusic() || settings.isRadius());
        // After 1, 7, 2 and 1, sound is back on and music and radius are off; 7 again turns radius
        // on by itself.
        settings.eventTouch(7);
        assertTrue(settings.isSound() && settings.isRadius());
        assertFalse(settings.isMusic());
    }
}
