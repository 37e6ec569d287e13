/*
 * Lays out two side-by-side panels with a label under each, then a third panel and label below
 * them, centred on panel1's right edge, after auto-scaling. The upper panels use fixed fractions
 * of the screen. The third row and every label's top are derived from views set earlier, so those
 * statements must keep their order.
 */
package com.renvodor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_listform
{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> vwm, int _w, int _h, float Scale) 
{

	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwm);

	// Centres icon vertically on the action bar, the same way the home layout does.
	vwm.get("icon").vw.setTop((int)(vwm.get("actionbar").vw.getTop()+vwm.get("actionbar").vw.getHeight()/2-vwm.get("icon").vw.getHeight()/2));
	vwm.get("panel1").vw.setLeft((int)(0.05d*_w));
	vwm.get("panel1").vw.setWidth((int)(0.44d*_w));
	vwm.get("panel1").vw.setTop((int)(0.2d*_h));
	vwm.get("panel1").vw.setHeight((int)(0.3d*_h));
	vwm.get("label1").vw.setLeft((int)(0.05d*_w));
	vwm.get("label1").vw.setWidth((int)(0.44d*_w));
	// label1 starts at panel1's bottom edge. With _h 1000, panel1 runs from 200 to 500, so label1
	// spans 500 to 600.
	vwm.get("label1").vw.setTop((int)(vwm.get("panel1").vw.getTop()+vwm.get("panel1").vw.getHeight()));
	vwm.get("label1").vw.setHeight((int)(0.1d*_h));
	vwm.get("imageview1").vw.setLeft((int)(0.08d*_w));
	// Image views are 15% of _w narrower than their panel. With _w 1000 that is 440 - 150 = 290.
	vwm.get("imageview1").vw.setWidth((int)((vwm.get("panel1").vw.getWidth())-0.15d*_w));
	vwm.get("imageview1").vw.setTop((int)(0.05d*_h));
	vwm.get("imageview1").vw.setHeight((int)(0.2d*_h));
	vwm.get("panel2").vw.setLeft((int)(0.51d*_w));
	vwm.get("panel2").vw.setWidth((int)(0.44d*_w));
	vwm.get("panel2").vw.setTop((int)(0.2d*_h));
	vwm.get("panel2").vw.setHeight((int)(0.3d*_h));
	vwm.get("label2").vw.setLeft((int)(0.51d*_w));
	vwm.get("label2").vw.setWidth((int)(0.44d*_w));
	// label2 takes its top from panel1 rather than panel2, which gives the same value because both
	// panels share top and height.
	vwm.get("label2").vw.setTop((int)(vwm.get("panel1").vw.getTop()+vwm.get("panel1").vw.getHeight()));
	vwm.get("label2").vw.setHeight((int)(0.1d*_h));
	vwm.get("imageview2").vw.setLeft((int)(0.08d*_w));
	vwm.get("imageview2").vw.setWidth((int)((vwm.get("panel2").vw.getWidth())-0.15d*_w));
	vwm.get("imageview2").vw.setTop((int)(0.05d*_h));
	vwm.get("imageview2").vw.setHeight((int)(0.2d*_h));
	// imageview3 repeats imageview2's frame, sized from panel2's width.
	vwm.get("imageview3").vw.setLeft((int)(0.08d*_w));
	vwm.get("imageview3").vw.setWidth((int)((vwm.get("panel2").vw.getWidth())-0.15d*_w));
	vwm.get("imageview3").vw.setTop((int)(0.05d*_h));
	vwm.get("imageview3").vw.setHeight((int)(0.2d*_h));
	// panel3 and label3 start 22% of _w, half their own width, before panel1's right edge. With _w
	// 1000 that is 50+440-220 = 270, so they span 270 to 710.
	vwm.get("panel3").vw.setLeft((int)(vwm.get("panel1").vw.getLeft()+vwm.get("panel1").vw.getWidth()-0.22d*_w));
	vwm.get("panel3").vw.setWidth((int)(0.44d*_w));
	// The third row starts at label1's bottom, and label3 starts at panel3's bottom, chaining the
	// vertical positions downward.
	vwm.get("panel3").vw.setTop((int)(vwm.get("label1").vw.getTop()+vwm.get("label1").vw.getHeight()));
	vwm.get("panel3").vw.setHeight((int)(0.3d*_h));
	vwm.get("label3").vw.setLeft((int)(vwm.get("panel1").vw.getLeft()+vwm.get("panel1").vw.getWidth()-0.22d*_w));
	vwm.get("label3").vw.setWidth((int)(0.44d*_w));
	vwm.get("label3").vw.setTop((int)(vwm.get("panel3").vw.getTop()+vwm.get("panel3").vw.getHeight()));
	vwm.get("label3").vw.setHeight((int)(0.1d*_h));
}
}
