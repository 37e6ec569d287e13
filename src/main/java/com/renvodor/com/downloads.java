/*
 * Lists the files of one saved-media folder as scrollable rows, each with buttons that hand the
 * file to other apps or delete it. The lifecycle code creates one process-wide BA, polls until the
 * root layout has a width, then builds the activity BA and raises globals and then
 * activity_create. onPause and onResume swap mostCurrent and the paused flag. _activity_create
 * picks _folder from the static _w and calls _fill. Each click handler finds its row's file
 * through the sending button's tag in _senderfile, and a delete ends with a refill.
 */
package com.renvodor.com;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The saved files of one kind (_w 1 images, 2 videos, 3 profiles), a row each, to share, open or
 * delete.
 */
public class downloads extends Activity {
	/**
	 * The instance in front. onPause clears it and onResume sets it again, and the static subs
	 * reach the views through it.
	 */
	public static downloads mostCurrent;
	/**
	 * Static, reset to false by every onCreate and set once WaitForLayout has called
	 * afterFirstLayout, so a later queued run does nothing.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process; passed as its firsttime argument,
	 * then cleared.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Built by the first onCreate of the process and kept by later instances; loadHtSubs lets it
	 * raise the _ methods by name.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance in the process builds processBA; later ones reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.renvodor.com", "com.renvodor.com.downloads");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		// Paused until afterFirstLayout has run activity_create.
		processBA.setActivityPaused(true);
		// requestFeature must come before setContentView, which Android enforces.
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// Cleared so no earlier instance's BA is shared until afterFirstLayout stores this one's
		// weak reference.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// Only when startFromActivity returns true is wl posted here. Otherwise wl was only handed
		// to the helper.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root has a width, so activity_create sees the real size.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A paused activity ends the polling.
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the measured height and width into the layout params.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: process globals, then this module's globals, then activity_create, which uses
	 * the wrappers _globals creates.
	 */
	private void afterFirstLayout() {
        // An instance replaced before its first layout does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.renvodor.com", "com.renvodor.com.downloads");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (downloads) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create. If another instance took over meanwhile, this one
		// stays paused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return downloads.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing for an instance that never reached its first layout or has already been
        // replaced.
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // A null activityBA means the first layout is still pending; afterFirstLayout will unpause
        // then.
        if (activityBA != null)
            processBA.setActivityPaused(false);
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
        // main's version runs every module's process globals, guarded so it happens once per
        // process.
        main.initializeProcessGlobals();
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * 2 selects videos and 3 profiles; any other value, including the default 0, selects images. _mime
 * reads it too.
 */
public static int _w = 0;
/**
 * Relative to DirRootExternal and ends with '/', so _senderfile can append a bare file name.
 */
public static String _folder = "";
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _empty = null;
/**
 * After each itemp load this is that row's card; _fill reads its top and height to place the next
 * row.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
/**
 * Each itemp load rebinds these three to the newest row. _fill therefore sets their tags straight
 * after loading, and earlier rows keep their own buttons.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _share = null;
public anywheresoftware.b4a.objects.ButtonWrapper _see = null;
public anywheresoftware.b4a.objects.ButtonWrapper _down = null;
/**
 * The folders are the ones home's resume makes and its _jobdone writes to.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loaded before the alias below, so label1 is the downloads layout's label.
mostCurrent._activity.LoadLayout("downloads",mostCurrent.activityBA);
// label1 of downloads is the empty message; loading itemp rebinds _label1 to each row's name.
mostCurrent._empty = mostCurrent._label1;
// For example _w = 2 gives "Download/instadownloader/videos/", and _w = 0 or 1 gives the images
// folder.
switch (_w) {
case 2: {
_folder = "Download/instadownloader/videos/";
 break; }
case 3: {
_folder = "Download/instadownloader/profiles/";
 break; }
default: {
_folder = "Download/instadownloader/images/";
 break; }
}
;
_fill();
return "";
}
/**
 * Builds a row for each file; each row is a panel of the list's size that loads itemp, and the
 * next row starts below this row's card (panel1).
 */
public static String  _fill() throws Exception{
anywheresoftware.b4a.objects.collections.List _files = null;
anywheresoftware.b4a.objects.PanelWrapper _row = null;
String _name = "";
int _top = 0;
int _i = 0;
// The list is read as bare names; _senderfile later joins each to _folder.
_files = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_folder));
// Removing the old rows makes a refill after a delete replace them instead of stacking on them.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_top = (int) (0);
{
final int step1 = 1;
// With no files the limit is -1 and the loop body never runs.
final int limit1 = (int) (_files.getSize()-1);
for (_i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1))) {
_name = BA.ObjectToString(_files.Get(_i));
_row = new anywheresoftware.b4a.objects.PanelWrapper();
_row.Initialize(mostCurrent.activityBA,"");
// Every row is as wide and tall as the scroll view. Only the card's bottom sets the next row's
// top, so rows overlap below their cards.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_row.getObject()),(int) (0),_top,mostCurrent._scrollview1.getWidth(),mostCurrent._scrollview1.getHeight());
_row.LoadLayout("itemp",mostCurrent.activityBA);
mostCurrent._label1.setText(BA.ObjectToCharSequence(_name));
mostCurrent._label2.setText(BA.ObjectToCharSequence("اشتراک"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("مشاهده"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("حذف"));
// Each button keeps the bare file name as its tag, which is how the click handlers know the row.
mostCurrent._share.setTag((Object)(_name));
mostCurrent._see.setTag((Object)(_name));
mostCurrent._down.setTag((Object)(_name));
// Example: with panel1 at top 10 and height 120, rows start at 0, 130 and 260.
_top = (int) (_top+mostCurrent._panel1.getTop()+mostCurrent._panel1.getHeight());
 }
};
// The inner panel ends at the last card, so scrolling reaches it. With no files the height is 0.
mostCurrent._scrollview1.getPanel().setHeight(_top);
// The empty message shows only when the folder has no files.
mostCurrent._empty.setVisible(_files.getSize()==0);
return "";
}
/**
 * The file of the row whose button raised the event, as a path under DirRootExternal.
 */
