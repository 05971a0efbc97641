/*
 * Builds a toolbar inside a designer-supplied base view: a colored panel, a square indicator label
 * on the left, a title and a subtitle label stacked beside it, a translucent underline strip, and
 * buttons added from the right edge. Initialize must run before DesignerCreateView, because it
 * creates the BA, the button map and the text-measuring canvas, and it resets every field. Title
 * and subtitle setters and Base_Resize all finish in LayoutLabels, which centers the labels
 * vertically and then grows their text size through FitViewText. Clicks on a button or on the
 * indicator are forwarded to the callback object as <eventname>_ToolBarClick or
 * <eventname>_NavigationItemClick.
 */
package fg.PhoneForOver40;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

import fg.PreferenceMenu.mallgemein;
import fg.PreferenceMenu.testactivity;

public class clstoolbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance fills it via loadHtSubs, and later instances
     * pass the filled table to their BA instead of scanning the class again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    
    /**
     * Creates the BA only when this instance has none yet, then runs class_globals every time, so
     * each call replaces all view wrappers and the button map with fresh objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PhoneForOver40.clstoolbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked through reflection; otherwise it is raised as an
        // event through the BA.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", fg.PhoneForOver40.clstoolbar.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
 /**
  * Prefix for the sub names called on the callback, e.g. "Bar" leads to Bar_ToolBarClick.
  */
 public String _meventname = "";
 public Object _mcallback = null;
 public anywheresoftware.b4a.objects.B4XViewWrapper _base = null;
 public int _defaultcolor = 0;
 public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
 public anywheresoftware.b4a.objects.PanelWrapper _toolbarpanel = null;
 public anywheresoftware.b4a.objects.LabelWrapper _indicatorlabel = null;
 public anywheresoftware.b4a.objects.LabelWrapper _titlelabel = null;
 public anywheresoftware.b4a.objects.LabelWrapper _subtitlelabel = null;
 /**
  * Number of buttons added since the last ClearAll; AddButton uses it as the slot index counted
  * from the right edge.
  */
 public int _buttoncount = 0;
 /**
  * Holds the last value passed to SetIndicator; Base_Resize compares it with the none value (0) to
  * pick the title offset.
  */
 public int _indicatorstate = 0;
 /**
  * Maps each button tag to its _bttype, so SetButtonColor can redraw a button's background from
  * its stored text and font flag.
  */
 public anywheresoftware.b4a.objects.collections.Map _buttonmap = null;
 public anywheresoftware.b4a.objects.PanelWrapper _underlinepanel = null;
 /**
  * Underline height in pixels, converted from the designer's dip value.
  */
 public int _underlinesize = 0;
 /**
  * A 2x2 mutable bitmap that exists only to give the canvas a target; the canvas is used solely
  * for MeasureStringWidth.
  */
 public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap = null;
 public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
 public anywheresoftware.b4a.objects.StringUtils _stringutils = null;
 /**
  * Scratch state shared by FitViewText and the two fit loops: FitViewText must set _maxheight and
  * _maxwidth before either loop runs, and the loops overwrite the other three on every step.
  */
 public float _textsize = 0f;
 public int _textheight = 0;
 public int _maxheight = 0;
 public int _textwidth = 0;
 public int _maxwidth = 0;
 public mallgemein _mallgemein = null;
 public testactivity _testactivity = null;
 public dateutils _dateutils = null;
 public main _main = null;
 public starter _starter = null;
 public mcode _mcode = null;
 public mbbl _mbbl = null;
 public msms _msms = null;
 public mpreferencemenu _mpreferencemenu = null;
 public mallg _mallg = null;

/**
 * Per-button record stored in _buttonmap under the button's tag.
 */
