/*
 * Shows a help screen: a fixed three-step guide with a picture after each step, laid out by
 * godcod_imagetext into panel1 of the helpac layout. The lifecycle code makes one process-wide BA,
 * polls every 5 ms until the root layout has a width, then builds the activity BA and raises
 * globals before activity_create. onPause and onResume swap mostCurrent and the paused flag.
 */
package com.renvodor.com;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The help screen: a short guide, its text and pictures laid out by godcod_imagetext over panel1.
 */
public class helpac extends Activity {
	/**
	 * The instance in front. onPause sets it to null, and the static subs reach the views through
	 * it.
	 */
	public static helpac mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.renvodor.com", "com.renvodor.com.helpac");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		// Stays paused until afterFirstLayout has run activity_create.
		processBA.setActivityPaused(true);
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// When startFromActivity returns false, wl is not posted here; it was only passed to the
		// helper.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Zero width means not laid out yet, so it polls again after 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs process globals, then globals, then activity_create, and stays paused if another
	 * instance took over during it.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.renvodor.com", "com.renvodor.com.helpac");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (helpac) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return helpac.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance never laid out, or already replaced, leaves the shared state alone.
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
        if (activityBA != null)
            processBA.setActivityPaused(false);
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
        main.initializeProcessGlobals();
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * Created fresh in _globals and initialised in _activity_create before any other call on it.
 */
public TextImg.s.s.godcod_imagetext _guide = null;
/**
 * Each (###) in the text takes the next picture of the assets folder help.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
// The layout is loaded first so _panel1 is the layout's panel before _creating fills it.
mostCurrent._activity.LoadLayout("helpac",mostCurrent.activityBA);
_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_font.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font.ttf"));
// _initialize must come before _text_setting and _creating.
mostCurrent._guide._initialize(mostCurrent.activityBA);
// Sets text size 16 and the assets font for the guide's text.
mostCurrent._guide._text_setting((int) (16),_font);
// The text has three "(###)" markers, one on its own line after each step. That makes three
// picture places, filled from the list _listing_img builds from the assets folder help.
mostCurrent._guide._creating(mostCurrent._panel1,"۱. در اینستاگرام روی سه نقطه پست یا پروفایل بزنید و «کپی لینک» را انتخاب کنید."+"\n"+"(###)"+"\n"+"۲. در برنامه یکی از تصویر، فیلم یا پروفایل را انتخاب کنید، دکمه چسباندن و سپس دانلود را بزنید. برای فیلم پس از نمایش پیش نمایش، دکمه دانلود فیلم را بزنید."+"\n"+"(###)"+"\n"+"۳. فایل ها در پوشه Download/instadownloader ذخیره می شوند؛ از دکمه دانلودها در پایین صفحه آن ها را ببینید، بفرستید یا حذف کنید."+"\n"+"(###)",mostCurrent._guide._listing_img(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"help"));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._guide = new TextImg.s.s.godcod_imagetext();
return "";
}
/**
 * helpac has no process-wide state, so this does nothing.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
