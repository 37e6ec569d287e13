/*
 * Stand-in for the B4A runtime's Common keywords (called as Common.X), written for this project
 * from its callers on top of the Android classes: files, dialogs, toasts, activities, timers.
 */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import java.io.InputStream;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1f;
    public static final File File = new File();
    public static final Regex Regex = new Regex();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final ApplicationWrapper Application = new ApplicationWrapper();
    private static final Random random = new Random();
    private static ProgressDialog progress;

    public static class Colors {
        public static final int Black = 0xFF000000;
        public static final int Transparent = 0;
        public static final int Red = 0xFFFF0000;

        public static int RGB(int r, int g, int b) {
            return android.graphics.Color.rgb(r, g, b);
        }
    }

    public static class Gravity {
        public static final int LEFT = android.view.Gravity.LEFT;
        public static final int RIGHT = android.view.Gravity.RIGHT;
        public static final int CENTER = android.view.Gravity.CENTER;
        public static final int FILL = android.view.Gravity.FILL;
    }

    public static class KeyCodes {
        public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
    }

    public static class ApplicationWrapper {
        public String getLabelName() {
            return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
        }
    }

    public static double Abs(double value) {
        return Math.abs(value);
    }

    public static int Len(String s) {
        return s.length();
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    /** A random number from min (included) to max (excluded). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static String NumberToString(double value) {
        return BA.NumberToString(value);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getWidth());
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getHeight());
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    /**
     * This stub ignores the id and color and writes the message to Logcat. In B4A the color tints
     * the message in the IDE's log.
     */
    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        InputStream in = File.OpenInput(dir, fileName).getObject();
        try {
            b.setObject(BitmapFactory.decodeStream(in));
        } finally {
            in.close();
        }
        return b;
    }

    private static Context current(BA ba) {
        BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return activityBA != null ? activityBA.activity : ba.activity != null ? ba.activity : BA.applicationContext;
    }

    /** Starts a module's activity (its class) or an Intent from the current activity. */
    public static void StartActivity(BA ba, Object activity) {
        Context c = current(ba);
        Intent i = activity instanceof Class ? new Intent(c, (Class<?>) activity) : (Intent) activity;
        if (!(c instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    /** Raises sub on a module (its class) or a class module instance on a later message. */
    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) throws Exception {
        // This stub only posts the event through the target's BA. B4A's CallSubDelayed2 also
        // starts the target activity or service when it is not running. Here a target whose
        // activity is never resumed keeps the event in whilePaused.
        BA target = component instanceof Class ? (BA) ((Class<?>) component).getField("processBA").get(null)
                : ((anywheresoftware.b4a.B4AClass.ImplB4AClass) component).ba;
        target.raiseEventFromDifferentThread(component, null, 0, sub, false, new Object[] {arg});
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        android.widget.Toast.makeText(BA.applicationContext, message,
                longDuration ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progress = new ProgressDialog(ba.activity);
        progress.setMessage(text);
        progress.setCancelable(cancelable);
        progress.show();
    }

    public static void ProgressDialogHide() {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /** Modal: returns DialogResponse.POSITIVE, CANCEL or NEGATIVE once the dialog is answered. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                              Bitmap icon, BA ba) {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.activity).setMessage(message).setTitle(title);
        if (icon != null)
            b.setIcon(new BitmapDrawable(ba.activity.getResources(), icon));
        return Msgbox.showModal(b, positive, cancel, negative);
    }

    /** Resumes rsub with null after the given time, once the activity is not paused. */
    public static void Sleep(final BA ba, final BA.ResumableSub rsub, int milliseconds) {
        ba.postWhenResumed(new Runnable() {
            public void run() {
                try {
                    rsub.resume(ba, null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, milliseconds);
    }

    /** The next raise of event on ba resumes rsub with the event's parameters. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
        // This stub ignores sender, so the next raise of the event from any sender resumes the
        // first waiting sub. B4A's Wait For (sender) only takes the event from that sender.
        ba.waitFor(event, rsub);
    }
}
