/*
 * Builds a settings section: a caption label at the top, then preference rows stacked downward in
 * one panel. _initialize must run first; it places the caption and sets _nexty to the caption's
 * height. Each _add method creates a row object, initializes it with this section's BA and passes
 * the row's panel and height to _addview. _addview places the row at _nexty, draws a separator and
 * advances _nexty. Callers read _getpanel to place the section and _getnexty for its height so
 * far.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clspreferencecategory extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances and filled once, by the first instance that finds it null.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PreferenceMenu.clspreferencecategory");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch resets the fields through _class_globals before _initialize continues.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", fg.PreferenceMenu.clspreferencecategory.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelabel = null;
/**
 * Y position where the next row will be placed; it grows by row height plus 1dip on each _addview.
 */
public int _nexty = 0;
public fg.PreferenceMenu.mallgemein _mallgemein = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
/**
 * Call-activity rows take a dependency key and negation flag but no dependency value.
 */
public String  _addcallactivity(String _key,String _title,Object _parameter,String _dependencykey,boolean _dependencynegated) throws Exception{
fg.PreferenceMenu.clscallactivity _obj = null;
_obj = new fg.PreferenceMenu.clscallactivity();
_obj._initialize(ba,_key,_title,_parameter,_dependencykey,_dependencynegated);
_addview(_obj._panel,_obj._gettotalheight());
return "";
}
public String  _addcheckbox(String _key,String _title,String _subtitle,String _unselectedimage,boolean _default,String _dependencykey,String _dependencyvalue,boolean _dependencynegated) throws Exception{
fg.PreferenceMenu.clscheckbox _obj = null;
_obj = new fg.PreferenceMenu.clscheckbox();
_obj._initialize(ba,_key,_title,_subtitle,_unselectedimage,_default,_dependencykey,_dependencyvalue,_dependencynegated);
_addview(_obj._panel,_obj._gettotalheight());
return "";
}
public String  _addedittext(String _key,String _title,String _icon,String _default,String _dependencykey,String _dependencyvalue,boolean _dependencynegated) throws Exception{
// Plain text entry is addedittextfull with no password masking.
_addedittextfull(_key,_title,android.text.InputType.TYPE_CLASS_TEXT,__c.False,_icon,_default,_dependencykey,_dependencyvalue,_dependencynegated);
return "";
}
/**
 * Single builder behind the plain, typed and password text entries, which differ only in input
 * type and masking flag.
 */
public String  _addedittextfull(String _key,String _title,int _textstyle,boolean _pwd,String _icon,String _default,String _dependencykey,String _dependencyvalue,boolean _dependencynegated) throws Exception{
fg.PreferenceMenu.clsedittext _obj = null;
_obj = new fg.PreferenceMenu.clsedittext();
_obj._initialize(ba,_key,_title,_textstyle,_pwd,_icon,_default,_dependencykey,_dependencyvalue,_dependencynegated);
_addview(_obj._panel,_obj._gettotalheight());
return "";
}
/**
 * Caller-chosen input type, with masking off.
 */
