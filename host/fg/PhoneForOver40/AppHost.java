/*
 * The host's part (what Android does on a phone), under Robolectric: it creates and starts the
 * starter service, then launches main, as the start command and the tests do.
 */
package fg.PhoneForOver40;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

public class AppHost {
    public static ActivityController<main> start() {
        Robolectric.buildService(starter.class).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }
}
