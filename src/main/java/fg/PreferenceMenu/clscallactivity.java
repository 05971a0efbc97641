/*
 * Builds one preference row that opens another activity: a panel with a title label and, when a
 * subtitle is given, a second label below it, which starts the stored target activity when
 * clicked. During _initialize the row adds itself to the helper's preference list under its
 * dependency key, and other modules later call statuschanged by name through callSub when that key
 * changes. statuschanged reads the key's boolean from the preference manager and enables or
 * disables the panel. For status-dependent rows it also opens the target activity, and
 * refreshtextcolors then tints the labels to match the enabled state.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clscallactivity  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance fills it with the class's subs, and later BA
     * objects reuse it instead of loading them again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PreferenceMenu.clscallactivity");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // class_globals runs on every call and resets all fields, so _initialize must call this
        // before it assigns anything or its assignments would be overwritten.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", fg.PreferenceMenu.clscallactivity.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
    public anywheresoftware.b4a.objects.LabelWrapper _titlelabel = null;
    public anywheresoftware.b4a.objects.LabelWrapper _subtitlelabel = null;
    public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _preferencemanager = null;
    public String _dependencykey = "";
    public boolean _statusdependent = false;
    /**
     * The activity that pnl_click starts; it holds a fresh Object until _initialize stores the
     * caller's value.
     */
    public Object _targetactivity = null;
    /**
     * True only while _initialize applies the starting status, so statuschanged can enable the
     * panel there without opening the activity.
     */
    public boolean _updatingstatus = false;
    public fg.PreferenceMenu.mallgemein _helper = null;
    public fg.PreferenceMenu.testactivity _testactivity = null;
    public String  _class_globals() throws Exception{
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_titlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_subtitlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_preferencemanager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_dependencykey = "";
_statusdependent = false;
_targetactivity = new Object();
_updatingstatus = false;
return "";
}
/**
 * Adds the label heights and a 5 dip gap. Example: title 40 px, subtitle 30 px and density 2 give
 * 40 + 30 + 10 = 80, and without a subtitle the result is 50.
 */
public int  _gettotalheight() throws Exception{
if (_subtitlelabel.IsInitialized()) { 
if (true) return (int) (_subtitlelabel.getHeight()+_titlelabel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 }else {
if (true) return (int) (_titlelabel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 };
return 0;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _title,String _subtitle,Object _targetactivity1,String _dependencykey1,boolean _statusdependent1) throws Exception{
innerInitialize(_ba);
fg.PreferenceMenu.mallgemein._preference _p = null;
_panel.Initialize(ba,"pnl");
_targetactivity = _targetactivity1;
_titlelabel = _helper.createEventLabel(ba,_title,"");
// With an empty subtitle the label keeps the uninitialized wrapper from class_globals, and the
// IsInitialized checks in this class use that to detect a row without a subtitle.
if (_subtitle.length()>0) { 
_subtitlelabel = _helper.createTextLabel(ba,_subtitle);
 };
_dependencykey = _dependencykey1;
_statusdependent = _statusdependent1;
 // register this row so it is notified when its dependency key changes
_p = new fg.PreferenceMenu.mallgemein._preference();
_p.Initialize();
_p.cls = this;
_p.DipendencyKey = _dependencykey1;
_helper.preferenceList.Add((Object)(_p));
// The title runs from 10 dip to the screen width minus 10 dip at the top, and the subtitle is
// placed directly below it at the title's height.
_panel.AddView((android.view.View)(_titlelabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),_helper.screenWidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_helper.iconSize);
if (_subtitlelabel.IsInitialized()) { 
_panel.AddView((android.view.View)(_subtitlelabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_titlelabel.getHeight(),_helper.screenWidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_helper.smallIconSize);
// Replaces the starting smallIconSize height with the height measured for the actual text, so a
// longer subtitle gets more room.
_subtitlelabel.setHeight((int) (_helper.measureLabelHeight(ba,_subtitlelabel,_subtitlelabel.getText())));
 };
_refreshtextcolors();
 // suppresses opening the target activity while the initial status is applied
_updatingstatus = anywheresoftware.b4a.keywords.Common.True;
// Rows without a dependency key skip this and keep the panel's current enabled state.
if (_dependencykey.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_statuschanged();
 };
_updatingstatus = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _pnl_click() throws Exception{
// Reached from statuschanged as well as from a click on the panel.
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_targetactivity);
return "";
}
public String  _setpanelenabled(boolean _enabled) throws Exception{
_panel.setEnabled(_enabled);
return "";
}
public String  _refreshtextcolors() throws Exception{
int _color = 0;
_color = 0;
_color = (int) (_helper.tintColor(ba,_titlelabel.getTextColor(),_panel.getEnabled()));
_titlelabel.setTextColor(_color);
if ((_subtitlelabel.IsInitialized())) { 
_subtitlelabel.setTextColor(_color);
 };
return "";
}
public String  _statuschanged() throws Exception{
// Both branches enable the panel exactly when the stored boolean is true. Status-dependent rows
// also open the target activity at that moment, except while _initialize is running.
if (_statusdependent) { 
if (_preferencemanager.GetBoolean(_dependencykey)) { 
_panel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.Not(_updatingstatus)) { 
_pnl_click();
 };
 }else {
_panel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if (_preferencemanager.GetBoolean(_dependencykey)) { 
_panel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_panel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
_refreshtextcolors();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender for the called sub, then handles only STATUSCHANGED, and any other name
// returns SubNotFound.
BA.senderHolder.set(sender);
 // subs called by name from other modules
return BA.fastSubCompare(sub, "STATUSCHANGED") ? _statuschanged() : BA.SubDelegator.SubNotFound;
}
}
