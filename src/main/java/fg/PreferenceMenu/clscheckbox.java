/*
 * Builds one checkbox preference row: a title, a subtitle that shows the checked or unchecked
 * text, and a checkbox at the right edge. _initialize reads the checked state from the preference
 * manager under the row's key. Each change of the box writes the state back and asks the helper to
 * notify the rows that depend on that key. A click anywhere on the panel toggles the box and so
 * reaches the same change handler. The row also adds itself with its dependency key to the
 * helper's preference list, and statuschanged, called by name through callSub, enables or disables
 * the row from the dependency's stored boolean or string.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clscheckbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances; it is filled once from the first instance's class and reused by
     * later BA objects.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PreferenceMenu.clscheckbox");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // class_globals runs on every call and resets all fields, so _initialize calls
        // innerInitialize before it sets anything.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", fg.PreferenceMenu.clscheckbox.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
    public anywheresoftware.b4a.objects.LabelWrapper _titlelabel = null;
    public anywheresoftware.b4a.objects.LabelWrapper _subtitlelabel = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox = null;
    /**
     * Subtitle texts for the two states; the longer of them also sets the subtitle's height.
     */
    public String _checkedtext = "";
    public String _uncheckedtext = "";
    /**
     * The preference key under which the checkbox state is stored as a boolean.
     */
    public String _key = "";
    public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _preferencemanager = null;
    public String _dependencykey = "";
    public String _requiredvalue = "";
    public boolean _requiredinverted = false;
    public fg.PreferenceMenu.mallgemein _helper = null;
    public fg.PreferenceMenu.testactivity _testactivity = null;
    /**
     * Raised for the box created with the CheckBox event prefix, including the toggles made by
     * pnl_click. The value is saved before dependents are notified, so rows that read the
     * preference manager in their statuschanged see the new state.
     */
    public String  _checkbox_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_subtitlelabel.setText(BA.ObjectToCharSequence(_checkedtext));
 }else {
_subtitlelabel.setText(BA.ObjectToCharSequence(_uncheckedtext));
 };
_preferencemanager.SetBoolean(_key,_checked);
_helper.notifyDependents(ba,_key);
return "";
}
public String  _class_globals() throws Exception{
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_titlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_subtitlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_checkbox = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_checkedtext = "";
_uncheckedtext = "";
_key = "";
_preferencemanager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_dependencykey = "";
_requiredvalue = "";
_requiredinverted = false;
return "";
}
/**
 * Both labels always exist in this row, so the height is title plus subtitle plus a 5 dip gap; for
 * title 40 px, subtitle 30 px and density 2 that gives 80.
 */
public int  _gettotalheight() throws Exception{
if (true) return (int) (_titlelabel.getHeight()+_subtitlelabel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
return 0;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _key1,String _title,String _checkedtext1,String _uncheckedtext1,boolean _defaultvalue,String _dependencykey1,String _requiredvalue1,boolean _requiredinverted1) throws Exception{
innerInitialize(_ba);
fg.PreferenceMenu.mallgemein._preference _p = null;
_panel.Initialize(ba,"pnl");
_titlelabel = _helper.createEventLabel(ba,_title,"");
_subtitlelabel = _helper.createTextLabel(ba,"");
_checkbox = _helper.createCheckBox(ba,"CheckBox");
_checkbox.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_key = _key1;
_checkedtext = _checkedtext1;
_uncheckedtext = _uncheckedtext1;
// The starting check state comes from the value stored under the key.
_checkbox.setChecked(_preferencemanager.GetBoolean(_key1));
_dependencykey = _dependencykey1;
_requiredvalue = _requiredvalue1;
_requiredinverted = _requiredinverted1;
 // register this row so it is notified when its dependency key changes
_p = new fg.PreferenceMenu.mallgemein._preference();
_p.Initialize();
_p.cls = this;
_p.DipendencyKey = _dependencykey1;
_helper.preferenceList.Add((Object)(_p));
// The subtitle text is chosen here from the restored state, and after that the change handler
// keeps it in step.
if (_checkbox.getChecked()) { 
_subtitlelabel.setText(BA.ObjectToCharSequence(_checkedtext));
 }else {
_subtitlelabel.setText(BA.ObjectToCharSequence(_uncheckedtext));
 };
// Title and subtitle end 50 dip before the screen edge, which leaves room for the checkbox column.
_panel.AddView((android.view.View)(_titlelabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),_helper.screenWidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_helper.iconSize);
_panel.AddView((android.view.View)(_subtitlelabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_titlelabel.getHeight(),_helper.screenWidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_helper.smallIconSize);
 // checkbox at the right edge, vertically centered in the row
_panel.AddView((android.view.View)(_checkbox.getObject()),_helper.screenWidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) ((_helper.rowHeight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_refreshtextcolors();
// Only rows with a dependency key evaluate their status; the others keep the enabled state the
// panel starts with.
if (_dependencykey1.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_statuschanged();
 };
 // size the subtitle for the longer of the two texts
if (_checkedtext.length()>_uncheckedtext.length()) { 
_subtitlelabel.setHeight((int) (_helper.measureLabelHeight(ba,_subtitlelabel,_checkedtext)));
 }else {
_subtitlelabel.setHeight((int) (_helper.measureLabelHeight(ba,_subtitlelabel,_uncheckedtext)));
 };
return "";
}
public String  _pnl_click() throws Exception{
// Toggling the box fires its change listener, so saving and notifying stay in one handler.
_checkbox.setChecked(anywheresoftware.b4a.keywords.Common.Not(_checkbox.getChecked()));
return "";
}
public String  _refreshtextcolors() throws Exception{
int _color = 0;
_color = 0;
_color = (int) (_helper.tintColor(ba,_titlelabel.getTextColor(),_panel.getEnabled()));
_titlelabel.setTextColor(_color);
_subtitlelabel.setTextColor(_color);
// The checkbox follows the panel's enabled state, so a disabled row also blocks taps on the box
// itself.
_checkbox.setEnabled(_panel.getEnabled());
return "";
}
public String  _statuschanged() throws Exception{
// An empty required value treats the dependency as a boolean. Otherwise the stored string is
// compared: with requiredinverted false the row is enabled when it equals requiredvalue, with it
// true when it differs. For requiredvalue "a", stored "a" and requiredinverted false, the row is
// enabled.
if (_requiredvalue.equals("")) { 
if (_preferencemanager.GetBoolean(_dependencykey)) { 
_panel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_panel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// Comparing two booleans with != acts as exclusive or. Example: stored "b", requiredvalue "a" and
// requiredinverted true give false != true, so the row is enabled.
if ((_requiredvalue.equals(_preferencemanager.GetString(_dependencykey)))!=_requiredinverted) { 
_panel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_panel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
// Colors and the checkbox's enabled state are refreshed after every status change.
_refreshtextcolors();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Sets the sender, then answers only STATUSCHANGED, and other names return SubNotFound.
BA.senderHolder.set(sender);
 // subs called by name from other modules
return BA.fastSubCompare(sub, "STATUSCHANGED") ? _statuschanged() : BA.SubDelegator.SubNotFound;
}
}
