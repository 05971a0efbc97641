/*
 * Shared helpers for a preference screen. _process_globals fills static sizes, and the label
 * factories read them, so it has to run before any label is built. The static preferenceList holds
 * _preference entries, and notifyDependents walks it to call StatusChanged on each entry bound to
 * a changed key. The other helpers build check boxes, radio buttons, seek bars and labels, and
 * split or fade ARGB colors. They also shrink text against the user font scale, draw icon glyphs
 * into 32dip bitmaps, and turn two to four images into a state list drawable for a compound
 * button.
 */
package fg.PreferenceMenu;

import android.graphics.Bitmap;
import android.graphics.Paint;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;

public class mallgemein 
{
    private static mallgemein mostCurrent = new mallgemein();

    /**
     * One registered entry. cls is the object whose StatusChanged sub gets called, and
     * DipendencyKey is the key it watches.
     */
    public static class _preference {
        public String DipendencyKey;
        public boolean IsInitialized;
        public Object cls;

        /**
         * Gives a fresh placeholder cls and an empty DipendencyKey, so the entry is never notified
         * until the caller sets a real key and target.
         */
        public void Initialize() {
            IsInitialized = true;
            cls = new Object();
            DipendencyKey = "";
        }

        @Override
        public String toString() {
            // Delegates to BA.TypeToString, which lists the public fields for logging.
            return BA.TypeToString(this, false);
        }
    }

    public Common __c = null;
    public testactivity hostActivity = null;

    /**
     * All of these are set by _process_globals. Icon and row sizes are in pixels converted from
     * dip, while the three text sizes are plain numbers passed straight to setTextSize.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static int iconSize = 0;
    public static int smallIconSize = 0;
    public static int rowHeight = 0;
    public static int captionTextSize = 0;
    public static int titleTextSize = 0;
    public static int hintTextSize = 0;
    /**
     * Registry read by notifyDependents, where each item is cast to _preference.
     */
    public static List preferenceList = null;

    public static Object getObject() {
        // Throws on every call, so callers reach this module only through its static members.
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Calls StatusChanged on every preference whose DipendencyKey equals the given key. An empty
     * key on either side never matches. preferenceList must already exist, which _process_globals
     * ensures. Always returns an empty string.
     */
    public static String notifyDependents(BA ba, String key) throws Exception {
        for (int i = 0; i <= preferenceList.getSize() - 1; i++) {
            _preference _current = (_preference) preferenceList.Get(i);
            if (!key.equals("") && !_current.DipendencyKey.equals("")) {
                if (key.equals(_current.DipendencyKey)) {
                    // Calls through the process-level BA when one exists, otherwise the given one.
                    // The sub is looked up by name on cls, so every dependent object needs a
                    // StatusChanged sub.
                    Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, _current.cls, "StatusChanged");
                }
            }
        }
        return "";
    }

    /**
     * Returns {alpha, red, green, blue}, each 0 to 255. Masking first and then shifting unsigned
     * keeps alpha from turning negative, so 0x80FF4020 gives {128, 255, 64, 32}.
     */
    public static int[] splitArgb(BA ba, int color) throws Exception {
        int[] rgb = new int[4];
        rgb[0] = (int) Common.Bit.UnsignedShiftRight(Common.Bit.And(color, 0xff000000), 24);
        rgb[1] = (int) Common.Bit.UnsignedShiftRight(Common.Bit.And(color, 0x00ff0000), 16);
        rgb[2] = (int) Common.Bit.UnsignedShiftRight(Common.Bit.And(color, 0x0000ff00), 8);
        rgb[3] = (int) Common.Bit.And(color, 0x000000ff);
        return rgb;
    }

    public static int measureLabelHeight(BA ba, anywheresoftware.b4a.objects.LabelWrapper lab, String text) throws Exception {
        // Measures the wrapped height of the text at the label's current font and width. The
        // result never falls below the label's set height, so short text keeps the row size.
        int h = new StringUtils().MeasureMultilineTextHeight(lab.getObject(), BA.ObjectToCharSequence(text));
        return (int) Common.Max(lab.getHeight(), h);
    }

    /**
     * Keeps the red, green and blue of color and replaces its alpha: 255 when focused, 80
     * otherwise. An unfocused 0xFF336699 becomes 0x50336699, and any alpha in the input is
     * dropped.
     */
    public static int tintColor(BA ba, int color, boolean focused) throws Exception {
        int r = 0, g = 0, b = 0, usedColor = 0;
        int[] rgb = splitArgb(ba, color);
        if (focused) {
            r = rgb[1];
            g = rgb[2];
            b = rgb[3];
            usedColor = Colors.ARGB(255, r, g, b);
        } else {
            r = rgb[1];
            g = rgb[2];
            b = rgb[3];
            usedColor = Colors.ARGB(80, r, g, b);
        }
        return usedColor;
    }

