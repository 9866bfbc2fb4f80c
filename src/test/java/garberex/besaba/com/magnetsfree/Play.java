/*
 * Runs each step as one Host action, then report prints the step's number, text, screen, any
 * dialog and whether music plays, and writes the bitmap of the last drawn frame. The intro has
 * already run before report 00, so the first picture shows the board.
 */
package garberex.besaba.com.magnetsfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: plays the game under Robolectric by the steps of -Dplay="tap 100 100; wait 3; swipe",
 * in Russian with -Dlang=ru, printing a line and saving target/play/NN.png after each step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

    @Test
    public void play() throws Exception {
        if ("ru".equals(System.getProperty("lang"))) RuntimeEnvironment.setQualifiers("ru");
        Host host = new Host();
        host.intro();
        File dir = new File("target/play");
        dir.mkdirs();
        int n = 0;
        report(host, dir, n, "start");
        // An unset property splits to one empty string, which is skipped below, so only the start
        // is reported.
        for (String step : System.getProperty("play", "").split(";")) {
            String[] w = step.trim().split("\\s+");
            if (w[0].isEmpty()) continue;
            switch (w[0]) {
                case "tap": host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
                case "swipe": host.swipe(); break;
                case "menu": host.menu(); break;
                // Seconds become 100 ms ticks, so wait 3 is 30 ticks; the cast truncates, so a
                // wait under 0.1 s runs no tick.
                case "wait": host.ticks((int) (Double.parseDouble(w[1]) * 10)); break;
                // Drops the six characters of "press " so that the button text may hold spaces.
                case "press": if (!host.press(step.trim().substring(6).trim())) System.out.println("no button: " + step.trim()); break;
                case "back": host.activity.onBackPressed(); host.frame(); break;
                case "pause": host.controller.pause(); host.frame(); break;
                case "resume": host.controller.resume(); host.frame(); break;
                case "relaunch": host.relaunch(); break;
                // An unknown step takes no number and no picture.
                default: System.out.println("unknown step: " + step.trim()); continue;
            }
            report(host, dir, ++n, step.trim());
        }
    }

    private static void report(Host host, File dir, int n, String step) throws Exception {
        AlertDialog d = host.dialog();
        System.out.println(String.format("%02d %-14s screen %d%s, music %s", n, step, host.board().getEkran(),
                d == null ? "" : ", dialog '" + shadowOf(d).getTitle() + "' / '" + shadowOf(d).getMessage() + "'",
                host.musicPlays() ? "plays" : "off"));
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d.png", n)))) {
            host.screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
