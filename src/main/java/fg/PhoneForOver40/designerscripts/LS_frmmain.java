/*
 * Lays out the main screen after auto-scaling it. It picks a height for toolbar1, stacks the tab
 * strip and the sort panel beneath the toolbar, fits the filter bar over the toolbar, and
 * stretches the splash panel across the whole screen.
 */
package fg.PhoneForOver40.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmmain {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

// Screens larger than 6.5 get a 64 dip toolbar; otherwise portrait gets 56 and landscape 48, so a
// portrait screen at scale 2 gets 112 px.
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
// Every later step reads toolbar1's top and height, so the toolbar's height must be settled before
// this point.
views.get("pnltabstrip").vw.setTop((int)(views.get("toolbar1").vw.getTop()+views.get("toolbar1").vw.getHeight()));
views.get("pnltabstrip").vw.setHeight((int)((1d * height)-(views.get("toolbar1").vw.getTop()+views.get("toolbar1").vw.getHeight())));
views.get("pnlfilter").vw.setTop((int)(0d));
// With a 56 dip toolbar the filter bar is 55 dip tall, and the exit button is a 45 dip square
// inset 5 dip from the right edge.
views.get("pnlfilter").vw.setHeight((int)(views.get("toolbar1").vw.getHeight()-1d * scale));
views.get("btnfilterexit").vw.setTop((int)(5d * scale));
views.get("btnfilterexit").vw.setHeight((int)(views.get("pnlfilter").vw.getHeight()-10d * scale));
views.get("btnfilterexit").vw.setWidth((int)(views.get("btnfilterexit").vw.getHeight()));
views.get("btnfilterexit").vw.setLeft((int)(1d * width-5d * scale-views.get("btnfilterexit").vw.getWidth()));
// The text background runs from 10 dip right of lblfilter to 15 dip left of the exit button.
views.get("pnltextbackground").vw.setLeft((int)(views.get("lblfilter").vw.getLeft()+views.get("lblfilter").vw.getWidth()+10d * scale));
views.get("pnltextbackground").vw.setWidth((int)(views.get("btnfilterexit").vw.getLeft()-15d * scale-(views.get("lblfilter").vw.getLeft()+views.get("lblfilter").vw.getWidth()+10d * scale)));
views.get("txtfilter").vw.setLeft((int)(0d));
views.get("txtfilter").vw.setWidth((int)(views.get("pnltextbackground").vw.getWidth()-0d));
views.get("pnlsort").vw.setTop((int)(views.get("toolbar1").vw.getTop()+views.get("toolbar1").vw.getHeight()+50d * scale));
views.get("pnlsort").vw.setHeight((int)((1d * height)-(views.get("toolbar1").vw.getTop()+views.get("toolbar1").vw.getHeight()+50d * scale)));
views.get("lvsort").vw.setTop((int)(1d * scale));
views.get("lvsort").vw.setHeight((int)(views.get("pnlsort").vw.getHeight()-2d * scale-1d * scale));
views.get("pnlspashscreen").vw.setLeft((int)(0d));
views.get("pnlspashscreen").vw.setWidth((int)(1d * width-0d));
views.get("pnlspashscreen").vw.setTop((int)(0d));
views.get("pnlspashscreen").vw.setHeight((int)(1d * height-0d));
;

}
}
