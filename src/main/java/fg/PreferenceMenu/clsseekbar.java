/*
 * A seekbar preference row: a panel holding a title label, an optional subtitle, a value label and
 * a seekbar, with its number stored as a string under _key in PreferenceManager. _initialize
 * builds the views through the shared _helper, restores any stored value, lays them out, and adds
 * itself with its dependency key to the helper's preference list. Moving the thumb writes the
 * value back and asks the helper to notify dependents of _key. _statuschanged enables or disables
 * the panel from another preference, and _updateappearance then tints the labels and enables or
 * disables the seekbar to match.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsseekbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Static, so all instances share one sub table, loaded when the first instance initializes.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public PanelWrapper _panel = null;
	public LabelWrapper _titlelabel = null;
	public LabelWrapper _subtitlelabel = null;
	public LabelWrapper _valuelabel = null;
	public String _key = "";
	public SeekBarWrapper _seekbar = null;
	public int _defaultvalue = 0;
	public PreferenceManager _preferences = null;
	public String _dependencykey = "";
	public String _dependencyvalue = "";
	public boolean _dependencyinverted = false;
	public mallgemein _helper = null;
	public testactivity _testactivity = null;

private void innerInitialize(BA ba) throws Exception {
      if (this.ba == null) {
          this.ba = new BA(ba, this, htSubs, "fg.PreferenceMenu.clsseekbar");

          if (htSubs == null) {
              this.ba.loadHtSubs(this.getClass());
              htSubs = this.ba.htSubs;
          }
          
      }
      // In shell mode _class_globals is invoked by reflection, otherwise it is raised as an event;
      // either way the view fields are reset before _initialize fills them.
      if (BA.isShellModeRuntimeCheck(this.ba))
			this.getClass().getMethod("_class_globals", fg.PreferenceMenu.clsseekbar.class).invoke(this, new Object[] {null});
		else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }

public String  _class_globals() throws Exception{
_panel = new PanelWrapper();
_titlelabel = new LabelWrapper();
_subtitlelabel = new LabelWrapper();
_valuelabel = new LabelWrapper();
_key = "";
_seekbar = new SeekBarWrapper();
_defaultvalue = 0;
_preferences = new PreferenceManager();
_dependencykey = "";
_dependencyvalue = "";
_dependencyinverted = false;
return "";
}
/**
 * The subtitle counts only when initialized; with a 40 px title and a 30 px value label the result
 * is 70 plus 5 dip.
 */
