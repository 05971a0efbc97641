/*
 * Builds a preference row that only displays text: a panel holding a title label and a summary
 * label whose height is measured from its text. Initialization adds a record of the row and its
 * dependency key to the helper's shared preference list. When a dependency key is given, the
 * panel's enabled state follows a stored preference, and both labels are recoloured to match.
 * Other code can trigger that recalculation by name through callSub.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A preference row that only shows a title and a summary.
 */
public class clslabel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first innerInitialize fills it from this class's methods, and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Must run before any field is set, because the class_globals step at its end resets every
     * field to a fresh value.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PreferenceMenu.clslabel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals method is invoked by reflection; otherwise it is raised as an
        // event through the BA.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", fg.PreferenceMenu.clslabel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _summarylabel = null;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _preferences = null;
public String _dependencykey = "";
public String _dependencyvalue = "";
public boolean _dependencynegated = false;
public fg.PreferenceMenu.mallgemein _helper = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
public String  _class_globals() throws Exception{
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_titlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_summarylabel = new anywheresoftware.b4a.objects.LabelWrapper();
_preferences = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_dependencykey = "";
_dependencyvalue = "";
_dependencynegated = false;
return "";
}
/**
 * Sums the two label heights plus a 5 dip margin; for example, a 40 px title and a 30 px summary
 * give 70 plus DipToCurrent(5).
 */
public int  _gettotalheight() throws Exception{
return (int) (_titlelabel.getHeight()+_summarylabel.getHeight()+__c.DipToCurrent((int) (5)));
}
/**
 * Fields are assigned only after innerInitialize, because its class_globals step would otherwise
 * wipe them.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _title,String _summary,String _dependencykey1,String _dependencyvalue1,boolean _dependencynegated1) throws Exception{
innerInitialize(_ba);
fg.PreferenceMenu.mallgemein._preference _p = null;
_panel.Initialize(ba,"");
_dependencykey = _dependencykey1;
_dependencyvalue = _dependencyvalue1;
_dependencynegated = _dependencynegated1;
_titlelabel = _helper.createEventLabel(ba,_title,"");
_summarylabel = _helper.createTextLabel(ba,_summary);
_p = new fg.PreferenceMenu.mallgemein._preference();
_p.Initialize();
_p.cls = this;
_p.DipendencyKey = _dependencykey;
_helper.preferenceList.Add((Object)(_p));
// The title spans from 10 dip to the screen width at the top of the panel, and its height is the
// helper's icon size.
_panel.AddView((android.view.View)(_titlelabel.getObject()),__c.DipToCurrent((int) (10)),(int) (0),(int) (_helper.screenWidth-__c.DipToCurrent((int) (10))),_helper.iconSize);
// The summary's top is the title's height, which places it directly under the title because the
// title starts at 0.
_panel.AddView((android.view.View)(_summarylabel.getObject()),__c.DipToCurrent((int) (10)),_titlelabel.getHeight(),(int) (_helper.screenWidth-__c.DipToCurrent((int) (10))),_helper.smallIconSize);
// The height is measured after the label has been added at its final width, so the measured height
// replaces the placeholder small-icon height.
_summarylabel.setHeight(_helper.measureLabelHeight(ba,_summarylabel,_summary));
_updatecolors();
// Only dependent rows compute their state here; a row without a dependency keeps its panel's
// default enabled state.
if (_dependencykey.equals("")==__c.False) { 
_statuschanged();
 };
return "";
}
public String  _updatecolors() throws Exception{
int _color = 0;
// The tint comes from the title's current colour and the panel's enabled flag, so this must run
// after every change to the enabled state.
_color = _helper.tintColor(ba,_titlelabel.getTextColor(),_panel.getEnabled());
_titlelabel.setTextColor(_color);
_summarylabel.setTextColor(_color);
return "";
}
public String  _statuschanged() throws Exception{
// An empty dependency value reads the dependency key as a boolean preference.
if (_dependencyvalue.equals("")) { 
_panel.setEnabled(_preferences.GetBoolean(_dependencykey));
 }else { 
// Enabled when the stored string matches, inverted by the negation flag: a stored "Two" against
// the value "Two" gives true != false, so the row is enabled; with negation it is disabled.
_panel.setEnabled(_dependencyvalue.equals(_preferences.GetString(_dependencykey))!=_dependencynegated);
 };
_updatecolors();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only the name STATUSCHANGED is dispatched; any other name returns SubNotFound.
return BA.fastSubCompare(sub, "STATUSCHANGED") ? _statuschanged() : BA.SubDelegator.SubNotFound;
}
}
