package com.renvodor.com;

import anywheresoftware.b4a.BA;

/**
 * Runs each httpjob's GET on its own thread, keeps the body in a temp file named after the job's
 * task id, then raises jobdone(job) on the job's target module on the main thread.
 */
public class httputils2service {
public static anywheresoftware.b4a.keywords.Common __c = null;
public static String _tempfolder = "";
public static int _taskcounter = 0;
public static String  _process_globals() throws Exception{
_tempfolder = "";
_taskcounter = 0;
return "";
}
public static String  _submitjob(final com.renvodor.com.httpjob _job,final String _link) throws Exception{
if ((_tempfolder).equals("")) { 
_tempfolder = anywheresoftware.b4a.keywords.Common.File.getDirInternal();};
_taskcounter = (int) (_taskcounter+1);
_job._taskid = _taskcounter;
new Thread(new Runnable() {
    public void run() {
        _fetch(_job,_link);
    }
}).start();
return "";
}
// A 2xx answer is kept in the temp file; any other answer or a failure leaves _success False with
// the reason in _errormessage.
private static void  _fetch(com.renvodor.com.httpjob _job,String _link) {
try {
java.net.HttpURLConnection _con = (java.net.HttpURLConnection) new java.net.URL(_link).openConnection();
_con.setInstanceFollowRedirects(anywheresoftware.b4a.keywords.Common.True);
int _code = _con.getResponseCode();
if (_code>=200 && _code<300) { 
anywheresoftware.b4a.keywords.Common.File.Copy2(_con.getInputStream(),anywheresoftware.b4a.keywords.Common.File.OpenOutput(_tempfolder,BA.NumberToString(_job._taskid),anywheresoftware.b4a.keywords.Common.False).getObject());
_job._success = anywheresoftware.b4a.keywords.Common.True;
 }else {
_job._errormessage = BA.NumberToString(_code)+" "+_con.getResponseMessage();
 };
_con.disconnect();
 } 
       catch (Exception e) {
_job._success = anywheresoftware.b4a.keywords.Common.False;
_job._errormessage = e.toString();
 };
try {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(_job.ba,_job._target,"jobdone",_job);
 } 
       catch (Exception e) {
anywheresoftware.b4a.keywords.Common.Log("JobDone not raised: "+e.toString());
 };
}
}
