/*
 * Restyles every row of a custom list view as a card: a side margin, a shared rounded and outlined
 * background and an optional elevation. The caller passes the list to _initialize, then sets
 * margin, elevation and height factor through the setters, and finally calls _applyitemstyles,
 * which reads those three fields. The setters must follow _initialize, because initialization runs
 * _class_globals, which resets all three to zero.
 */
package fg.PhoneForOver40;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsclvaddon extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflective sub table is loaded once and shared by every instance of this
     * class.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PhoneForOver40.clsclvaddon");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either way _class_globals runs; in shell mode it is invoked by reflection instead of
        // through the event mechanism.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", fg.PhoneForOver40.clsclvaddon.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _margin = 0;
public int _elevation = 0;
public int _heightfactor = 0;
public b4a.example3.customlistview _listview = null;
public fg.PreferenceMenu.mallgemein _mallgemein = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
public b4a.example.dateutils _dateutils = null;
public fg.PhoneForOver40.main _main = null;
public fg.PhoneForOver40.starter _starter = null;
public fg.PhoneForOver40.mcode _mcode = null;
public fg.PhoneForOver40.mbbl _mbbl = null;
public fg.PhoneForOver40.msms _msms = null;
public fg.PhoneForOver40.mpreferencemenu _mpreferencemenu = null;
public fg.PhoneForOver40.mallg _mallg = null;
public String  _class_globals() throws Exception{
_margin = 0;
_elevation = 0;
_heightfactor = 0;
_listview = new b4a.example3.customlistview();
return "";
}
/**
 * Builds a fresh ColorDrawable from fill color, corner radius, stroke width and stroke color.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _createdrawable(int _cl,int _radius,int _stroke,int _strokecolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _result = null;
_result = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_result.Initialize2(_cl,_radius,_stroke,_strokecolor);
return _result;
}
public int  _getelevation() throws Exception{
return _elevation;
}
public int  _getmargin() throws Exception{
return _margin;
}
/**
 * The list view is assigned after innerInitialize, which otherwise leaves an empty customlistview
 * from _class_globals in place.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,b4a.example3.customlistview _lv) throws Exception{
innerInitialize(_ba);
_listview = _lv;
return "";
}
public String  _applyitemstyles() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
b4a.example3.customlistview._clvitem _thecv = null;
int _i = 0;
b4a.example3.customlistview._clvitem _it = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The first item's color and height define the shared background of all items
if (_listview._getsize()>0) { 
_thecv = _listview._getrawlistitem((int) (0));
// Corner radius is the first panel's height times the factor, so the default factor 0 gives square
// corners.
_cd = _createdrawable(_thecv.Panel.getColor(),(int) (_thecv.Panel.getHeight()*_heightfactor),__c.DipToCurrent((int) (1)),__c.Colors.LightGray);
 };
{
final int step11 = 1;
final int limit11 = (int) (_listview._getsize()-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
_it = _listview._getrawlistitem(_i);
// Panels shift right by margin and lose twice the margin in width, so a panel at left 0 and width
// 300 with margin 10 becomes left 10, width 280. The bounds are relative to the current ones, so
// each further call narrows the panels again.
_it.Panel.SetLayoutAnimated((int) (0),(int) (_it.Panel.getLeft()+_margin),_it.Panel.getTop(),(int) (_it.Panel.getWidth()-2*_margin),_it.Panel.getHeight());
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(_it.Panel.getObject()));
// Every panel receives the same drawable instance.
_pnl.setBackground(_cd.getObject());
if (_elevation>0) { 
_pnl.SetElevationAnimated((int) (0),_elevation);};
 }
};
return "";
}
public String  _setheightfactor(int _factor) throws Exception{
_heightfactor = _factor;
return "";
}
public String  _setelevation(int _elev) throws Exception{
_elevation = _elev;
return "";
}
public String  _setmargin(int _margin1) throws Exception{
_margin = _margin1;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
