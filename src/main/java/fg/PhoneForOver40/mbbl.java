/*
 * Static helper module: _process_globals creates the shared StringUtils used for text measurement,
 * so it must run before _fittexttolabel. _fittexttolabel shrinks or grows a label's text size in
 * halving steps until the text fits the label's height.
 */
package fg.PhoneForOver40;

import anywheresoftware.b4a.BA;

public class mbbl {
	private static mbbl mostCurrent = new mbbl();
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
	public static anywheresoftware.b4a.objects.StringUtils _stringutils = null;
public fg.PreferenceMenu.mallgemein _mallgemein = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
public b4a.example.dateutils _dateutils = null;
public fg.PhoneForOver40.main _main = null;
public fg.PhoneForOver40.starter _starter = null;
public fg.PhoneForOver40.mcode _mcode = null;
public fg.PhoneForOver40.msms _msms = null;
public fg.PhoneForOver40.mpreferencemenu _mpreferencemenu = null;
public fg.PhoneForOver40.mallg _mallg = null;
public static String  _process_globals() throws Exception{
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
return "";
}
/**
 * Starts at size 150, and the step starts at the size read back from the label. Each pass halves
 * the step, measures the current height, then subtracts the step if the text is too tall or adds
 * it otherwise. For example, steps 75, 37.5, 18.75 and so on reach about 0.29 after nine passes,
 * and the loop then ends once the measured height fits.
 */
public static String  _fittexttolabel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _value) throws Exception{
float _step = 0f;
int _height = 0;
_lbl.setText(BA.ObjectToCharSequence(_value));
_lbl.setTextSize((float) (150));
_step = (float) (_lbl.getTextSize());
_height = (int) (_stringutils.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_value)));
// halve the step on each pass and shrink or grow the text size until the text fits the label height
while (_step>0.5 || _height>_lbl.getHeight()) {
_step = (float) (_step/(double)2);
_height = (int) (_stringutils.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_value)));
if (_height>_lbl.getHeight()) { 
_lbl.setTextSize((float) (_lbl.getTextSize()-_step));
 }else {
_lbl.setTextSize((float) (_lbl.getTextSize()+_step));
 };
 }
;
return "";
}
}