public static String  _senderfile() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
return _folder+BA.ObjectToString(_b.getTag());
}
/**
 * Profiles (_w 3) share the image type with images.
 */
public static String  _mime() throws Exception{
if (_w==2) { 
return "video/mp4";};
return "image/jpg";
}
public static String  _share_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _uri = null;
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.SEND","");
_intent1.SetType(_mime());
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_intent1.getObject()));
_uri = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_uri.Parse("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_senderfile()));
_jo.RunMethod("putExtra",new Object[]{(Object)("android.intent.extra.STREAM"),(Object)(_uri.getObject())});
_intent1.WrapAsIntentChooser("ارسال ...");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
return "";
}
public static String  _see_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_senderfile()));
_i.SetType(_mime());
_i.WrapAsIntentChooser("مشاهده");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Msgbox2 waits for an answer. Only the positive button deletes; any other answer leaves the file
 * and the list as they are.
 */
public static String  _down_click() throws Exception{
String _file = "";
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.phone.Phone _p = null;
_file = _senderfile();
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("فایل از گالری حذف شود؟"),BA.ObjectToCharSequence("حذف فایل"),"بله","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_file);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// The media-scanner broadcast for the deleted path lets the system media store drop its entry.
_i.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_file));
_p = new anywheresoftware.b4a.phone.Phone();
_p.SendBroadcastIntent(_i.getObject());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حذف شد"),anywheresoftware.b4a.keywords.Common.False);
// The refill rebuilds from the folder, so the deleted file's row goes away.
_fill();
 };
return "";
}
/**
 * Fresh wrappers for each instance, created before activity_create runs.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._empty = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._share = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._see = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._down = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Runs once per process from main, so _w starts as 0, meaning images.
 */
public static String  _process_globals() throws Exception{
_w = 0;
_folder = "";
return "";
}
}