    public static anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper createCheckBox(BA ba, String buttonName) throws Exception {
        anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper chk = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
        // buttonName is the event prefix given to Initialize, so the caller's event subs must use
        // that name.
        chk.Initialize(ba, buttonName);
        return chk;
    }

    public static anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper createRadioButton(BA ba, String buttonName) throws Exception {
        anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper rad = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
        rad.Initialize(ba, buttonName);
        return rad;
    }

    public static anywheresoftware.b4a.objects.SeekBarWrapper createSeekBar(BA ba, String barName) throws Exception {
        anywheresoftware.b4a.objects.SeekBarWrapper sk = new anywheresoftware.b4a.objects.SeekBarWrapper();
        sk.Initialize(ba, barName);
        return sk;
    }

    public static anywheresoftware.b4a.objects.LabelWrapper createCaptionLabel(BA ba, String title) throws Exception {
        anywheresoftware.b4a.objects.LabelWrapper lab = new anywheresoftware.b4a.objects.LabelWrapper();
        // The empty event name means caption labels raise no events. The leading space added to
        // the title keeps the text off the left edge of the gray bar.
        lab.Initialize(ba, "");
        lab.setGravity(Common.Gravity.CENTER_VERTICAL + Common.Gravity.LEFT);
        lab.setColor(Colors.LightGray);
        lab.setTextSize(captionTextSize);
        lab.setTextColor(Colors.DarkGray);
        lab.setText(BA.ObjectToCharSequence(" " + title));
        return lab;
    }

    public static anywheresoftware.b4a.objects.LabelWrapper createEventLabel(BA ba, String caption, String eventName) throws Exception {
        anywheresoftware.b4a.objects.LabelWrapper lab = new anywheresoftware.b4a.objects.LabelWrapper();
        // Unlike the caption and text labels, this one is given an event name, so the caller can
        // react to events on it.
        lab.Initialize(ba, eventName);
        lab.setTypeface(Common.Typeface.DEFAULT);
        lab.setGravity(Common.Gravity.CENTER_VERTICAL + Common.Gravity.LEFT);
        lab.setTextSize(titleTextSize);
        lab.setText(BA.ObjectToCharSequence(caption));
        return lab;
    }

    public static anywheresoftware.b4a.objects.LabelWrapper createTextLabel(BA ba, String text) throws Exception {
        anywheresoftware.b4a.objects.LabelWrapper lab = new anywheresoftware.b4a.objects.LabelWrapper();
        lab.Initialize(ba, "");
        lab.setGravity(Common.Gravity.CENTER_VERTICAL + Common.Gravity.LEFT);
        lab.setTextSize(hintTextSize);
        lab.setText(BA.ObjectToCharSequence(text));
        return lab;
    }

