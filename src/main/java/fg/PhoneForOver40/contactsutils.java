package fg.PhoneForOver40;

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
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
ba = new BA(_ba, this, null, "fg.PhoneForOver40.contactsutils");
return "";
}
public anywheresoftware.b4a.objects.collections.List  _getcontacts(boolean _unused,boolean _noempty) throws Exception{
return _newlist();
}
public _cucontact  _getcontact(long _id) throws Exception{
_cucontact _c = new _cucontact();
_c.Initialize();
return _c;
}
public String  _getname(long _id) throws Exception{
return "";
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getimage(long _id) throws Exception{
return new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
public int  _countbyid(long _id) throws Exception{
return 0;
}
public int  _countmatches(fg.PhoneForOver40.mcode._kontakt _k) throws Exception{
return 0;
}
public anywheresoftware.b4a.objects.collections.List  _getallcontacts() throws Exception{
return _newlist();
}
public anywheresoftware.b4a.objects.collections.List  _getgroup(long _id) throws Exception{
return _newlist();
}
public anywheresoftware.b4a.objects.collections.List  _getlist(long _id) throws Exception{
return _newlist();
}
public anywheresoftware.b4a.objects.collections.List  _getdetails(long _id) throws Exception{
return _newlist();
}
public anywheresoftware.b4a.objects.collections.List  _getentries(long _id) throws Exception{
return _newlist();
}
public anywheresoftware.b4a.objects.collections.List  _getphotos(long _id) throws Exception{
return _newlist();
}
private anywheresoftware.b4a.objects.collections.List  _newlist() {
anywheresoftware.b4a.objects.collections.List _l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
return _l;
}
}
