package garberex.besaba.com.magnetsfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Button;

import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device's part under Robolectric: the clock's 100 ms ticks, a drawn frame after each of them and
 * after each touch, the MyMusic service run when the game starts it, and touches.
 */
class Host {
    /**
     * This matches the 320x470 board that the coordinates in the tests assume.
     */
    final Bitmap screen = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
    ActivityController<MainActivity> controller;
    MainActivity activity;
    ServiceController<MyMusic> music;

    Host() {
        // an hour's track: ShadowMediaPlayer doubles its pending events at each end of a looping track
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        launch();
    }

    void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        frame();
    }

    void relaunch() {
        // The old activity is destroyed before a new one starts, so the new one must read its
        // settings back from storage.
        controller.pause().stop().destroy();
        frame();
        launch();
    }

    Bridge bridge() {
        return ReflectionHelpers.getField(activity, "bridge");
    }

    DrawCircle board() {
        return bridge().getDrawCircle();
    }

    ArrayList<MyPoint> points() {
        return ReflectionHelpers.getField(board(), "arrayPoint");
    }

    Settings settings() {
        return ReflectionHelpers.getField(bridge(), "settings");
    }

    void ticks(int n) {
        for (int i = 0; i < n; i++) {
            // One tick is 100 ms of main-looper time, so 10 ticks make a second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            frame();
        }
    }

    /** Lets the intro run to the game board. */
    void intro() {
        // Each intro screen lasts 30 ticks, so 61 ticks pass both screens and draw the board.
        ticks(61);
    }

    void touch(float x0, float y0, float x1, float y1) {
        long t = android.os.SystemClock.uptimeMillis();
        activity.onTouch(board(), MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // The up event comes 50 ms after the down event; when its point differs from the down
        // point, the touch is a swipe.
        activity.onTouch(board(), MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x1, y1, 0));
        frame();
    }

    void tap(float x, float y) {
        touch(x, y, x, y);
    }

    void swipe() {
        // Sweeps 280 px left to right across the middle of the board.
        touch(20, 235, 300, 235);
    }

    /** Taps the settings row with this id where the settings screen drew its touch area. */
    void tapRow(int id) {
        for (MyPoint p : board().getObjectSettings()) {
            if (p.getColor() == id) {
                // Taps the middle of the row's touch area, which takes its width from the radius
                // and its height from minRadius.
                tap(p.getX() + p.getRadius() / 2, p.getY() + p.getMinRadius() / 2);
                return;
            }
        }
    }

    /**
     * One player puts a magnet at the middle, the computer answers, then the player puts one inside
     * the first one's field, on the side away from the computer's, and the victory dialog opens.
     */
    void loseOnePlayerGame() {
        tap(160, 235);
        ticks(15);
        // The new magnet goes 40 px from the first one, inside its field, on the side away from
        // the computer's magnet.
        int side = points().get(1).getX() > 160 ? -1 : 1;
        tap(160 + 40 * side, 235);
        // 30 ticks (3 s) let the pulling animation end and the dialog open.
        ticks(30);
    }

    void menu() {
        activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.action_settings, 0);
        frame();
    }

    /** Runs what the game posted, runs or ends MyMusic as it asked, then draws the screen. */
    void frame() {
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            // The service is built only once; later start intents only run startCommand again, as
            // on a running service.
            if (music == null) music = Robolectric.buildService(MyMusic.class, intent).create();
            music.startCommand(0, 1);
        }
        while (shadowOf(app).getNextStoppedService() != null) {
            // After a stop, music is null, so musicPlays gives false until the game starts the
            // service again.
            if (music != null) music.destroy();
            music = null;
        }
        board().draw(new Canvas(screen));
    }

    AlertDialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog stays recorded after it is dismissed, so only one that is still
        // showing counts.
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    /** Presses the showing dialog's button whose text this is. */
    boolean press(String text) {
        AlertDialog d = dialog();
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            Button b = d == null ? null : d.getButton(which);
            // getText gives a CharSequence, hence contentEquals.
            if (b != null && text.contentEquals(b.getText())) {
                b.performClick();
                frame();
                return true;
            }
        }
        return false;
    }

    boolean musicPlays() {
        return music != null && ReflectionHelpers.<android.media.MediaPlayer>getField(music.get(), "player").isPlaying();
    }
}