    // Builds a state list button drawable from the passed images (asset file names, bitmaps or bitmap drawables)
    public static String applyStateDrawable(BA ba, anywheresoftware.b4a.objects.ConcreteViewWrapper cx, int ofs, Object[] passedStates) throws Exception {
        anywheresoftware.b4j.object.JavaObject jo = new anywheresoftware.b4j.object.JavaObject();
        anywheresoftware.b4a.objects.drawable.BitmapDrawable bd1;
        anywheresoftware.b4a.objects.drawable.StateListDrawable sm = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
        // Slot order is unchecked, checked, disabled and then disabled plus checked, the order in
        // which the passed images are read.
        anywheresoftware.b4a.objects.drawable.BitmapDrawable bdArr[] = new anywheresoftware.b4a.objects.drawable.BitmapDrawable[4];
        anywheresoftware.b4a.objects.drawable.BitmapDrawable bd;
        Bitmap b;
        anywheresoftware.b4a.objects.collections.List pstates;

        // Every slot gets an empty drawable first; slots that no passed image fills take another
        // slot's image below.
        for (int i = 0; i < bdArr.length; i++) {
            bdArr[i] = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
        }
        jo.InitializeStatic("android.graphics.Bitmap");
        // More than four or fewer than two images only logs and leaves the button's drawable
        // unchanged.
        if (passedStates.length > bdArr.length) {
            Common.LogImpl("76881288", "Oops can't have this many passed states either Unselected, Selected, Disable or Unselected, Selected", 0);
        } else {
            if (passedStates.length < 2) {
                Common.LogImpl("76881293", "Oops Not enough passed states either Unselected, Selected, Disable or Unselected, Selected", 0);
            } else {
                bd1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
                anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
                pstates = new anywheresoftware.b4a.objects.collections.List();
                pstates.Initialize();
                jo.InitializeStatic("android.graphics.Bitmap");
                for (int i = 0; i <= passedStates.length - 1; i++) {
                    Object o = passedStates[i];
                    // A String loads that file from the assets folder, a Bitmap is wrapped as is,
                    // and a BitmapDrawable gives up its bitmap. Any other type logs and returns at
                    // once, so the images before it are built but never applied.
                    if (o instanceof String) {
                        bw = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) (Common.LoadBitmap(Common.File.getDirAssets(), BA.ObjectToString(o)));
                    } else {
                        if (o instanceof android.graphics.Bitmap) {
                            bw.setObject((android.graphics.Bitmap) (o));
                        } else {
                            if (o instanceof android.graphics.drawable.BitmapDrawable) {
                                bd1.setObject((android.graphics.drawable.BitmapDrawable) (o));
                                bw.Initialize3(bd1.getBitmap());
                            } else {
                                Common.LogImpl("76881317", "Oops what are you passing", 0);
                                return "";
                            }
                        }
                    }
                    bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
                    anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bw1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
                    anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bwn = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
                    anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
                    anywheresoftware.b4a.objects.drawable.CanvasWrapper cw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
                    // Each image is scaled to a square the height of the view, then drawn at the
                    // left of a mutable bitmap that is ofs pixels wider. With a height of 48 and
                    // an ofs of 10, the drawable is 58 by 48, with 10 pixels to the right of the
                    // image.
                    b = (android.graphics.Bitmap) (jo.RunMethod("createScaledBitmap", new Object[]{bw.getObject(), cx.getHeight(), cx.getHeight(), true}));
                    bwn.Initialize3(b);
                    bw1.InitializeMutable(cx.getHeight() + ofs, cx.getHeight());
                    rect.Initialize(0, 0, cx.getHeight(), cx.getHeight());
                    cw.Initialize2(bw1.getObject());
                    cw.DrawBitmap(bwn.getObject(), rect.getObject(), rect.getObject());
                    bd.Initialize((android.graphics.Bitmap) (bw1.getObject()));
                    bdArr[i] = bd;
                }
                // With only two images, the disabled slot reuses the unchecked image.
                if (passedStates.length == 2) {
                    bdArr[2] = bdArr[0];
                }
                // Without a fourth image, a disabled checked button shows the disabled one.
                if (passedStates.length < 4) {
                    bdArr[3] = bdArr[2];
                }
                // A state list uses the first entry whose states match, so disabled plus checked
                // has to come before plain disabled, and disabled before checked. The catch-all
                // applies only when nothing added earlier matches.
                sm.Initialize();
                sm.AddState2(new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, bdArr[3].getObject());
                sm.AddState(-android.R.attr.state_enabled, bdArr[2].getObject());
                sm.AddState(android.R.attr.state_checked, bdArr[1].getObject());
                sm.AddState(-android.R.attr.state_checked, bdArr[0].getObject());
                sm.AddState(android.R.attr.state_enabled, bdArr[0].getObject());
                sm.AddCatchAllState(bdArr[1].getObject());
                // setButtonDrawable is called by name through reflection, so cx must wrap a view
                // that has that method, such as a check box or radio button.
                jo.setObject(cx.getObject());
                jo.RunMethod("setButtonDrawable", new Object[]{sm.getObject()});
            }
        }

