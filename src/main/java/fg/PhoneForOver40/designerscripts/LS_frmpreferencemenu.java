/*
 * Auto-scales the layout and sets toolbar1's height from screen size and orientation. The screen
 * view then fills everything below the toolbar.
 */
package fg.PhoneForOver40.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmpreferencemenu {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

// The toolbar is 64 dip when the screen size is above 6.5; otherwise it is 56 dip in portrait and
// 48 in landscape.
if (LayoutBuilder.getScreenSize() > 6.5)
{
views.get("toolbar1").vw.setHeight((int)(64d * scale));

}
else 
{
if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait())))
{
views.get("toolbar1").vw.setHeight((int)(56d * scale));

}
else 
{
views.get("toolbar1").vw.setHeight((int)(48d * scale));

}
}
;
views.get("screen").vw.setTop((int)(views.get("toolbar1").vw.getTop()+views.get("toolbar1").vw.getHeight()));
views.get("screen").vw.setHeight((int)((1d * height)-(views.get("toolbar1").vw.getTop()+views.get("toolbar1").vw.getHeight())));

}
}
