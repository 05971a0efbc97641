/*
 * Tests the main screen and its links to the rest of the app by starting it under Robolectric. The
 * tests cover the toolbar, the splash panel and the menu, a denied contacts permission, the text
 * size chosen in settings, translation by device language, the licence flag set from owned
 * products, and layout fit. Several tests run other activities in sequence and drain the main
 * looper so that posted work completes before the assertions.
 */
package fg.PhoneForOver40;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import fg.PreferenceMenu.UserAnswers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void toolbarTitleSplashAndMenu() throws Exception {
        main a = AppHost.start().get();
        assertEquals("Contacts", a._toolbar1._gettitle());
        assertFalse(a._pnlspashscreen.getVisible());
        // Tapping the toolbar's indicator label is expected to start the preference menu activity.
        a._toolbar1._indicatorlabel.getObject().performClick();
        assertEquals(mpreferencemenu.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noContactIsReadWhenTheUserDeniesThePermission() {
        AppHost.fillContacts();
        AppHost.startProcess();
        // The activity is built without the AppHost start, so the permission result below decides
        // whether contacts are read.
        main a = Robolectric.buildActivity(main.class).setup().get();
        a.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        // The looper is drained so that any work posted by the permission result has run before
        // the list is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(0, starter._contactlist.getSize());
    }

    @Test
    public void textSizeChosenInTheSettingsScalesRowLabels() throws Exception {
        ActivityController<main> controller = AppHost.start();
        mcode._kinfo ki = new mcode._kinfo();
        ki.Initialize();
        ki.DisplayName = "Adams Zoe";
        // One entry is put straight into the starter's list so that main has a row whose label can
        // be measured.
        starter._contactlist.Add(ki);
        main._showallcontactfromservice();
        controller.pause();
        mpreferencemenu settings = Robolectric.buildActivity(mpreferencemenu.class).setup().get();
        // The fourth child of the settings panel is taken as the display category, and its second
        // child as the text-size row; the answer at index 2 is queued before the click opens its
        // dialog.
        ViewGroup display = (ViewGroup) settings._screen._scrollview.getPanel().getObject().getChildAt(3);
        UserAnswers.pick(2);
        display.getChildAt(1).performClick();
        // Resuming main after the settings change is what should re-apply the text size to the
        // existing row.
        controller.resume();
        LabelWrapper label = new LabelWrapper();
        label.setObject((TextView) ((ViewGroup) controller.get()._lvsort._getrawlistitem(0).Panel.getObject()).getChildAt(0));
        assertEquals(main._basetextsize * 1.4f, label.getTextSize(), 0.01f);
    }

    @Test
    public void translationTakesTheDeviceLanguageElseEnglish() throws Exception {
        AppHost.start();
        // The default locale is shared by the whole JVM, so it is restored in finally to keep
        // other tests unaffected.
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.GERMANY);
            clslanguage german = new clslanguage();
            german._initialize(starter.processBA);
            assertEquals("Kontakte", german._translate("title_main"));
            ShadowLog.clear();
            german._logalllanguages();
            assertEquals(6, ShadowLog.getLogsForTag("B4A").size());
            // Six lines are logged, and the sixth entry, index 5, is expected to read "5=Text
            // size".
            assertEquals("5=Text size", ShadowLog.getLogsForTag("B4A").get(5).msg);
            Locale.setDefault(Locale.FRANCE);
            clslanguage fallback = new clslanguage();
            fallback._initialize(starter.processBA);
            // For French, for which the test expects no translation, the English text is returned.
            assertEquals("Contacts", fallback._translate("title_main"));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void licenceOnlyWithAnOwnedProduct() throws Exception {
        AppHost.start();
        main._getownedproducts();
        // Results of the owned-products query are handled on the main looper, so it is drained
        // before the flag is read.
        ShadowLooper.idleMainLooper();
        assertFalse(starter._preferences.GetBoolean("IsLicensevalid"));
        // Granting the one-year product through the test hook and querying again should turn the
        // licence flag on.
        starter._billingmanager.GivePurchaseForTest(starter._product_1year);
        main._getownedproducts();
        ShadowLooper.idleMainLooper();
        assertTrue(starter._preferences.GetBoolean("IsLicensevalid"));
    }

    @Test
    public void sortPanelSits50DipBelowTheToolbar() throws Exception {
        main a = AppHost.start().get();
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views =
                LayoutBuilder.loadLayout("frmMain", a.activityBA, new FrameLayout(a), 480, 800);
        // The sort panel's top is expected 50 dip below the toolbar's bottom edge.
        assertEquals(views.get("toolbar1").vw.getTop() + views.get("toolbar1").vw.getHeight() + Common.DipToCurrent(50),
                views.get("pnlsort").vw.getTop());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void settingsScreenFitsAPhoneWindow() throws Exception {
        AppHost.start();
        mpreferencemenu settings = Robolectric.buildActivity(mpreferencemenu.class).setup().get();
        View root = settings.getWindow().getDecorView();
        assertEquals(root.getWidth(), settings._toolbar1._getbase().getWidth());
        int[] at = new int[2];
        View checkbox = UserAnswers.find((ViewGroup) root, android.widget.CheckBox.class, 0);
        checkbox.getLocationInWindow(at);
        assertTrue(at[0] + checkbox.getWidth() <= root.getWidth());
    }
}