public static class _bttype {
public boolean IsInitialized;
public String text;
public boolean IsFontAwesome;
public void Initialize() {
IsInitialized = true;
text = "";
IsFontAwesome = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Creates a square button whose background is a text drawable in the indicator label's current
 * text color, so new buttons match the indicator until SetButtonColor changes them. Its event name
 * "ToolBar" sends clicks to _toolbar_click.
 */
public String _addbutton(String _text,Object _tag,boolean _isfontawsome) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_bttype _buttontype = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(ba,"ToolBar");
_btn.setBackground((android.graphics.drawable.Drawable)(mallg._createtextdrawable(ba,_text,anywheresoftware.b4a.keywords.Common.Not(_isfontawsome),(float) (20),_indicatorlabel.getTextColor()).getObject()));
_buttontype = new _bttype();
_buttontype.Initialize();
_buttontype.text = _text;
_buttontype.IsFontAwesome = _isfontawsome;
// A repeated tag replaces the stored record, but the earlier button stays in the panel and
// _buttoncount still grows.
_buttonmap.Put(_tag,(Object)(_buttontype));
_btn.setTag(_tag);
// Incremented before placement: with a root 400 px wide and 56 px high, the first button's left is
// 400-56=344 and the second's 288; each is height-10dip square at top 5dip.
_buttoncount = (int) (_buttoncount+1);
// buttons are placed from the right edge, each one as wide as the toolbar is high
_toolbarpanel.AddView((android.view.View)(_btn.getObject()),(int) (_getrootview().getWidth()-_getrootview().getHeight()*_buttoncount),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_getrootview().getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_getrootview().getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
/**
 * Coordinates are relative to the toolbar panel; views added here are not counted in _buttoncount
 * and get no _buttonmap entry.
 */
public String _addview(Object _view,int _left,int _top,int _width,int _height) throws Exception{
_toolbarpanel.AddView((android.view.View)(_view),_left,_top,_width,_height);
return "";
}
public anywheresoftware.b4a.objects.B4XViewWrapper _getbase() throws Exception{
return _base;
}
/**
 * Walks every view in the panel, nested ones included, and compares each tag with equals; each
 * match is redrawn with its stored text and font flag in the new color. The color is not stored in
 * _bttype.
 */
public String _setbuttoncolor(Object _tag,int _color) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
anywheresoftware.b4a.BA.IterableList _views;
int _index;
int _viewcount;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_bttype _buttontype = null;
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_views = _toolbarpanel.GetAllViewsRecursive();
_index = 0;
_viewcount = _views.getSize();
for (; _index < _viewcount ;_index++){
_view.setObject((android.view.View)(_views.Get(_index)));
if (_view.getTag().equals(_tag)) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(_view.getObject()));
_buttontype = (_bttype)(_buttonmap.Get(_tag));
_btn.setBackground((android.graphics.drawable.Drawable)(mallg._createtextdrawable(ba,_buttontype.text,anywheresoftware.b4a.keywords.Common.Not(_buttontype.IsFontAwesome),(float) (20),_color).getObject()));
 };
 }
;
return "";
}
/**
 * The panel keeps the underline's height free at the bottom. The indicator becomes a height x
 * height square at the origin, and the labels start 10dip from the left when no indicator is set,
 * or one height to the right otherwise; e.g. height 56 with a menu indicator gives offset 56.
 * LayoutLabels then recenters them vertically.
 */
public String _base_resize(double _width,double _height) throws Exception{
int _offset = 0;
_toolbarpanel.setWidth((int) (_width));
_toolbarpanel.setHeight((int) (_height-_underlinesize));
_offset = 0;
if (_indicatorstate==_getindicator_none()) { 
_offset = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
 }else {
_offset = (int) (_height);
 };
_indicatorlabel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_height),(int) (_height));
_titlelabel.SetLayoutAnimated((int) (0),_offset,(int) (0),(int) (_width),(int) (_height));
_subtitlelabel.SetLayoutAnimated((int) (0),_offset,(int) (0),(int) (_width),(int) (_height));
_layoutlabels();
return "";
}
/**
 * Resets every field to its default; called from innerInitialize, so it runs before any other code
 * of a new instance.
 */
public String _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_base = new anywheresoftware.b4a.objects.B4XViewWrapper();
_defaultcolor = (int) (0xfff0f8ff);
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_toolbarpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_indicatorlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_titlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_subtitlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_buttoncount = (int) (0);
_indicatorstate = (int) (0);
_buttonmap = new anywheresoftware.b4a.objects.collections.Map();
_underlinepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_underlinesize = 0;
_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
_textsize = (float) (0);
_textheight = (int) (0);
_maxheight = (int) (0);
_textwidth = (int) (0);
_maxwidth = (int) (0);
return "";
}
/**
 * After RemoveAllViews the count read back from the panel is 0, so the next AddButton starts again
 * at the right edge. Views added through AddView are removed as well.
 */