public String  _addedittexttyped(String _key,String _title,int _textstyle,String _icon,String _default,String _dependencykey,String _dependencyvalue,boolean _dependencynegated) throws Exception{
_addedittextfull(_key,_title,_textstyle,__c.False,_icon,_default,_dependencykey,_dependencyvalue,_dependencynegated);
return "";
}
// Adds a row below the previous one, followed by a 1dip separator line
public String  _addview(anywheresoftware.b4a.objects.PanelWrapper _obj,int _h) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p3 = null;
// Each row spans the full width and starts at the current _nexty.
_panel.AddView((android.view.View)(_obj.getObject()),(int) (0),_nexty,_mallgemein.screenWidth,_h);
// With _nexty 40, h 60 and 1dip equal to 1px, the next row starts at 101 and the separator sits at
// y 100.
_nexty = (int) (_nexty+_h+__c.DipToCurrent((int) (1)));
_p3 = new anywheresoftware.b4a.objects.PanelWrapper();
_p3.Initialize(ba,"");
_p3.setColor(__c.Colors.LightGray);
// A light gray 1dip line fills the 1dip gap under each row.
_panel.AddView((android.view.View)(_p3.getObject()),(int) (0),(int) (_nexty-__c.DipToCurrent((int) (1))),_mallgemein.screenWidth,__c.DipToCurrent((int) (1)));
return "";
}
public String  _addlabel(String _key,String _title,String _icon,String _dependencykey,boolean _dependencynegated) throws Exception{
fg.PreferenceMenu.clslabel _obj = null;
_obj = new fg.PreferenceMenu.clslabel();
_obj._initialize(ba,_key,_title,_icon,_dependencykey,_dependencynegated);
_addview(_obj._panel,_obj._gettotalheight());
return "";
}
public String  _addlist(String _key,String _title,String _icon,String _subtitle,String _dependencykey,String _dependencyvalue,boolean _dependencynegated,anywheresoftware.b4a.objects.collections.List _options) throws Exception{
fg.PreferenceMenu.clslist _obj = null;
_obj = new fg.PreferenceMenu.clslist();
_obj._initialize(ba,_key,_title,_icon,_subtitle,_dependencykey,_dependencyvalue,_dependencynegated,_options);
// List rows report their height through _getheight rather than _gettotalheight.
_addview(_obj._panel,_obj._getheight());
return "";
}
public String  _addpasswordfield(String _key,String _title,String _icon,String _default,String _dependencykey,String _dependencyvalue,boolean _dependencynegated) throws Exception{
// Password entry combines the no-suggestions input flag with masking on.
_addedittextfull(_key,_title,android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,__c.True,_icon,_default,_dependencykey,_dependencyvalue,_dependencynegated);
return "";
}
public String  _addradiobuttons(String _key,String _title,String _subtitle,String _dependencykey,String _dependencyvalue,boolean _dependencynegated,anywheresoftware.b4a.objects.collections.List _options) throws Exception{
fg.PreferenceMenu.clsradiobutton _obj = null;
_obj = new fg.PreferenceMenu.clsradiobutton();
_obj._initialize(ba,_key,_title,_subtitle,_dependencykey,_dependencyvalue,_dependencynegated,_options);
_addview(_obj._panel,_obj._gettotalheight());
return "";
}
public String  _addscrollview(String _key,String _title,String _icon,String _subtitle,String _dependencykey,String _dependencyvalue,boolean _dependencynegated,anywheresoftware.b4a.objects.collections.List _items) throws Exception{
fg.PreferenceMenu.clsscrollview _obj = null;
_obj = new fg.PreferenceMenu.clsscrollview();
_obj._initialize(ba,_key,_title,_icon,_subtitle,_dependencykey,_dependencyvalue,_dependencynegated,_items);
// Scroll-view rows are sized by their item height.
_addview(_obj._panel,_obj._getitemheight());
return "";
}
public String  _addseekbar(String _key,String _title,String _icon,String _subtitle,int _lowerbound,int _upperbound,String _dependencykey,String _dependencyvalue,boolean _dependencynegated) throws Exception{
fg.PreferenceMenu.clsseekbar _obj = null;
_obj = new fg.PreferenceMenu.clsseekbar();
// The lower and upper bounds go unchanged to the seek bar row.
_obj._initialize(ba,_key,_title,_icon,_subtitle,_lowerbound,_upperbound,_dependencykey,_dependencyvalue,_dependencynegated);
_addview(_obj._panel,_obj._gettotalheight());
return "";
}
public String  _class_globals() throws Exception{
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_titlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
// Resetting to 0 means a section has no valid layout position until _initialize sets the caption
// height.
_nexty = (int) (0);
return "";
}
public int  _getnexty() throws Exception{
// After any _add call this is the bottom of the last separator, which is the section's height so
// far.
return _nexty;
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
return _panel;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _caption) throws Exception{
innerInitialize(_ba);
_titlelabel = _mallgemein.createCaptionLabel(ba,_caption);
_panel.Initialize(ba,"");
// The caption is added at a fixed 23dip height across the full screen width.
_panel.AddView((android.view.View)(_titlelabel.getObject()),(int) (0),(int) (0),_mallgemein.screenWidth,__c.DipToCurrent((int) (23)));
// Rows start directly below the caption, using the label's reported height.
_nexty = _titlelabel.getHeight();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// No sub of this class can be called by name; every request returns SubNotFound.
return BA.SubDelegator.SubNotFound;
}
}
