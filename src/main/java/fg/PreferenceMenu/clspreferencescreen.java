/*
 * Builds a scrolling preference screen as a designer custom view. Each add method builds one
 * preference control, and _additem stacks that control's panel at the bottom of the scroll view's
 * inner panel, followed by a 1-dip gray separator. A filler panel, _contentpanel, is placed last
 * on every add and stretched over whatever visible height the items leave, so after each add the
 * inner panel is at least as high as the scroll view. _initialize must run before
 * _designercreateview, which sizes everything from the base panel, and both must run before any
 * add call, because _initialize resets the shared helper.preferenceList that the controls register
 * in.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clspreferencescreen extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Reflection table of this class's subs, held statically so every later instance's BA reuses
	 * it instead of scanning the class again.
	 */
	private static HashMap<String,Method> htSubs;
	private void innerInitialize(BA ba) throws Exception {
		// The BA context is built once per instance, but the class-globals step below runs on
		// every call and resets all fields to their defaults.
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "fg.PreferenceMenu.clspreferencescreen");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba))
			this.getClass().getMethod("_class_globals", fg.PreferenceMenu.clspreferencescreen.class).invoke(this, new Object[] {null});
		else
			this.ba.raiseEvent2(null, true, "class_globals", false);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public String _title = "";
public Object _parentobject = null;
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
public int _backgroundcolor = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
public anywheresoftware.b4a.objects.PanelWrapper _contentpanel = null;
public fg.PreferenceMenu.mallgemein _helper = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
/**
 * Like the other add methods, this builds the control (here one that takes no dependency value)
 * and hands its panel and self-reported height to _additem.
 */
public String  _addcallactivity(String _titletext,String _summary,Object _target,String _dependencykey,boolean _dependencyinverted) throws Exception{
fg.PreferenceMenu.clscallactivity _ca = null;
_ca = new fg.PreferenceMenu.clscallactivity();
_ca._initialize(ba,_titletext,_summary,_target,_dependencykey,_dependencyinverted);
_additem(_ca._panel,_ca._gettotalheight());
return "";
}
public String  _addcheckbox(String _key,String _titletext,String _summaryon,String _summaryoff,boolean _defaultvalue,String _dependencykey,String _dependencyvalue,boolean _dependencyinverted) throws Exception{
fg.PreferenceMenu.clscheckbox _cb = null;
_cb = new fg.PreferenceMenu.clscheckbox();
_cb._initialize(ba,_key,_titletext,_summaryon,_summaryoff,_defaultvalue,_dependencykey,_dependencyvalue,_dependencyinverted);
_additem(_cb._panel,_cb._gettotalheight());
return "";
}
public String  _addedittext(String _key,String _titletext,String _defaultvalue,String _summary,String _dependencykey,String _dependencyvalue,boolean _dependencyinverted) throws Exception{
// Plain text entry uses TYPE_CLASS_TEXT with password mode off.
_addedittextex(_key,_titletext,android.text.InputType.TYPE_CLASS_TEXT,anywheresoftware.b4a.keywords.Common.False,_defaultvalue,_summary,_dependencykey,_dependencyvalue,_dependencyinverted);
return "";
}
public String  _addedittextex(String _key,String _titletext,int _inputtype,boolean _passwordmode,String _defaultvalue,String _summary,String _dependencykey,String _dependencyvalue,boolean _dependencyinverted) throws Exception{
fg.PreferenceMenu.clsedittext _et = null;
_et = new fg.PreferenceMenu.clsedittext();
_et._initialize(ba,_key,_titletext,_inputtype,_passwordmode,_defaultvalue,_summary,_dependencykey,_dependencyvalue,_dependencyinverted);
_additem(_et._panel,_et._gettotalheight());
return "";
}
public String  _addedittextwithinputtype(String _key,String _titletext,int _inputtype,String _defaultvalue,String _summary,String _dependencykey,String _dependencyvalue,boolean _dependencyinverted) throws Exception{
_addedittextex(_key,_titletext,_inputtype,anywheresoftware.b4a.keywords.Common.False,_defaultvalue,_summary,_dependencykey,_dependencyvalue,_dependencyinverted);
return "";
}
/**
 * Worked example, with the view 600 px high and 1 dip = 1 px: after _designercreateview the inner
 * panel and the filler are both 600. Adding a 100 px item drops the height to 0, places the item
 * at 0 and the separator at 100, and brings the height to 101. Free space is then 499, so the
 * filler moves to top 101 with height 499 and the total returns to 600. Once the items outgrow the
 * view, the filler shrinks to 0 and the inner panel grows, so the view can scroll.
 */
