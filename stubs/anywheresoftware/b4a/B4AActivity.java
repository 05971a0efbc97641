/*
 * Stand-in for the B4X runtime's part of an activity: its BAs (one for the process, kept across
 * instances, and one for this instance), the Activity object as the root panel, and the
 * Activity_Create(FirstTime), Activity_Resume, Activity_Pause(UserClosed) and
 * Activity_PermissionResult(Permission, Result) events.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.FrameLayout;

import anywheresoftware.b4a.objects.ActivityWrapper;

import java.util.HashMap;

public class B4AActivity extends Activity {
    private static final HashMap<String, BA> processBAs = new HashMap<>();
    public BA activityBA;
    public ActivityWrapper _activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getClass().getName();
        boolean firstTime = !processBAs.containsKey(name);
        if (firstTime) {
            BA processBA = new BA(getApplicationContext(), null, null, getPackageName(), name);
            processBA.loadHtSubs(getClass());
            processBAs.put(name, processBA);
        }
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        activityBA = new BA(this, root, processBAs.get(name), getPackageName(), name);
        activityBA.htSubs = processBAs.get(name).htSubs;
        _activity = new ActivityWrapper(root);
        activityBA.raiseEvent(null, "activity_create", firstTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityBA.setActivityPaused(false);
        activityBA.raiseEvent(null, "activity_resume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityBA.setActivityPaused(true);
        activityBA.raiseEvent(null, "activity_pause", isFinishing());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first permission raises Activity_PermissionResult here, while a B4A activity
        // raises the event once for each permission in the result.
        activityBA.raiseEvent(null, "activity_permissionresult", permissions[0], grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }
}
