/*
 * Places every view at fixed fractions of the screen width and height after auto-scaling. No view
 * reads another's position, so the statements can run in any order.
 */
package com.renvodor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_instadl
{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> vwm, int _w, int _h, float Scale) 
{

	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwm);

	vwm.get("panel1").vw.setLeft((int)(0.1d*_w));
	vwm.get("panel1").vw.setWidth((int)(0.8d*_w));
	vwm.get("panel1").vw.setTop((int)(0.1d*_h));
	vwm.get("panel1").vw.setHeight((int)(0.67d*_h));
	// label1 starts at 50% and ends at 78% of _w, the same right edge as label2 and label3, which
	// run from 2% to 78%.
	vwm.get("label1").vw.setLeft((int)(0.5d*_w));
	vwm.get("label1").vw.setWidth((int)(0.28d*_w));
	vwm.get("label1").vw.setTop((int)(0.3d*_h));
	vwm.get("label1").vw.setHeight((int)(0.07d*_h));
	vwm.get("label2").vw.setLeft((int)(0.02d*_w));
	vwm.get("label2").vw.setWidth((int)(0.76d*_w));
	vwm.get("label2").vw.setTop((int)(0.38d*_h));
	vwm.get("label2").vw.setHeight((int)(0.1d*_h));
	vwm.get("label3").vw.setLeft((int)(0.02d*_w));
	vwm.get("label3").vw.setWidth((int)(0.76d*_w));
	vwm.get("label3").vw.setTop((int)(0.49d*_h));
	vwm.get("label3").vw.setHeight((int)(0.06d*_h));
	// prf, vid and img form one row at 60% of _h, each 22% of _w wide with 4% gaps. Their lefts
	// are 56%, 30% and 4%, and the rightmost ends at 78% of _w.
	vwm.get("img").vw.setLeft((int)(0.56d*_w));
	vwm.get("img").vw.setWidth((int)(0.22d*_w));
	vwm.get("img").vw.setTop((int)(0.6d*_h));
	vwm.get("img").vw.setHeight((int)(0.055d*_h));
	vwm.get("vid").vw.setLeft((int)(0.3d*_w));
	vwm.get("vid").vw.setWidth((int)(0.22d*_w));
	vwm.get("vid").vw.setTop((int)(0.6d*_h));
	vwm.get("vid").vw.setHeight((int)(0.055d*_h));
	vwm.get("prf").vw.setLeft((int)(0.04d*_w));
	vwm.get("prf").vw.setWidth((int)(0.22d*_w));
	vwm.get("prf").vw.setTop((int)(0.6d*_h));
	vwm.get("prf").vw.setHeight((int)(0.055d*_h));
}
}
