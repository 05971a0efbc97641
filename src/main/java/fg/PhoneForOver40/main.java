package fg.PhoneForOver40;

import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * The launcher activity: the contact list with big rows, the toolbar and the splash panel shown
 * while the starter service reads the contacts.
 */
public class main extends B4AActivity {
    static main mostCurrent;
    static boolean processGlobalsRun;

    public static Class<?> getObject() {
        return main.class;
    }

    /** Runs the _process_globals of every module once per process. */
    public static void initializeProcessGlobals() {
        if (processGlobalsRun) return;
        processGlobalsRun = true;
        try {
            main._process_globals();
            starter._process_globals();
            mcode._process_globals();
            mbbl._process_globals();
            mpreferencemenu._process_globals();
            fg.PreferenceMenu.mallgemein._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mostCurrent = this;
        initializeProcessGlobals();
        super.onCreate(savedInstanceState);
    }
public Common __c = null;
public static float _basetextsize = 0f;
public static float _textscale = 0f;
public clstoolbar _toolbar1 = null;
public b4a.example3.customlistview _lvsort = null;
public PanelWrapper _pnlspashscreen = null;
public static String  _process_globals() throws Exception{
_basetextsize = (float) (24);
_textscale = (float) (1);
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmMain",mostCurrent.activityBA);
mostCurrent._toolbar1._settitle(starter._languagehelper._translate("title_main"));
mostCurrent._toolbar1._setindicator(mostCurrent._toolbar1._getindicator_menu());
starter._permissions.CheckAndRequest(mostCurrent.activityBA,starter._permissions.PERMISSION_READ_CONTACTS);
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
// only with the permission granted, the starter reads the contacts once this activity runs, then
// calls back ShowAllContactFromService
if (_result) Common.CallSubDelayed(mostCurrent.activityBA,starter.getObject(),"Start_ContactTrhead");
return "";
}
public static String  _activity_resume() throws Exception{
mcode._applytextscale(mostCurrent.activityBA,(int) (Common.Max(0,mpreferencemenu._textsizes.IndexOf((Object)(starter._preferences.GetString("lstTextSize"))))));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _startspashscreen() throws Exception{
mostCurrent._pnlspashscreen.setVisible(Common.True);
return "";
}
public static String  _showallcontactfromservice() throws Exception{
int _i = 0;
fg.PhoneForOver40.mcode._kinfo _ki = null;
PanelWrapper _pnl = null;
LabelWrapper _lbl = null;
clsclvaddon _addon = null;
mostCurrent._pnlspashscreen.setVisible(Common.False);
mostCurrent._lvsort._clear();
for (_i = 0; _i <= starter._contactlist.getSize()-1; _i++) {
_ki = (fg.PhoneForOver40.mcode._kinfo)(starter._contactlist.Get(_i));
_pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.setColor(Common.Colors.White);
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._activity.getWidth(),Common.DipToCurrent((int) (70)));
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(_ki.DisplayName));
_lbl.setTextColor(Common.Colors.Black);
_lbl.setGravity(Common.Gravity.CENTER_VERTICAL+Common.Gravity.LEFT);
_lbl.setTextSize((float) (_basetextsize*_textscale));
_pnl.AddView((android.view.View)(_lbl.getObject()),Common.DipToCurrent((int) (10)),(int) (0),(int) (_pnl.getWidth()-Common.DipToCurrent((int) (20))),_pnl.getHeight());
mostCurrent._lvsort._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnl.getObject()),(Object)(_ki.contact_id));
}
_addon = new clsclvaddon();
_addon._initialize(mostCurrent.activityBA,mostCurrent._lvsort);
_addon._setmargin(Common.DipToCurrent((int) (5)));
_addon._setelevation(Common.DipToCurrent((int) (4)));
_addon._applyitemstyles();
return "";
}
/**
 * Sets each row's label to the base text size times the factor; rows added later take it too.
 */
public static String  _setlabeltextsize(float _factor) throws Exception{
int _i = 0;
LabelWrapper _lbl = null;
_textscale = _factor;
for (_i = 0; _i <= mostCurrent._lvsort._getsize()-1; _i++) {
_lbl = new LabelWrapper();
_lbl.setObject((android.widget.TextView)(((android.view.ViewGroup) mostCurrent._lvsort._getrawlistitem(_i).Panel.getObject()).getChildAt(0)));
_lbl.setTextSize((float) (_basetextsize*_factor));
}
return "";
}
public static String  _toolbar1_navigationitemclick() throws Exception{
Common.StartActivity(mostCurrent.activityBA,mpreferencemenu.getObject());
return "";
}
public static void  _getownedproducts() throws Exception{
ResumableSub_GetOwnedProducts rsub = new ResumableSub_GetOwnedProducts();
rsub.resume(starter.processBA, null);
}
/**
 * Asks the billing service for the owned products; the licence is valid only when one of the
 * starter's products is among them.
 */
public static class ResumableSub_GetOwnedProducts extends BA.ResumableSub {
anywheresoftware.b4a.objects.collections.Map _purchases = null;
@Override
public void resume(BA ba, Object[] result) throws Exception{
if (state == 0) {
state = 1;
starter._billingmanager.GetOwnedProducts();
Common.WaitFor("billmanager_ownedproducts", ba, this, null);
return;
}
_purchases = (anywheresoftware.b4a.objects.collections.Map) result[1];
if ((Boolean) result[0] && (_purchases.ContainsKey(starter._product_noad) || _purchases.ContainsKey(starter._product_1year) || _purchases.ContainsKey(starter._product_1month) || _purchases.ContainsKey(starter._product_test1))) {
starter._preferences.SetBoolean("IsLicensevalid",Common.True);
}
}
}
}
