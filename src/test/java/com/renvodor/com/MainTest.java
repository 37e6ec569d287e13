/*
 * Tests main: from the launcher it shows tiles that open home on a tab, and as a share target it
 * shows the shared address and hands it to home, which downloads it straight away.
 */
package com.renvodor.com;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.BitmapFactory;

import org.junit.Test;

/** The launcher's tiles and the share target. */
public class MainTest extends AppTestBase {
    @Test
    public void launcherShowsTilesAndATileOpensHomeOnThatTab() throws Exception {
        main m = launch(main.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals("دانلود فیلم", text(m, "label2"));
        app.openFileOutput("help", 0).close();
        click(m, "panel2");
        home h = follow(m, home.class);
        // The selected tab is the disabled one, so the video tile chose the video tab.
        assertFalse(view(h, "video").isEnabled());
        assertTrue(view(h, "image").isEnabled() && view(h, "profile").isEnabled());
    }

    @Test
    public void sharedAddressIsDownloadedAtOnceInTheChosenMode() throws Exception {
        serve("cat", null);
        main m = launch(main.class, new Intent(Intent.ACTION_SEND).setClass(app, main.class).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, POST));
        assertEquals(POST, text(m, "label2"));
        app.openFileOutput("help", 0).close();
        click(m, "img");
        home h = follow(m, home.class);
        assertEquals(POST, text(h, "url"));
        assertFalse(view(h, "image").isEnabled());
        // Width 40 matches the picture serve wrote, so the shared address was downloaded without
        // the download button being pressed.
        assertEquals(40, BitmapFactory.decodeFile(saved("images").getPath()).getWidth());
    }
}
