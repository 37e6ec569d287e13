/*
 * Runs the main screen of an Android app on the B4A runtime. The user enters an instagram.com post
 * or profile address, the page is fetched, the media address is read from its og: meta tags, and
 * the image, video or profile picture is saved under the external Download folder. The Activity
 * methods pass Android lifecycle, key, menu and permission callbacks into the process-wide BA as
 * named events such as activity_create and activity_keypress, and the static underscore subs below
 * handle them. State is shared through statics: mostCurrent points at the live instance, processBA
 * outlives instances, and views are reached as mostCurrent._x. Creation runs in order: onCreate
 * installs a layout, WaitForLayout waits for a measured size, then afterFirstLayout raises
 * globals, activity_create and activity_resume.
 */
package com.renvodor.com;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can add menu items to it and send events through it.
 * Only the instance stored in mostCurrent acts on events.
 */
public class home extends Activity implements B4AActivity {
	/**
	 * Set in onCreate and onResume and set to null in onPause. Every static sub below reaches its
	 * views through this field, so those subs need a created, resumed instance.
	 */
	public static home mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout. onCreate clears it, so each new instance
	 * waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as its first-time argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and reused by every later instance, so static
	 * fields and the loaded subs outlive any one activity.
	 */
	public static BA processBA;
    /**
     * Weak, so a paused instance can still be collected. A later onCreate finishes it if it is
     * still alive and is not the new instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * Per-instance BA tied to this instance's layout. It is built in afterFirstLayout and stays
	 * null until then.
	 */
	BA activityBA;
    /**
     * Wrapper used as the event sender for key and pause events. onPause treats null as create not
     * yet finished.
     */
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call; while it is null, onCreateOptionsMenu shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * False here, so onCreate requests FEATURE_NO_TITLE before it sets any content.
	 */
	public static final boolean includeTitle = false;
    

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		
		
