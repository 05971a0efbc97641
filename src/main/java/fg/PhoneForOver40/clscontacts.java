/*
 * Wraps a contacts helper (_me, a contactsutils created in _class_globals) and turns its raw
 * contact records into clscontact objects and kontakt values for the rest of the app. _initialize
 * must run first: it sets up this class's BA, which runs _class_globals to create _me, and then
 * initializes _me. The lookup methods go through _me, so calling them before _initialize hits a
 * null or uninitialized helper. Lookups by id mostly pass straight through to _me, while
 * _tocontact and _listcontacts copy a record's fields into a clscontact and keep only its first
 * phone number. The _new* methods return freshly initialized records with a preset type code.
 */
package fg.PhoneForOver40;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clscontacts extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance: the first instance fills it through loadHtSubs,
     * and later instances pass the filled map to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The null check keeps a repeated innerInitialize from building a second BA for the same
        // instance.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PhoneForOver40.clscontacts");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In either branch _class_globals runs, so _me is replaced with a new contactsutils on
        // each initialization.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clscontacts.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is recorded, but SubNotFound is returned for every name, so no sub is
        // dispatched through this path.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public fg.PhoneForOver40.contactsutils _me = null;
public fg.PreferenceMenu.mallgemein _mallgemein = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
public b4a.example.dateutils _dateutils = null;
public fg.PhoneForOver40.main _main = null;
public fg.PhoneForOver40.starter _starter = null;
public fg.PhoneForOver40.mcode _mcode = null;
public fg.PhoneForOver40.mbbl _mbbl = null;
public fg.PhoneForOver40.msms _msms = null;
public fg.PhoneForOver40.mpreferencemenu _mpreferencemenu = null;
public fg.PhoneForOver40.mallg _mallg = null;
public String  _class_globals() throws Exception{
_me = new fg.PhoneForOver40.contactsutils();
return "";
}
/**
 * Unlike _listcontacts, which reuses the record's photo field, this fetches the photo with a
 * separate _me._getimage query for the contact id.
 */
public fg.PhoneForOver40.clscontact  _tocontact(fg.PhoneForOver40.contactsutils._cucontact _contact) throws Exception{
fg.PhoneForOver40.contactsutils._cuphone _empty = null;
fg.PhoneForOver40.contactsutils._cuphone _ph = null;
fg.PhoneForOver40.clscontact _c = null;
_empty = new fg.PhoneForOver40.contactsutils._cuphone();
_c = new fg.PhoneForOver40.clscontact();
_c._initialize(ba);
_empty.Initialize();
// first phone number of the contact, or an empty one if it has none
_ph = _contact.Phonenumber.getSize()>0 ? (fg.PhoneForOver40.contactsutils._cuphone)(_contact.Phonenumber.Get((int) (0))) : _empty;
// The long id is narrowed to int, so an id above Integer.MAX_VALUE would wrap to a different
// value.
_c._id = (int) (_contact.id);
_c._displayname = _contact.DisplayName;
_c._phone = _ph.Number;
_c._familyname = _contact.FamilyName;
_c._name = _contact.GivenName;
_c._photo = _me._getimage(_contact.id);
return _c;
}
/**
 * True only when _countbyid reports a positive count, so zero or a negative count both give false.
 */
public boolean  _contactexists(long _id) throws Exception{
if (_me._countbyid(_id)>0) { 
return __c.True;};
return __c.False;
}
public boolean  _kontaktexists(fg.PhoneForOver40.mcode._kontakt _kontakt) throws Exception{
if (_me._countmatches(_kontakt)>0) { 
return __c.True;};
return __c.False;
}
public anywheresoftware.b4a.objects.collections.List  _listcontacts(boolean _noempty,boolean _sort,boolean _includePhones) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
BA.IterableList _c = null;
int _i = 0;
fg.PhoneForOver40.contactsutils._cucontact _rc = null;
fg.PhoneForOver40.clscontact _con = null;
fg.PhoneForOver40.contactsutils._cuphone _ph = null;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// Each record becomes a new clscontact, keeping only its first phone number; with _sort the list is
// then ordered by display name. An empty result gives an empty but initialized list.
_c = _me._getcontacts(__c.False,_noempty);
{
final int step7 = 1;
// For an empty result the limit is -1, so the loop body never runs.
final int limit7 = (int) (_c.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_rc = (fg.PhoneForOver40.contactsutils._cucontact)(_c.Get(_i));
_con = new fg.PhoneForOver40.clscontact();
_con._initialize(ba);
// A fresh empty phone is made for each record, so a contact without numbers gets the empty phone's
// Number and not the previous record's.
_ph = new fg.PhoneForOver40.contactsutils._cuphone();
_ph.Initialize();
if (_rc.Phonenumber.getSize()>0) { 
_ph = (fg.PhoneForOver40.contactsutils._cuphone)(_rc.Phonenumber.Get(((int)(0))));};
_con._id = (int) (_rc.id);
_con._displayname = _rc.DisplayName;
_con._familyname = _rc.FamilyName;
_con._name = _rc.GivenName;
_con._phone = _ph.Number;
_con._photo = _rc.photo;
_l.Add((Object)(_con));
 }
};
if (_sort) { 
// SortType compares the _displayname field of each clscontact, and True sorts ascending.
_l.SortType("_displayname",__c.True);};
return _l;
}
/**
 * The List created on the next line is immediately replaced by the list returned from
 * _getallcontacts, which is then sorted ascending in natural order.
 */
