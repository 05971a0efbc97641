/*
 * The user's side of the library's example under Robolectric: finds its rows and answers its modal
 * dialogs. A dialog's answer is posted before the tap that opens it, as the dialog keeps the main
 * thread until it is answered.
 */
package fg.PreferenceMenu;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import fg.PhoneForOver40.AppHost;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class UserAnswers {
    public static testactivity startExample() {
        AppHost.startProcess();
        return Robolectric.buildActivity(testactivity.class).setup().get();
    }

    /** The example's row i, in the order testactivity adds them. */
    public static ViewGroup row(int i) {
        return (ViewGroup) testactivity.mostCurrent._category._panel.getObject().getChildAt(1 + 2 * i);
    }

    /** The nth view of exactly that class below the group, depth first. */
    public static <T extends View> T find(ViewGroup group, Class<T> cls, int nth) {
        ConcreteViewWrapper g = new ConcreteViewWrapper();
        g.setObject(group);
        BA.IterableList all = g.GetAllViewsRecursive();
        for (int i = 0; i < all.getSize(); i++) if (all.Get(i).getClass() == cls && nth-- == 0) return cls.cast(all.Get(i));
        return null;
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** Picks item index of the next list dialog. */
    public static void pick(int index) {
        post(() -> shadowOf(dialog()).clickOnItem(index));
    }

    /** Types the text into the next text dialog and presses OK. */
    public static void type(String text) {
        post(() -> {
            find((ViewGroup) dialog().getWindow().getDecorView(), EditText.class, 0).setText(text);
            dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        });
    }

    /** Presses a button of the next dialog. */
    public static void press(int which) {
        post(() -> dialog().getButton(which).performClick());
    }

    /** Taps these entries of the next scroll-view list dialog in turn and presses OK. */
    public static void choose(int... entries) {
        post(() -> {
            for (int index : entries) find((ViewGroup) dialog().findViewById(android.R.id.custom), TextView.class, index).performClick();
            dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