public String  _additem(anywheresoftware.b4a.objects.PanelWrapper _objview,int _height) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sep = null;
int _freespace = 0;
// the filler panel is taken off the content height here and appended again below the new item
_scrollview.getPanel().setHeight((int) (_scrollview.getPanel().getHeight()-_contentpanel.getHeight()));
_scrollview.getPanel().AddView((android.view.View)(_objview.getObject()),(int) (0),(int) (_scrollview.getPanel().getHeight()),(int) (_scrollview.getWidth()),_height);
// The item's height is read back from the view after AddView rather than taken from _height.
_scrollview.getPanel().setHeight((int) (_scrollview.getPanel().getHeight()+_objview.getHeight()));
_sep = new anywheresoftware.b4a.objects.PanelWrapper();
_sep.Initialize(ba,"");
_sep.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_scrollview.getPanel().AddView((android.view.View)(_sep.getObject()),(int) (0),(int) (_scrollview.getPanel().getHeight()),(int) (_scrollview.getWidth()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_scrollview.getPanel().setHeight((int) (_scrollview.getPanel().getHeight()+_sep.getHeight()));
// Font scaling runs after the item's height has already been added to the running total.
_helper.applyUserFontScaleToPanel(ba,_objview);
// Measured against the scroll view's visible height; a negative result means the items already
// overflow it.
_freespace = (int) (_scrollview.getHeight()-_scrollview.getPanel().getHeight());
if (_freespace>0) { 
_contentpanel.setHeight(_freespace);
 }else {
_contentpanel.setHeight((int) (0));
 };
_contentpanel.setTop(_scrollview.getPanel().getHeight());
_scrollview.getPanel().setHeight((int) (_scrollview.getPanel().getHeight()+_contentpanel.getHeight()));
return "";
}
public String  _addlabel(String _titletext,String _summary,String _dependencykey,String _dependencyvalue,boolean _dependencyinverted) throws Exception{
fg.PreferenceMenu.clslabel _lb = null;
_lb = new fg.PreferenceMenu.clslabel();
_lb._initialize(ba,_titletext,_summary,_dependencykey,_dependencyvalue,_dependencyinverted);
_additem(_lb._panel,_lb._gettotalheight());
return "";
}
public String  _addlist(String _key,String _titletext,String _defaultvalue,String _summary,String _dependencykey,String _dependencyvalue,boolean _dependencyinverted,anywheresoftware.b4a.objects.collections.List _itemslist) throws Exception{
fg.PreferenceMenu.clslist _ls = null;
_ls = new fg.PreferenceMenu.clslist();
_ls._initialize(ba,_key,_titletext,_defaultvalue,_summary,_dependencykey,_dependencyvalue,_dependencyinverted,_itemslist);
// Lists report their height through _getheight rather than _gettotalheight.
_additem(_ls._panel,_ls._getheight());
return "";
}
public String  _addpasswordtext(String _key,String _titletext,String _defaultvalue,String _summary,String _dependencykey,String _dependencyvalue,boolean _dependencyinverted) throws Exception{
// Password entry turns password mode on and passes the no-suggestions flag as the input type.
_addedittextex(_key,_titletext,android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,anywheresoftware.b4a.keywords.Common.True,_defaultvalue,_summary,_dependencykey,_dependencyvalue,_dependencyinverted);
return "";
}
public String  _addcategory(fg.PreferenceMenu.clspreferencecategory _category) throws Exception{
// Taking 1 dip off here offsets the separator that _additem adds. Row plus separator then span
// exactly _getnexty().
_additem(_category._getpanel(),(int) (_category._getnexty()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
return "";
}
public String  _addradiobuttons(String _key,String _titletext,String _defaultvalue,String _dependencykey,String _dependencyvalue,boolean _dependencyinverted,anywheresoftware.b4a.objects.collections.List _itemslist) throws Exception{
fg.PreferenceMenu.clsradiobutton _rb = null;
_rb = new fg.PreferenceMenu.clsradiobutton();
_rb._initialize(ba,_key,_titletext,_defaultvalue,_dependencykey,_dependencyvalue,_dependencyinverted,_itemslist);
_additem(_rb._panel,_rb._gettotalheight());
return "";
}
public String  _addscrollview(String _key,String _titletext,String _defaultvalue,String _summary,String _dependencykey,String _dependencyvalue,boolean _dependencyinverted,anywheresoftware.b4a.objects.collections.List _itemslist) throws Exception{
fg.PreferenceMenu.clsscrollview _sv = null;
_sv = new fg.PreferenceMenu.clsscrollview();
_sv._initialize(ba,_key,_titletext,_defaultvalue,_summary,_dependencykey,_dependencyvalue,_dependencyinverted,_itemslist);
// Scroll-view items report their height through _getitemheight.
_additem(_sv._panel,_sv._getitemheight());
return "";
}
public String  _addseekbar(String _key,String _titletext,String _summary,String _unittext,int _maxvalue,int _defaultvalue,String _dependencykey,String _dependencyvalue,boolean _dependencyinverted) throws Exception{
fg.PreferenceMenu.clsseekbar _pb = null;
_pb = new fg.PreferenceMenu.clsseekbar();
_pb._initialize(ba,_key,_titletext,_summary,_unittext,_defaultvalue,_maxvalue,_dependencykey,_dependencyvalue,_dependencyinverted);
_additem(_pb._panel,_pb._gettotalheight());
return "";
}

public String  _class_globals() throws Exception{
_title = "";
// Placeholder until _initialize stores the real parent object.
_parentobject = new Object();
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_backgroundcolor = (int) (-984833);
_scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_contentpanel = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public String  _clearitems() throws Exception{
// RemoveAllViews also takes out the filler panel attached in _designercreateview, so it goes back
// in with no height for _additem to take off.
_scrollview.getPanel().RemoveAllViews();
// After this the inner panel is empty and 0 high, and the next _additem works out the filler again
// from the visible height.
_scrollview.getPanel().setHeight((int) (0));
_scrollview.getPanel().AddView((android.view.View)(_contentpanel.getObject()),(int) (0),(int) (0),_scrollview.getWidth(),(int) (0));
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_rootpanel = _base;
// The scroll view fills the base exactly and the filler first covers the whole visible area, so
// the inner panel starts exactly as high as the view.
_base.AddView((android.view.View)(_scrollview.getObject()),(int) (0),(int) (0),_base.getWidth(),_base.getHeight());
_scrollview.getPanel().AddView((android.view.View)(_contentpanel.getObject()),(int) (0),(int) (0),_base.getWidth(),_base.getHeight());
_scrollview.getPanel().setHeight(_base.getHeight());
// The designer's "Color" property colors both the scroll view and the filler, so blank space below
// the items matches the background.
_scrollview.setColor((int)(BA.ObjectToNumber(_props.Get((Object)("Color")))));
_contentpanel.setColor((int)(BA.ObjectToNumber(_props.Get((Object)("Color")))));
// The screen size is stored in the shared helper, where controls read it for layout, such as the
// radio buttons' two-column widths.
_helper.screenWidth = _base.getWidth();
_helper.screenHeight = _base.getHeight();
return "";
}
/**
 * The result includes the filler, so with few items it equals the visible height rather than the
 * sum of the rows.
 */
public int  _getcontentheight() throws Exception{
return _scrollview.getPanel().getHeight();
}
public anywheresoftware.b4a.objects.PanelWrapper  _getrootpanel() throws Exception{
return _rootpanel;
}
/**
 * innerInitialize must come first because its class-globals step replaces _scrollview and
 * _contentpanel with fresh wrappers, which are initialized below. The 100 is only a starting inner
 * height; _designercreateview replaces it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _parentob,String _mytitle) throws Exception{
innerInitialize(_ba);
_title = _mytitle;
_parentobject = _parentob;
_scrollview.Initialize(ba,(int) (100));
_contentpanel.Initialize(ba,"");
// Resetting the shared list drops entries left by an earlier screen; controls added afterwards
// append their own entries.
_helper.preferenceList.Initialize();
_helper.preferenceList.Clear();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