		        // Must come first so the platform Activity is set up before any window or content
		        // call.
		        super.onCreate(savedInstanceState);
                // Published early so WaitForLayout, which reads only the static field, finds this
                // instance.
                mostCurrent = this;
		// processBA is null only on the first creation in the process; later creations reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.renvodor.com", "com.renvodor.com.home");
			// Registers the subs of this class with processBA so events raised by name can reach
			// them.
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        // The display density lets BALayout scale dip sizes to pixels, for example 100 dip
	        // becomes 300 px at density 3.0.
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A previous instance that was paused without finishing is closed here, so only one
			// home instance stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (home).");
				p.finish();
			}
		}
		// Marked paused until afterFirstLayout raises activity_resume.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android requires requestFeature before setContentView; called later, it throws.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
            // Cleared until afterFirstLayout stores a weak reference to the new activityBA.
            processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for this instance so the WaitForLayout posted below does not return early.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The starter helper decides whether the layout wait starts now. On true, the first width
		// check runs 5 ms later on the main handler.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the layout has a nonzero width, then finishes
	 * creation exactly once through afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if creation already finished or no instance is current, for example after
			// onPause.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the check is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Replaces the layout's size rules with the measured pixel size, for example 1080 by
			// 1794, before any designer layout is loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and raises process globals, globals, activity_create and
	 * activity_resume in that order; a newer instance makes it return at once.
	 */
	private void afterFirstLayout() {
        // A newer instance took over while this one waited for layout, so nothing is created for
        // this one.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.renvodor.com", "com.renvodor.com.home");
        
        // Weak, so the process BA does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids handed out for this layout restart from the beginning.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises the events through the runtime's shell path and rebinds the activity
        // wrapper afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.renvodor.com.home", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before instance globals, and both run before activity_create,
        // because activity_create loads the layout into wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (home) Create, isFirst = " + isFirst + " **");
        // The isFirst value passed here is read before it is cleared on the next line, so only the
        // first create of the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can show a modal dialog or start another activity. If this instance was
		// paused meanwhile, mostCurrent no longer equals this and the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (home) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so the menu is rebuilt after activity_create has added items;
        // any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first item, so a screen that adds none keeps menuItems null.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // Enables the action-bar home button only when a sub exists to handle its click; the
            // reflective calls make failures print instead of crash.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true has built the menu itself, so the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Set through reflection on API 11 and later; an item marked addToBar
				        // appears in the action bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so an item with eventName "Save" raises
			// "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action-bar home button; it raises activity_actionbarhomeclick and
    // is consumed.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook may change the menu; returning true keeps the menu shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists, so apps without it pay no cost.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercased event name of one menu item and raises name + "_click" when it is
	 * tapped.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class, which the httpjob objects receive as the target of their JobDone event.
     */
    public static Class<?> getObject() {
		return home.class;
	}
    /**
     * Null means the sub lookup has not run yet; after the first key it caches true or false.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		 // A hook that returns true consumes the key before activity_keypress is considered.
		 if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and the sub runs on the next handler
			// turn. If it returns false there, runDirectly finishes the activity.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
					HandleKeyDelayed hk = new HandleKeyDelayed();
					hk.kc = keyCode;
					BA.handler.post(hk);
					return true;
			}
			else {
				// Other keys, and Back on older APIs, are handled synchronously; a false result
				// lets the system handle the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		// Also reached when no activity_keypress sub exists.
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runnable wrapper so the Back key can be handled after onKeyDown has already returned true.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The sub's Boolean result decides the outcome; a sub that returns nothing gives null.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null or true means the sub handled the key. False on Back finishes the activity;
			// false on any other key returns false to the caller.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same caching as onKeySubExist, kept separately for activity_keyup.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Null or true consumes the key-up; false passes it to the platform.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips the pause event if creation never finished (_activity is null) or a newer instance
        // is current.
        if (_activity == null || this != mostCurrent)
            return;
		// Any open dialog is dismissed before the activity leaves the screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is true when the activity is closing, and false when it is only covered or
        // being recreated.
        BA.LogInfo("** Activity (home) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Static subs run after this point find no current instance until the next onResume.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so no later onCreate tries to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before any resume event can run.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted instead of raised directly, so activity_resume runs after onResume returns,
        	// and only if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Carries a weak reference to the instance that resumed, so a stale message neither keeps it
     * alive nor resumes a different instance.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            home mc = mostCurrent;
			// Discards the message if the activity paused again or another instance became current
			// before it ran.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (home) Resume **");
            if (mc != mostCurrent)
                return;
		    // The activity wrapper is the sender and no arguments are passed.
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
         // Results go to processBA first, so subs waiting on them are served before the hook sees
         // the codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
    private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and creates fresh view wrappers for this
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission. For example, {WRITE, READ} with
     * {PERMISSION_GRANTED, PERMISSION_DENIED} raises (WRITE, true) and then (READ, false). The two
     * arrays are indexed together, so they must be the same length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // Each permission becomes its own event, queued with no delay rather than run inside
            // this callback.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
    /**
     * Runs the process-global setup of the main module by reflection; any failure is rethrown
     * unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            // The class name is built from the package, for example com.renvodor.com plus ".main".
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _link and _mode are process-wide and only ever cleared in this class; when another class sets
 * them non-empty, the next Activity_Resume acts on them.
 */
public static String _link = "";
public static String _mode = "";
/**
 * Paths relative to the external storage root, each ending in "/" and set in Activity_Resume, so a
 * file name can be appended directly.
 */
public static String _profaddress = "";
public static String _videoaddress = "";
public static String _imageaddress = "";
/**
 * Each view wrapper is created empty in _globals and filled by LoadLayout in _activity_create;
 * they are instance fields, so every instance has its own.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _image = null;
public anywheresoftware.b4a.objects.ButtonWrapper _video = null;
public anywheresoftware.b4a.objects.ButtonWrapper _profile = null;
public anywheresoftware.b4a.objects.EditTextWrapper _url = null;
public anywheresoftware.b4a.objects.PanelWrapper _downloadpanel = null;
/**
 * Video address read from og:video:secure_url by _jobdone; _dowvid_click downloads it.
 */
public static String _linkfilm = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _preview = null;
/**
 * Download query from _prdl, built in _activity_create and released in _activity_pause.
 */
public com.reza.sh.fastnet.DownloadingRequest _downloadquery = null;
public anywheresoftware.b4a.objects.LabelWrapper _playicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _posttitle = null;
/**
 * Jobs named ok, img, vid and pro; _jobdone tells them apart by that name.
 */
public com.renvodor.com.httpjob _ok = null;
public com.renvodor.com.httpjob _img = null;
public com.renvodor.com.httpjob _vid = null;
public com.renvodor.com.httpjob _pro = null;
/**
 * Names of the last saved files, used by the delete, share and view handlers to find them.
 */
public static String _imagename = "";
public static String _videoname = "";
public static String _profilename = "";
public anywheresoftware.b4a.objects.ButtonWrapper _viewpost = null;
public com.reza.sh.fastnet.Fastnet _pr3 = null;
public com.reza.sh.fastnet.Fastnet _prdl = null;
public static boolean _lock = false;
public anywheresoftware.b4a.objects.ButtonWrapper _dowvid = null;
public anywheresoftware.b4a.objects.ButtonWrapper _appmenu = null;
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _acmenu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _deletebtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _dls = null;
/**
 * Blink count for _cheshmak; reset to 0 before each run.
 */
public static int _count = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
/**
 * _backpressed and _sec implement the press-Back-twice exit together with _timer1.
 */
public static boolean _backpressed = false;
public anywheresoftware.b4a.objects.Timer _timer1 = null;
public static int _sec = 0;
public com.renvodor.com.main _main = null;
public com.renvodor.com.starter _starter = null;
public com.renvodor.com.helpac _helpac = null;
public com.renvodor.com.downloads _downloads = null;
public com.renvodor.com.httputils2service _httputils2service = null;
/**
 * Ids 1 and 2 match the items added to _acmenu in _activity_create; id 3 opens a share chooser for
 * the app.
 */
public static String  _acmenu_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
if (_item.getId()==1) { 
// Id 1 opens the help activity.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._helpac.getObject()));
 }else if(_item.getId()==2) { 
anywheresoftware.b4a.objects.IntentWrapper _in = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens a fixed web page in whichever app handles ACTION_VIEW.
_in.Initialize("android.intent.action.VIEW","http://www.appsite.example/privacypolicy/%D8%AF%D8%A7%D9%86%D9%84%D9%88%D8%AF%D8%B1%20%D9%88%DB%8C%D8%AF%D8%A6%D9%88%20%D8%A8%D8%B1%D8%A7%DB%8C%20%D8%A7%DB%8C%D9%86%D8%B3%D8%AA%D8%A7%DA%AF%D8%B1%D8%A7%D9%85.html");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 }else if(_item.getId()==3) { 
anywheresoftware.b4a.student.ShareApp _ap = new anywheresoftware.b4a.student.ShareApp();
// The share text is a fixed prefix followed by the app's label.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ap.ShareApps(processBA,"اشتراک گذاری "+anywheresoftware.b4a.keywords.Common.Application.getLabelName())));
 };
return "";
}
/**
 * Sets up timers, the layout, HTTP jobs and the popup menu, then shows the first-run guide prompt
 * once.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// A 1000 ms timer that _activity_keypress enables on the first Back press; _timer1_tick stops it
// again.
mostCurrent._timer1.Initialize(processBA,"timer1",(long) (1000));
// Must run before the view wrappers are used below, because loading the layout fills them.
mostCurrent._activity.LoadLayout("Home",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gpssepand/");
mostCurrent._url.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The job names here are the keys _jobdone switches on, and home.getObject() makes this class
// receive their JobDone.
mostCurrent._ok._initialize(processBA,"ok",home.getObject());
mostCurrent._img._initialize(processBA,"img",home.getObject());
mostCurrent._vid._initialize(processBA,"vid",home.getObject());
mostCurrent._pro._initialize(processBA,"pro",home.getObject());
// Clears the last video name so delete, share and view find no video from an earlier instance.
mostCurrent._videoname = "";
// The event prefixes "pr" and "pr1" select which subs receive Fastnet events; the _pr1_ subs below
// belong to _prdl.
mostCurrent._pr3.initialize(processBA,"pr");
mostCurrent._prdl.initialize(processBA,"pr1");
// The query targets the external Download folder; the numeric and boolean arguments are passed
// through as given.
mostCurrent._downloadquery = mostCurrent._prdl.buildDownloadQuery(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Download/",(int) (3),(int) (4),anywheresoftware.b4a.keywords.Common.False,(int) (10000));
// The popup is anchored to the _appmenu button, and _appmenu_click shows it.
mostCurrent._acmenu.Initialize(mostCurrent.activityBA,"acmenu",(android.view.View)(mostCurrent._appmenu.getObject()));
mostCurrent._acmenu.AddMenuItem((int) (1),BA.ObjectToCharSequence("راهنمای استفاده"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._acmenu.AddMenuItem((int) (2),BA.ObjectToCharSequence("حریم خصوصی"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
// The "help" marker file records that the first-run guide prompt was already shown.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"help")==anywheresoftware.b4a.keywords.Common.False) { 
// Modal dialog with help.png from assets. The positive answer opens the guide; any other answer
// shows a toast.
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("شما اولین بار است که این برنامه را اجرا می کنید،"+"\n"+"آیا می خواهید راهنمای دانلود و ذخیره کردن عکس و فیلم اینستاگرام را مشاهده کنید؟"),BA.ObjectToCharSequence("مشاهده راهنمایی"),"راهنمای استفاده","لغو","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"help.png").getObject(),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._helpac.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("بسیار خب، اگر بعداً راهنمایی خواستید از بالا سمت چپ روی سه نقطه بزنید."),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("بسیار خب، اگر بعداً راهنمایی خواستید از بالا سمت چپ روی سه نقطه بزنید."),anywheresoftware.b4a.keywords.Common.True);
 };
// The empty marker is written whatever the answer, so the prompt does not appear again while
// internal storage keeps the file.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"help","");
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back must be pressed twice while timer1 is running to leave the activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// The first Back press starts the timer, shows a toast and returns true, which consumes the key. A
// second press while _backpressed is still true returns false, and runDirectly then finishes the
// activity. Other keys return false and go to the system.
if (_backpressed==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("برای خروج دوباره کلیک کنید"),anywheresoftware.b4a.keywords.Common.False);
_backpressed = anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Clearing _link and _mode keeps the next Activity_Resume from running the same mode switch and
 * download again.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._link = "";
mostCurrent._mode = "";
// Frees the download query built in _activity_create; the next create builds a new one.
mostCurrent._downloadquery.releas();
return "";
}
public static void  _activity_resume() throws Exception{
// Starts the resumable sub with a null parent; its static fields are still reached, since Java
// resolves static access by type.
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Resumable state machine: each resume call loops through states until it reaches -1, or returns
 * while waiting for an event.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(com.renvodor.com.home parent) {
this.parent = parent;
}
com.renvodor.com.home parent;
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
        return;

case 0:
this.state = 1;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
// Both storage permissions are requested before waiting; each result comes back as its own
// activity_permissionresult event.
_rp.CheckAndRequest(parent.processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
_rp.CheckAndRequest(parent.processBA,"android.permission.READ_EXTERNAL_STORAGE");
// Waits for one activity_permissionresult event and resumes this object with its values.
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", parent.processBA, this, null);
// Set before returning, so the next call continues in case 20.
this.state = 20;
return;
case 20:
this.state = 1;
// result[0] is the permission name and result[1] is whether it was granted.
_permission = (String) result[0];
_result = (Boolean) result[1];
;
if (true) break;

case 1:
this.state = 4;
// A denial goes to case 3; a grant goes straight to case 4.
if (_result==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Explains that the permissions are needed and finishes the activity. Case 3 then moves to state
// 4, so the folders are still attempted.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("برای ذخیره فایل ها بعد از دانلود نیاز به دسترسی خواندن/نوشتن میباشد، دوباره وارد برنامه شده و دسترسی درخواست شده را بپذیرید."),BA.ObjectToCharSequence("متاسفیم"),parent.mostCurrent.activityBA);
parent.mostCurrent._activity.Finish();
 if (true) break;

case 4:
this.state = 5;
;
// MakeDir creates the whole nested path under the external root if it is missing.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Download/instadownloader/images");
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Download/instadownloader/profiles");
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Download/instadownloader/videos");
// The trailing slash lets a name be appended directly, for example the images path plus
// img483920.jpg.
parent._profaddress = "Download/instadownloader/profiles/";
parent._imageaddress = "Download/instadownloader/images/";
parent._videoaddress = "Download/instadownloader/videos/";
if (true) break;

case 5:
this.state = 16;
// An empty _mode skips the mode switch and goes on to the link check in state 16.
if ((parent._mode).equals("") == false) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 15;
// switchObjectToInt gives 0, 1 or 2 for pic, vid or prf. Any other value matches no case and
// leaves state 15, so no mode is chosen.
switch (BA.switchObjectToInt(parent._mode,"pic","vid","prf")) {
case 0: {
this.state = 10;
if (true) break;
}
case 1: {
this.state = 12;
if (true) break;
}
case 2: {
this.state = 14;
if (true) break;
}
}
;
 break;
case 10:
this.state = 15;
// Runs the same sub as tapping the image button, which selects image mode.
_image_click();
 if (true) break;

case 12:
this.state = 15;
_video_click();
 if (true) break;

case 14:
this.state = 15;
_profile_click();
 if (true) break;

case 15:
this.state = 16;
;
if (true) break;
;

case 16:
this.state = 19;
// A non-empty _link is put into the address box and downloaded as if the user had tapped download.
if ((parent._link).equals("") == false) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
parent.mostCurrent._url.setText(BA.ObjectToCharSequence(parent._link));
// Runs after the mode switch above, because _download_click and _jobdone read the selected mode
// from the disabled button.
_download_click();
 if (true) break;

case 19:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Shows the popup menu built in _activity_create.
 */
