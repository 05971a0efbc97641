/*
 * Shows one single-choice preference as a title label above radio buttons laid out two per row,
 * storing the chosen button's text as a string preference. _initialize registers the control in
 * the shared helper.preferenceList with its dependency key, picks the starting value, lays out the
 * buttons and, when a dependency key is given, evaluates it at once. Checking a button stores its
 * text and notifies dependents of this key. _statuschanged, reachable by name through callSub as
 * STATUSCHANGED, enables or disables the panel from another preference, and _updateenabledstate
 * carries that state to the label color and each button.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsradiobutton extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String,Method> htSubs;
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "fg.PreferenceMenu.clsradiobutton");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba))
			this.getClass().getMethod("_class_globals", fg.PreferenceMenu.clsradiobutton.class).invoke(this, new Object[] {null});
		else
			this.ba.raiseEvent2(null, true, "class_globals", false);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _label = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
public String _preferencekey = "";
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _preferencemanager = null;
public String _dependencykey = "";
public String _dependencyvalue = "";
public boolean _dependencyinverted = false;
public int _rowoffset = 0;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper[] _radiobuttons = null;
public String _selectedvalue = "";
public int _rowheight = 0;
public fg.PreferenceMenu.mallgemein _helper = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
public String  _class_globals() throws Exception{
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_preferencekey = "";
_preferencemanager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_dependencykey = "";
_dependencyvalue = "";
_dependencyinverted = false;
_rowoffset = 0;
// The array is empty until _initialize sizes it to the item count.
_radiobuttons = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper[(int) (0)];
{
int d0 = _radiobuttons.length;
for (int i0 = 0;i0 < d0;i0++) {
_radiobuttons[i0] = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
}
}
;
_selectedvalue = "";
// Each row of buttons is 45 dip high.
_rowheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45));
return "";
}
/**
 * Each element is converted to a String so IndexOf with the stored string value can match; an
 * Integer 5 item, for example, becomes "5". An empty source gives an empty list.
 */
public anywheresoftware.b4a.objects.collections.List  _copylist(anywheresoftware.b4a.objects.collections.List _source) throws Exception{
anywheresoftware.b4a.objects.collections.List _dest = null;
int _i = 0;
_dest = new anywheresoftware.b4a.objects.collections.List();
_dest.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_source.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_dest.Add((Object)(BA.ObjectToString(_source.Get(_i))));
 }
};
return _dest;
}
/**
 * Example: 5 items fill 3 rows and _rowoffset ends at 2 row heights, so the total is label height
 * + 3 × 45 dip + a 5 dip bottom margin.
 */
