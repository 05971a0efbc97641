/*
 * The start command (see README): runs the app as its host does, writes a screenshot of main's
 * window to target/main.png and prints the texts main shows.
 */
package fg.PhoneForOver40;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void run() throws Exception {
        AppHost.fillContacts();
        main activity = AppHost.start().get();
        View root = AppHost.screenshot(activity, "target/main.png");
        System.out.println("main shows:");
        print(root);
        System.out.println("screenshot: target/main.png");
    }

    static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("  " + ((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
