/*
 * A list-preference row that shows a title, the current value and an icon in one panel, and on tap
 * opens a dialog of radio-button choices inside a scroll view. _initialize must run first: it
 * builds the views, reads the stored string for the key from the preference manager, registers
 * this object in the helper's preference list and applies the dependency state. Tapping the panel
 * raises the "List" event handled by _list_click, which rebuilds the choice rows on every open.
 * While the dialog is up, _rb_checkedchange and _lbl_click move _selectedindex, and OK writes the
 * chosen option back. _statuschanged can also be reached by name through callSub.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsscrollview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one map of subs, loaded by reflection from the class the
     * first time any instance initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The ba null check keeps a second call from replacing this instance's BA.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PreferenceMenu.clsscrollview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch ends in _class_globals, which resets every field, so this must run before
        // _initialize sets its own fields.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsscrollview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvalue = null;
public anywheresoftware.b4a.objects.collections.List _options = null;
public anywheresoftware.b4a.objects.LabelWrapper _iconlabel = null;
public String _pref_key = "";
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _manager = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
/**
 * Index into _options of the current choice, or -1 when the shown text matches no option.
 */
public int _selectedindex = 0;
public String _depkey = "";
public String _depval = "";
public boolean _depinverted = false;
public fg.PreferenceMenu.mallgemein _helper = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
public String  _class_globals() throws Exception{
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvalue = new anywheresoftware.b4a.objects.LabelWrapper();
_options = new anywheresoftware.b4a.objects.collections.List();
_iconlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_pref_key = "";
_manager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_selectedindex = 0;
_depkey = "";
_depval = "";
_depinverted = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Each element is converted with ObjectToString in order. An empty source gives limit -1, so the
 * loop is skipped and an empty list is returned.
 */
public anywheresoftware.b4a.objects.collections.List  _tostringlist(anywheresoftware.b4a.objects.collections.List _sourcelist) throws Exception{
anywheresoftware.b4a.objects.collections.List _stringlist = null;
int _i = 0;
_stringlist = new anywheresoftware.b4a.objects.collections.List();
_stringlist.Initialize();
{
final int limit3 = (int) (_sourcelist.getSize()-1);
for (_i = 0; _i <= limit3; _i++) {
_stringlist.Add(BA.ObjectToString(_sourcelist.Get(_i)));
 }
};
return _stringlist;
}
/**
 * Title height plus value height plus a 5dip gap, e.g. 40 + 30 + 5 = 75 at a density where 1dip is
 * 1 pixel.
 */
public int  _getitemheight() throws Exception{
return (int) (_lbltitle.getHeight()+_lblvalue.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
}
/**
 * _options1 needs at least one element, because the value label is first filled from element 0.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _prefkey,String _title,String _initialval,String _optionshint,String _dependencykey,String _depval,boolean _depinverted1,anywheresoftware.b4a.objects.collections.List _options1) throws Exception{
innerInitialize(_ba);
_panel.Initialize(ba,"List");
_options.Initialize();
_iconlabel.Initialize(ba,"");
_iconlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_iconlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
// FontAwesome glyph
_iconlabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (61466))));
_iconlabel.setTextSize((float) (32));
// Options are held as strings so that IndexOf can match them against the label's text.
_options = _tostringlist(_options1);
_pref_key = _prefkey;
_lbltitle = _helper.createEventLabel(ba,_title,"");
_lblvalue = _helper.createTextLabel(ba,BA.ObjectToString(_options.Get((int) (0))));
_depkey = _dependencykey;
this._depval = _depval;
_depinverted = _depinverted1;
mallgemein._preference _mpreference = new mallgemein._preference();
_mpreference.Initialize();
_mpreference.cls = this;
_mpreference.DipendencyKey = _dependencykey;
// Stores this instance with its dependency key in the helper's shared preferenceList.
_helper.preferenceList.Add((Object)(_mpreference));
_scrollview.Initialize(ba,(int) (100));
if ((_optionshint).equals("") == false) { 
_lblvalue.setText(BA.ObjectToCharSequence(_optionshint));
 };
// Checked after the hint, so a saved value takes precedence over the hint for the shown text.
if ((_manager.GetString(_pref_key)).equals("") == false) { 
_lblvalue.setText(BA.ObjectToCharSequence(_manager.GetString(_pref_key)));
 };
// Gives -1 when the label shows the hint or a stored string not in the list. Then no radio button
// starts checked, and OK saves only after the user picks a row.
_selectedindex = _options.IndexOf((Object)(_lblvalue.getText()));
// The title sits at the top and the value directly below it; both leave 50dip at the right for the
// icon.
_panel.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),_helper.screenWidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_helper.iconSize);
_panel.AddView((android.view.View)(_lblvalue.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_lbltitle.getHeight(),_helper.screenWidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_helper.smallIconSize);
// Centres the 42dip icon vertically in the row, e.g. with a 62dip row the top is (62-42)/2 = 10dip.
_panel.AddView((android.view.View)(_iconlabel.getObject()),_helper.screenWidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) ((_helper.rowHeight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)));
_updatetextcolors();
// With no dependency key the panel keeps its default enabled state.
if ((_depkey).equals("") == false) { 
_statuschanged();
 };
// The height is measured from the longer of the hint and the stored string, even when the label
// shows the other. For example, a 40-character hint and a 12-character stored value measure the
// hint.
if (_optionshint.length()>_manager.GetString(_pref_key).length()) { 
_lblvalue.setHeight(_helper.measureLabelHeight(ba,_lblvalue,_optionshint));
 }else {
_lblvalue.setHeight(_helper.measureLabelHeight(ba,_lblvalue,_manager.GetString(_pref_key)));
 };
return "";
}
/**
 * The label's tag holds its row's radio button, set in _list_click, so tapping the text checks
 * that button and thereby triggers _rb_checkedchange.
 */
public String  _lbl_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_rb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_rb.setObject((android.widget.RadioButton)(_lbl.getTag()));
_rb.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _list_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomDialog2 _dlg = null;
int _result = 0;
anywheresoftware.b4a.objects.PanelWrapper _pin = null;
int _w = 0;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb = null;
anywheresoftware.b4a.objects.PanelWrapper _separator = null;
_dlg = new anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomDialog2();
_pin = new anywheresoftware.b4a.objects.PanelWrapper();
_pin.Initialize(ba,"");
_w = 0;
// In portrait the dialog is 85% of the screen width; in landscape it is 60% less 5dip.
if (_helper.screenHeight>_helper.screenWidth) { 
_w = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba));
 }else {
_w = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 };
// The same scroll view is reused on every open, so its old rows are removed and its height zeroed
// before rebuilding.
_scrollview.getPanel().RemoveAllViews();
_scrollview.getPanel().setHeight((int) (0));
{
final int limit21 = (int) (_options.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit21 ;_i++) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = _helper.createEventLabel(ba,BA.ObjectToString(_options.Get(_i)),"lbl");
_rb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_rb = _helper.createRadioButton(ba,"rb");
_separator = new anywheresoftware.b4a.objects.PanelWrapper();
_separator.Initialize(ba,"");
_separator.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The row index is kept in the tag for _rb_checkedchange to read back.
_rb.setTag((Object)(_i));
// entries containing an em dash get a smaller label with a radio button beside it
if (_lbl.getText().contains("\u2014")) { 
_lbl.setTextSize((float) (18));
// Rows are 50dip apart, so row i starts at 50dip times i; row 3 starts at 150dip.
_pin.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))*_i,_w-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }else {
_pin.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))*_i,_w,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
// its radio button stays hidden
_rb.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// every radio button joins the others in _pin, so checking one unchecks the rest
_pin.AddView((android.view.View)(_rb.getObject()),_w-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// A 1dip separator lies on each row's bottom edge, where the next row begins.
_pin.AddView((android.view.View)(_separator.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(_i+1)*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_w-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
if (_i==_selectedindex) { 
_rb.setChecked(anywheresoftware.b4a.keywords.Common.True);};
_lbl.setTag((Object)(_rb.getObject()));
 }
};
// After the loop _i equals the option count, so the rows panel is count times 50dip tall, e.g. 4
// options give 200dip.
_scrollview.getPanel().AddView((android.view.View)(_pin.getObject()),(int) (0),(int) (0),_panel.getWidth(),_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_scrollview.getPanel().setHeight(_pin.getHeight());
_helper.applyUserFontScaleToPanel(ba,_pin);
_scrollview.FullScroll(anywheresoftware.b4a.keywords.Common.True);
// Scrolls by 51dip per row toward the selected entry, e.g. index 2 gives 102dip.
_scrollview.setScrollPosition(_selectedindex*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (51)));
// The scroll view is shown at the computed width and 55% of the screen height.
_dlg.AddView((android.view.View)(_scrollview.getObject()),_w,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),ba)));
_result = _dlg.Show(_lbltitle.getText(),"OK","","",ba,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
// The choice is saved and dependents notified only on OK with an option chosen. Any other result
// leaves the stored value unchanged.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE && _selectedindex>-1) { 
_lblvalue.setText(BA.ObjectToCharSequence(_options.Get(_selectedindex)));
_manager.SetString(_pref_key,_lblvalue.getText());
_helper.notifyDependents(ba,_pref_key);
 };
