package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A preference row with a title and the current text. Tapping the row opens a text input, and the
 * text is saved as a string under _key when the user answers OK.
 */
public class clsedittext extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PreferenceMenu.clsedittext");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", fg.PreferenceMenu.clsedittext.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _valuelabel = null;
public String _key = "";
public int _inputtype = 0;
public boolean _passwordmode = false;
public String _defaultvalue = "";
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _preferences = null;
public String _dependencykey = "";
public String _dependencyvalue = "";
public boolean _dependencynegated = false;
public fg.PreferenceMenu.mallgemein _helper = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
public String  _class_globals() throws Exception{
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_titlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_valuelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_key = "";
_inputtype = 0;
_passwordmode = false;
_defaultvalue = "";
_preferences = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_dependencykey = "";
_dependencyvalue = "";
_dependencynegated = false;
return "";
}
public int  _gettotalheight() throws Exception{
return (int) (_titlelabel.getHeight()+_valuelabel.getHeight()+__c.DipToCurrent((int) (5)));
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _key1,String _title,int _inputtype1,boolean _passwordmode1,String _defaultvalue1,String _summary,String _dependencykey1,String _dependencyvalue1,boolean _dependencynegated1) throws Exception{
innerInitialize(_ba);
fg.PreferenceMenu.mallgemein._preference _p = null;
_panel.Initialize(ba,"pnl");
_key = _key1;
_inputtype = _inputtype1;
_passwordmode = _passwordmode1;
_defaultvalue = _defaultvalue1;
_dependencykey = _dependencykey1;
_dependencyvalue = _dependencyvalue1;
_dependencynegated = _dependencynegated1;
_titlelabel = _helper.createEventLabel(ba,_title,"");
// Text precedence is the default, then a non-empty summary, then a non-empty stored value.
_valuelabel = _helper.createTextLabel(ba,_defaultvalue);
if (_summary.equals("")==__c.False) { 
_valuelabel.setText(BA.ObjectToCharSequence(_summary));
 };
if (_preferences.GetString(_key).equals("")==__c.False) { 
_valuelabel.setText(BA.ObjectToCharSequence(_preferences.GetString(_key)));
 };
if (_passwordmode) { 
_valuelabel.getObject().setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
 };
_p = new fg.PreferenceMenu.mallgemein._preference();
_p.Initialize();
_p.cls = this;
_p.DipendencyKey = _dependencykey;
_helper.preferenceList.Add((Object)(_p));
_panel.AddView((android.view.View)(_titlelabel.getObject()),__c.DipToCurrent((int) (10)),(int) (0),(int) (_helper.screenWidth-__c.DipToCurrent((int) (50))),_helper.iconSize);
_panel.AddView((android.view.View)(_valuelabel.getObject()),__c.DipToCurrent((int) (10)),_titlelabel.getHeight(),(int) (_helper.screenWidth-__c.DipToCurrent((int) (50))),_helper.smallIconSize);
_updatecolors();
if (_dependencykey.equals("")==__c.False) { 
_statuschanged();
 };
_valuelabel.setHeight(_helper.measureLabelHeight(ba,_valuelabel,_valuelabel.getText()));
return "";
}
public String  _pnl_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _dlg = null;
_dlg = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_dlg.setInputType(_inputtype);
_dlg.setPasswordMode(_passwordmode);
_dlg.setInput(_preferences.GetString(_key).equals("") ? _defaultvalue : _preferences.GetString(_key));
// The text is saved and dependents notified only on OK.
if (_dlg.Show("",_titlelabel.getText(),"OK","","Cancel",ba,(android.graphics.Bitmap)(__c.Null))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_valuelabel.setText(BA.ObjectToCharSequence(_dlg.getInput()));
_preferences.SetString(_key,_dlg.getInput());
_helper.notifyDependents(ba,_key);
 };
return "";
}
public String  _updatecolors() throws Exception{
int _color = 0;
_color = _helper.tintColor(ba,_titlelabel.getTextColor(),_panel.getEnabled());
_titlelabel.setTextColor(_color);
_valuelabel.setTextColor(_color);
return "";
}
public String  _statuschanged() throws Exception{
// An empty dependency value reads the dependency key as a boolean preference.
if (_dependencyvalue.equals("")) { 
_panel.setEnabled(_preferences.GetBoolean(_dependencykey));
 }else { 
_panel.setEnabled(_dependencyvalue.equals(_preferences.GetString(_dependencykey))!=_dependencynegated);
 };
_updatecolors();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.fastSubCompare(sub, "STATUSCHANGED") ? _statuschanged() : BA.SubDelegator.SubNotFound;
}
}
