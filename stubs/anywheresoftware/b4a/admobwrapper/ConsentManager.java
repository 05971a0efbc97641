/*
 * Plain stand-in for the ad-consent service (no ad service here): the consent information is
 * updated at once, and Name_InfoUpdated(Success) is raised once the caller waits for it.
 */
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class ConsentManager {
    public final String STATE_NON_PERSONALIZED = "NON_PERSONALIZED";
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
    }

    public void RequestInfoUpdate(List testDevices) {
        BA.post(() -> ba.raiseEvent(this, eventName + "_infoupdated", true));
    }
}