public static String  _appmenu_click() throws Exception{
mostCurrent._acmenu.Show();
return "";
}
public static String  _apps_click() throws Exception{
return "";
}
/**
 * _dls_click hides the three shortcuts, then _w is set to 1 on the downloads module before it is
 * started.
 */
public static String  _button1_click() throws Exception{
_dls_click();
mostCurrent._downloads._w = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._downloads.getObject()));
return "";
}
/**
 * Same as _button1_click with _w set to 2.
 */
public static String  _button2_click() throws Exception{
_dls_click();
mostCurrent._downloads._w = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._downloads.getObject()));
return "";
}
/**
 * Same as _button1_click with _w set to 3.
 */
public static String  _button3_click() throws Exception{
_dls_click();
mostCurrent._downloads._w = (int) (3);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._downloads.getObject()));
return "";
}
public static void  _cheshmak() throws Exception{
// Each call starts a new resumable sub with a null parent, so each blink step runs in its own
// state machine.
ResumableSub_cheshmak rsub = new ResumableSub_cheshmak(null);
rsub.resume(processBA, null);
}
// Blinks the downloads button a few times after a file has been saved.
public static class ResumableSub_cheshmak extends BA.ResumableSub {
public ResumableSub_cheshmak(com.renvodor.com.home parent) {
this.parent = parent;
}
com.renvodor.com.home parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
        return;

case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 4;
// Example: _jobdone sets _count to 0, so passes run with 0, 1, 2 and 3, and the fifth call sees 4
// and ends, giving four blinks.
if (_count<=3) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// parent is null, but _count and mostCurrent are static, so these accesses resolve by type.
parent._count = (int) (parent._count+1);
// Fades the downloads button text to red over 500 ms, then sleeps 500 ms without blocking the UI.
parent.mostCurrent._dls.SetTextColorAnimated((int) (500),anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 5;
return;
case 5:
this.state = 4;
;
// Fades back to RGB 55, 71, 79 over 1000 ms and sleeps 600 ms, so one blink takes about 1.1 s of
// sleep time.
parent.mostCurrent._dls.SetTextColorAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (55),(int) (71),(int) (79)));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (600));
this.state = 6;
return;
case 6:
this.state = 4;
;
// Recursion drives the loop; the count test in state 1 of the new sub stops it.
_cheshmak();
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Wraps text in a span with the font.ttf typeface from assets; PopAll closes the span before the
 * result is used.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _cs(String _value) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _bc = null;
