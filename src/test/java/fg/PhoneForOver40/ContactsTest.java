/*
 * Tests contact loading against three fixture contacts under Robolectric. Each test fills the
 * contacts provider and starts the app again, then checks the sorted list rows, how display names
 * are formed, filtering of contacts without a number, deleting and re-adding entries in the
 * starter's list, number lookup and existence checks.
 */
package fg.PhoneForOver40;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The phone's contacts (AppHost.fillContacts: 1 Zoe Adams, 2 Anna Young with photo, 3 Max Carter without number). */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    main activity;

    @Before
    public void start() {
        // The fixtures must be in place before the app starts, so that the startup load reads
        // them.
        AppHost.fillContacts();
        activity = AppHost.start().get();
    }

    @Test
    public void mainShowsThePhonesContactsSortedFamilyNameFirst() {
        List<String> rows = new ArrayList<>();
        // Each row's text is read from the first child of the list item's panel, which the test
        // treats as the name label.
        for (int i = 0; i < activity._lvsort._getsize(); i++)
            rows.add(((TextView) ((ViewGroup) activity._lvsort._getrawlistitem(i).Panel.getObject()).getChildAt(0)).getText().toString());
        assertEquals(Arrays.asList("Adams Zoe", "Carter Max", "Young Anna"), rows);
        assertFalse(activity._pnlspashscreen.getVisible());
        // Contact 2 is the fixture with a photo, so only its photo wrapper is expected to be
        // initialized.
        assertTrue(((mcode._kontakt) starter._contactsbyid.Get(2)).foto.IsInitialized());
    }

    @Test
    public void nameOrderAndFallbackToStoredName() throws Exception {
        clscontact c = new clscontact();
        c._initialize(starter.processBA);
        c._name = "Zoe";
        c._familyname = "Adams";
        c._displayname = "Adams, Zoe";
        // The flag chooses the order: true gives family name first, false gives given name first.
        assertEquals("Adams Zoe", mcode._createcontact(null, c, true).DisplayName);
        assertEquals("Zoe Adams", mcode._createcontact(null, c, false).DisplayName);
        c._displayname = "Dr. Zoe Adams";
        // A stored display name that is not formed from the two name parts is returned unchanged,
        // whatever the flag.
        assertEquals("Dr. Zoe Adams", mcode._createcontact(null, c, true).DisplayName);
    }

    @Test
    public void noEmptyLeavesOutContactsWithoutNumber() throws Exception {
        assertEquals(3, starter._contactshelper._listcontacts(false, true, false).getSize());
        // Passing true as the first argument drops contact 3, which has no number, so three
        // entries become two.
        assertEquals(2, starter._contactshelper._listcontacts(true, true, false).getSize());
    }

    @Test
    public void deleteAndAddKeepStartersListSorted() throws Exception {
        mcode._deletecontact(null, 2);
        assertEquals(-1, mcode._indexofcontact(null, 2));
        assertEquals(Arrays.asList("Adams Zoe", "Carter Max"), names());
        mcode._addcontactinfo(null, 2);
        // The re-added entry comes back given name first, and it still lands in sorted position
        // between the other two names.
        assertEquals(Arrays.asList("Adams Zoe", "Anna Young", "Carter Max"), names());
    }

    @Test
    public void numbersForGroupSkipEmptyNumbers() throws Exception {
        // An empty number is added to contact 1, and the expected list holds only its two real
        // numbers.
        AppHost.addData(1, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, "");
        assertEquals(Arrays.asList("0171 555 0101", "030 555 0102"), mcode._getnumbersforgroup(null, 1).getObject());
    }

    @Test
    public void hasContact() throws Exception {
        // Contact 3 exists even without a number, while id 4 was never created.
        assertTrue(mcode._hascontact(null, 3));
        assertFalse(mcode._hascontact(null, 4));
    }

    /**
     * Collects the display names of the starter's shared contact list in list order.
     */
    static List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < starter._contactlist.getSize(); i++) names.add(((mcode._kinfo) starter._contactlist.Get(i)).DisplayName);
        return names;
    }
}
