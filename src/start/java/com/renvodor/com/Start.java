/*
 * Drives the app in a Robolectric test. The first activity is built from a launcher or share
 * intent. Then, for 300 steps, it runs the main looper, switches to any activity of the app's own
 * package that the shown one started, and every 40th step performs the next queued click. A daemon
 * thread answers alert dialogs meanwhile. At the end it prints views with app ids as an indented
 * tree and writes a PNG of the decor view.
 */
package com.renvodor.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import instagram.InstagramServer;

/**
 * Starts the app under Robolectric as Android would: from the launcher, or (-Durl=address) as the
 * target of shared text. It follows each activity the app starts, grants the storage permission,
 * answers a message box with its cancel button (or its only one), serves -Dmedia=folder through the Instagram
 * stand-in, clicks the views -Dclick=id,id... names in turn as a user would, then prints the shown
 * activity's views and saves target/screen.png.
 * Run: mvn test -Dtest=Start [-Durl=https://www.instagram.com/p/name/] [-Dmedia=folder] [-Dclick=img]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the first activity starts, so the storage code finds them.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        String media = System.getProperty("media"), url = System.getProperty("url");
        // Made only when -Dmedia is given, and stopped at the end.
        InstagramServer server = media == null ? null : new InstagramServer(new File(media));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (url != null)
            intent = new Intent(Intent.ACTION_SEND).setClassName(app, main.class.getName()).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
        java.util.ArrayDeque<String> clicks = new java.util.ArrayDeque<>(java.util.Arrays.asList(System.getProperty("click", "").split(",")));
        // Splitting an empty property gives one blank entry. Removing it means no -Dclick gives no
        // clicks, while "img,see" queues img, then see.
        clicks.remove("");
        Activity shown = Robolectric.buildActivity(main.class, intent).setup().get();
        Thread answers = new Thread(Start::answerDialogs);
        answers.setDaemon(true);
        answers.start();
        // Each step moves the main looper's clock 50 ms and sleeps 20 ms of real time, so worker
        // threads and the dialog thread can progress.
        for (int step = 0; step < 300; step++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            Intent next = shadowOf(shown).getNextStartedActivity();
            // getNextStartedActivity consumes the intent. Only the app's own activities are
            // followed; choosers and other apps are skipped.
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                System.out.println("started: " + next.getComponent().getShortClassName());
                shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            } else if (step % 40 == 39 && !clicks.isEmpty()) {
                String id = clicks.poll();
                System.out.println("click: " + id);
                // The id is looked up by name in the app's package. An unknown name gives id 0 and
                // no view, so the test fails there.
                shown.findViewById(shown.getResources().getIdentifier(id, "id", app.getPackageName())).performClick();
            }
        }
        print(shown.getWindow().getDecorView(), "");
        View root = shown.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
        if (server != null)
            server.stop();
    }

    /** Answers each message box that shows, from another thread: the main one waits in it. */
    private static void answerDialogs() {
        // The last dialog answered, so each dialog is clicked only once.
        android.app.Dialog answered = null;
        while (true) {
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            // ProgressDialog is an AlertDialog subclass but has no answer buttons, so it is
            // skipped.
            if (d != answered && d instanceof AlertDialog && !(d instanceof android.app.ProgressDialog) && d.isShowing()) {
                answered = d;
                System.out.println("dialog: " + shadowOf((AlertDialog) d).getMessage());
                android.widget.Button cancel = ((AlertDialog) d).getButton(AlertDialog.BUTTON_NEUTRAL);
                // The click is posted to the main looper because views must be touched on that
                // thread. It uses neutral if shown, otherwise positive.
                new Handler(Looper.getMainLooper()).post(() -> (cancel.isShown() ? cancel : ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE)).performClick());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void print(View v, String indent) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-";
        // A top id byte of 0x7f marks the app's own resources. Only those views are printed, but
        // all children are still walked.
        if (v.getId() > 0 && v.getId() >>> 24 == 0x7f)
            System.out.println(indent + id + " " + v.getClass().getSimpleName() + (v.isShown() ? " visible" : " hidden")
                    + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i), v.getId() >>> 24 == 0x7f ? indent + "  " : indent);
    }
}
