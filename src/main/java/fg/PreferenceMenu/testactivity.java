package fg.PreferenceMenu;

import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.keywords.Common;

/**
 * The library's example: one screen with one row of each kind.
 */
public class testactivity extends B4AActivity {
    static testactivity mostCurrent;

    public static Class<?> getObject() {
        return testactivity.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mostCurrent = this;
        super.onCreate(savedInstanceState);
    }
public Common __c = null;
}
