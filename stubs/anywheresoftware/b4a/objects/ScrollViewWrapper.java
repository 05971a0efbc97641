/*
 * Stand-in for the B4X runtime's ScrollView: a vertical ScrollView holding one panel.
 */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    public void Initialize(BA ba, int innerHeight) {
        setObject(new ScrollView(ba.context));
        getObject().addView(new FrameLayout(ba.context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, innerHeight));
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((FrameLayout) getObject().getChildAt(0));
        return p;
    }

    public void FullScroll(boolean bottom) {
        getObject().fullScroll(bottom ? View.FOCUS_DOWN : View.FOCUS_UP);
    }

    public void setScrollPosition(int y) {
        getObject().scrollTo(0, y);
    }
}
