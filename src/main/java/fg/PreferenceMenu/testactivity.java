package fg.PreferenceMenu;

import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.keywords.Common;

/**
 * The library's example: one screen with one row of each kind, a row that depends on the checkbox
 * and one that depends on the list's value.
 */
public class testactivity extends B4AActivity {
    static testactivity mostCurrent;

    public static Class<?> getObject() {
        return testactivity.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mostCurrent = this;
        super.onCreate(savedInstanceState);
    }
public Common __c = null;
public fg.PhoneForOver40.clstoolbar _toolbar1 = null;
public clspreferencescreen _screen = null;
public clspreferencecategory _category = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _items = Common.ArrayToList(new String[]{"One","Two","Three"});
mostCurrent._activity.LoadLayout("frmPreferenceMenu",mostCurrent.activityBA);
mostCurrent._toolbar1._settitle("Preference menu");
mostCurrent._category = new clspreferencecategory();
mostCurrent._category._initialize(mostCurrent.activityBA,"Example");
mostCurrent._category._addcheckbox("chk","Checkbox","On","Off",Common.False,"","",Common.False);
mostCurrent._category._addlist("lst","List","","","","",Common.False,_items);
mostCurrent._category._addradiobuttons("rad","Radio buttons","Two","","",Common.False,_items);
mostCurrent._category._addseekbar("seek","Seek bar","","20",10,100,"","",Common.False);
// depends on the list: enabled while its value is "Two"
mostCurrent._category._addedittext("txt","Edit text","","Your name","lst","Two",Common.False);
mostCurrent._category._addpasswordfield("pwd","Password","","","","",Common.False);
// depends on the checkbox: enabled while it is checked
mostCurrent._category._addlabel("Label","Shown while the checkbox is on","chk","",Common.False);
mostCurrent._category._addscrollview("scv","Scroll-view list","","","","",Common.False,_items);
mostCurrent._category._addcallactivity("Call activity","Opens the display settings",new android.content.Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS),"",Common.False);
mostCurrent._screen._addcategory(mostCurrent._category);
return "";
}
}
