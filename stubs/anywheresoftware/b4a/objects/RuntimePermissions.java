/*
 * Stand-in for the B4X runtime's RuntimePermissions: CheckAndRequest raises
 * Activity_PermissionResult(Permission, Result) on the calling activity, at once when Android has
 * granted the permission, else once the user answers Android's request (see B4AActivity).
 */
package anywheresoftware.b4a.objects;

import android.Manifest;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public static final String PERMISSION_READ_CONTACTS = Manifest.permission.READ_CONTACTS;

    public void CheckAndRequest(BA ba, String permission) {
        if (ba.activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
            BA.post(() -> ba.raiseEvent(null, "activity_permissionresult", permission, true));
        else ba.activity.requestPermissions(new String[]{permission}, 0);
    }
}
