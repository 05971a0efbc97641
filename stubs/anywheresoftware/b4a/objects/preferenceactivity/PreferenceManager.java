/*
 * Stand-in for the B4X runtime's PreferenceManager: the app's default SharedPreferences.
 */
package anywheresoftware.b4a.objects.preferenceactivity;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class PreferenceManager {
    static SharedPreferences prefs() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
    }

    public boolean GetBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public String GetString(String key) {
        return prefs().getString(key, "");
    }

    public void SetBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).commit();
    }

    public void SetString(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    public Map GetAll() {
        Map m = new Map();
        m.Initialize();
        m.getObject().putAll(prefs().getAll());
        return m;
    }
}