public anywheresoftware.b4a.objects.collections.List  _getsortedcontacts() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
_l = new anywheresoftware.b4a.objects.collections.List();
_l = _me._getallcontacts();
_l.Sort(__c.True);
return _l;
}
public anywheresoftware.b4a.objects.collections.List  _getphones(int _id) throws Exception{
return _me._getphones(_id);
}
public anywheresoftware.b4a.objects.collections.List  _getemails(int _id) throws Exception{
return _me._getemails(_id);
}
public anywheresoftware.b4a.objects.collections.List  _getcontactphotos(int _id) throws Exception{
return _me._getphotos(_id);
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getcontactimage(int _id) throws Exception{
return _me._getimage(_id);
}
public fg.PhoneForOver40.mcode._kontakt  _getkontakt(int _id) throws Exception{
fg.PhoneForOver40.clscontact _katemp = null;
fg.PhoneForOver40.contactsutils._cucontact _c = null;
boolean _familynamefirst = false;
_c = _me._getcontact(_id);
// The cbxSort preference decides whether the family name comes first.
_familynamefirst = fg.PhoneForOver40.starter._preferences.GetBoolean("cbxSort");
_katemp = new fg.PhoneForOver40.clscontact();
// Only a record with a positive id is converted; otherwise the blank, uninitialized clscontact is
// passed to _createcontact as it is.
if (_c.id>0) { 
_katemp = _tocontact(_c);};
return _mcode._createcontact(getActivityBA(),_katemp,_familynamefirst);
}
public String  _getcontactname(int _id) throws Exception{
return _me._getname(_id);
}
public anywheresoftware.b4a.objects.collections.List  _getcontactdetails(int _id) throws Exception{
return _me._getaddresses(_id);
}
public anywheresoftware.b4a.objects.collections.List  _getcontactentries(int _id) throws Exception{
return _me._getcompanies(_id);
}
/**
 * innerInitialize must come first because it creates ba and, through _class_globals, the _me
 * instance that the next line initializes.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_me._initialize(ba);
return "";
}
public fg.PhoneForOver40.contactsutils._cuadress  _newaddress() throws Exception{
fg.PhoneForOver40.contactsutils._cuadress _a = null;
_a = new fg.PhoneForOver40.contactsutils._cuadress();
_a.Initialize();
// Each _new* method presets its type field: 1 for addresses, companies and emails, and 2 for
// phones.
_a.TYP = (int) (1);
return _a;
}
public fg.PhoneForOver40.contactsutils._cucompany  _newcompany() throws Exception{
fg.PhoneForOver40.contactsutils._cucompany _c = null;
_c = new fg.PhoneForOver40.contactsutils._cucompany();
_c.Initialize();
_c.CompanytypeInt = (int) (1);
return _c;
}
public fg.PhoneForOver40.contactsutils._cuemail  _newemail() throws Exception{
fg.PhoneForOver40.contactsutils._cuemail _e = null;
_e = new fg.PhoneForOver40.contactsutils._cuemail();
_e.Initialize();
_e.EmailTypeInt = (int) (1);
// Email is set explicitly so a new record starts with an empty address string.
_e.Email = "";
return _e;
}
public String  _newempty() throws Exception{
return "";
}
public fg.PhoneForOver40.contactsutils._cuphone  _newphone() throws Exception{
fg.PhoneForOver40.contactsutils._cuphone _p = null;
_p = new fg.PhoneForOver40.contactsutils._cuphone();
_p.Initialize();
_p.PhoneTypeInt = (int) (2);
return _p;
}
}
