/*
 * Entry activity. activity_create checks the start intent: shared text goes into _link and the
 * instadl layout shows it, and any other start clears _link and shows listform. Every click
 * handler goes through _openhome, which copies a mode and _link into home and starts it.
 * initializeProcessGlobals here is where every module's process globals run, guarded so they run
 * once per process. The lifecycle code polls until the root layout has a width, then raises
 * globals and activity_create.
 */
package com.renvodor.com;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The launcher. Started plainly it shows the three tiles of listform; started with shared text it
 * shows the address on instadl. Either way a choice sets home._mode (and home._link) and opens home.
 */
public class main extends Activity {
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals. The other modules' versions call main's, so this flag
     * decides for all of them.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.renvodor.com", "com.renvodor.com.main");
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
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.renvodor.com", "com.renvodor.com.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start home. If another instance took over meanwhile, this one stays
		// paused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing for an instance never laid out or already replaced.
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
    /** Runs every module's process globals, once in the process. */
    public static void initializeProcessGlobals() {
		// The flag is set before the calls, so a repeated call, or one after a failure, does not
		// run them again.
		if (main.processGlobalsRun == false) {
		    main.processGlobalsRun = true;
		    try {
		        main._process_globals();
		        home._process_globals();
		        starter._process_globals();
		        helpac._process_globals();
		        downloads._process_globals();
		        httputils2service._process_globals();
		    } catch (Exception e) {
			    // The checked exception is wrapped so callers need no throws clause.
			    throw new RuntimeException(e);
		    }
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static, so it outlives the instance. Empty means a plain start, which panel1_click checks.
 */
public static String _link = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _img = null;
public anywheresoftware.b4a.objects.ButtonWrapper _vid = null;
public anywheresoftware.b4a.objects.ButtonWrapper _prf = null;
public com.renvodor.com.home _home = null;
/**
 * A shared text (ACTION_SEND, text/plain) brings an address: instadl shows it in label2. Any other
 * start shows the tiles of listform.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
android.content.Intent _in = mostCurrent.getIntent();
// Both parts are needed. A SEND with no text extra falls through to listform. Example: the text "
// abc  " is stored as "abc".
if ("android.intent.action.SEND".equals(_in.getAction()) && _in.getStringExtra("android.intent.extra.TEXT") != null) { 
_link = _in.getStringExtra("android.intent.extra.TEXT").trim();
mostCurrent._activity.LoadLayout("instadl",mostCurrent.activityBA);
mostCurrent._label2.setText(BA.ObjectToCharSequence(_link));
 }else {
// Cleared so a plain start never reuses the address of an earlier share.
_link = "";
mostCurrent._activity.LoadLayout("listform",mostCurrent.activityBA);
 };
return "";
}
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._vid = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._prf = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
_link = "";
return "";
}
/**
 * Opens home on the given tab; with an address from a share, home downloads it at once.
 */
public static String  _openhome(String _mode) throws Exception{
// The modes used here are "pic", "vid" and "prf". _link is passed on empty after a plain start.
mostCurrent._home._mode = _mode;
mostCurrent._home._link = _link;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
return "";
}
// The tiles of listform. On instadl panel1 is the card behind the buttons, so it opens nothing there.
public static String  _panel1_click() throws Exception{
// Opens home only when no shared address is present.
if ((_link).equals("")) { 
_openhome("pic");};
return "";
}
public static String  _panel2_click() throws Exception{
_openhome("vid");
return "";
}
public static String  _panel3_click() throws Exception{
_openhome("prf");
return "";
}
public static String  _img_click() throws Exception{
_openhome("pic");
return "";
}
public static String  _vid_click() throws Exception{
_openhome("vid");
return "";
}
public static String  _prf_click() throws Exception{
_openhome("prf");
return "";
}
}
