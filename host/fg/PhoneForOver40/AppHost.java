/*
 * The host's part (what Android does on a phone), under Robolectric: it creates and starts the
 * starter service, then launches main, as the start command and the tests do.
 */
package fg.PhoneForOver40;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.view.View;

import androidcontacts.ContactsProviderStandIn;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class AppHost {
    /** Starts main as a user who taps Allow when it asks for the contacts. */
    public static ActivityController<main> start() {
        startProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** Draws the activity's window, after a layout pass and with its drawables in their current state, to a PNG file. */
    public static View screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        ShadowLooper.idleMainLooper();
        root.jumpDrawablesToCurrentState();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return root;
    }

    /** Registers the stand-in for the phone's contacts provider, unless this test has one already. */
    static void setupContacts() {
        if (ShadowContentResolver.getProvider(ContactsContract.AUTHORITY_URI) == null)
            Robolectric.setupContentProvider(ContactsProviderStandIn.class, ContactsContract.AUTHORITY);
    }

    /**
     * Fills the phone's contacts as its contacts app would, a raw contact and then its data rows:
     * 1 Zoe Adams (two numbers), 2 Anna Young (one number, a photo), 3 Max Carter (no number).
     */
    public static void fillContacts() {
        setupContacts();
        Bitmap photo = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        long zoe = addContact("Zoe", "Adams");
        addData(zoe, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, "0171 555 0101", Phone.TYPE, Phone.TYPE_MOBILE);
        addData(zoe, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, "030 555 0102", Phone.TYPE, Phone.TYPE_HOME);
        long anna = addContact("Anna", "Young");
        addData(anna, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, "0172 555 0103", Phone.TYPE, Phone.TYPE_MOBILE);
        addData(anna, Photo.CONTENT_ITEM_TYPE, Photo.PHOTO, png.toByteArray());
        addContact("Max", "Carter");
    }

    /** Inserts a raw contact and its name row; gives the raw contact's id. */
    static long addContact(String given, String family) {
        long raw = ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues()));
        addData(raw, StructuredName.CONTENT_ITEM_TYPE, StructuredName.DISPLAY_NAME, given + " " + family,
                StructuredName.GIVEN_NAME, given, StructuredName.FAMILY_NAME, family);
        return raw;
    }

    /** Inserts one data row of a raw contact: its MIME type, then column and value pairs. */
    static void addData(long rawContactId, String mimeType, Object... columnsAndValues) {
        ContentValues v = new ContentValues();
        v.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        v.put(ContactsContract.Data.MIMETYPE, mimeType);
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            String column = (String) columnsAndValues[i];
            if (columnsAndValues[i + 1] instanceof byte[]) v.put(column, (byte[]) columnsAndValues[i + 1]);
            else v.put(column, String.valueOf(columnsAndValues[i + 1]));
        }
        RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, v);
    }

    /** A new process: the starter service is created and started. */
    public static void startProcess() {
        newProcess();
        setupContacts();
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
