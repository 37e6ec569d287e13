/*
 * Tests home apart from the downloads themselves: the first-run guide prompt and the "help" file
 * that stops it coming back, the storage permission request, the tabs, pasting, the two menus and
 * the ways of leaving. Message boxes are answered with answer before the action that opens them.
 * The last test prepares statics and the VM policy before creating home, then checks what pausing
 * and a second instance do.
 */
package com.renvodor.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.PopupMenu;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

/** home: first-run guide, storage access, tabs, paste, menus, leaving, and its own plumbing. */
public class HomeTest extends AppTestBase {
    @Test
    public void firstRunOffersTheGuideOnce() throws Exception {
        // The guide prompt appears during launch, so the answer is arranged before it.
        answer(AlertDialog.BUTTON_POSITIVE);
        home h = launch(home.class, new Intent(app, home.class));
        follow(h, helpac.class);
        // Whichever way the prompt is answered, the "help" file is written, and that stops the
        // next launch from asking again.
        assertTrue(new File(app.getFilesDir(), "help").exists());
        h.finish();
        home again = launch(home.class, new Intent(app, home.class));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void refusingTheGuideToastsWhereHelpIs() throws Exception {
        answer(AlertDialog.BUTTON_NEUTRAL);
        home h = launch(home.class, new Intent(app, home.class));
        assertTrue(toast().startsWith("بسیار خب"));
        assertNull(shadowOf(h).getNextStartedActivity());
        assertTrue(new File(app.getFilesDir(), "help").exists());
    }

    @Test
    public void grantedStorageMakesTheThreeFolders() throws Exception {
        openHome();
        for (String kind : new String[] {"images", "videos", "profiles"})
            assertTrue(folder(kind).isDirectory());
    }

    @Test
    public void refusedStorageExplainsAndFinishes() throws Exception {
        shadowOf(app).denyPermissions(WRITE, READ);
        home h = openHome();
        // READ is requested first, because both permissions were denied.
        assertEquals(READ, shadowOf(h).getLastRequestedPermission().requestedPermissions[0]);
        answer(AlertDialog.BUTTON_POSITIVE);
        // The result is delivered by hand: request code 1 and -1 (PERMISSION_DENIED). The positive
        // answer arranged above closes the explanation box, after which home finishes.
        h.onRequestPermissionsResult(1, new String[] {WRITE}, new int[] {-1});
        idle(10);
        assertTrue(h.isFinishing());
    }

    @Test
    public void tabsSelectOneModeAndClearTheAddress() throws Exception {
        home h = openHome();
        ((EditText) view(h, "url")).setText("x");
        click(h, "profile");
        // Switching tabs empties the address and shows that tab's hint.
        assertEquals("", text(h, "url"));
        assertEquals("آدرس پروفایل را وارد کنید ...", ((EditText) view(h, "url")).getHint().toString());
        // The selected tab is the disabled one, so it cannot be pressed again; the other two stay
        // enabled.
        assertFalse(view(h, "profile").isEnabled());
        click(h, "image");
        assertTrue(view(h, "profile").isEnabled() && view(h, "video").isEnabled());
        assertFalse(view(h, "image").isEnabled() || view(h, "downloadpanel").isShown());
    }

    @Test
    public void pasteTakesTheClipboardTextOnly() throws Exception {
        home h = openHome();
        ((EditText) view(h, "url")).setText("kept");
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty clip leaves the field unchanged; only non-empty text replaces it.
        cm.setPrimaryClip(ClipData.newPlainText("", ""));
        click(h, "paste");
        assertEquals("kept", text(h, "url"));
        cm.setPrimaryClip(ClipData.newPlainText("", POST));
        click(h, "paste");
        assertEquals(POST, text(h, "url"));
    }

    @Test
    public void appMenuOpensHelpOrThePrivacyPage() throws Exception {
        home h = openHome();
        click(h, "appmenu");
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Menu items are found by id: 1 opens help and 2 opens the privacy page.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(1));
        // follow takes the help intent off the queue, so the next started intent is the page.
        follow(h, helpac.class);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(2));
        Intent page = shadowOf(h).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().contains("privacypolicy"));
    }

    @Test
    public void instagramAppOpensWhenInstalled() throws Exception {
        home h = openHome();
        click(h, "instagramapp");
        assertEquals("اینستاگرام روی گوشی شما نصب نیست.", toast());
        // Registering a launcher activity for that package makes the package manager report the
        // app as installed.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.instagram.android");
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.instagram.android";
        info.activityInfo.name = "Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launch, info);
        click(h, "instagramapp");
        assertEquals("com.instagram.android", shadowOf(h).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void starAsksBeforeLeaving() throws Exception {
        home h = openHome();
        answer(AlertDialog.BUTTON_NEUTRAL);
        click(h, "star");
        assertFalse(h.isFinishing());
        answer(AlertDialog.BUTTON_POSITIVE);
        click(h, "star");
        assertTrue(h.isFinishing());
    }

    static void back(home h) {
        h.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(10);
    }

    @Test
    public void backTwiceWithinFiveSecondsLeaves() throws Exception {
        home h = openHome();
        back(h);
        assertEquals("برای خروج دوباره کلیک کنید", toast());
        assertFalse(h.isFinishing());
        // 5.1 s later the second press counts as a new first press, so home stays; a third press 3
        // s after that is within five seconds and leaves.
        idle(5100);
        back(h);
        assertFalse(h.isFinishing());
        idle(3000);
        back(h);
        assertTrue(h.isFinishing());
    }

    @Test
    public void pauseDropsTheRequestAndANewInstanceReplacesThePausedOne() throws Exception {
        // Sets a policy that detects file URI exposure, so the check below can tell whether home
        // relaxed it.
        android.os.StrictMode.setVmPolicy(new android.os.StrictMode.VmPolicy.Builder().detectFileUriExposure().build());
        // Statics are set before the activity exists, which the reset in newProcess allows.
        home._mode = "vid";
        home._link = POST;
        ActivityController<home> first = Robolectric.buildActivity(home.class, new Intent(app, home.class));
        // buildActivity only constructs the activity, so the "help" file can still be written
        // before setup runs onCreate.
        app.openFileOutput("help", 0).close();
        first.setup();
        idle(100);
        assertEquals("the _onCreate hook lets file:// addresses out", android.os.StrictMode.VmPolicy.LAX.toString(),
                android.os.StrictMode.getVmPolicy().toString());
        first.pause();
        // Pausing empties both _link and _mode.
        assertEquals("", home._link + home._mode);
        home second = launch(home.class, new Intent(app, home.class));
        // Starting a second home finishes the paused first one.
        assertTrue(first.get().isFinishing());
        assertTrue(view(second, "video").isEnabled());
    }
}
