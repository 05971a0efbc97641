/*
 * Auto-scales the layout, then pins cbxprivacypolicy to the bottom of pnlprivacypolicy and fills
 * the space above it with wbvprivacypolicy.
 */
package fg.PhoneForOver40.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmprivacypolicy {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// The checkbox keeps its scaled height and sits flush with the panel's bottom, so a 400 px panel
// and a 40 px box give a top of 360.
views.get("cbxprivacypolicy").vw.setTop((int)(views.get("pnlprivacypolicy").vw.getHeight()-views.get("cbxprivacypolicy").vw.getHeight()));
views.get("cbxprivacypolicy").vw.setLeft((int)(5d * scale));
views.get("cbxprivacypolicy").vw.setWidth((int)(views.get("pnlprivacypolicy").vw.getWidth()-5d * scale));
views.get("wbvprivacypolicy").vw.setTop((int)(0d));
// Its height equals the checkbox top.
views.get("wbvprivacypolicy").vw.setHeight((int)(views.get("cbxprivacypolicy").vw.getTop()-0d));
views.get("wbvprivacypolicy").vw.setLeft((int)(0d));
views.get("wbvprivacypolicy").vw.setWidth((int)(views.get("pnlprivacypolicy").vw.getWidth()-0d));

}
}
