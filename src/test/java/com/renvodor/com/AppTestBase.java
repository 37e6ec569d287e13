/*
 * Shared base for the app's Robolectric tests: it starts the app's activities as Android would,
 * then drives them through their views, toasts and dialogs. Before each test it resets the static
 * fields of the listed classes so no state carries over, and grants both storage permissions.
 * serve writes a picture, and optionally a video, into a temporary folder and starts one
 * InstagramServer over that folder; stopServer stops it afterwards. await, saved and answer let
 * work on other threads finish while the main looper's clock is advanced step by step.
 */
package com.renvodor.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import instagram.InstagramServer;

/** Starts the app's activities as Android does and drives them as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Both storage permissions are granted in newProcess; a test that needs them refused denies
     * them again afterwards.
     */
    static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE", READ = "android.permission.READ_EXTERNAL_STORAGE";
    /**
     * Post address whose name matches the files that serve("cat", ...) writes.
     */
    static final String POST = "https://www.instagram.com/p/cat/";
    /**
     * Holds the files that serve writes and is the server's root; JUnit makes it before each test
     * and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder media = new TemporaryFolder();
    Application app;
    /**
     * Created by the first serve call only, so it stays null in tests that never serve anything.
     */
    InstagramServer server;

    /** Each test is a new process: the modules' static state starts over. */
    @Before
    public void newProcess() throws Exception {
        // String.matches must match the whole field name, so only these exact names are reset;
        // other non-final statics keep their values.
        for (Class<?> c : new Class<?>[] {main.class, home.class, helpac.class, downloads.class, starter.class,
                anywheresoftware.b4a.keywords.Common.class, anywheresoftware.b4a.Msgbox.class}) {
            for (Field f : c.getDeclaredFields()) {
                // Final statics cannot be set, so they are skipped, and instance fields are not
                // reset at all.
                if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()))
                    continue;
                f.setAccessible(true);
                // Per-process handles are cleared to null; of the flags, isFirst becomes true and
                // the other two become false, as on a fresh start.
                if (f.getName().matches("processBA|mostCurrent|previousOne|progress|visible"))
                    f.set(null, null);
                else if (f.getName().matches("isFirst|afterFirstLayout|processGlobalsRun"))
                    f.set(null, f.getName().equals("isFirst"));
            }
        }
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(WRITE, READ);
    }

    @After
    public void stopServer() {
        // Only serve starts a server, so tests that never call it have nothing to stop.
        if (server != null)
            server.stop();
    }

    /** Serves the post or profile <name>: a 40x30 picture, and a video when one is given. */
    byte[] serve(String name, byte[] video) throws Exception {
        // The fixed 40x30 size is what tests check later: a saved image 30 high or 40 wide is the
        // served picture.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3366CC);
        // TemporaryFolder.newFile fails if the file already exists, so each name can be served
        // only once per test.
        try (FileOutputStream out = new FileOutputStream(media.newFile(name + ".jpg"))) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        if (video != null)
            java.nio.file.Files.write(media.newFile(name + ".mp4").toPath(), video);
        // One server covers every name served in a test, because later files land in the same root
        // folder.
        if (server == null)
            server = new InstagramServer(media.getRoot());
        // Returns the video bytes so the caller can compare them with the saved file.
        return video;
    }

    static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task that falls due within that
        // time.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Runs the main thread until done holds, while other threads deliver their work. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // The limit is wall-clock time, because the work being waited for runs on real threads.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            // Each round sleeps 20 ms of real time so other threads can post their results, then
            // runs 10 ms of looper time; a step that needs 100 ms of looper time takes about ten
            // rounds.
            Thread.sleep(20);
            idle(10);
        }
    }

    static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup runs create, start, post-create, resume and visible; the 100 ms idle after it lets
        // tasks posted during start-up run.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle(100);
        return a;
    }

    /** home after its first run (the guide prompt answered earlier). */
    home openHome() throws Exception {
        // An empty "help" file in the app's files folder makes home skip its first-run guide
        // prompt (see HomeTest). Mode 0 is MODE_PRIVATE.
        app.openFileOutput("help", 0).close();
        return launch(home.class, new Intent(app, home.class));
    }

    /** Opens the activity that a previous one started, as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // getNextStartedActivity removes that intent from the queue, so a second call returns the
        // activity started after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails early if the previous activity started something other than cls.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Starts the new activity with the same intent, so its extras and action reach it.
        return launch(cls, next);
    }

    static View view(Activity a, String id) {
        // Looks the id up by its resource name at run time. getIdentifier returns 0 for an unknown
        // name, and then findViewById returns null.
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    static String text(Activity a, String id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    static void click(Activity a, String id) {
        view(a, id).performClick();
        // The 10 ms idle lets work posted by the click run before the test checks anything.
        idle(10);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast().toString();
    }

    static File folder(String kind) {
        // kind is images, videos or profiles; the path is under external storage.
        return new File(Environment.getExternalStorageDirectory(), "Download/instadownloader/" + kind);
    }

    /** The one file that the app saved in the folder of that kind. */
    static File saved(String kind) throws InterruptedException {
        // list() is null while the folder does not exist, and the wait lasts until exactly one
        // entry is present.
        await(() -> folder(kind).list() != null && folder(kind).list().length == 1);
        return folder(kind).listFiles()[0];
    }

    static boolean progressShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        // ProgressDialog is the app's busy indicator; a dismissed one still counts as the latest
        // dialog, hence the isShowing check.
        return d instanceof ProgressDialog && d.isShowing();
    }

    /** Answers the next modal message box with the given button, from another thread as a user would. */
    static void answer(final int button) {
        // Call this before the click that opens the box: the dialog shown at that moment is
        // recorded so that it is not mistaken for the new one.
        final Dialog before = ShadowDialog.getLatestDialog();
        Thread t = new Thread(() -> {
            // Polls up to 1000 times at 10 ms, about ten seconds, then gives up without clicking
            // anything.
            for (int i = 0; i < 1000; i++) {
                Dialog d = ShadowDialog.getLatestDialog();
                // ProgressDialog extends AlertDialog, so it is excluded explicitly; otherwise the
                // busy indicator would be "answered".
                if (d != before && d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing()) {
                    // The click is posted to the main looper rather than made from this thread,
                    // because the message box is modal and the main thread waits inside it until a
                    // button is pressed.
                    new Handler(Looper.getMainLooper()).post(() -> ((AlertDialog) d).getButton(button).performClick());
                    return;
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        // A daemon thread cannot keep the JVM alive when no box ever appears.
        t.setDaemon(true);
        t.start();
    }
}
