/*
 * Auto-scales every view, then stretches panel1 across the full width, from the action bar's
 * bottom edge down to the bottom of the screen, the same split the downloads layout gives its
 * scroll view.
 */
package com.renvodor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_helpac
{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> vwm, int _w, int _h, float Scale) 
{

	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwm);

	vwm.get("panel1").vw.setLeft((int)(0d));
	vwm.get("panel1").vw.setWidth((int)((_w)*1d-0d));
	vwm.get("panel1").vw.setTop((int)(vwm.get("actionbar").vw.getTop()+vwm.get("actionbar").vw.getHeight()));
	vwm.get("panel1").vw.setHeight((int)((_h)*1d-(vwm.get("actionbar").vw.getTop()+vwm.get("actionbar").vw.getHeight())));
}
}
