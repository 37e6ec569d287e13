package com.renvodor.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

public class MainTest extends AppTestBase {
    @Test
    public void launcherShowsTilesAndATileOpensHomeOnThatTab() throws Exception {
        main m = launch(main.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals("دانلود فیلم", ((android.widget.TextView) view(m, "label2")).getText().toString());
        app.openFileOutput("help", 0).close();
        view(m, "panel2").performClick();
        home h = follow(m, home.class);
        assertFalse(view(h, "video").isEnabled());
        assertTrue(view(h, "image").isEnabled());
    }
}