return "";
}
/**
 * Unchecking also raises this event, but only the checked state changes _selectedindex.
 */
public String  _rb_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb = null;
_rb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_rb.setObject((android.widget.RadioButton)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (_checked) { 
_selectedindex = (int)(BA.ObjectToNumber(_rb.getTag()));};
return "";
}
/**
 * One tint, derived from the title's colour and whether the panel is enabled, is applied to all
 * three labels so a disabled row looks uniformly dimmed.
 */
public String  _updatetextcolors() throws Exception{
int _textcolor = 0;
_textcolor = _helper.tintColor(ba,_lbltitle.getTextColor(),_panel.getEnabled());
_lbltitle.setTextColor(_textcolor);
_lblvalue.setTextColor(_textcolor);
_iconlabel.setTextColor(_textcolor);
return "";
}
public String  _statuschanged() throws Exception{
// With no dependency value, the dependency is a boolean preference. Otherwise _depinverted false
// enables the item only while the stored string equals _depval, true only while they differ.
if ((_depval).equals("")) { 
if (_manager.GetBoolean(_depkey)) { 
_panel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_panel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// For example, with _depval "a" and stored "a", false inversion gives true != false, so enabled;
// true inversion gives true != true, so disabled.
if (((_depval).equals(_manager.GetString(_depkey))) != _depinverted) { 
_panel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_panel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
_updatetextcolors();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored so Sender(ba) works inside the handler. Only STATUSCHANGED is dispatched;
// any other name returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "STATUSCHANGED"))
	return _statuschanged();
return BA.SubDelegator.SubNotFound;
}
}
