/*
 * Builds one preference row for choosing a value from a list of options, storing the chosen string
 * in the preference manager under _key. _initialize must run first: it resets all fields through
 * innerInitialize and then builds the panel, the labels and an icon. It also registers a
 * _preference record holding this object and its dependency key in mallgemein.preferenceList. A
 * tap reaches _list_click, which saves the choice and calls mallgemein.notifyDependents.
 * _statuschanged, reachable by name through callSub, enables or disables the row from another
 * key's stored value and then recolors it through _updatecolors.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clslist extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share one sub table, loaded by the first instance that finds it
     * null.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created once per instance; later calls only rerun the globals reset
        // below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PreferenceMenu.clslist");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, so every field returns to its default before
        // _initialize fills it.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", fg.PreferenceMenu.clslist.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _valuelabel = null;
public anywheresoftware.b4a.objects.collections.List _options = null;
public anywheresoftware.b4a.objects.LabelWrapper _iconlabel = null;
public String _key = "";
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _preferences = null;
public String _dependencykey = "";
public String _dependencyvalue = "";
public boolean _dependencynegated = false;
public fg.PreferenceMenu.mallgemein _mallgemein = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
public String  _class_globals() throws Exception{
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_titlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_valuelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_options = new anywheresoftware.b4a.objects.collections.List();
_iconlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_key = "";
_preferences = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_dependencykey = "";
_dependencyvalue = "";
_dependencynegated = false;
return "";
}
// Enables the row depending on the value stored under the dependency key
public String  _statuschanged() throws Exception{
		// An empty dependency value means a boolean dependency: the row is enabled only while the
		// stored boolean is true.
		if (_dependencyvalue.equals("")) {
			if (_preferences.GetBoolean(_dependencykey)==true) {
				_panel.setEnabled(__c.True);
			}
			else
				_panel.setEnabled(__c.False);
		}
		else {
			// A string match XOR the negation flag. With value "A" and stored "A", the row is
			// enabled if not negated and disabled if negated.
			if (_dependencyvalue.equals(_preferences.GetString(_dependencykey))!=_dependencynegated) {
				_panel.setEnabled(__c.True);
			}
			else
				_panel.setEnabled(__c.False);
		}
// Tint depends on the enabled state, so colors must be refreshed after every change.
_updatecolors();
		return "";
	}
// Copies the list, converting every item to a string
public anywheresoftware.b4a.objects.collections.List  _copylist(anywheresoftware.b4a.objects.collections.List _source) throws Exception{
anywheresoftware.b4a.objects.collections.List _result = null;
int _i = 0;
_result = new anywheresoftware.b4a.objects.collections.List();
_result.Initialize();
{
final int step4 = 1;
// For an empty source the limit is -1, the loop never runs and an empty list is returned.
final int limit4 = (int) (_source.getSize()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
_result.Add(BA.ObjectToString(_source.Get(_i)));
 }
};
return _result;
}
public int  _getheight() throws Exception{
// The value label's height is only measured at the end of _initialize, so this is meaningful only
// after that call.
return (int) (_titlelabel.getHeight()+_valuelabel.getHeight()+__c.DipToCurrent((int) (5)));
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _key,String _title,String _icon,String _subtitle,String _dependencykey,String _dependencyvalue,boolean _dependencynegated,anywheresoftware.b4a.objects.collections.List _options1) throws Exception{
innerInitialize(_ba);
fg.PreferenceMenu.mallgemein._preference _p = null;
// The "List" event prefix is what routes taps on the panel to _list_click.
_panel.Initialize(ba,"List");
_panel.setColor(__c.Colors.Transparent);
_options.Initialize();
_iconlabel.Initialize(ba,"");
_iconlabel.setGravity(__c.Gravity.CENTER);
_iconlabel.setTypeface(__c.Typeface.getFONTAWESOME());
_iconlabel.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf01a))));
_iconlabel.setTextSize((float) (32));
// Replaces the list initialized above. The copy holds strings only, so IndexOf against the label's
// text in _list_click can match.
_options = _copylist(_options1);
this._key = _key;
_titlelabel = _mallgemein.createEventLabel(ba,_title,"");
// Requires at least one option; the first option is the initial text, overridden below by a
// non-empty subtitle and then by a non-empty stored value.
_valuelabel = _mallgemein.createTextLabel(ba,BA.ObjectToString(_options.Get((int) (0))));
this._dependencykey = _dependencykey;
this._dependencyvalue = _dependencyvalue;
this._dependencynegated = _dependencynegated;
_p = new fg.PreferenceMenu.mallgemein._preference();
_p.Initialize();
_p.cls = this;
_p.DipendencyKey = _dependencykey;
_mallgemein.preferenceList.Add((Object)(_p));
if (_subtitle.equals("")==__c.False) { 
_valuelabel.setText(BA.ObjectToCharSequence(_subtitle));
 };
if (_preferences.GetString(_key).equals("")==__c.False) { 
_valuelabel.setText(BA.ObjectToCharSequence(_preferences.GetString(_key)));
 };
// Title and value share the width left of a 50dip strip. The 42dip icon sits in that strip,
// centered vertically in rowHeight at (rowHeight - 42dip) / 2.
_panel.AddView((android.view.View)(_titlelabel.getObject()),__c.DipToCurrent((int) (10)),(int) (0),(int) (_mallgemein.screenWidth-__c.DipToCurrent((int) (50))),_mallgemein.iconSize);
_panel.AddView((android.view.View)(_valuelabel.getObject()),__c.DipToCurrent((int) (10)),_titlelabel.getHeight(),(int) (_mallgemein.screenWidth-__c.DipToCurrent((int) (50))),_mallgemein.smallIconSize);
_panel.AddView((android.view.View)(_iconlabel.getObject()),(int) (_mallgemein.screenWidth-__c.DipToCurrent((int) (50))),(int) ((_mallgemein.rowHeight-__c.DipToCurrent((int) (42)))/(double)2),__c.DipToCurrent((int) (42)),__c.DipToCurrent((int) (42)));
_updatecolors();
// Dependency state is evaluated only when a dependency key was given; otherwise the row stays
// enabled.
if (_dependencykey.equals("")==__c.False) { 
_statuschanged();
 };
// The label is measured for whichever text is longer. For subtitle "Pick one" and nothing stored,
// the subtitle is measured.
if (_subtitle.length()>_preferences.GetString(_key).length()) { 
_valuelabel.setHeight(_mallgemein.measureLabelHeight(ba,_valuelabel,_subtitle));
 }else {
_valuelabel.setHeight(_mallgemein.measureLabelHeight(ba,_valuelabel,_preferences.GetString(_key)));
 };
return "";
}
public String  _list_click() throws Exception{
int _sel = 0;
// The current value's index preselects the dialog entry; results below 0 mean nothing was chosen
// and nothing changes.
_sel = __c.InputList(_options,BA.ObjectToCharSequence(_titlelabel.getText()),_options.IndexOf((Object)(_valuelabel.getText())),ba);
if (_sel>-1) { 
_valuelabel.setText(BA.ObjectToCharSequence(_options.Get(_sel)));
_preferences.SetString(_key,_valuelabel.getText());
// Called after storing so that dependent rows read the new value.
_mallgemein.notifyDependents(ba,_key);
 };
return "";
}
public String  _updatecolors() throws Exception{
int _color = 0;
// One color, derived from the title's current color and the panel's enabled state, is applied to
// all three labels.
_color = _mallgemein.tintColor(ba,_titlelabel.getTextColor(),_panel.getEnabled());
_titlelabel.setTextColor(_color);
_valuelabel.setTextColor(_color);
_iconlabel.setTextColor(_color);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// STATUSCHANGED is the only sub this class answers by name.
return BA.fastSubCompare(sub, "STATUSCHANGED") ? _statuschanged() : BA.SubDelegator.SubNotFound;
}
}