public String _clearall() throws Exception{
_toolbarpanel.RemoveAllViews();
_buttoncount = _toolbarpanel.getNumberOfViews();
_buttonmap.Clear();
return "";
}
/**
 * Order matters: the toolbar panel is added first, and the indicator and labels are sized from its
 * height. E.g. base 400x60 with underline 2: panel 400x58, underline at y=58, indicator 58 wide,
 * title at x=58, 342 wide and (58-10dip)*0.5 high, subtitle below it with height taken from the
 * base, (60-10dip)*0.4. Colors and underline size come from the property keys Underlinesize,
 * Color, MenuColor, TitelColor and SubtitelColor.
 */
public String _designercreateview(Object _baseobject,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _awesome = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _boldfont = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _regfont = null;
_base.setObject(_baseobject);
_toolbarpanel.Initialize(ba,"");
_awesome = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.CreateNew(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME(),(int) (26)));
// Only the indicator gets an event name, "UpIndicator", which routes its clicks to
// _upindicator_click.
_indicatorlabel = _createnamedlabel("",(int) (26),anywheresoftware.b4a.keywords.Common.Colors.White,_awesome,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,"UpIndicator");
_boldfont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
_titlelabel = _createlabel("",(int) (14),anywheresoftware.b4a.keywords.Common.Colors.White,_boldfont,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_regfont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT);
_subtitlelabel = _createlabel("",(int) (12),(int) (0xffd3d3d3),_regfont,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_underlinepanel.Initialize(ba,"");
_underlinesize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (BA.ObjectToNumber(_props.Get((Object)("Underlinesize")))));
_base.AddView((android.view.View)(_toolbarpanel.getObject()),(int) (0),(int) (0),_base.getWidth(),(int) (_base.getHeight()-_underlinesize));
_base.AddView((android.view.View)(_underlinepanel.getObject()),(int) (0),(int) (_base.getHeight()-_underlinesize),_base.getWidth(),_underlinesize);
_base.AddView((android.view.View)(_indicatorlabel.getObject()),(int) (0),(int) (0),_toolbarpanel.getHeight(),(int) (_toolbarpanel.getHeight()-_underlinesize));
_base.AddView((android.view.View)(_titlelabel.getObject()),_toolbarpanel.getHeight(),(int) (0),(int) (_toolbarpanel.getWidth()-_toolbarpanel.getHeight()),(int) ((_toolbarpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))*0.5));
_base.AddView((android.view.View)(_subtitlelabel.getObject()),_toolbarpanel.getHeight(),_titlelabel.getHeight(),(int) (_toolbarpanel.getWidth()-_toolbarpanel.getHeight()),(int) ((_base.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))*0.4));
_base.setColor((int) (BA.ObjectToNumber(_props.Get((Object)("Color")))));
_toolbarpanel.setColor((int) (BA.ObjectToNumber(_props.Get((Object)("Color")))));
_indicatorlabel.setTextColor((int) (BA.ObjectToNumber(_props.Get((Object)("MenuColor")))));
_titlelabel.setTextColor((int) (BA.ObjectToNumber(_props.Get((Object)("TitelColor")))));
_subtitlelabel.setTextColor((int) (BA.ObjectToNumber(_props.Get((Object)("SubtitelColor")))));
// Alpha 50 of 255 on black gives a faint dark line under the toolbar.
_underlinepanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (0),(int) (0),(int) (0)));
return "";
}
public anywheresoftware.b4a.objects.B4XViewWrapper _getrootview() throws Exception{
return _base;
}
/**
 * Indicator values used by SetIndicator and Base_Resize: 0 none, 1 menu, 2 back.
 */
