package fg.PhoneForOver40;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Reads the phone's contacts through the ContentResolver.
 */
public class contactsutils extends B4AClass.ImplB4AClass {
public static class _cucontact{
public boolean IsInitialized;
public long id;
public String DisplayName;
public String FamilyName;
public String GivenName;
public anywheresoftware.b4a.objects.collections.List Phonenumber;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper photo;
public void Initialize() {
IsInitialized = true;
id = 0;
DisplayName = "";
FamilyName = "";
GivenName = "";
Phonenumber = new anywheresoftware.b4a.objects.collections.List();
Phonenumber.Initialize();
photo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
public static class _cuphone{
public boolean IsInitialized;
public String Number;
public int PhoneTypeInt;
public void Initialize() {
IsInitialized = true;
Number = "";
PhoneTypeInt = 0;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
public static class _cuemail{
public boolean IsInitialized;
public String Email;
public int EmailTypeInt;
public void Initialize() {
IsInitialized = true;
Email = "";
EmailTypeInt = 0;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
public static class _cuadress{
public boolean IsInitialized;
public int TYP;
public void Initialize() {
IsInitialized = true;
TYP = 0;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
public static class _cucompany{
public boolean IsInitialized;
public int CompanytypeInt;
public void Initialize() {
IsInitialized = true;
CompanytypeInt = 0;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
public android.content.ContentResolver _cr = null;
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
ba = new BA(_ba, this, null, "fg.PhoneForOver40.contactsutils");
_cr = ba.context.getContentResolver();
return "";
}
public anywheresoftware.b4a.objects.collections.List  _getcontacts(boolean _unused,boolean _noempty) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
Cursor _crs = null;
_l = _newlist();
// noempty leaves out the contacts without a phone number
if (_noempty) { 
_crs = _cr.query(ContactsContract.Contacts.CONTENT_URI,new String[]{"_id"},"has_phone_number = ?",new String[]{"1"},"_id");
 }else {
_crs = _cr.query(ContactsContract.Contacts.CONTENT_URI,new String[]{"_id"},null,null,"_id");
 };
while (_crs.moveToNext()) {
_l.Add((Object)(_getcontact(_crs.getLong(0))));
}
_crs.close();
return _l;
}
public _cucontact  _getcontact(long _id) throws Exception{
_cucontact _c = null;
Cursor _crs = null;
_c = new _cucontact();
_c.Initialize();
_crs = _cr.query(ContactsContract.Contacts.CONTENT_URI,new String[]{"display_name"},"_id = ?",new String[]{String.valueOf(_id)},null);
// an unknown id gives a contact with id 0
if (_crs.moveToFirst()) { 
_c.id = _id;
_c.DisplayName = _text(_crs,0);
_crs.close();
_crs = _data(_id,CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
if (_crs.moveToFirst()) { 
_c.GivenName = _text(_crs,1);
_c.FamilyName = _text(_crs,2);
 };
_c.Phonenumber = _getphones(_id);
_c.photo = _getimage(_id);
 };
_crs.close();
return _c;
}
public String  _getname(long _id) throws Exception{
String _name = "";
Cursor _crs = null;
_crs = _cr.query(ContactsContract.Contacts.CONTENT_URI,new String[]{"display_name"},"_id = ?",new String[]{String.valueOf(_id)},null);
if (_crs.moveToFirst()) { 
_name = _text(_crs,0);};
_crs.close();
return _name;
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getimage(long _id) throws Exception{
anywheresoftware.b4a.objects.collections.List _photos = null;
_photos = _getphotos(_id);
if (_photos.getSize()>0) { 
return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(_photos.Get((int) (0)));};
return new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
public int  _countbyid(long _id) throws Exception{
return _count("_id = ?",new String[]{String.valueOf(_id)});
}
public int  _countmatches(fg.PhoneForOver40.mcode._kontakt _k) throws Exception{
return _count("display_name = ?",new String[]{_k.DisplayName});
}
public anywheresoftware.b4a.objects.collections.List  _getallcontacts() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
Cursor _crs = null;
_l = _newlist();
_crs = _cr.query(ContactsContract.Contacts.CONTENT_URI,new String[]{"display_name"},null,null,"_id");
while (_crs.moveToNext()) {
_l.Add((Object)(_text(_crs,0)));
}
_crs.close();
return _l;
}
public anywheresoftware.b4a.objects.collections.List  _getphones(long _id) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
Cursor _crs = null;
_cuphone _p = null;
_l = _newlist();
_crs = _data(_id,CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
while (_crs.moveToNext()) {
_p = new _cuphone();
_p.Initialize();
_p.Number = _text(_crs,0);
_p.PhoneTypeInt = _crs.getInt(1);
_l.Add((Object)(_p));
}
_crs.close();
return _l;
}
public anywheresoftware.b4a.objects.collections.List  _getemails(long _id) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
Cursor _crs = null;
_cuemail _e = null;
_l = _newlist();
_crs = _data(_id,CommonDataKinds.Email.CONTENT_ITEM_TYPE);
while (_crs.moveToNext()) {
_e = new _cuemail();
_e.Initialize();
_e.Email = _text(_crs,0);
_e.EmailTypeInt = _crs.getInt(1);
_l.Add((Object)(_e));
}
_crs.close();
return _l;
}
public anywheresoftware.b4a.objects.collections.List  _getaddresses(long _id) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
Cursor _crs = null;
_cuadress _a = null;
_l = _newlist();
_crs = _data(_id,CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE);
while (_crs.moveToNext()) {
_a = new _cuadress();
_a.Initialize();
_a.TYP = _crs.getInt(1);
_l.Add((Object)(_a));
}
_crs.close();
return _l;
}
public anywheresoftware.b4a.objects.collections.List  _getcompanies(long _id) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
Cursor _crs = null;
_cucompany _o = null;
_l = _newlist();
_crs = _data(_id,CommonDataKinds.Organization.CONTENT_ITEM_TYPE);
while (_crs.moveToNext()) {
_o = new _cucompany();
_o.Initialize();
_o.CompanytypeInt = _crs.getInt(1);
_l.Add((Object)(_o));
}
_crs.close();
return _l;
}
public anywheresoftware.b4a.objects.collections.List  _getphotos(long _id) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
Cursor _crs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
byte[] _b = null;
_l = _newlist();
_crs = _data(_id,CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
while (_crs.moveToNext()) {
_b = _crs.getBlob(3);
if (_b != null) { 
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize3(android.graphics.BitmapFactory.decodeByteArray(_b,(int) (0),_b.length));
_l.Add((Object)(_bmp));
 };
}
_crs.close();
return _l;
}
/**
 * The data rows of one kind of one contact: data1, data2, data3, data15.
 */
private Cursor  _data(long _id,String _mimetype) {
return _cr.query(ContactsContract.Data.CONTENT_URI,new String[]{"data1","data2","data3","data15"},"contact_id = ? AND mimetype = ?",new String[]{String.valueOf(_id),_mimetype},"_id");
}
private int  _count(String _selection,String[] _args) {
Cursor _crs = null;
int _n = 0;
_crs = _cr.query(ContactsContract.Contacts.CONTENT_URI,new String[]{"_id"},_selection,_args,null);
_n = _crs.getCount();
_crs.close();
return _n;
}
private String  _text(Cursor _crs,int _col) {
if (_crs.isNull(_col)) { 
return "";};
return _crs.getString(_col);
}
private anywheresoftware.b4a.objects.collections.List  _newlist() {
anywheresoftware.b4a.objects.collections.List _l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
return _l;
}
}
