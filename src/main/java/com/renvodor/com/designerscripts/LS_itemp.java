/*
 * Lays out three columns, each a label and a button given the same left, top and width as
 * fractions of the screen, after auto-scaling. panel1 covers 98% of the width from 1% in. No view
 * reads another's geometry, so statement order does not matter.
 */
package com.renvodor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_itemp
{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> vwm, int _w, int _h, float Scale) 
{

	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwm);

	vwm.get("panel1").vw.setLeft((int)(0.01d*_w));
	vwm.get("panel1").vw.setWidth((int)(0.98d*_w));
	vwm.get("panel1").vw.setTop((int)(0.01d*_h));
	vwm.get("panel1").vw.setHeight((int)(0.24d*_h));
	// label1 sits at the very top of its container, 69% of _w wide and 8% of _h tall.
	vwm.get("label1").vw.setLeft((int)(0.01d*_w));
	vwm.get("label1").vw.setWidth((int)(0.69d*_w));
	vwm.get("label1").vw.setTop((int)(0d*_h));
	vwm.get("label1").vw.setHeight((int)(0.08d*_h));
	// Columns start at 1%, 20% and 39% of _w, each 18% wide, leaving a 1% gap. With _w 1000 they
	// cover 10–190, 200–380 and 390–570.
	vwm.get("label2").vw.setLeft((int)(0.01d*_w));
	vwm.get("label2").vw.setWidth((int)(0.18d*_w));
	vwm.get("label2").vw.setTop((int)(0.15d*_h));
	vwm.get("label2").vw.setHeight((int)(0.06d*_h));
	// Each button shares its label's frame but is 40% of _h tall against the label's 6%, so it
	// covers the label and extends well below it.
	vwm.get("share").vw.setLeft((int)(0.01d*_w));
	vwm.get("share").vw.setWidth((int)(0.18d*_w));
	vwm.get("share").vw.setTop((int)(0.15d*_h));
	vwm.get("share").vw.setHeight((int)(0.4d*_h));
	vwm.get("label3").vw.setLeft((int)(0.2d*_w));
	vwm.get("label3").vw.setWidth((int)(0.18d*_w));
	vwm.get("label3").vw.setTop((int)(0.15d*_h));
	vwm.get("label3").vw.setHeight((int)(0.06d*_h));
	vwm.get("see").vw.setLeft((int)(0.2d*_w));
	vwm.get("see").vw.setWidth((int)(0.18d*_w));
	vwm.get("see").vw.setTop((int)(0.15d*_h));
	vwm.get("see").vw.setHeight((int)(0.4d*_h));
	vwm.get("label4").vw.setLeft((int)(0.39d*_w));
	vwm.get("label4").vw.setWidth((int)(0.18d*_w));
	vwm.get("label4").vw.setTop((int)(0.15d*_h));
	vwm.get("label4").vw.setHeight((int)(0.06d*_h));
	vwm.get("down").vw.setLeft((int)(0.39d*_w));
	vwm.get("down").vw.setWidth((int)(0.18d*_w));
	vwm.get("down").vw.setTop((int)(0.15d*_h));
	vwm.get("down").vw.setHeight((int)(0.4d*_h));
}
}
