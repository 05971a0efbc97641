/*
 * Stand-in for Android's contacts provider (ContactsContract, authority com.android.contacts), which
 * Robolectric lacks. Keeps contacts, raw contacts and data rows in SQLite (databases/contacts2.db),
 * with only what contactsutils and the host's fill use: inserting a raw contact gives it a contact of
 * its own; a data row joins its raw contact's contact; a structured name row sets the contact's
 * DISPLAY_NAME (its DATA1), a phone row its HAS_PHONE_NUMBER. Queries and inserts on RawContacts,
 * Contacts and Data; no update or delete.
 */
package androidcontacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

public class ContactsProviderStandIn extends ContentProvider {
    private static final String[] TABLES = {"raw_contacts", "contacts", "data"};
    private static final int RAW_CONTACTS = 0, DATA = 2;
    private static final UriMatcher URIS = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        for (int i = 0; i < TABLES.length; i++) URIS.addURI(ContactsContract.AUTHORITY, TABLES[i], i);
    }
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = new SQLiteOpenHelper(getContext(), "contacts2.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase d) {
                d.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT, has_phone_number INTEGER NOT NULL DEFAULT 0)");
                d.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER)");
                StringBuilder sql = new StringBuilder("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER, contact_id INTEGER, mimetype TEXT");
                for (int i = 1; i <= 14; i++) sql.append(", data").append(i).append(" TEXT");
                d.execSQL(sql.append(", data15 BLOB)").toString());
            }

            @Override
            public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        return true;
    }

    private static int table(Uri uri) {
        int t = URIS.match(uri);
        if (t < 0) throw new IllegalArgumentException("Unknown URI " + uri);
        return t;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(TABLES[table(uri)], projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int t = table(uri);
        ContentValues v = new ContentValues(values);
        if (t == RAW_CONTACTS) v.put(ContactsContract.RawContacts.CONTACT_ID, db.insert("contacts", "display_name", new ContentValues()));
        if (t == DATA) v.put(ContactsContract.Data.CONTACT_ID, DatabaseUtils.longForQuery(db,
                "SELECT contact_id FROM raw_contacts WHERE _id = ?", new String[]{v.getAsString(ContactsContract.Data.RAW_CONTACT_ID)}));
        long id = db.insert(TABLES[t], null, v);
        // the contact takes its display name from its name row and notes that it has a number
        ContentValues contact = new ContentValues();
        String mimeType = t == DATA ? v.getAsString(ContactsContract.Data.MIMETYPE) : null;
        if (StructuredName.CONTENT_ITEM_TYPE.equals(mimeType)) contact.put(ContactsContract.Contacts.DISPLAY_NAME, v.getAsString(StructuredName.DISPLAY_NAME));
        if (Phone.CONTENT_ITEM_TYPE.equals(mimeType)) contact.put(ContactsContract.Contacts.HAS_PHONE_NUMBER, 1);
        if (contact.size() > 0) db.update("contacts", contact, "_id = ?", new String[]{v.getAsString(ContactsContract.Data.CONTACT_ID)});
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