_bc = new anywheresoftware.b4a.objects.CSBuilder();
_bc.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font.ttf")).Append(BA.ObjectToCharSequence(_value)).PopAll();
return _bc;
}
/**
 * Each block checks one mode; the selected mode is the one whose button is disabled, and its file
 * must exist before the user is asked.
 */
public static String  _deletebtn_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.phone.Phone _p = null;
// Image mode with an existing image file: after the user confirms, the file is deleted.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._image.getEnabled()) && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_imageaddress+home.mostCurrent._imagename)) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("تصویر دانلود شده از گالری حذف شود؟"),BA.ObjectToCharSequence("حذف تصویر"),"بله","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_imageaddress+home.mostCurrent._imagename);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// The media scanner broadcast for the deleted path lets the gallery drop its entry.
_i.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_imageaddress+home.mostCurrent._imagename));
_p = new anywheresoftware.b4a.phone.Phone();
_p.SendBroadcastIntent(_i.getObject());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حذف شد"),anywheresoftware.b4a.keywords.Common.False);
// Resets the result area: the view button hides, the video download button shows, and the result
// panel hides.
mostCurrent._viewpost.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dowvid.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._downloadpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
// Video mode also needs the view button to be visible, which _jobdone and
// _pr1_onfiledownloadstatuscompleted set after a video is saved.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._video.getEnabled()) && mostCurrent._viewpost.getVisible()==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_videoaddress+home.mostCurrent._videoname)) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("ویدئو دانلود شده از گالری حذف شود؟"),BA.ObjectToCharSequence("حذف ویدئو"),"بله","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_videoaddress+home.mostCurrent._videoname);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_videoaddress+home.mostCurrent._videoname));
_p = new anywheresoftware.b4a.phone.Phone();
_p.SendBroadcastIntent(_i.getObject());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حذف شد"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._viewpost.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dowvid.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._downloadpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
// Profile mode works like image mode, but under the profiles folder.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._profile.getEnabled()) && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_profaddress+home.mostCurrent._profilename)) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("عکس پروفایل دانلود شده از گالری حذف شود؟"),BA.ObjectToCharSequence("حذف عکس پروفایل"),"بله","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_profaddress+home.mostCurrent._profilename);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_profaddress+home.mostCurrent._profilename));
_p = new anywheresoftware.b4a.phone.Phone();
_p.SendBroadcastIntent(_i.getObject());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حذف شد"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._viewpost.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dowvid.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._downloadpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * The visibility of _button1 is the open or closed state. Opening shows rows 1 to 3 over 200, 350
 * and 450 ms; closing hides them in reverse order.
 */
