/*
 * Stand-in for the B4A runtime's BA class, written for this project from its callers: it raises
 * events by name to a module's _sub methods, keeps the pause state, WaitFor registrations and the
 * activity of a module. Not the runtime itself.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Context applicationContext;
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    private final Object eventsTarget;

    /** What the BAs of one module share: the pause state, the current activity BA, WaitFor. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean isActivityPaused = true;
        Exception lastException;
        final HashMap<String, ArrayList<ResumableSub>> waitFor = new HashMap<String, ArrayList<ResumableSub>>();
        final ArrayList<Runnable> whilePaused = new ArrayList<Runnable>();
    }

    /** The process BA of a module (processBA null) or the BA of its activity. */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.vg = vg;
        this.eventsTarget = null;
        if (processBA == null) {
            applicationContext = context.getApplicationContext();
            sharedProcessBA = new SharedProcessBA();
            activity = null;
            htSubs = new HashMap<String, Method>();
        } else {
            sharedProcessBA = processBA.sharedProcessBA;
            activity = (Activity) context;
            htSubs = processBA.htSubs;
        }
    }

    /** The BA of a class module instance: events go to the instance's subs. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.vg = parent.vg;
        this.activity = parent.activity;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs == null ? new HashMap<String, Method>() : htSubs;
    }

    /** Where LoadLayout binds the views of this BA's module. */
    public Object getLayoutTarget() {
        return eventsTarget != null ? eventsTarget : activity;
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
        if (!value) {
            ArrayList<Runnable> waiting = new ArrayList<Runnable>(sharedProcessBA.whilePaused);
            sharedProcessBA.whilePaused.clear();
            for (Runnable r : waiting)
                handler.post(r);
        }
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        event = event.toLowerCase(cul);
        if (sharedProcessBA.isActivityPaused && !allowDuringPause) {
            LogInfo("ignoring event: " + event);
            return null;
        }
        ArrayList<ResumableSub> waiting = sharedProcessBA.waitFor.get(event);
        if (waiting != null && !waiting.isEmpty()) {
            ResumableSub rs = waiting.remove(0);
            try {
                rs.resume(this, params);
            } catch (Exception e) {
                throw asRuntime(e);
            }
            return null;
        }
        Method m = htSubs.get(event);
        if (m == null) {
            if (throwErrorIfMissing)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        senderHolder.set(sender);
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
        } catch (Exception e) {
            throw asRuntime(e);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent(sender, event, params);
            }
        });
    }

    /** Posts the event to the main thread; while the activity is paused it waits for the resume. */
    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                              final boolean throwErrorIfMissing, final Object[] params) {
        postWhenResumed(new Runnable() {
            public void run() {
                raiseEvent2(sender, true, event, throwErrorIfMissing, params);
            }
        }, 0);
    }

    public void postWhenResumed(final Runnable r, long delay) {
        handler.postDelayed(new Runnable() {
            public void run() {
                if (sharedProcessBA.isActivityPaused)
                    sharedProcessBA.whilePaused.add(this);
                else
                    r.run();
            }
        }, delay);
    }

    public void waitFor(String event, ResumableSub rs) {
        event = event.toLowerCase(cul);
        ArrayList<ResumableSub> list = sharedProcessBA.waitFor.get(event);
        if (list == null)
            sharedProcessBA.waitFor.put(event, list = new ArrayList<ResumableSub>());
        list.add(rs);
    }

    public boolean runHook(String name, Object target, Object[] args) {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equalsIgnoreCase("_" + name)) {
                try {
                    return Boolean.TRUE.equals(m.invoke(target, args));
                } catch (Exception e) {
                    throw asRuntime(e);
                }
            }
        }
        return false;
    }

    /**
     * This stub leaves onActivityResult empty, so an activity result is dropped. In B4A the
     * runtime passes the result on to the object that started the activity for a result.
     */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    static RuntimeException asRuntime(Throwable e) {
        if (e instanceof InvocationTargetException)
            e = ((InvocationTargetException) e).getCause();
        return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    /**
     * This stub always returns false. In B4A this check tells whether the app is running in the
     * debugger's rapid-debug shell.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return String.valueOf((long) value);
        return String.valueOf(value);
    }

    public static String NumberToString(long value) {
        return String.valueOf(value);
    }

    public static int switchObjectToInt(Object value, Object... options) {
        for (int i = 0; i < options.length; i++) {
            if (options[i].equals(value))
                return i;
        }
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }
}
