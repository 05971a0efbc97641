/*
 * The host's part (what Android does on a phone), under Robolectric: it creates and starts the
 * starter service, then launches main, as the start command and the tests do.
 */
package fg.PhoneForOver40;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

public class AppHost {
    public static ActivityController<main> start() {
        startProcess();
        ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** A new process: the starter service is created and started. */
    public static void startProcess() {
        newProcess();
        Robolectric.buildService(starter.class).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
    }

    /** Robolectric keeps the app's static state from one test to the next: a start begins a new process. */
    static void newProcess() {
        starter.processBA = null;
        main.processGlobalsRun = false;
        try {
            for (String name : new String[]{"running", "waiting", "delayed"}) clear(BA.class, name);
            clear(B4AActivity.class, "processBAs");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static void clear(Class<?> cls, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        Object o = f.get(null);
        if (o instanceof java.util.Map) ((java.util.Map<?, ?>) o).clear();
        else ((java.util.Collection<?>) o).clear();
    }
}
