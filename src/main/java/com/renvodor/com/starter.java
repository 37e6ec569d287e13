/*
 * A service whose create and start events run empty subs. onCreate builds the process BA only on
 * the first creation.
 */
package com.renvodor.com;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

/**
 * The starter service module: started before the first activity runs. It has no work of its own.
 */
public class starter extends Service {
	public static starter mostCurrent;
	public static BA processBA;

	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.renvodor.com", "com.renvodor.com.starter");
			processBA.loadHtSubs(this.getClass());
		}
		processBA.raiseEvent2(null, true, "service_create", false);
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		processBA.raiseEvent2(null, true, "service_start", false);
		// START_NOT_STICKY tells Android not to recreate the service after killing its process.
		return START_NOT_STICKY;
	}
	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not offered; null refuses bind requests.
		return null;
	}
    public static Class<?> getObject() {
		return starter.class;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start() throws Exception{
return "";
}
}
