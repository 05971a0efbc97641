package fg.PhoneForOver40;

import anywheresoftware.b4a.BA;

/**
 * Code module of drawing helpers shared by the app's screens.
 */
public class mallg {
	private static mallg mostCurrent = new mallg();
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One icon-font glyph (Material icons when _material is true, else FontAwesome) as a drawable.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _createtextdrawable(anywheresoftware.b4a.BA _ba,String _text,boolean _material,float _size,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(fg.PreferenceMenu.mallgemein.createIconBitmap(_ba,_text,_material,_size,_color).getObject()));
return _bd;
}
}
