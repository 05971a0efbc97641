/*
 * The library's example command (see README): starts testactivity, answers a few rows as a user
 * would, writes a screenshot to target/example.png and prints the stored preferences.
 */
package fg.PreferenceMenu;

import static fg.PreferenceMenu.UserAnswers.*;

import android.widget.RadioButton;
import android.widget.SeekBar;

import fg.PhoneForOver40.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void run() throws Exception {
        testactivity activity = startExample();
        row(0).performClick();
        pick(1);
        row(1).performClick();
        find(row(2), RadioButton.class, 2).performClick();
        find(row(3), SeekBar.class, 0).setProgress(42);
        type("Anna");
        row(4).performClick();
        choose(0);
        row(7).performClick();
        AppHost.screenshot(activity, "target/example.png");
        System.out.println("stored preferences: " + new java.util.TreeMap<>(android.preference.PreferenceManager.getDefaultSharedPreferences(activity).getAll()));
        System.out.println("screenshot: target/example.png");
    }
}
