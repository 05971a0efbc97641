/*
 * Stand-in for the B4X runtime's B4XView (any view, seen the same way on every platform) and its
 * XUI; the icon fonts are the default typeface, as in TypefaceWrapper.
 */
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class B4XViewWrapper extends ViewWrapper<Object> {
    public void AddView(View view, int left, int top, int width, int height) {
        addView((ViewGroup) getObject(), view, left, top, width, height);
    }

    public void setFont(B4XFont font) {
        TextView tv = (TextView) getObject();
        tv.setTypeface(font.typeface);
        LabelWrapper l = new LabelWrapper();
        l.setObject(tv);
        l.setTextSize(font.size);
    }

    public static class B4XFont {
        final Typeface typeface;
        final float size;

        B4XFont(Typeface typeface, float size) {
            this.typeface = typeface;
            this.size = size;
        }
    }

    public static class XUI {
        public B4XFont CreateFontAwesome(float size) {
            return new B4XFont(TypefaceWrapper.getFONTAWESOME(), size);
        }

        public B4XFont CreateMaterialIcons(float size) {
            return new B4XFont(TypefaceWrapper.getMATERIALICONS(), size);
        }
    }
}
