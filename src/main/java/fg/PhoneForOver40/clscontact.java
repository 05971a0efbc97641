/*
 * Holds one contact's data: position, id, name fields, phone, email, address and photo. Calling
 * _initialize resets every field through _class_globals, setting the strings to empty, the numbers
 * to zero and the photo to a new, empty bitmap wrapper.
 */
package fg.PhoneForOver40;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clscontact extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared across all instances, so reflection loads the sub table only for the first one
     * constructed.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call. Later calls still rerun _class_globals and so
        // wipe any fields already set.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PhoneForOver40.clscontact");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", fg.PhoneForOver40.clscontact.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _position = 0;
public int _id = 0;
public String _displayname = "";
public String _familyname = "";
public String _name = "";
public String _phone = "";
public String _email = "";
public String _address = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _photo = null;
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
_position = 0;
_id = 0;
_displayname = "";
_familyname = "";
_name = "";
_phone = "";
_email = "";
_address = "";
// A new wrapper is created, so the photo field is never null after initialization, though no
// bitmap has been loaded into it yet.
_photo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Only records the sender; every sub name gets SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
