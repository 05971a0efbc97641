/*
 * Stand-in for the B4X runtime's StringUtils: the height a text takes in a label of its width.
 */
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    public int MeasureMultilineTextHeight(TextView tv, CharSequence text) {
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        v.setObject(tv);
        int width = Math.max(1, v.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight());
        return StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(true).build().getHeight();
    }
}
