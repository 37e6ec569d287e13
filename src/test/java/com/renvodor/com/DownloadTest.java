/*
 * Tests home's download flow: pick a tab, type an address, press download, then check the saved
 * file, the toast, the preview and the media-scan broadcasts. serve supplies the picture or video
 * behind the address, and saved waits for the file to appear in its folder. The tests then open,
 * share and delete that file, going through the chooser intents home starts and answering its
 * confirmation box with answer. The last test covers the dls rows that open the downloads list.
 */
package com.renvodor.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The address check, the three downloads and what can be done with the file. */
public class DownloadTest extends AppTestBase {
    /**
     * The tab is clicked before the address is typed because choosing a tab clears the address
     * field (see HomeTest). download is clicked without idling so callers can see the progress
     * dialog before anything runs.
     */
    home download(String tab, String address) throws Exception {
        home h = openHome();
        click(h, tab);
        ((EditText) view(h, "url")).setText(address);
        view(h, "download").performClick();
        return h;
    }

    /** The intent inside the chooser that the activity started last. */
    static Intent chosen(home h) {
        // Consumes the next started intent and fails unless it is a chooser; the wrapped intent is
        // what the user would pick from.
        Intent chooser = shadowOf(h).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void addressCheckAcceptsOnlyInstagram() throws Exception {
        // Host example.com is refused at once with the error toast, and no progress is shown.
        home h = download("image", "https://example.com/p/cat/");
        assertEquals("لطفا آدرس را به درستی وارد کنید ...", toast());
        assertFalse(progressShown());
        ((EditText) view(h, "url")).setText("https://instagram.com/p/cat/");
        view(h, "download").performClick();
        assertTrue(progressShown());
    }

    @Test
    public void imageIsSavedShownAndAnnounced() throws Exception {
        serve("cat", null);
        home h = download("image", POST);
        File f = saved("images");
        await(() -> view(h, "viewpost").isShown());
        // Saved names are "img" plus six digits, for example img123456.jpg.
        assertTrue(f.getName().matches("img\\d{6}\\.jpg"));
        // Height 30 is that of the 40x30 picture serve wrote, so the file holds the served image.
        assertEquals(30, BitmapFactory.decodeFile(f.getPath()).getHeight());
        assertTrue(text(h, "posttitle").contains(f.getName()));
        assertEquals("تصویر در گالری ذخیره شد", toast());
        assertNotNull(((ImageView) view(h, "preview")).getDrawable());
        assertFalse(progressShown());
        // The first broadcast carries the saved file's URI, so the new file is announced right
        // after it is saved.
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Uri.fromFile(f), scan.getData());
        // Six seconds of looper time lets the dls button's blinking run to its end before
        // home._count is read.
        idle(6000);
        assertEquals("dls blinked four times", 4, home._count);
    }

    @Test
    public void videoShowsPreviewThenDowvidSavesTheVideo() throws Exception {
        // The bytes need not be a real video; the test checks only that they arrive unchanged.
        byte[] video = serve("cat", "not really a video".getBytes());
        home h = download("video", POST);
        await(() -> view(h, "dowvid").isShown());
        assertNotNull(((ImageView) view(h, "preview")).getDrawable());
        // A video address shows a preview first and saves nothing until dowvid is pressed; this
        // checks that the picture was not stored as an image either.
        assertEquals(0, folder("images").list().length);
        click(h, "dowvid");
        File f = saved("videos");
        assertTrue(f.getName().matches("vid\\d{6}\\.mp4"));
        assertArrayEquals(video, Files.readAllBytes(f.toPath()));
        // Once the video is saved, the play icon and viewpost appear and dowvid is hidden.
        await(() -> view(h, "playicon").isShown() && view(h, "viewpost").isShown());
        assertFalse(view(h, "dowvid").isShown());
    }

    @Test
    public void profilePictureGoesToProfiles() throws Exception {
        serve("someone", null);
        download("profile", "https://www.instagram.com/someone/");
        assertTrue(saved("profiles").getName().matches("img\\d{6}\\.jpg"));
        // A profile address saves into profiles only.
        assertEquals(0, folder("images").list().length);
    }

    @Test
    public void failedOrUnreachableDownloadHidesProgressAndToasts() throws Exception {
        serve("cat", null);
        // The first address names a post the server has no files for; the second uses port 1,
        // where nothing listens.
        for (String address : new String[] {"https://www.instagram.com/p/missing/", "https://instagram.com:1/p/cat/"}) {
            // The toast count is taken before each try; the error text is the same both times, so
            // only a rising count shows that a new toast appeared.
            int toasts = ShadowToast.shownToastCount();
            download("image", address);
            assertTrue(progressShown());
            await(() -> ShadowToast.shownToastCount() > toasts);
            assertFalse(progressShown());
            assertEquals("در هنگام دانلود مشکلی پیش آمده است ...", toast());
        }
    }

    /**
     * Leaves one saved image and a home showing it; used by the view, share and delete tests.
     */
    home savedImage() throws Exception {
        serve("cat", null);
        home h = download("image", POST);
        saved("images");
        await(() -> view(h, "viewpost").isShown());
        return h;
    }

    @Test
    public void viewpostAndPreviewOpenTheSavedFile() throws Exception {
        home h = savedImage();
        Uri file = Uri.fromFile(folder("images").listFiles()[0]);
        for (String id : new String[] {"viewpost", "preview"}) {
            click(h, id);
            Intent view = chosen(h);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(file, view.getData());
            // home uses the type "image/jpg" for images.
            assertEquals("image/jpg", view.getType());
        }
    }

    @Test
    public void shareSendsTheSavedFile() throws Exception {
        home h = savedImage();
        click(h, "share");
        Intent send = chosen(h);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(folder("images").listFiles()[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteAsksAndRemovesTheFileOnlyOnYes() throws Exception {
        home h = savedImage();
        // The neutral button keeps the file; only the positive button deletes it.
        answer(AlertDialog.BUTTON_NEUTRAL);
        click(h, "deletebtn");
        assertEquals(1, folder("images").list().length);
        answer(AlertDialog.BUTTON_POSITIVE);
        click(h, "deletebtn");
        assertEquals(0, folder("images").list().length);
        assertEquals("حذف شد", toast());
        assertFalse(view(h, "downloadpanel").isShown());
        // Two broadcasts in total: one after saving and one after deleting.
        assertEquals(2, shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void dlsOpensTheRowsAndARowOpensItsList() throws Exception {
        home h = openHome();
        click(h, "dls");
        // 500 ms of looper time lets the rows' show and hide run to the end before visibility is
        // checked.
        idle(500);
        for (String id : new String[] {"button1", "label2", "panel3"})
            assertTrue(view(h, id).isShown());
        click(h, "dls");
        idle(500);
        assertFalse(view(h, "button1").isShown());
        click(h, "label2");
        assertEquals(downloads.class.getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());
        // Clicking label2 starts downloads with downloads._w set to 2 and also shows button2.
        assertEquals(2, downloads._w);
        assertTrue(view(h, "button2").isShown());
    }
}
