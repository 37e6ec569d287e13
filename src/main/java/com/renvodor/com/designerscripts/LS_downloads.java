/*
 * Lays out the downloads screen after auto-scaling. A scroll view fills the full width below the
 * action bar, and label1 spans the width and is centred vertically on the screen.
 */
package com.renvodor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_downloads
{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> vwm, int _w, int _h, float Scale) 
{

	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwm);

	vwm.get("scrollview1").vw.setLeft((int)(0d));
	vwm.get("scrollview1").vw.setWidth((int)((_w)*1d-0d));
	// The top is the action bar's bottom edge, and the height is _h minus that same sum. With _h
	// 800 and an action bar at 0 that is 56 tall, the scroll view starts at 56 and is 744 high.
	vwm.get("scrollview1").vw.setTop((int)(vwm.get("actionbar").vw.getTop()+vwm.get("actionbar").vw.getHeight()));
	vwm.get("scrollview1").vw.setHeight((int)((_h)*1d-(vwm.get("actionbar").vw.getTop()+vwm.get("actionbar").vw.getHeight())));
	vwm.get("label1").vw.setLeft((int)(0d));
	vwm.get("label1").vw.setWidth((int)((_w)*1d-0d));
	vwm.get("label1").vw.setTop((int)(0.5d*(_h)-(vwm.get("label1").vw.getHeight()/2)));
}
}
