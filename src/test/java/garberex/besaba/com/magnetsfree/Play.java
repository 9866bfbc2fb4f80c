package garberex.besaba.com.magnetsfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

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
        for (String step : System.getProperty("play", "").split(";")) {
            String[] w = step.trim().split("\\s+");
            if (w[0].isEmpty()) continue;
            switch (w[0]) {
                case "tap": host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
                case "swipe": host.swipe(); break;
                case "menu": host.menu(); break;
                case "wait": host.ticks((int) (Double.parseDouble(w[1]) * 10)); break;
                case "press": press(step.trim().substring(6).trim()); host.frame(); break;
                case "back": host.activity.onBackPressed(); host.frame(); break;
                case "pause": host.controller.pause(); host.frame(); break;
                case "resume": host.controller.resume(); host.frame(); break;
                case "relaunch": host.relaunch(); break;
                default: System.out.println("unknown step: " + step.trim()); continue;
            }
            report(host, dir, ++n, step.trim());
        }
    }

    private static AlertDialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    private static void press(String text) {
        AlertDialog d = dialog();
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            Button b = d == null ? null : d.getButton(which);
            if (b != null && text.contentEquals(b.getText())) {
                b.performClick();
                return;
            }
        }
        System.out.println("no button: " + text);
    }

    private static void report(Host host, File dir, int n, String step) throws Exception {
        AlertDialog d = dialog();
        System.out.println(String.format("%02d %-14s screen %d%s, music %s", n, step, host.board().getEkran(),
                d == null ? "" : ", dialog '" + shadowOf(d).getTitle() + "' / '" + shadowOf(d).getMessage() + "'",
                host.musicPlays() ? "plays" : "off"));
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d.png", n)))) {
            host.screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
