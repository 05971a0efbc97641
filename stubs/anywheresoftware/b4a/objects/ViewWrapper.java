/*
 * Stand-in for the B4X runtime's view wrapper: B4X's absolute geometry (left, top, width, height in
 * pixels, kept in FrameLayout margins so a getter returns what was set before any layout pass) and
 * the events a view raises on the BA it was initialized with.
 */
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class ViewWrapper<T> extends AbsObjectWrapper<T> {
    protected View view() {
        return (View) getObject();
    }

    /** Sets the view and, for a non-empty event name, has it raise Name_Click on ba. */
    protected void init(BA ba, T v, String eventName) {
        setObject(v);
        if (eventName.length() > 0) view().setOnClickListener(x -> ba.raiseEvent(x, eventName + "_click"));
    }

    static FrameLayout.LayoutParams params(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p instanceof FrameLayout.LayoutParams) return (FrameLayout.LayoutParams) p;
        FrameLayout.LayoutParams n = p == null ? new FrameLayout.LayoutParams(0, 0) : new FrameLayout.LayoutParams(p.width, p.height);
        n.gravity = Gravity.TOP | Gravity.LEFT;
        return n;
    }

    static void addView(ViewGroup parent, View child, int left, int top, int width, int height) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.LEFT);
        lp.leftMargin = left;
        lp.topMargin = top;
        parent.addView(child, lp);
    }

    public int getLeft() {
        return params(view()).leftMargin;
    }

    public int getTop() {
        return params(view()).topMargin;
    }

    public int getWidth() {
        int w = params(view()).width;
        return w >= 0 ? w : view().getWidth();
    }

    public int getHeight() {
        int h = params(view()).height;
        return h >= 0 ? h : view().getHeight();
    }

    /**
     * The duration is ignored and the new bounds apply at once, whereas the B4X runtime animates
     * the change over that many milliseconds.
     */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        FrameLayout.LayoutParams p = params(view());
        p.leftMargin = left;
        p.topMargin = top;
        p.width = width;
        p.height = height;
        view().setLayoutParams(p);
    }

    public void setLeft(int left) {
        SetLayoutAnimated(0, left, getTop(), params(view()).width, params(view()).height);
    }

    public void setTop(int top) {
        SetLayoutAnimated(0, getLeft(), top, params(view()).width, params(view()).height);
    }

    public void setWidth(int width) {
        SetLayoutAnimated(0, getLeft(), getTop(), width, params(view()).height);
    }

    public void setHeight(int height) {
        SetLayoutAnimated(0, getLeft(), getTop(), params(view()).width, height);
    }

    public int getColor() {
        Drawable d = view().getBackground();
        return d instanceof ColorDrawable ? ((ColorDrawable) d).getColor() : 0;
    }

    public void setColor(int color) {
        view().setBackgroundColor(color);
    }

    public void setBackground(Drawable d) {
        view().setBackground(d);
    }

    public Object getTag() {
        Object t = view().getTag();
        return t == null ? "" : t;
    }

    public void setTag(Object tag) {
        view().setTag(tag);
    }

    public boolean getEnabled() {
        return view().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        view().setEnabled(enabled);
    }

    public boolean getVisible() {
        return view().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        view().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The duration is ignored and the elevation is set at once, whereas the B4X runtime animates
     * it.
     */
    public void SetElevationAnimated(int duration, float elevation) {
        view().setElevation(elevation);
    }

    /** Every view below a view group, depth first. */
    public List GetAllViewsRecursive() {
        List all = new List();
        all.Initialize();
        addAll((ViewGroup) view(), all);
        return all;
    }

    private static void addAll(ViewGroup g, List all) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            all.Add(c);
            if (c instanceof ViewGroup) addAll((ViewGroup) c, all);
        }
    }
}
