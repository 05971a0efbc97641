/*
 * Stand-in for the B4X runtime's Typeface keyword. The icon fonts are not on this machine: they
 * are given Android's default typeface, where their glyphs show as that font's placeholder box.
 */
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT = Typeface.DEFAULT;
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

    public static Typeface getFONTAWESOME() {
        return Typeface.DEFAULT;
    }

    public static Typeface getMATERIALICONS() {
        return Typeface.DEFAULT;
    }

    public static Typeface CreateNew(Typeface family, int style) {
        return Typeface.create(family, style);
    }
}