public int  _gettotalheight() throws Exception{
return (int) (_label.getHeight()+_rowoffset+_rowheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _key,String _title,String _defaultvalue,String _dependencykey1,String _dependencyvalue1,boolean _dependencyinverted1,anywheresoftware.b4a.objects.collections.List _itemslist) throws Exception{
// Must run first, since the class-globals step resets _rowoffset, _radiobuttons and the other
// fields.
innerInitialize(_ba);
fg.PreferenceMenu.mallgemein._preference _pre = null;
int _i = 0;
int _column = 0;
_panel.Initialize(ba,"");
_items.Initialize();
// Precondition: _itemslist needs at least one entry, because the fallback below checks button 0.
_radiobuttons = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper[_itemslist.getSize()];
{
int d0 = _radiobuttons.length;
for (int i0 = 0;i0 < d0;i0++) {
_radiobuttons[i0] = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
}
}
;
_items = _copylist(_itemslist);
_preferencekey = _key;
_label = _helper.createEventLabel(ba,_title,"");
_dependencykey = _dependencykey1;
_dependencyvalue = _dependencyvalue1;
_dependencyinverted = _dependencyinverted1;
_pre = new fg.PreferenceMenu.mallgemein._preference();
_pre.Initialize();
_pre.cls = this;
_pre.DipendencyKey = _dependencykey1;
_helper.preferenceList.Add((Object)(_pre));
// The starting value is the stored value if it is non-empty, else the default if that is
// non-empty, else "".
if ((_defaultvalue).equals("") == false) { 
_selectedvalue = _defaultvalue;
 };
// a stored value takes precedence over the default
if ((_preferencemanager.GetString(_key)).equals("") == false) { 
_selectedvalue = _preferencemanager.GetString(_key);
 };
// The label leaves 50 dip of the screen width free; its height is the helper's icon size, which
// also sets where the first row of buttons starts.
_panel.AddView((android.view.View)(_label.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (_helper.screenWidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),_helper.iconSize);
// the buttons are laid out in two columns
{
final int step27 = 1;
final int limit27 = (int) (_items.getSize()-1);
for (_i = (int) (0) ; (step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27); _i = ((int)(0 + _i + step27)) ) {
_radiobuttons[_i].Initialize(ba,"rbtn");
_radiobuttons[_i].setText(BA.ObjectToCharSequence(_items.Get(_i)));
// _column is 0 or 1. A new row starts at every even index after the first.
_column = (int) (_i%2);
// With 4 items, indices 0 and 1 share row 0, index 2 starts row 1 and adds one row height to
// _rowoffset, and index 3 joins it.
if (_i>0 && _column==0) { 
_rowoffset = (int) (_rowoffset+_rowheight);};
// Column 1 starts at half the screen width plus 10 dip, and each button is half the width less 10
// dip; with a 720 px screen and 10 dip = 10 px, x is 10 or 370 and the width is 350.
_panel.AddView((android.view.View)(_radiobuttons[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+(_column*_helper.screenWidth/2.0)),(int) (_label.getHeight()+_rowoffset),(int) (_helper.screenWidth/2.0-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_rowheight);
 }
};
// Runs before the dependency check so the label tint and buttons match the panel's current enabled
// state even when there is no dependency.
_updateenabledstate();
if ((_dependencykey1).equals("") == false) { 
_statuschanged();
 };
// A value that is not among the items, including "", checks the first button instead.
if (_items.IndexOf((Object)(_selectedvalue))>-1) { 
_radiobuttons[_items.IndexOf((Object)(_selectedvalue))].setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
_radiobuttons[(int) (0)].setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Only the newly checked button writes its text as the value and notifies dependents of this key;
 * the uncheck event of the previous button is ignored.
 */
public String  _rbtn_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb = null;
_rb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
// All buttons share the event prefix "rbtn", so the sender tells which one changed.
_rb.setObject((android.widget.RadioButton)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (_checked) { 
_preferencemanager.SetString(_preferencekey,_rb.getText());
_helper.notifyDependents(ba,_preferencekey);
 };
return "";
}
/**
 * With an empty _dependencyvalue, the panel follows the boolean stored under _dependencykey, and
 * _dependencyinverted plays no part. Otherwise, with _dependencyinverted false the panel is
 * enabled when the stored string matches _dependencyvalue, and with it true only when they
 * differ.
 */
public String  _statuschanged() throws Exception{
// without a dependency value the dependency key is read as a boolean preference
if ((_dependencyvalue).equals("")) { 
if (_preferencemanager.GetBoolean(_dependencykey)) { 
_panel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_panel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else if ((_dependencyvalue.equals(_preferencemanager.GetString(_dependencykey))!=_dependencyinverted)) { 
_panel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_panel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
// Android's setEnabled on a panel does not pass down to its children, so the label and buttons are
// updated separately.
_updateenabledstate();
return "";
}
public String  _updateenabledstate() throws Exception{
int _color = 0;
int _i = 0;
// The label's current text color is tinted according to the panel's enabled flag.
_color = _helper.tintColor(ba,_label.getTextColor(),_panel.getEnabled());
_label.setTextColor(_color);
{
final int step2 = 1;
final int limit2 = (int) (_radiobuttons.length-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_radiobuttons[_i].setEnabled(_panel.getEnabled());
 }
};
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Gives STATUSCHANGED a direct path to _statuschanged by name; any other name is reported as not
// found.
return BA.fastSubCompare(sub, "STATUSCHANGED") ? _statuschanged() : BA.SubDelegator.SubNotFound;
}
}
