/*
 * Centres imgtitel vertically in pnltitel, and btncall and btncancel in pnlbuttons, using each
 * view's current height.
 */
package fg.PhoneForOver40.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmrufnummerauswahl {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Half the panel height is exact, but half the view height is integer-divided, so a 100 px panel
// and a 45 px view give 50 - 22 = 28.
views.get("imgtitel").vw.setTop((int)(((views.get("pnltitel").vw.getHeight())/(double)2)-((views.get("imgtitel").vw.getHeight())/(int)2)));
views.get("btncall").vw.setTop((int)(((views.get("pnlbuttons").vw.getHeight())/(double)2)-((views.get("btncall").vw.getHeight())/(int)2)));
views.get("btncancel").vw.setTop((int)(((views.get("pnlbuttons").vw.getHeight())/(double)2)-((views.get("btncancel").vw.getHeight())/(int)2)));

}
}