public int _getindicator_back() throws Exception{
return 2;
}
public int _getindicator_menu() throws Exception{
return 1;
}
public int _getindicator_none() throws Exception{
return 0;
}
public String _getsubtitle() throws Exception{
return _subtitlelabel.getText();
}
public String _gettitle() throws Exception{
return _titlelabel.getText();
}
/**
 * Must run before DesignerCreateView; the map and canvas it prepares are used by AddButton and the
 * text-fitting routines.
 */
public String _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
_buttonmap.Initialize();
// small bitmap only backs the canvas used for measuring text widths
_bitmap.InitializeMutable((int) (2),(int) (2));
_canvas.Initialize2((android.graphics.Bitmap)(_bitmap.getObject()));
return "";
}
public anywheresoftware.b4a.objects.LabelWrapper _createlabel(String _text,int _tsize,int _textcolor,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tp,int _gravity) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setTypeface((android.graphics.Typeface)(_tp.getObject()));
_lbl.setGravity(_gravity);
_lbl.setTextSize((float) (_tsize));
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextColor(_textcolor);
_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
return _lbl;
}
/**
 * Differs from _createlabel only in passing an event name, so the label raises events under that
 * prefix.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _createnamedlabel(String _text,int _tsize,int _textcolor,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tp,int _gravity,String _eventname) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,_eventname);
_lbl.setTypeface((android.graphics.Typeface)(_tp.getObject()));
_lbl.setGravity(_gravity);
_lbl.setTextSize((float) (_tsize));
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextColor(_textcolor);
_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
return _lbl;
}
/**
 * Starts at size 6 and grows by 1 until the measured height passes _maxheight or the width reaches
 * _maxwidth, then steps back 2; e.g. if 15 is the first failing size, the button ends at 13. If
 * size 6 is already taller than _maxheight the loop never runs and 6 stays.
 */
public String _fitbuttontext(anywheresoftware.b4a.objects.ButtonWrapper _btn,String _text) throws Exception{
_btn.setTextSize((float) (6));
_textsize = _btn.getTextSize();
_textheight = (int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_btn.getObject()),BA.ObjectToCharSequence(_text)));
_textwidth = (int) (_canvas.MeasureStringWidth(_text,_btn.getTypeface(),_textsize));
// grow the text size until it no longer fits, then step back
while (_textheight<=_maxheight) {
_textsize = (float) (_textsize+1);
_btn.setTextSize(_textsize);
_textheight = (int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_btn.getObject()),BA.ObjectToCharSequence(_text)));
_textwidth = (int) (_canvas.MeasureStringWidth(_text,_btn.getTypeface(),_textsize));
if (_textwidth>=_maxwidth || _textheight>_maxheight) { 
_btn.setTextSize((float) (_textsize-2));
break;
 };
}
;
return "";
}
/**
 * Same search as _fitbuttontext, but it stops only when the width exceeds _maxwidth and steps back
 * 1, so a first failing size of 15 leaves 14. This is the one sub callSub dispatches by name.
 */
public String _setlabeltextsize(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text) throws Exception{
_lbl.setTextSize((float) (6));
_textsize = _lbl.getTextSize();
_textheight = (int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_text)));
_textwidth = (int) (_canvas.MeasureStringWidth(_text,_lbl.getTypeface(),_textsize));
// grow the text size until it no longer fits, then step back
while ((_textheight<=_maxheight)) {
_textsize = (float) (_textsize+1);
_lbl.setTextSize(_textsize);
_textheight = (int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_text)));
_textwidth = (int) (_canvas.MeasureStringWidth(_text,_lbl.getTypeface(),_textsize));
if ((_textwidth>_maxwidth) || (_textheight>_maxheight)) { 
_lbl.setTextSize((float) (_textsize-1));
break;
 };
 }
;
return "";
}
public String _setviewsingleline(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,boolean _singleline) throws Exception{
anywheresoftware.b4j.object.JavaObject _inv = null;
// calls TextView.setSingleLine through reflection
_inv = new anywheresoftware.b4j.object.JavaObject();
_inv.setObject(_view.getObject());
_inv.RunMethod("setSingleLine",new Object[]{(Object)(_singleline)});
return "";
}
public String _setsubtitle(String _val) throws Exception{
_subtitlelabel.setText(BA.ObjectToCharSequence(_val));
_layoutlabels();
return "";
}
/**
 * Returns without change for uninitialized views and views narrower than 30dip. Buttons get limits
 * of height-14dip and width-10dip; any other view is treated as a TextView with limits
 * height*_heightper and width-5dip, e.g. 300x28 px at density 1 with ratio 1 gives 28 and 295.
 */
