/*
 * Stand-in for the B4X runtime's Activity object: the activity's root panel, as large as the
 * screen until it is laid out.
 */
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper(ViewGroup root) {
        setObject(root);
    }

    @Override
    public int getWidth() {
        return getObject().getWidth() > 0 ? getObject().getWidth() : BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getHeight() {
        return getObject().getHeight() > 0 ? getObject().getHeight() : BA.applicationContext.getResources().getDisplayMetrics().heightPixels;
    }
}