public int  _gettotalheight() throws Exception{
if (_subtitlelabel.IsInitialized()) { 
return (int) (_titlelabel.getHeight()+_subtitlelabel.getHeight()+_valuelabel.getHeight()+__c.DipToCurrent((int) (5)));
 }else {
return (int) (_titlelabel.getHeight()+_valuelabel.getHeight()+__c.DipToCurrent((int) (5)));
 }
}
public String  _initialize(BA _ba,String _key1,String _title,String _subtitle,String _value,int _defaultvalue1,int _maxvalue,String _dependencykey1,String _dependencyvalue1,boolean _dependencyinverted1) throws Exception{
innerInitialize(_ba);
_panel.Initialize(ba,"");
_titlelabel = _helper.createEventLabel(ba,_title,"");
// An empty subtitle leaves the label uninitialized, and every later IsInitialized check relies on
// that to skip it.
if (_subtitle.length()>0) { 
_subtitlelabel = _helper.createTextLabel(ba,_subtitle);};
_valuelabel = _helper.createTextLabel(ba,_value);
_seekbar = _helper.createSeekBar(ba,"SeekBar");
_seekbar.setMax(_maxvalue);
_defaultvalue = _defaultvalue1;
_titlelabel.setText(BA.ObjectToCharSequence(_title));
_key = _key1;
_dependencykey = _dependencykey1;
_dependencyvalue = _dependencyvalue1;
_dependencyinverted = _dependencyinverted1;
// register this preference so it is notified when its dependency changes
mallgemein._preference _tmp_preference = new mallgemein._preference();
_tmp_preference.Initialize();
_tmp_preference.cls = this;
_tmp_preference.DipendencyKey = _dependencykey1;
_helper.preferenceList.Add(_tmp_preference);
// A non-empty stored value replaces the initial _value text; otherwise the label keeps _value.
if ((_preferences.GetString(_key1)).equals("") == false) { 
_valuelabel.setText(BA.ObjectToCharSequence(_preferences.GetString(_key1)));};
// The label text must parse as a number, or parseDouble throws; a fraction such as 12.7 is cut to
// 12 by the cast.
_seekbar.setValue((int) (Double.parseDouble(_valuelabel.getText())));
_panel.AddView(_titlelabel.getObject(),__c.DipToCurrent((int) (10)),(int) (0),_helper.screenWidth,_helper.iconSize);
if (_subtitlelabel.IsInitialized()) { 
_panel.AddView(_subtitlelabel.getObject(),__c.DipToCurrent((int) (10)),_titlelabel.getHeight(),_helper.screenWidth-__c.DipToCurrent((int) (5)),_helper.smallIconSize);};
_panel.AddView(_valuelabel.getObject(),__c.DipToCurrent((int) (10)),_titlelabel.getHeight(),(int) (_helper.screenWidth/3.0),_helper.smallIconSize);
// The seekbar starts one third of the way across and sits 7 dip above the title's bottom so it
// lines up with the value label.
_panel.AddView(_seekbar.getObject(),(int) (_helper.screenWidth/3.0),_titlelabel.getHeight()-__c.DipToCurrent((int) (7)),_helper.screenWidth-_valuelabel.getWidth()-__c.DipToCurrent((int) (10)),_helper.smallIconSize+__c.DipToCurrent((int) (8)));
// The subtitle is measured after it is added, and the value label and seekbar are moved down below
// it.
if (_subtitlelabel.IsInitialized()) { 
_subtitlelabel.setHeight(_helper.measureLabelHeight(ba,_subtitlelabel,_subtitlelabel.getText()));
_valuelabel.setTop(_titlelabel.getHeight()+_subtitlelabel.getHeight());
_seekbar.setTop(_valuelabel.getTop()-__c.DipToCurrent((int) (5)));};
_updateappearance();
// Only rows with a dependency key set their enabled state here; others keep the panel's default.
if (_dependencykey1.equals("") == false) { 
_statuschanged();};
return "";
}
public String  _seekbar_valuechanged(int _value,boolean _fromuser) throws Exception{
// The label and stored string are updated before the clamp below, so a low value is briefly stored
// and announced.
_valuelabel.setText(BA.ObjectToCharSequence(_value));
_preferences.SetString(_key,BA.NumberToString(_value));
_helper.notifyDependents(ba,_key);
// values below the default are raised to the default
if (_value<_defaultvalue) { 
// Moving the thumb back to the default raises ValueChanged again, which stores the default instead
// of the lower value, updating the label and preference again. It ends after one level, because
// the default is never below itself.
_seekbar.setValue(_defaultvalue);
 };
return "";
}
public String  _updateappearance() throws Exception{
// The helper derives the color from the title's current color and the panel's enabled state.
int _color = _helper.tintColor(ba,_titlelabel.getTextColor(),_panel.getEnabled());
_titlelabel.setTextColor(_color);
_valuelabel.setTextColor(_color);
if (_subtitlelabel.IsInitialized()) { 
_subtitlelabel.setTextColor(_color);};
_seekbar.setEnabled(_panel.getEnabled());
return "";
}
public String  _statuschanged() throws Exception{
// An empty dependency value treats the dependency as a boolean preference.
if (_dependencyvalue.equals("")) { 
if (_preferences.GetBoolean(_dependencykey)) { 
_panel.setEnabled(__c.True);
 }else {
_panel.setEnabled(__c.False);
 };
 }else {
// With _dependencyinverted false the panel is enabled only while the dependency's value matches,
// with it true only while it differs.
if ((_dependencyvalue.equals(_preferences.GetString(_dependencykey))!=_dependencyinverted)) { 
_panel.setEnabled(__c.True);
 }else {
_panel.setEnabled(__c.False);
 };
 };
_updateappearance();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Any sub name other than STATUSCHANGED returns SubNotFound.
return BA.fastSubCompare(sub, "STATUSCHANGED") ? _statuschanged() : BA.SubDelegator.SubNotFound;
}
}