public String _fitviewtext(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _text,float _heightper,boolean _singleline) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
if (anywheresoftware.b4a.keywords.Common.Not(_view.IsInitialized()) || _view.getWidth()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))) { 
return "";
 };
_setviewsingleline(_view,_singleline);
if (_view.getObjectOrNull() instanceof android.widget.Button) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(_view.getObject()));
_maxheight = (int) (_btn.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)));
_maxwidth = (int) (_btn.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_fitbuttontext(_btn,_text);
 }else {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_view.getObject()));
_maxheight = (int) (_lbl.getHeight()*_heightper);
_maxwidth = (int) (_lbl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_setlabeltextsize(_lbl,_text);
 };
return "";
}
public String _settitle(String _val) throws Exception{
_titlelabel.setText(BA.ObjectToCharSequence(_val));
_layoutlabels();
return "";
}
/**
 * Menu and back set a 28-size icon font and a single glyph; any other value, including none,
 * leaves the text empty and the font unchanged. The value is stored either way, but the title only
 * shifts at the next Base_Resize.
 */
public String _setindicator(int _value) throws Exception{
String _s = "";
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
_s = "";
_v = new anywheresoftware.b4a.objects.B4XViewWrapper();
_v.setObject((android.view.View)(_indicatorlabel.getObject()));
if (_value==_getindicator_menu()) { 
_v.setFont(_xui.CreateFontAwesome((float) (28)));
_s = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0c9)));
 }else if(_value==_getindicator_back()) { 
_v.setFont(_xui.CreateMaterialIcons((float) (28)));
_s = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c4)));
 };
_indicatorstate = _value;
_indicatorlabel.setText(BA.ObjectToCharSequence(_s));
return "";
}
/**
 * Colors only the inner panel; the base keeps the designer color.
 */
public String _settoolbarcolor(int _color) throws Exception{
_toolbarpanel.setColor(_color);
return "";
}
/**
 * Passes the clicked button as the argument, so the callback can read its tag.
 */
public String _toolbar_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_ToolBarClick",anywheresoftware.b4a.keywords.Common.Sender(ba));
return "";
}
/**
 * With a subtitle, both labels are centered as a pair: panel 58, title 24, subtitle 20 gives title
 * top (58-44)/2=7 and subtitle top 31; without one the title top is (58-24)/2=17. Text size is
 * fitted to the sample "XyZ", not to the actual text, so it does not change with title length.
 */
public String _layoutlabels() throws Exception{
_titlelabel.setText(BA.ObjectToCharSequence(_gettitle()));
if ((_subtitlelabel.getText()).equals("") == false) { 
_titlelabel.setTop((int) (((_toolbarpanel.getHeight()-(_titlelabel.getHeight()+_subtitlelabel.getHeight()))/(double)2)));
_subtitlelabel.setTop((int) (_titlelabel.getHeight()+_titlelabel.getTop()));
_subtitlelabel.setText(BA.ObjectToCharSequence(_getsubtitle()));
 }else {
_titlelabel.setTop((int) (((_toolbarpanel.getHeight()-_titlelabel.getHeight())/(double)2)));
 };
_fitviewtext((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_titlelabel.getObject())),"XyZ",(float) (1),anywheresoftware.b4a.keywords.Common.True);
_fitviewtext((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_subtitlelabel.getObject())),"XyZ",(float) (1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Raises <eventname>_NavigationItemClick on the callback with no arguments.
 */
public String _upindicator_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mcallback,_meventname+"_NavigationItemClick");
return "";
}

/**
 * Stores the sender for Sender lookups, then matches only SETLABELTEXTSIZE; every other name
 * returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "SETLABELTEXTSIZE"))
	return _setlabeltextsize((anywheresoftware.b4a.objects.LabelWrapper) args[0], (String) args[1]);
return BA.SubDelegator.SubNotFound;
}
}
