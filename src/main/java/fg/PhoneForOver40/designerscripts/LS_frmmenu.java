/*
 * Auto-scales the layout, then draws pnlseparator as a 1 dip line placed 4 dip below the bottom of
 * lblmenutitel.
 */
package fg.PhoneForOver40.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmmenu {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlseparator").vw.setHeight((int)(1d * scale));
// This uses lblmenutitel's scaled position, so scaling must come first.
views.get("pnlseparator").vw.setTop((int)(views.get("lblmenutitel").vw.getTop()+views.get("lblmenutitel").vw.getHeight()+4d * scale));

}
}
