package com.renvodor.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7 to 15: the address check, the three downloads and what can be done with the file. */
public class DownloadTest extends AppTestBase {
    home download(String tab, String address) throws Exception {
        home h = openHome();
        click(h, tab);
        ((EditText) view(h, "url")).setText(address);
        view(h, "download").performClick();
        return h;
    }

    /** The intent inside the chooser that the activity started last. */
    static Intent chosen(home h) {
        Intent chooser = shadowOf(h).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void addressCheckAcceptsOnlyInstagram() throws Exception {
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
        assertTrue(f.getName().matches("img\\d{6}\\.jpg"));
        assertEquals(30, BitmapFactory.decodeFile(f.getPath()).getHeight());
        assertTrue(text(h, "posttitle").contains(f.getName()));
        assertEquals("تصویر در گالری ذخیره شد", toast());
        assertNotNull(((ImageView) view(h, "preview")).getDrawable());
        assertFalse(progressShown());
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Uri.fromFile(f), scan.getData());
    }

    @Test
    public void videoShowsPreviewThenDowvidSavesTheVideo() throws Exception {
        byte[] video = serve("cat", "not really a video".getBytes());
        home h = download("video", POST);
        await(() -> view(h, "dowvid").isShown());
        assertNotNull(((ImageView) view(h, "preview")).getDrawable());
        assertEquals(0, folder("images").list().length);
        click(h, "dowvid");
        File f = saved("videos");
        assertTrue(f.getName().matches("vid\\d{6}\\.mp4"));
        assertArrayEquals(video, Files.readAllBytes(f.toPath()));
        await(() -> view(h, "playicon").isShown() && view(h, "viewpost").isShown());
        assertFalse(view(h, "dowvid").isShown());
    }

    @Test
    public void profilePictureGoesToProfiles() throws Exception {
        serve("someone", null);
        download("profile", "https://www.instagram.com/someone/");
        assertTrue(saved("profiles").getName().matches("img\\d{6}\\.jpg"));
        assertEquals(0, folder("images").list().length);
    }

    @Test
    public void failedOrUnreachableDownloadHidesProgressAndToasts() throws Exception {
        serve("cat", null);
        for (String address : new String[] {"https://www.instagram.com/p/missing/", "https://instagram.com:1/p/cat/"}) {
            int toasts = ShadowToast.shownToastCount();
            download("image", address);
            assertTrue(progressShown());
            await(() -> ShadowToast.shownToastCount() > toasts);
            assertFalse(progressShown());
            assertEquals("در هنگام دانلود مشکلی پیش آمده است ...", toast());
        }
    }
}
