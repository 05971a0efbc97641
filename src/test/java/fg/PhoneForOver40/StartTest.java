/*
 * Checks that a fresh start writes the starter's default preferences, builds a phone-type list of
 * 21 entries, and has main load its layout.
 */
package fg.PhoneForOver40;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void starterAndMainStart() {
        main activity = AppHost.start().get();
        assertFalse(starter._preferences.GetBoolean("cbxOnlyWhitPhone"));
        assertFalse(starter._preferences.GetBoolean("IsLicensevalid"));
        // Only the presence of the consent key is checked, not its value.
        assertTrue(starter._preferences.GetAll().ContainsKey("AdmobConsentState"));
        assertEquals(21, starter._phonetypes.getSize());
        assertNotNull("Activity_Create loaded frmMain", activity._toolbar1);
    }
}
