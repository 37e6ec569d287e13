/*
 * Positions the home screen's views by hand after auto-scaling, in one pass where most statements
 * read geometry that earlier statements have already written. It builds a row of three equal
 * buttons under a tips view and a URL bar spanning that row. A bottom bar of three icons straddles
 * navigation's top edge, and a download panel fills the gap between the bar and the icons. Last
 * comes a square preview with 40-by-40 buttons under it, then stacked buttons, labels and panels
 * above dls. Moving a statement above one whose result it reads makes it use the auto-scaled value
 * instead.
 */
package com.renvodor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_home
{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> vwm, int _w, int _h, float Scale) 
{

	// Scaling runs first, so the sizes and positions set below replace whatever scaling produced
	// for those views.
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwm);

	// Centres icon vertically on the action bar: the action bar's top, plus half its height, minus
	// half the icon's height.
	vwm.get("icon").vw.setTop((int)(vwm.get("actionbar").vw.getTop()+vwm.get("actionbar").vw.getHeight()/2-vwm.get("icon").vw.getHeight()/2));
	// The three buttons share one size of 28% by 10% of _w, so their height follows the width
	// rather than _h.
	vwm.get("image").vw.setWidth((int)(0.28d*_w));
	vwm.get("image").vw.setHeight((int)(0.1d*_w));
	vwm.get("video").vw.setWidth((int)(0.28d*_w));
	vwm.get("video").vw.setHeight((int)(0.1d*_w));
	vwm.get("profile").vw.setWidth((int)(0.28d*_w));
	vwm.get("profile").vw.setHeight((int)(0.1d*_w));
	// video is centred, and the other two sit 3% of _w to either side. With _w 1000 each is 280
	// wide, video's left is 360, image's left is 360+280+30 = 670, and profile's left is
	// 360-30-280 = 50.
	vwm.get("video").vw.setLeft((int)(0.5d*_w-vwm.get("video").vw.getWidth()/2));
	vwm.get("image").vw.setLeft((int)(vwm.get("video").vw.getLeft()+vwm.get("video").vw.getWidth()+0.03d*_w));
	vwm.get("profile").vw.setLeft((int)(vwm.get("video").vw.getLeft()-0.03d*_w-vwm.get("profile").vw.getWidth()));
	// tips and panelurl run from profile's left edge to image's right edge, so with the numbers
	// above they start at 50 and are 670+280-50 = 900 wide. They must follow the three lefts set
	// above.
	vwm.get("tips").vw.setLeft((int)(vwm.get("profile").vw.getLeft()));
	vwm.get("tips").vw.setWidth((int)(vwm.get("image").vw.getLeft()+vwm.get("image").vw.getWidth()-vwm.get("profile").vw.getLeft()));
	// Vertical stack: tips sits 3% of _w below the action bar and the button row 3% of _w below
	// tips; panelurl follows 5% of _w below the buttons. All of these gaps scale with width, not
	// height.
	vwm.get("tips").vw.setTop((int)(vwm.get("actionbar").vw.getTop()+vwm.get("actionbar").vw.getHeight()+0.03d*_w));
	vwm.get("profile").vw.setTop((int)(vwm.get("tips").vw.getTop()+vwm.get("tips").vw.getHeight()+0.03d*_w));
	vwm.get("video").vw.setTop((int)(vwm.get("tips").vw.getTop()+vwm.get("tips").vw.getHeight()+0.03d*_w));
	vwm.get("image").vw.setTop((int)(vwm.get("tips").vw.getTop()+vwm.get("tips").vw.getHeight()+0.03d*_w));
	vwm.get("panelurl").vw.setLeft((int)(vwm.get("profile").vw.getLeft()));
	vwm.get("panelurl").vw.setWidth((int)(vwm.get("image").vw.getLeft()+vwm.get("image").vw.getWidth()-vwm.get("profile").vw.getLeft()));
	vwm.get("panelurl").vw.setTop((int)(vwm.get("profile").vw.getTop()+vwm.get("profile").vw.getHeight()+0.05d*_w));
	// Inside the URL bar, paste is pinned to the left and download to the right using panelurl's
	// width. url fills the space between them, so its width is download's left minus paste's right
	// edge.
	vwm.get("paste").vw.setLeft((int)(0d));
	vwm.get("download").vw.setLeft((int)(vwm.get("panelurl").vw.getWidth()-vwm.get("download").vw.getWidth()));
	vwm.get("url").vw.setLeft((int)(vwm.get("paste").vw.getLeft()+vwm.get("paste").vw.getWidth()));
	vwm.get("url").vw.setWidth((int)(vwm.get("download").vw.getLeft()-(vwm.get("paste").vw.getLeft()+vwm.get("paste").vw.getWidth())));
	// The three bottom icons are centred on navigation's top edge, half above it. dls and star sit
	// 8% of _w outside instagramapp's left and right edges.
	vwm.get("instagramapp").vw.setLeft((int)(0.5d*_w-vwm.get("instagramapp").vw.getWidth()/2));
	vwm.get("instagramapp").vw.setTop((int)(vwm.get("navigation").vw.getTop()-vwm.get("instagramapp").vw.getHeight()/2));
	vwm.get("dls").vw.setLeft((int)(vwm.get("instagramapp").vw.getLeft()-0.08d*_w-vwm.get("dls").vw.getWidth()));
	vwm.get("dls").vw.setTop((int)(vwm.get("navigation").vw.getTop()-vwm.get("dls").vw.getHeight()/2));
	vwm.get("star").vw.setLeft((int)(vwm.get("instagramapp").vw.getLeft()+vwm.get("instagramapp").vw.getWidth()+0.08d*_w));
	vwm.get("star").vw.setTop((int)(vwm.get("navigation").vw.getTop()-vwm.get("star").vw.getHeight()/2));
	// downloadpanel fills the vertical gap from panelurl's bottom to instagramapp's top, so it
	// needs both placed above.
	vwm.get("downloadpanel").vw.setTop((int)(vwm.get("panelurl").vw.getTop()+vwm.get("panelurl").vw.getHeight()));
	vwm.get("downloadpanel").vw.setHeight((int)(vwm.get("instagramapp").vw.getTop()-(vwm.get("panelurl").vw.getTop()+vwm.get("panelurl").vw.getHeight())));
	// preview is a square 49% of _w wide, centred horizontally. Its top of 0 is temporary and is
	// replaced once getheight is set below.
	vwm.get("preview").vw.setWidth((int)(0.49d*_w));
	vwm.get("preview").vw.setHeight((int)(0.49d*_w));
	vwm.get("preview").vw.setLeft((int)(0.5d*_w-vwm.get("preview").vw.getWidth()/2));
	vwm.get("preview").vw.setTop((int)(0d));
	// These buttons are 40 times Scale rather than a share of _w, so their size follows Scale.
	// Each is placed 20 times Scale below the preview's bottom edge, which is taken while
	// preview's top is still 0.
	vwm.get("share").vw.setWidth((int)(40d*Scale));
	vwm.get("share").vw.setHeight((int)(40d*Scale));
	// share aligns with the preview's left edge and deletebtn is centred on the screen. viewpost
	// and dowvid both take the same frame aligned with the preview's right edge.
	vwm.get("share").vw.setLeft((int)(vwm.get("preview").vw.getLeft()));
	vwm.get("share").vw.setTop((int)(vwm.get("preview").vw.getTop()+vwm.get("preview").vw.getHeight()+20d*Scale));
	vwm.get("deletebtn").vw.setWidth((int)(40d*Scale));
	vwm.get("deletebtn").vw.setHeight((int)(40d*Scale));
	vwm.get("deletebtn").vw.setLeft((int)(0.5d*_w-vwm.get("deletebtn").vw.getWidth()/2));
	vwm.get("deletebtn").vw.setTop((int)(vwm.get("preview").vw.getTop()+vwm.get("preview").vw.getHeight()+20d*Scale));
	vwm.get("viewpost").vw.setWidth((int)(40d*Scale));
	vwm.get("viewpost").vw.setHeight((int)(40d*Scale));
	vwm.get("viewpost").vw.setLeft((int)(vwm.get("preview").vw.getLeft()+vwm.get("preview").vw.getWidth()-vwm.get("viewpost").vw.getWidth()));
	vwm.get("viewpost").vw.setTop((int)(vwm.get("preview").vw.getTop()+vwm.get("preview").vw.getHeight()+20d*Scale));
	vwm.get("dowvid").vw.setWidth((int)(40d*Scale));
	vwm.get("dowvid").vw.setHeight((int)(40d*Scale));
	vwm.get("dowvid").vw.setLeft((int)(vwm.get("preview").vw.getLeft()+vwm.get("preview").vw.getWidth()-vwm.get("dowvid").vw.getWidth()));
	vwm.get("dowvid").vw.setTop((int)(vwm.get("preview").vw.getTop()+vwm.get("preview").vw.getHeight()+20d*Scale));
	// getheight spans from 0 down to the button row's top, which was computed from the earlier
	// preview top of 0.
	vwm.get("getheight").vw.setTop((int)(0d));
	vwm.get("getheight").vw.setHeight((int)(vwm.get("viewpost").vw.getTop()-0d));
	// preview is re-centred vertically inside getheight. The buttons keep the tops worked out
	// earlier and are not moved again.
	vwm.get("preview").vw.setTop((int)(vwm.get("getheight").vw.getTop()+vwm.get("getheight").vw.getHeight()/2-vwm.get("preview").vw.getHeight()/2));
	// playicon is a square 12% of _w wide, centred on the preview's final position, so it must
	// come after the re-centring.
	vwm.get("playicon").vw.setWidth((int)(0.12d*_w));
	vwm.get("playicon").vw.setHeight((int)(0.12d*_w));
	vwm.get("playicon").vw.setLeft((int)(vwm.get("preview").vw.getLeft()+vwm.get("preview").vw.getWidth()/2-vwm.get("playicon").vw.getWidth()/2));
	vwm.get("playicon").vw.setTop((int)(vwm.get("preview").vw.getTop()+vwm.get("preview").vw.getHeight()/2-vwm.get("playicon").vw.getHeight()/2));
	// posttitle runs from panelurl's left edge to 5% of _w before the preview and takes the
	// preview's top. Its height is the preview's bottom minus its top, which is the preview's
	// height.
	vwm.get("posttitle").vw.setLeft((int)(vwm.get("panelurl").vw.getLeft()));
	vwm.get("posttitle").vw.setWidth((int)(vwm.get("preview").vw.getLeft()-0.05d*_w-vwm.get("panelurl").vw.getLeft()));
	vwm.get("posttitle").vw.setTop((int)(vwm.get("preview").vw.getTop()));
	vwm.get("posttitle").vw.setHeight((int)(vwm.get("preview").vw.getTop()+vwm.get("preview").vw.getHeight()-vwm.get("preview").vw.getTop()));
	// button1 to button3 stack upward above dls with 3 times Scale between each. All three lefts
	// centre button1's width on dls, so they share one left edge.
	vwm.get("button1").vw.setTop((int)(vwm.get("dls").vw.getTop()-3d*Scale-vwm.get("button1").vw.getHeight()));
	vwm.get("button1").vw.setLeft((int)(vwm.get("dls").vw.getWidth()/2d-vwm.get("button1").vw.getWidth()/2d+vwm.get("dls").vw.getLeft()));
	vwm.get("button2").vw.setTop((int)(vwm.get("button1").vw.getTop()-3d*Scale-vwm.get("button2").vw.getHeight()));
	vwm.get("button2").vw.setLeft((int)(vwm.get("dls").vw.getWidth()/2d-vwm.get("button1").vw.getWidth()/2d+vwm.get("dls").vw.getLeft()));
	vwm.get("button3").vw.setTop((int)(vwm.get("button2").vw.getTop()-3d*Scale-vwm.get("button3").vw.getHeight()));
	vwm.get("button3").vw.setLeft((int)(vwm.get("dls").vw.getWidth()/2d-vwm.get("button1").vw.getWidth()/2d+vwm.get("dls").vw.getLeft()));
	// Each label is 40% of _w wide, as tall as button1, and 7 times Scale to the right of button1,
	// level with its own button.
	vwm.get("label1").vw.setWidth((int)(0.4d*_w));
	vwm.get("label1").vw.setHeight((int)(vwm.get("button1").vw.getHeight()));
	vwm.get("label1").vw.setLeft((int)(vwm.get("button1").vw.getLeft()+vwm.get("button1").vw.getWidth()+7d*Scale));
	vwm.get("label1").vw.setTop((int)(vwm.get("button1").vw.getTop()));
	vwm.get("label2").vw.setWidth((int)(0.4d*_w));
	vwm.get("label2").vw.setHeight((int)(vwm.get("button1").vw.getHeight()));
	vwm.get("label2").vw.setLeft((int)(vwm.get("button1").vw.getLeft()+vwm.get("button1").vw.getWidth()+7d*Scale));
	vwm.get("label2").vw.setTop((int)(vwm.get("button2").vw.getTop()));
	vwm.get("label3").vw.setWidth((int)(0.4d*_w));
	vwm.get("label3").vw.setHeight((int)(vwm.get("button1").vw.getHeight()));
	vwm.get("label3").vw.setLeft((int)(vwm.get("button1").vw.getLeft()+vwm.get("button1").vw.getWidth()+7d*Scale));
	vwm.get("label3").vw.setTop((int)(vwm.get("button3").vw.getTop()));
	// panel1 to panel3 start 1 times Scale left of button1 and each covers one button row, with
	// widths of 47%, 32% and 35% of _w.
	vwm.get("panel1").vw.setHeight((int)(vwm.get("button1").vw.getHeight()));
	vwm.get("panel1").vw.setWidth((int)(0.47d*_w));
	vwm.get("panel1").vw.setLeft((int)(vwm.get("button1").vw.getLeft()-1d*Scale));
	vwm.get("panel1").vw.setTop((int)(vwm.get("button1").vw.getTop()));
	vwm.get("panel2").vw.setHeight((int)(vwm.get("button1").vw.getHeight()));
	vwm.get("panel2").vw.setWidth((int)(0.32d*_w));
	vwm.get("panel2").vw.setLeft((int)(vwm.get("button1").vw.getLeft()-1d*Scale));
	vwm.get("panel2").vw.setTop((int)(vwm.get("button2").vw.getTop()));
	vwm.get("panel3").vw.setHeight((int)(vwm.get("button1").vw.getHeight()));
	vwm.get("panel3").vw.setWidth((int)(0.35d*_w));
	vwm.get("panel3").vw.setLeft((int)(vwm.get("button1").vw.getLeft()-1d*Scale));
	vwm.get("panel3").vw.setTop((int)(vwm.get("button3").vw.getTop()));
}
}