public static String  _dls_click() throws Exception{
if (mostCurrent._button1.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._button1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.SetVisibleAnimated((int) (350),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label2.SetVisibleAnimated((int) (350),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.SetVisibleAnimated((int) (350),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.SetVisibleAnimated((int) (450),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.SetVisibleAnimated((int) (450),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel3.SetVisibleAnimated((int) (450),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._button3.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.SetVisibleAnimated((int) (350),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.SetVisibleAnimated((int) (350),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.SetVisibleAnimated((int) (350),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.SetVisibleAnimated((int) (450),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.SetVisibleAnimated((int) (450),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.SetVisibleAnimated((int) (450),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _download_click() throws Exception{
if (mostCurrent._url.getText().startsWith("https://instagram.com") || mostCurrent._url.getText().startsWith("https://www.instagram.com")) { 
// The "ok" job fetches the page; _jobdone reads its meta tags and starts the next job.
mostCurrent._ok._download(mostCurrent._url.getText());
// The progress dialog cannot be cancelled; _jobdone hides it when a result or failure arrives.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_cs("درحال دانلود ...").getObject()),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_cs("لطفا آدرس را به درستی وارد کنید ...").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Downloads the video address stored in _linkfilm with a new job, so no earlier vid job is reused.
 */
public static String  _dowvid_click() throws Exception{
com.renvodor.com.httpjob _httpjob1 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("14325377",_linkfilm,0);
_httpjob1 = new com.renvodor.com.httpjob();
// Named "vid" so _jobdone saves the result as a video file.
_httpjob1._initialize(processBA,"vid",home.getObject());
_httpjob1._download(_linkfilm);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("درحال دانلود فیلم صبور باشید..."));
return "";
}
public static String  _exitapp_click() throws Exception{
// Finishes only after the user confirms in the modal dialog.
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("آیا خارج می شوید؟"),BA.ObjectToCharSequence("خروج"),"بله","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Runs for each new activity instance, so _count, _backpressed, _sec, the file names and the view
 * wrappers start fresh every time.
 */
public static String  _globals() throws Exception{
mostCurrent._image = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._video = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._profile = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._url = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._downloadpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._linkfilm = "";
mostCurrent._preview = new anywheresoftware.b4a.objects.ImageViewWrapper();
// An empty placeholder that _activity_create replaces with the query built by _prdl.
mostCurrent._downloadquery = new com.reza.sh.fastnet.DownloadingRequest();
mostCurrent._playicon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._posttitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ok = new com.renvodor.com.httpjob();
mostCurrent._img = new com.renvodor.com.httpjob();
mostCurrent._vid = new com.renvodor.com.httpjob();
mostCurrent._pro = new com.renvodor.com.httpjob();
mostCurrent._imagename = "";
mostCurrent._videoname = "";
mostCurrent._profilename = "";
mostCurrent._viewpost = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pr3 = new com.reza.sh.fastnet.Fastnet();
mostCurrent._prdl = new com.reza.sh.fastnet.Fastnet();
_lock = false;
mostCurrent._dowvid = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._appmenu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._acmenu = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._deletebtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dls = new anywheresoftware.b4a.objects.ButtonWrapper();
_count = 0;
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
_backpressed = false;
mostCurrent._timer1 = new anywheresoftware.b4a.objects.Timer();
_sec = 0;
return "";
}
/**
 * Image mode: the address box is cleared and the result panel hidden. Disabling _image marks the
 * mode; the other two mode buttons are enabled.
 */
public static String  _image_click() throws Exception{
mostCurrent._url.setText(BA.ObjectToCharSequence(""));
mostCurrent._url.setHint("آدرس تصویر را وارد کنید ...");
mostCurrent._downloadpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._image.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._video.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._profile.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _instagramapp_click() throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// GetApplicationIntent gives an uninitialized intent when the app is not installed, which leads to
// the toast branch.
_in = _pm.GetApplicationIntent("com.instagram.android");
if (_in.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اینستاگرام روی گوشی شما نصب نیست."),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Handles every httpjob result. The job name picks the step: ok parses the page, img and pro save
 * pictures, vid saves a video. Every job is released at the end.
 */
public static String  _jobdone(com.renvodor.com.httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m2 = null;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m4 = null;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m3 = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.objects.IntentWrapper _s = null;
anywheresoftware.b4a.phone.Phone _ph = null;
// Any failed job hides the progress dialog and shows an error toast instead.
if (_job._success) { 
// "ok" fetches the post page; the media address is read from its og: meta tags.
if ((_job._jobname).equals("ok")) { 
// In image mode, the og:image address is downloaded by the img job.
if (mostCurrent._image.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_m = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// `.` does not cross a line break and `.*` is greedy, so the group runs to the last `" />` on that
// line of the page.
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher("<meta property=\"og:image\" content=\"(.*)\" />",_job._getstring());
if (_m.Find()) { 
mostCurrent._img._download(_m.Group((int) (1)));
 };
 };
// In video mode the og:image is fetched only as a preview, and the video address is stored for
// _dowvid_click.
if (mostCurrent._video.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._playicon.setVisible(anywheresoftware.b4a.keywords.Common.True);
_m2 = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_m2 = anywheresoftware.b4a.keywords.Common.Regex.Matcher("<meta property=\"og:video:secure_url\" content=\"(.*)\" />",_job._getstring());
_m4 = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_m4 = anywheresoftware.b4a.keywords.Common.Regex.Matcher("<meta property=\"og:image\" content=\"(.*)\" />",_job._getstring());
if (_m4.Find()) { 
mostCurrent._img._download(_m4.Group((int) (1)));
 };
if (_m2.Find()) { 
// Stored without downloading; the video is fetched only when the user taps the video download
// button.
mostCurrent._linkfilm = _m2.Group((int) (1));
 };
 };
// In profile mode the og:image address goes to the pro job, which saves it under the profiles
// folder.
if (mostCurrent._profile.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("13604500",_job._getstring(),0);
_m3 = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_m3 = anywheresoftware.b4a.keywords.Common.Regex.Matcher("<meta property=\"og:image\" content=\"(.*)\" />",_job._getstring());
if (_m3.Find()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("13604504","sss:    "+_m3.Group((int) (1)),0);
mostCurrent._pro._download(_m3.Group((int) (1)));
 };
 };
 };
// Each img result updates the preview, whatever the mode.
if ((_job._jobname).equals("img")) { 
mostCurrent._preview.setBitmap((android.graphics.Bitmap)(_job._getbitmap().getObject()));
// In image mode the picture is saved; in video mode it is only the preview.
if (mostCurrent._image.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
// Rnd gives a value from 100000 up to but not including 999999, for example img483920.jpg. A
// repeated number overwrites that file, because the output opens without append.
mostCurrent._imagename = "img"+anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (100000),(int) (999999)))+".jpg";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_imageaddress+mostCurrent._imagename,anywheresoftware.b4a.keywords.Common.False);
// Written as JPEG at quality 100 under the images folder, then the stream is closed.
_job._getbitmap().WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
mostCurrent._posttitle.setText(BA.ObjectToCharSequence("تصویر با نام "+mostCurrent._imagename+" در پوشه Download ذخیره شد !"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تصویر در گالری ذخیره شد"),anywheresoftware.b4a.keywords.Common.True);
// Resets the blink count before _cheshmak, so each save blinks four times.
_count = (int) (0);
_cheshmak();
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_imageaddress+mostCurrent._imagename));
_p = new anywheresoftware.b4a.phone.Phone();
_p.SendBroadcastIntent(_i.getObject());
// Shows the view button and the result panel, and hides the play icon and video button, since an
// image was saved.
mostCurrent._viewpost.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dowvid.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._downloadpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._playicon.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
};
// In video mode the picture is only a preview; the dialog closes and the video download button is
// shown.
if (mostCurrent._video.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._preview.setBitmap((android.graphics.Bitmap)(_job._getbitmap().getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._viewpost.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._downloadpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dowvid.setVisible(anywheresoftware.b4a.keywords.Common.True);
};
 };
if ((_job._jobname).equals("vid")) { 
// Named like image files, with a vid prefix and .mp4, for example vid204817.mp4, under the videos
// folder.
mostCurrent._videoname = "vid"+anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (100000),(int) (999999)))+".mp4";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_videoaddress+mostCurrent._videoname,anywheresoftware.b4a.keywords.Common.False);
// Copies the downloaded body as-is from the job's input stream to the file.
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
mostCurrent._posttitle.setText(BA.ObjectToCharSequence("فیلم با نام "+mostCurrent._videoname+" در پوشه Download ذخیره شد !"));
mostCurrent._dowvid.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._viewpost.setVisible(anywheresoftware.b4a.keywords.Common.True);
_count = (int) (0);
_cheshmak();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("فیلم در گالری ذخیره شد"),anywheresoftware.b4a.keywords.Common.True);
_s = new anywheresoftware.b4a.objects.IntentWrapper();
_s.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_videoaddress+mostCurrent._videoname));
_ph = new anywheresoftware.b4a.phone.Phone();
_ph.SendBroadcastIntent(_s.getObject());
mostCurrent._playicon.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._downloadpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
// Saves the profile picture like an image, but under the profiles folder with an img prefix.
if ((_job._jobname).equals("pro")) { 
mostCurrent._preview.setBitmap((android.graphics.Bitmap)(_job._getbitmap().getObject()));
mostCurrent._profilename = "img"+anywheresoftware.b4a.keywords.Common.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (100000),(int) (999999)))+".jpg";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_profaddress+mostCurrent._profilename,anywheresoftware.b4a.keywords.Common.False);
_job._getbitmap().WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
mostCurrent._posttitle.setText(BA.ObjectToCharSequence("تصویر با نام "+mostCurrent._profilename+" در پوشه Download ذخیره شد !"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تصویر در گالری ذخیره شد"),anywheresoftware.b4a.keywords.Common.True);
_count = (int) (0);
_cheshmak();
_s = new anywheresoftware.b4a.objects.IntentWrapper();
_s.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_profaddress+mostCurrent._profilename));
_ph = new anywheresoftware.b4a.phone.Phone();
_ph.SendBroadcastIntent(_s.getObject());
mostCurrent._viewpost.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._playicon.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dowvid.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._downloadpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_cs("در هنگام دانلود مشکلی پیش آمده است ...").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
// Runs for every job, successful or not, after its data has been used.
_job._release();
return "";
}
/**
 * Tapping a label does the same as tapping its button.
 */
public static String  _label1_click() throws Exception{
_button1_click();
return "";
}
public static String  _label2_click() throws Exception{
_button2_click();
return "";
}
public static String  _label3_click() throws Exception{
_button3_click();
return "";
}
public static String  _listdown_click() throws Exception{
return "";
}
/**
 * Clears the box first, then puts in the clipboard text; nothing changes when the clipboard has no
 * text.
 */
public static String  _paste_click() throws Exception{
b4a.util.BClipboard _p = null;
_p = new b4a.util.BClipboard();
if (_p.hasText(mostCurrent.activityBA)) { 
mostCurrent._url.setText(BA.ObjectToCharSequence(""));
mostCurrent._url.setText(BA.ObjectToCharSequence(_p.getText(mostCurrent.activityBA)));
 };
return "";
}
public static String  _pr1_ondetecturlfilefailed(String _url,String _error) throws Exception{
return "";
}
/**
 * Only logs the detected length of the file.
 */
public static String  _pr1_ondetecturlfilesuccess(String _url,long _filelength) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("13342337",BA.NumberToString(_filelength),0);
return "";
}
/**
 * Runs when a _prdl download finishes. The file name from the info is treated as a file in the
 * videos folder.
 */
public static String  _pr1_onfiledownloadstatuscompleted(com.reza.sh.fastnet.DonloadInfo _donloadinfo) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4a.phone.Phone _p = null;
try {
mostCurrent._posttitle.setText(BA.ObjectToCharSequence("فیلم با نام "+_donloadinfo.getFileName()+" در پوشه Download ذخیره شد !"));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_videoaddress+_donloadinfo.getFileName()));
_p = new anywheresoftware.b4a.phone.Phone();
_p.SendBroadcastIntent(_in.getObject());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("فیلم در گالری ذخیره شد"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._viewpost.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Stores the name so delete, share and view act on this file.
mostCurrent._videoname = _donloadinfo.getFileName();
mostCurrent._playicon.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dowvid.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._downloadpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("دانلود با موفقیت انجام شد"),anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e) {
// Any exception in the UI updates is stored and logged instead of being thrown back to Fastnet.
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("13538965",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _pr1_onfiledownloadstatusdownloading(com.reza.sh.fastnet.DonloadInfo _donloadinfo,float _workdonepercent,long _speedpersecendbyte) throws Exception{
return "";
}
public static String  _preview_click() throws Exception{
_viewpost_click();
return "";
}
/**
 * Resets the five process-wide strings; Activity_Resume sets the three folders again.
 */
public static String  _process_globals() throws Exception{
_link = "";
_mode = "";
_profaddress = "";
_videoaddress = "";
_imageaddress = "";
return "";
}
/**
 * Profile mode, set the same way as _image_click but with _profile disabled.
 */
public static String  _profile_click() throws Exception{
mostCurrent._url.setText(BA.ObjectToCharSequence(""));
mostCurrent._url.setHint("آدرس پروفایل را وارد کنید ...");
mostCurrent._downloadpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._profile.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._image.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._video.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shares the last saved file of the selected mode; no intent is sent when that file does not
 * exist.
 */
public static String  _share_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _uri = null;
anywheresoftware.b4a.objects.IntentWrapper _intent1vid = null;
anywheresoftware.b4j.object.JavaObject _jovid = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _urivid = null;
anywheresoftware.b4a.objects.IntentWrapper _intent1profile = null;
anywheresoftware.b4j.object.JavaObject _joprofile = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _uriprofile = null;
if (mostCurrent._image.getEnabled()==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_imageaddress+home.mostCurrent._imagename)) { 
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.SEND","");
_intent1.SetType("image/jpg");
_jo = new anywheresoftware.b4j.object.JavaObject();
// JavaObject calls Intent.putExtra on the wrapped intent, storing the parsed file Uri as
// EXTRA_STREAM.
_jo.setObject((java.lang.Object)(_intent1.getObject()));
_uri = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_uri.Parse("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_imageaddress+home.mostCurrent._imagename));
_jo.RunMethod("putExtra",new Object[]{(Object)("android.intent.extra.STREAM"),(Object)(_uri.getObject())});
_intent1.WrapAsIntentChooser("ارسال عکس ...");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 };
if (mostCurrent._video.getEnabled()==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_videoaddress+home.mostCurrent._videoname)) { 
_intent1vid = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1vid.Initialize("android.intent.action.SEND","");
_intent1vid.SetType("video/mp4");
_jovid = new anywheresoftware.b4j.object.JavaObject();
_jovid.setObject((java.lang.Object)(_intent1vid.getObject()));
_urivid = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_urivid.Parse("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_videoaddress+home.mostCurrent._videoname));
_jovid.RunMethod("putExtra",new Object[]{(Object)("android.intent.extra.STREAM"),(Object)(_urivid.getObject())});
_intent1vid.WrapAsIntentChooser("ارسال فیلم ...");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1vid.getObject()));
 };
if (mostCurrent._profile.getEnabled()==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_profaddress+home.mostCurrent._profilename)) { 
_intent1profile = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1profile.Initialize("android.intent.action.SEND","");
_intent1profile.SetType("image/jpg");
_joprofile = new anywheresoftware.b4j.object.JavaObject();
_joprofile.setObject((java.lang.Object)(_intent1profile.getObject()));
_uriprofile = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_uriprofile.Parse("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_profaddress+home.mostCurrent._profilename));
_joprofile.RunMethod("putExtra",new Object[]{(Object)("android.intent.extra.STREAM"),(Object)(_uriprofile.getObject())});
_intent1profile.WrapAsIntentChooser("ارسال پروفایل ...");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1profile.getObject()));
 };
return "";
}
public static String  _star_click() throws Exception{
// Uses the same confirm-and-finish dialog as the exit button.
_exitapp_click();
return "";
}
/**
 * The timer ticks every 1000 ms. Ticks with _sec at 0, 1, 2 and 3 only count up. The fifth tick,
 * at about 5 s, clears _backpressed, resets _sec and stops the timer, so a later Back press asks
 * again.
 */
public static String  _timer1_tick() throws Exception{
if (_sec<=3) { 
_sec = (int) (_sec+1);
 }else {
_backpressed = anywheresoftware.b4a.keywords.Common.False;
_sec = 0;
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Video mode, set the same way as _image_click but with _video disabled.
 */
public static String  _video_click() throws Exception{
mostCurrent._url.setText(BA.ObjectToCharSequence(""));
mostCurrent._url.setHint("آدرس فیلم را وارد کنید ...");
mostCurrent._downloadpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._video.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._image.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._profile.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Opens the last saved file of the selected mode with ACTION_VIEW and an explicit MIME type,
 * through a chooser.
 */
public static String  _viewpost_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.objects.IntentWrapper _i2 = null;
anywheresoftware.b4a.objects.IntentWrapper _i4 = null;
if (mostCurrent._image.getEnabled()==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_imageaddress+home.mostCurrent._imagename)) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_imageaddress+home.mostCurrent._imagename));
_i.SetType("image/jpg");
_i.WrapAsIntentChooser("مشاهده تصویر");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 };
// Video needs the view button visible as well, as in _deletebtn_click.
if (mostCurrent._video.getEnabled()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._viewpost.getVisible()==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_videoaddress+home.mostCurrent._videoname)) { 
_i2 = new anywheresoftware.b4a.objects.IntentWrapper();
_i2.Initialize("android.intent.action.VIEW","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_videoaddress+home.mostCurrent._videoname));
_i2.SetType("video/mp4");
_i2.WrapAsIntentChooser("مشاهده فیلم");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i2.getObject()));
 };
if (mostCurrent._profile.getEnabled()==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_profaddress+home.mostCurrent._profilename)) { 
_i4 = new anywheresoftware.b4a.objects.IntentWrapper();
_i4.Initialize("android.intent.action.VIEW","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_profaddress+home.mostCurrent._profilename));
_i4.SetType("image/jpg");
_i4.WrapAsIntentChooser("مشاهده پروفایل");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i4.getObject()));
 };
return "";
}
// Replaces the VM policy with an empty one so file:// URIs can be handed to other apps.
public void _onCreate() {
    // Only on API 18 and later; older versions keep their default VM policy.
    if (Build.VERSION.SDK_INT >= 18) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }
}
}
