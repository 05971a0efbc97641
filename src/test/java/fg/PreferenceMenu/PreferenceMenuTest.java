/*
 * Drives the rows of the example activity through their views and reads the stored values back
 * through a separate PreferenceManager. Rows are indexed in the order the example adds them:
 * checkbox, list, radio buttons, seek bar, edit text, password, label, scroll view and call
 * activity. Answers for dialogs (picks, typed text, button presses) are set before the click that
 * opens the dialog. Rows that depend on the checkbox or on the list's value are also checked for
 * their enabled state and tint.
 */
package fg.PreferenceMenu;

import static fg.PreferenceMenu.UserAnswers.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceMenuTest {
    /**
     * The test reads back through its own instance, which sees the same stored keys that the rows
     * write.
     */
    final PreferenceManager prefs = new PreferenceManager();

    @Test
    public void checkboxRowStoresItsValue() {
        startExample();
        // One click switches the checkbox from its default of off to on.
        row(0).performClick();
        assertTrue(prefs.GetBoolean("chk"));
    }

    @Test
    public void listRowStoresThePickedItem() {
        startExample();
        // Index 2 picks the third item, "Three".
        pick(2);
        row(1).performClick();
        assertEquals("Three", prefs.GetString("lst"));
    }

    @Test
    public void radioRowStoresTheCheckedButton() {
        startExample();
        find(row(2), RadioButton.class, 0).performClick();
        assertEquals("One", prefs.GetString("rad"));
        // Checking button 0 ("One") unchecks button 1, the row's default "Two".
        assertFalse(find(row(2), RadioButton.class, 1).isChecked());
    }

    @Test
    public void seekBarStoresItsValueAndRaisesOneBelowTheDefault() {
        startExample();
        find(row(3), SeekBar.class, 0).setProgress(42);
        assertEquals("42", prefs.GetString("seek"));
        find(row(3), SeekBar.class, 0).setProgress(5);
        // A progress of 5 lies below the minimum of 10, so the stored value is 10.
        assertEquals("10", prefs.GetString("seek"));
    }

    @Test
    public void editTextRowStoresTheTextOnOkOnly() {
        startExample();
        // Picking "Two" in the list first enables the edit-text row, which depends on that value.
        pick(1);
        row(1).performClick();
        type("Anna");
        row(4).performClick();
        assertEquals("Anna", prefs.GetString("txt"));
        // The dialog is cancelled on the second opening, so the earlier "Anna" must stay stored.
        press(DialogInterface.BUTTON_NEGATIVE);
        row(4).performClick();
        assertEquals("Anna", prefs.GetString("txt"));
    }

    @Test
    public void passwordRowAsksForAHiddenText() {
        startExample();
        int[] inputType = {0};
        // The posted action runs while the password dialog is showing and captures its field's
        // input type before the dialog closes.
        post(() -> inputType[0] = find((android.view.ViewGroup) dialog().getWindow().getDecorView(), EditText.class, 0).getInputType());
        type("secret");
        row(5).performClick();
        // The password variation is checked as a bit within the input type, because other class
        // bits are set as well.
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, inputType[0] & InputType.TYPE_TEXT_VARIATION_PASSWORD);
        assertEquals("secret", prefs.GetString("pwd"));
    }

    @Test
    public void scrollViewRowStoresTheLastTappedEntry() {
        startExample();
        // Three entries are tapped in turn, and the last one, index 2 ("Three"), is expected to be
        // stored.
        choose(2, 1, 2);
        row(7).performClick();
        assertEquals("Three", prefs.GetString("scv"));
    }

    @Test
    public void scrollViewRowKeepsAValueOutsideItsOptionsOnOkWithoutAChoice() {
        fg.PhoneForOver40.AppHost.startProcess();
        // "Four" is not one of the row's options; it is stored before the activity is built so
        // that the row starts with it.
        prefs.SetString("scv", "Four");
        org.robolectric.Robolectric.buildActivity(testactivity.class).setup();
        press(DialogInterface.BUTTON_POSITIVE);
        row(7).performClick();
        assertEquals("Four", prefs.GetString("scv"));
    }

    @Test
    public void callActivityRowStartsItsTarget() {
        testactivity a = startExample();
        row(8).performClick();
        assertEquals(android.provider.Settings.ACTION_DISPLAY_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void dependentRowIsDisabledAndTintedWhileItsDependencyIsOff() {
        startExample();
        TextView title = find(row(6), TextView.class, 0);
        assertFalse(row(6).isEnabled());
        // The top byte of the colour is its alpha: 80 while the row is disabled and 255 once it is
        // enabled.
        assertEquals(80, title.getCurrentTextColor() >>> 24);
        row(0).performClick();
        assertTrue(row(6).isEnabled());
        assertEquals(255, title.getCurrentTextColor() >>> 24);
    }

    @Test
    public void stringDependencyEnablesEachKindOfRowOnlyOnItsValue() throws Exception {
        testactivity a = startExample();
        anywheresoftware.b4a.objects.collections.List one = Common.ArrayToList(new String[]{"One"});
        clspreferencecategory c = new clspreferencecategory();
        c._initialize(a.activityBA, "Depends on the list");
        c._addcheckbox("c", "C", "", "", false, "lst", "Two", false);
        c._addlist("l", "L", "", "", "lst", "Two", false, one);
        c._addradiobuttons("r", "R", "", "lst", "Two", false, one);
        c._addseekbar("s", "S", "", "0", 0, 10, "lst", "Two", false);
        c._addscrollview("v", "V", "", "", "lst", "Two", false, one);
        // Collects the edit-text row and the new category's odd-indexed children, one for each
        // dependent row that was just added.
        View[] rows = {row(4), c._panel.getObject().getChildAt(1), c._panel.getObject().getChildAt(3),
                c._panel.getObject().getChildAt(5), c._panel.getObject().getChildAt(7), c._panel.getObject().getChildAt(9)};
        pick(1);
        // Picking "Two" enables every row; picking "One" afterwards must disable them all.
        row(1).performClick();
        for (View r : rows) assertTrue(r.isEnabled());
        pick(0);
        row(1).performClick();
        for (View r : rows) assertFalse(r.isEnabled());
    }

    @Test
    public void fillerKeepsTheContentAtLeastTheViewsHeight() throws Exception {
        testactivity a = startExample();
        clspreferencescreen tall = a._screen;
        // The example screen's content panel has a height of 0 in this test.
        assertEquals(0, tall._contentpanel.getHeight());
        clspreferencescreen screen = new clspreferencescreen();
        screen._initialize(a.activityBA, null, "");
        PanelWrapper base = new PanelWrapper();
        base.Initialize(a.activityBA, "");
        a._activity.AddView(base.getObject(), 0, 0, 300, 500);
        anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
        props.Initialize();
        props.Put("Color", 0);
        screen._designercreateview(base, null, props);
        clspreferencecategory one = new clspreferencecategory();
        one._initialize(a.activityBA, "One");
        one._addcheckbox("x", "X", "", "", false, "", "", false);
        screen._addcategory(one);
        // One short category on a 500 px base still yields a content height of 500, the base's own
        // height.
        assertEquals(500, screen._getcontentheight());
    }

    @Test
    public void categoryRowsAreStackedWithAOneDipGap() {
        startExample();
        ConcreteViewWrapper first = wrap(row(0)), second = wrap(row(1));
        // The second row's top is the first row's bottom plus exactly 1 dip.
        assertEquals(first.getTop() + first.getHeight() + Common.DipToCurrent(1), second.getTop());
    }

    /**
     * Wraps a raw view so that the wrapper's getTop and getHeight can be used on it.
     */
    static ConcreteViewWrapper wrap(View v) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(v);
        return w;
    }
}
