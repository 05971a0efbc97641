/*
 * Static helpers that keep the app's in-memory contact cache in step and build small UI pieces.
 * The cache lives in the starter module: `_contactlist` holds one `_kinfo` summary per contact,
 * kept sorted by display name, and `_contactsbyid` maps each int id to its full `_kontakt` record.
 * `_addcontactinfo`, `_deletecontact` and `_reloadcontact` change both structures together.
 * `_reloadcontact` removes an entry and then adds it again. The remaining methods build contact
 * records, turn bitmaps into PNG bytes, and handle text scale, gradients, tints and a height that
 * depends on screen size.
 */
package fg.PhoneForOver40;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class mcode {
	/**
	 * The single instance through which the static methods reach other modules such as `_starter`
	 * and `_main`.
	 */
	private static mcode mostCurrent = new mcode();
	public static Object getObject() {
		// A code module has no object of its own, so any call to this method fails.
		throw new RuntimeException("Code module does not support this method.");
	}
	 public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Set once in `_process_globals`. `_createcontact` gives this same bitmap object to every
	 * contact that has no photo of its own.
	 */
	public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _defaultphoto = null;
	/**
	 * Full contact record. `Initialize` sets every string to empty and creates fresh lists, so no
	 * field is left null. `foto` starts as an uninitialized bitmap wrapper.
	 */
	public static class _kontakt{
		public boolean IsInitialized;
		public int id;
		public String Name;
		public String Nachname;
		public boolean IsValidName;
		public String DisplayName;
		public List AllNumber;
		public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper foto;
		public List Address;
		public List Mail;
		public String Number;
		public String Notiz;
		public List Company;
		public void Initialize() {
			IsInitialized = true;
			id = 0;
			Name = "";
			Nachname = "";
			IsValidName = false;
			DisplayName = "";
			Number = "";
			AllNumber = new List();
			foto = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
			Mail = new List();
			Address = new List();
			Notiz = "";
			Company = new List();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Lightweight summary of a contact, stored in the starter's `_contactlist`. The list is sorted
	 * on `DisplayName` and searched on `contact_id`.
	 */
	public static class _kinfo{
		public boolean IsInitialized;
		public String DisplayName;
		public String scvName;
		public int scvPosition;
		public int contact_id;
		public boolean IsPhotoUpdated;
		public void Initialize() {
			IsInitialized = true;
			DisplayName = "";
			scvName = "";
			scvPosition = 0;
			contact_id = 0;
			IsPhotoUpdated = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
/**
 * Of these module references, the methods below use only `_starter` and `_main`.
 */
public fg.PreferenceMenu.mallgemein _mallgemein = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
public b4a.example.dateutils _dateutils = null;
public fg.PhoneForOver40.main _main = null;
public fg.PhoneForOver40.starter _starter = null;
public fg.PhoneForOver40.mbbl _mbbl = null;
public fg.PhoneForOver40.msms _msms = null;
public fg.PhoneForOver40.mpreferencemenu _mpreferencemenu = null;
public fg.PhoneForOver40.mallg _mallg = null;
public static String  _process_globals() throws Exception{
_defaultphoto = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Loads the shared placeholder photo from the app's assets folder.
_defaultphoto = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),BA.__b(new byte[]{}, 889552));
return "";
}
/**
 * Loads the full contact through the helper, adds a summary to the list and adds the record to the
 * id map. It then sorts the list again, so the new entry's position is not fixed and lookups must
 * go through `_indexofcontact`.
 */
public static fg.PhoneForOver40.mcode._kontakt  _addcontactinfo(anywheresoftware.b4a.BA _ba,long _contactid) throws Exception{
fg.PhoneForOver40.mcode._kontakt _k = null;
fg.PhoneForOver40.mcode._kinfo _ki = null;
_k = new fg.PhoneForOver40.mcode._kontakt();
_k = mostCurrent._starter._contactshelper._getkontakt((int) (_contactid));
_ki = new fg.PhoneForOver40.mcode._kinfo();
_ki.Initialize();
_ki.contact_id = _k.id;
_ki.DisplayName = _k.DisplayName;
// -1 marks that no position has been assigned yet.
_ki.scvPosition = (int) (-1);
mostCurrent._starter._contactlist.Add((Object)(_ki));
// The key is the int id, boxed as an Integer. `_deletecontact` removes entries with the same int
// key, so the two methods match.
mostCurrent._starter._contactsbyid.Put((Object)(_ki.contact_id),(Object)(_k));
// keep the contact list ordered by display name
mostCurrent._starter._contactlist.SortType("DisplayName",anywheresoftware.b4a.keywords.Common.True);
if (true) return _k;
return null;
}
public static byte[]  _bitmaptopngbytes(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _baos = null;
_baos = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// 1000 is only the starting buffer size. The byte-array stream grows as the bitmap is written.
_baos.InitializeToBytesArray((int) (1000));
// PNG is lossless, so Android ignores the quality value of 50.
_bmp.WriteToStream((java.io.OutputStream)(_baos.getObject()),(int) (50),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
if (true) return _baos.ToBytesArray();
return null;
}
/**
 * Builds the display name from the name parts in the order that `_familynamefirst` chooses. The
 * result is marked valid only when the length check below passes.
 */
public static fg.PhoneForOver40.mcode._kontakt  _createcontact(anywheresoftware.b4a.BA _ba,fg.PhoneForOver40.clscontact _c,boolean _familynamefirst) throws Exception{
String _displayname = "";
boolean _validname = false;
fg.PhoneForOver40.mcode._kontakt _k = null;
_displayname = "";
if (_familynamefirst==anywheresoftware.b4a.keywords.Common.True) { 
_displayname = _c._familyname+" "+_c._name;
 }else {
_displayname = _c._name+" "+_c._familyname;
 };
_validname = anywheresoftware.b4a.keywords.Common.True;
// fall back to the stored display name when the composed one does not match it
if (_displayname.length()!=_c._displayname.replace(",","").length()) { 
_displayname = _c._displayname;
_validname = anywheresoftware.b4a.keywords.Common.False;
 };
_k = new fg.PhoneForOver40.mcode._kontakt();
_k.Initialize();
_k.id = _c._id;
_k.Name = _c._name;
_k.Nachname = _c._familyname;
_k.DisplayName = _displayname;
_k.Number = _c._phone;
_k.IsValidName = _validname;
// Contacts without a photo get the shared `_defaultphoto` instead of an empty bitmap.
if (_c._photo.IsInitialized()) { 
_k.foto = _c._photo;
 }else {
_k.foto = _defaultphoto;
 };
if (true) return _k;
return null;
}
public static boolean  _hascontact(anywheresoftware.b4a.BA _ba,int _id) throws Exception{
// Asks the contacts helper; neither `_contactlist` nor `_contactsbyid` is consulted.
if (true) return mostCurrent._starter._contactshelper._contactexists(_id);
return false;
}
/**
 * Linear scan that returns the first index whose `contact_id` matches. An empty list makes
 * `limit2` -1, so the loop is skipped and the method returns -1.
 */
public static int  _indexofcontact(anywheresoftware.b4a.BA _ba,int _contactid) throws Exception{
fg.PhoneForOver40.mcode._kinfo _ki = null;
int _i = 0;
_ki = new fg.PhoneForOver40.mcode._kinfo();
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._starter._contactlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_ki = (fg.PhoneForOver40.mcode._kinfo)(mostCurrent._starter._contactlist.Get(_i));
if (_ki.contact_id==_contactid) { 
if (true) return _i;};
 }
};
if (true) return (int) (-1);
return 0;
}
/**
 * Maps a scale index to a factor from 1.0 to 2.5, sends it to Main's `SetLabelTextsize` and
 * returns it. Any index outside 0–6 leaves the factor at 0, and that 0 is still sent.
 */
public static float  _applytextscale(anywheresoftware.b4a.BA _ba,int _scaleindex) throws Exception{
float _scalefactor = 0f;
anywheresoftware.b4a.BA _targetba = null;
// map the selected scale index to a text scale factor
switch (_scaleindex) {
case 0: {
_scalefactor = (float) (1.0);
 break; }
case 1: {
_scalefactor = (float) (1.2);
 break; }
case 2: {
_scalefactor = (float) (1.4);
 break; }
case 3: {
_scalefactor = (float) (1.6);
 break; }
case 4: {
_scalefactor = (float) (1.8);
 break; }
case 5: {
_scalefactor = (float) (2.0);
 break; }
case 6: {
_scalefactor = (float) (2.5);
 break; }
}
;
// Uses the process-level BA when one is present and otherwise the given one.
_targetba = _ba.processBA != null ? _ba.processBA : _ba;
anywheresoftware.b4a.keywords.Common.CallSubNew2(_targetba,(Object)(mostCurrent._main.getObject()),"SetLabelTextsize",(Object)(_scalefactor));
if (true) return _scalefactor;
return 0f;
}
public static anywheresoftware.b4a.objects.drawable.GradientDrawable  _makegradientbackground(anywheresoftware.b4a.BA _ba,int _colorstart,int _colorend,int _cornerradius) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _colors = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colors = new int[]{_colorstart,_colorend};
// Fades from `_colorstart` on the left to `_colorend` on the right.
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_colors);
// The radius is passed through as a float with no dip conversion here.
_gd.setCornerRadius((float) (_cornerradius));
if (true) return _gd;
return null;
}
public static int  _getresponsiveheight(anywheresoftware.b4a.BA _ba) throws Exception{
int _height = 0;
float _dipheight = 0f;
_height = 0;
_dipheight = 0f;
// screen height in dip
_dipheight = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Scale);
// For example, a height of 1920 px at scale 3 gives 640 dip, which takes the 50 dip branch.
// Exactly 400 falls in the 32 dip band and exactly 720 in the 50 dip band. `DipToCurrent` converts
// the chosen dip value back to pixels.
if (_dipheight<=400) { 
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else if(_dipheight>400 && _dipheight<=720) { 
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else if(_dipheight>720) { 
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
if (true) return _height;
return 0;
}
public static fg.PhoneForOver40.mcode._kontakt  _reloadcontact(anywheresoftware.b4a.BA _ba,long _contactid) throws Exception{
// Deletes before adding so the list ends up with a single fresh entry for the id. The long id is
// narrowed to int to match the keys in the map.
_deletecontact(_ba,(int) (_contactid));
if (true) return _addcontactinfo(_ba,_contactid);
return null;
}
/**
 * Builds a two-state `ColorStateList` and applies it through AndroidX `ViewCompat`.
 */
public static String  _setbackgroundtint(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _c1,int _c2) throws Exception{
int[][] _states = null;
int[] _colors = null;
anywheresoftware.b4j.object.JavaObject _colorstatelist = null;
anywheresoftware.b4j.object.JavaObject _viewcompat = null;
_states = new int[(int) (2)][];
{
int d0 = _states.length;
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[(int) (1)];
}
}
;
// c1 tints the view while it has the focus, c2 while it is enabled
_states[(int) (0)][(int) (0)] = android.R.attr.state_focused;
_states[(int) (1)][(int) (0)] = android.R.attr.state_enabled;
_colors = new int[]{_c1,_c2};
_colorstatelist = new anywheresoftware.b4j.object.JavaObject();
_colorstatelist.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(_colors)});
_viewcompat = new anywheresoftware.b4j.object.JavaObject();
_viewcompat.InitializeStatic("androidx.core.view.ViewCompat");
_viewcompat.RunMethod("setBackgroundTintList",new Object[]{_v.getObject(),_colorstatelist.getObject()});
return "";
}
public static String  _deletecontact(anywheresoftware.b4a.BA _ba,int _contactid) throws Exception{
// Removes from both the summary list and the id map, so the two stay in step.
mostCurrent._starter._contactlist.RemoveAt(_indexofcontact(_ba,_contactid));
mostCurrent._starter._contactsbyid.Remove((Object)(_contactid));
return "";
}
/**
 * Collects the phone numbers the helper returns for this id, keeping their order and any
 * duplicates.
 */
public static anywheresoftware.b4a.objects.collections.List  _getnumbersforgroup(anywheresoftware.b4a.BA _ba,int _groupid) throws Exception{
anywheresoftware.b4a.objects.collections.List _rnr = null;
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
fg.PhoneForOver40.contactsutils._cuphone _cph = null;
_rnr = new anywheresoftware.b4a.objects.collections.List();
_rnr.Initialize();
group1 = mostCurrent._starter._contactshelper._getphones(_groupid);
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_cph = (fg.PhoneForOver40.contactsutils._cuphone)(group1.Get(index1));
// skip entries without a number
if ((_cph.Number).equals("") == false) { 
_rnr.Add((Object)(_cph.Number));
 };

index1++;
}
;
if (true) return _rnr;
return null;
}
}