        return "";
    }

    /**
     * Resets every shared size, then derives the real values. Replacing preferenceList drops every
     * entry registered before the call.
     */
    public static String _process_globals() throws Exception {
        screenWidth = 0;
        screenHeight = 0;
        iconSize = 0;
        smallIconSize = 0;
        rowHeight = 0;
        captionTextSize = 0;
        titleTextSize = 0;
        hintTextSize = 0;
        iconSize = (int) (Common.DipToCurrent(32));
        smallIconSize = (int) (Common.DipToCurrent(24));
        // A row fits both icon sizes plus 10dip, 66dip in all, which is 99 pixels at a density of
        // 1.5.
        rowHeight = (int) (iconSize+smallIconSize+Common.DipToCurrent(10));
        captionTextSize = (int) (14);
        titleTextSize = (int) (20);
        hintTextSize = (int) (12);
        preferenceList = new anywheresoftware.b4a.objects.collections.List();
        return "";
    }

    /**
     * Undoes the user's font scale on every text view by dividing its size by that scale, rounded
     * to a whole size. 20 at a scale of 1.3 becomes 15. Nothing changes when the scale is 1 or
     * less. Running it twice on the same views shrinks them again.
     */
    public static String applyUserFontScale(BA ba, anywheresoftware.b4a.objects.ActivityWrapper aw) throws Exception {
        anywheresoftware.b4a.objects.ConcreteViewWrapper cv;
        anywheresoftware.b4a.objects.LabelWrapper lbl;
        anywheresoftware.b4a.objects.ButtonWrapper btn;
        Accessibility.Accessibility2 a2 = new Accessibility.Accessibility2();
        double userScale = a2.GetUserFontScale();
        if (userScale > 1) {
            cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
            // GetAllViewsRecursive reaches views nested at any depth, so text inside panels is
            // scaled along with top-level views.
            BA.IterableList all = aw.GetAllViewsRecursive();
            for (int i = 0; i < all.getSize(); i++) {
                cv.setObject((android.view.View) all.Get(i));
                if (cv.getObjectOrNull() instanceof android.widget.TextView) {
                    lbl = new anywheresoftware.b4a.objects.LabelWrapper();
                    lbl.setObject((android.widget.TextView) (cv.getObject()));
                    lbl.setTextSize((float) (Double.parseDouble(Common.NumberFormat2(lbl.getTextSize() / userScale, 1, 0, 0, false))));
                } else {
                    if (cv.getObjectOrNull() instanceof android.widget.Button) {
                        btn = new anywheresoftware.b4a.objects.ButtonWrapper();
                        btn.setObject((android.widget.Button) (cv.getObject()));
                        btn.setTextSize((float) (Double.parseDouble(Common.NumberFormat2(btn.getTextSize() / userScale, 1, 0, 0, false))));
                    }
                }
            }
        }
        return "";
    }

    /**
     * Applies the same division as applyUserFontScale, limited to views inside pnl at any depth. A
     * size of 22 at a scale of 1.1 becomes 20, and 1 or less leaves every view unchanged. Calling
     * both methods over the same views divides their sizes twice.
     */
    public static String applyUserFontScaleToPanel(BA ba, anywheresoftware.b4a.objects.PanelWrapper pnl) throws Exception {
        anywheresoftware.b4a.objects.ConcreteViewWrapper cv;
        anywheresoftware.b4a.objects.LabelWrapper lbl;
        anywheresoftware.b4a.objects.ButtonWrapper btn;
        Accessibility.Accessibility2 a2 = new Accessibility.Accessibility2();
        double userScale = a2.GetUserFontScale();
        if (userScale > 1) {
            cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
            BA.IterableList all = pnl.GetAllViewsRecursive();
            for (int i = 0; i < all.getSize(); i++) {
                cv.setObject((android.view.View) all.Get(i));
                if (cv.getObjectOrNull() instanceof android.widget.TextView) {
                    lbl = new anywheresoftware.b4a.objects.LabelWrapper();
                    lbl.setObject((android.widget.TextView) (cv.getObject()));
                    lbl.setTextSize((float) (Double.parseDouble(Common.NumberFormat2(lbl.getTextSize() / userScale, 1, 0, 0, false))));
                } else {
                    if (cv.getObjectOrNull() instanceof android.widget.Button) {
                        btn = new anywheresoftware.b4a.objects.ButtonWrapper();
                        btn.setObject((android.widget.Button) (cv.getObject()));
                        btn.setTextSize((float) (Double.parseDouble(Common.NumberFormat2(btn.getTextSize() / userScale, 1, 0, 0, false))));
                    }
                }
            }
        }
        return "";
    }

    /**
     * Draws iconText centered on a 32dip square bitmap, in the Material Icons font when
     * materialFont is true and FontAwesome otherwise. The baseline sits half the measured text
     * height below the center, so the glyph's body ends up vertically centered. textSize is used
     * as given, so a large value can spill past the 32dip edges.
     */
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper createIconBitmap(BA ba, String iconText, boolean materialFont, float textSize, int textColor) throws Exception {
        anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper thumb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
        thumb.InitializeMutable(Common.DipToCurrent(32), Common.DipToCurrent(32));
        anywheresoftware.b4a.objects.drawable.CanvasWrapper canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
        canvas.Initialize2(thumb.getObject());
        anywheresoftware.b4a.keywords.constants.TypefaceWrapper tf = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
        if (materialFont) {
            tf.setObject(Common.Typeface.getMATERIALICONS());
        } else {
            tf.setObject(Common.Typeface.getFONTAWESOME());
        }
        double mesH = canvas.MeasureStringHeight(iconText, tf.getObject(), textSize);
        canvas.DrawText(ba, iconText, (float) (thumb.getWidth() / 2.0), (float) (mesH / 2 + thumb.getHeight() / 2.0), tf.getObject(), textSize, textColor, BA.getEnumFromString(Paint.Align.class, "CENTER"));
        return thumb;
    }

}
