/*
 * Holds one download's state: name, target module, result flag, error text and task id. _download
 * resets the result and passes the job to httputils2service, which assigns _taskid and later fills
 * _success or _errormessage and raises jobdone. The getters read the temp file named by _taskid,
 * so they only make sense after jobdone with _success True. _release deletes that file.
 */
package com.renvodor.com;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One download: _download hands the address to httputils2service, which raises jobdone(job) on
 * the target module when the answer is in. The body waits in a temp file until _release.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares the method map the first instance loads.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Each instance builds its BA only once, but class_globals is raised on every call, resetting
     * the fields before _initialize sets name and target.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.renvodor.com.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
/**
 * Stays 0 until _submitjob gives the next counter value.
 */
public int _taskid = 0;

public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_taskid = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _download(String _link) throws Exception{
// Clearing both lets a job that is downloaded again report only the new result.
_success = anywheresoftware.b4a.keywords.Common.False;
_errormessage = "";
httputils2service._submitjob(this,_link);
return "";
}
public String  _getstring() throws Exception{
return anywheresoftware.b4a.keywords.Common.File.ReadString(httputils2service._tempfolder,BA.NumberToString(_taskid));
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getbitmap() throws Exception{
return anywheresoftware.b4a.keywords.Common.LoadBitmap(httputils2service._tempfolder,BA.NumberToString(_taskid));
}
public anywheresoftware.b4a.objects.streams.File.InputStreamWrapper  _getinputstream() throws Exception{
return anywheresoftware.b4a.keywords.Common.File.OpenInput(httputils2service._tempfolder,BA.NumberToString(_taskid));
}
public String  _release() throws Exception{
// Frees the body's temp file; the getters have nothing to read afterwards.
anywheresoftware.b4a.keywords.Common.File.Delete(httputils2service._tempfolder,BA.NumberToString(_taskid));
return "";
}
/**
 * Records the sender, then returns SubNotFound for every name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
