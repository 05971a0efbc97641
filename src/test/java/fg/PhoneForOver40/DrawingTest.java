/*
 * Tests drawing helpers and layout geometry with real native graphics, so bitmaps can be encoded
 * and pixels read back. The tests cover gradient and tint drawables, PNG encoding, the height
 * bands of the responsive height, state-list images on a checkbox, repeated font-scale correction,
 * and the positions of views in two designer layouts loaded at 480 by 800.
 */
package fg.PhoneForOver40;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.FrameLayout;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import fg.PreferenceMenu.mallgemein;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.LinkedHashMap;

/**
 * Native graphics mode is needed for the PNG round trip and for reading pixels with getPixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {
    main activity;

    @Before
    public void start() {
        activity = AppHost.start().get();
    }

    @Test
    public void gradientRunsLeftToRightWithItsCornerRadius() throws Exception {
        // The test expects the two colours in the order given, a left-to-right orientation and a
        // corner radius of 12.
        GradientDrawable gd = mcode._makegradientbackground(null, Color.RED, Color.BLUE, 12).getObject();
        assertArrayEquals(new int[]{Color.RED, Color.BLUE}, gd.getColors());
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, gd.getOrientation());
        assertEquals(12f, gd.getCornerRadius(), 0);
    }

    @Test
    public void backgroundTintIsTheFirstColourWhileFocusedAndTheSecondWhileEnabled() throws Exception {
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        v.setObject(new android.view.View(activity));
        mcode._setbackgroundtint(null, v, Color.RED, Color.BLUE);
        android.content.res.ColorStateList tint = v.getObject().getBackgroundTintList();
        // A state set that includes focused resolves to the first colour; enabled alone resolves
        // to the second.
        assertEquals(Color.RED, tint.getColorForState(new int[]{android.R.attr.state_focused, android.R.attr.state_enabled}, 0));
        assertEquals(Color.BLUE, tint.getColorForState(new int[]{android.R.attr.state_enabled}, 0));
    }

    @Test
    public void pngBytesDecodeToTheSameSize() throws Exception {
        CanvasWrapper.BitmapWrapper bmp = new CanvasWrapper.BitmapWrapper();
        // A 30 by 20 mutable bitmap is encoded and then decoded by the platform, which shows that
        // the bytes are a valid PNG of the same size.
        bmp.InitializeMutable(30, 20);
        byte[] png = mcode._bitmaptopngbytes(null, bmp);
        Bitmap decoded = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(30, decoded.getWidth());
        assertEquals(20, decoded.getHeight());
    }

    @Test
    public void responsiveHeightBandsAtTheirBorders() throws Exception {
        // Pairs of screen height and expected band, both in dp, taken on each side of a border: up
        // to 400 gives 32, 401 to 720 gives 50, and 721 gives 90.
        int[][] heightToBand = {{400, 32}, {401, 50}, {720, 50}, {721, 90}};
        for (int[] hb : heightToBand) {
            // Changing the qualifiers on each pass changes the reported screen height before the
            // band is read again.
            RuntimeEnvironment.setQualifiers("w320dp-h" + hb[0] + "dp");
            assertEquals(Common.DipToCurrent(hb[1]), mcode._getresponsiveheight(null));
        }
    }

    @Test
    public void disabledCheckedButtonShowsTheFourthImage() throws Exception {
        StateListDrawable states = stateImages(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);
        // A checked state without enabled is the disabled-checked case, which picks the fourth
        // image; enabled and checked picks the second.
        assertEquals(Color.YELLOW, shown(states, android.R.attr.state_checked));
        assertEquals(Color.GREEN, shown(states, android.R.attr.state_enabled, android.R.attr.state_checked));
    }

    @Test
    public void twoImagesServeAsUncheckedAndChecked() throws Exception {
        // With only two images, the first is shown while unchecked and the second while checked.
        StateListDrawable states = stateImages(Color.RED, Color.GREEN);
        assertEquals(Color.GREEN, shown(states, android.R.attr.state_enabled, android.R.attr.state_checked));
        assertEquals(Color.RED, shown(states, android.R.attr.state_enabled));
    }

    /** A checkbox given one solid image per colour through applyStateDrawable, and its state list. */
    StateListDrawable stateImages(int... colors) throws Exception {
        CompoundButtonWrapper.CheckBoxWrapper cb = mallgemein.createCheckBox(activity.activityBA, "");
        // The checkbox is placed in the activity's content before its state images are applied.
        activity._activity.AddView(cb.getObject(), 0, 0, 40, 40);
        Object[] images = new Object[colors.length];
        for (int i = 0; i < colors.length; i++) {
            // Each image is a solid 10 by 10 bitmap in one colour, so any pixel identifies which
            // image is shown.
            Bitmap b = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            b.eraseColor(colors[i]);
            images[i] = b;
        }
        ConcreteViewWrapper cx = new ConcreteViewWrapper();
        cx.setObject(cb.getObject());
        mallgemein.applyStateDrawable(activity.activityBA, cx, 0, images);
        return (StateListDrawable) cb.getObject().getButtonDrawable();
    }

    /**
     * Sets the drawable's state and returns the centre pixel of the bitmap that is now current; it
     * assumes that entry is a BitmapDrawable.
     */
    static int shown(StateListDrawable states, int... state) {
        states.setState(state);
        return ((BitmapDrawable) states.getCurrent()).getBitmap().getPixel(5, 5);
    }

    @Test
    public void userFontScaleIsTakenOutOncePerCall() throws Exception {
        // The font scale of 1.3 is applied before the label is created, so the label's size of 20
        // already includes it.
        RuntimeEnvironment.setFontScale(1.3f);
        LabelWrapper label = new LabelWrapper();
        label.Initialize(activity.activityBA, "");
        label.setTextSize(20);
        activity._activity.AddView(label.getObject(), 0, 0, 100, 40);
        mallgemein.applyUserFontScale(activity.activityBA, activity._activity);
        assertEquals(15f, label.getTextSize(), 0.01f);
        // A second call scales the size down again: 20 became 15, and 15 now becomes 12, whole
        // numbers near 20/1.3 and 15/1.3.
        mallgemein.applyUserFontScale(activity.activityBA, activity._activity);
        assertEquals(12f, label.getTextSize(), 0.01f);
    }

    @Test
    public void privacyPolicyPinsTheCheckboxUnderTheWebView() throws Exception {
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> v = load("frmprivacypolicy");
        ConcreteViewWrapper panel = v.get("pnlprivacypolicy").vw, cbx = v.get("cbxprivacypolicy").vw, web = v.get("wbvprivacypolicy").vw;
        // The checkbox's bottom edge meets the panel's bottom, and the web view fills the space
        // from the top down to the checkbox.
        assertEquals(panel.getHeight() - cbx.getHeight(), cbx.getTop());
        assertEquals(0, web.getTop());
        assertEquals(cbx.getTop(), web.getHeight());
    }

    @Test
    public void numberChoiceCentresItsButtons() throws Exception {
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> v = load("frmRufnummerAuswahl");
        int panel = v.get("pnlbuttons").vw.getHeight();
        for (String button : new String[]{"btncall", "btncancel"}) {
            ConcreteViewWrapper b = v.get(button).vw;
            // Each button's top is the panel's half height minus its own half height, both with
            // integer division, which centres it vertically.
            assertEquals(panel / 2 - b.getHeight() / 2, b.getTop());
        }
    }

    /**
     * Builds the named designer layout into a new detached frame of 480 by 800 and returns its
     * views keyed by name.
     */
    LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> load(String layout) throws Exception {
        return LayoutBuilder.loadLayout(layout, activity.activityBA, new FrameLayout(activity), 480, 800);
    }
}
