package fg.PhoneForOver40;

import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.keywords.Common;

/**
 * The app's settings, opened from main's toolbar: the contacts' name order and the text size.
 */
public class mpreferencemenu extends B4AActivity {
    static mpreferencemenu mostCurrent;

    public static Class<?> getObject() {
        return mpreferencemenu.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mostCurrent = this;
        super.onCreate(savedInstanceState);
    }
public Common __c = null;
public static anywheresoftware.b4a.objects.collections.List _textsizes = null;
public clstoolbar _toolbar1 = null;
public fg.PreferenceMenu.clspreferencescreen _screen = null;
public static String  _process_globals() throws Exception{
// the text size steps, in the order of mcode._applytextscale
_textsizes = Common.ArrayToList(new String[]{"100%","120%","140%","160%","180%","200%","250%"});
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
fg.PreferenceMenu.clspreferencecategory _contacts = null;
fg.PreferenceMenu.clspreferencecategory _display = null;
clslanguage _lang = starter._languagehelper;
mostCurrent._activity.LoadLayout("frmPreferenceMenu",mostCurrent.activityBA);
mostCurrent._toolbar1._settitle(_lang._translate("title_settings"));
mostCurrent._toolbar1._setindicator(mostCurrent._toolbar1._getindicator_back());
_contacts = new fg.PreferenceMenu.clspreferencecategory();
_contacts._initialize(mostCurrent.activityBA,_lang._translate("cat_contacts"));
_contacts._addcheckbox("cbxSort",_lang._translate("cbx_sort"),"","",Common.False,"","",Common.False);
mostCurrent._screen._addcategory(_contacts);
_display = new fg.PreferenceMenu.clspreferencecategory();
_display._initialize(mostCurrent.activityBA,_lang._translate("cat_display"));
_display._addlist("lstTextSize",_lang._translate("lst_textsize"),"","","","",Common.False,_textsizes);
mostCurrent._screen._addcategory(_display);
return "";
}
public static String  _toolbar1_navigationitemclick() throws Exception{
mostCurrent.finish();
return "";
}
}
