/*
 * Checks where the layout scripts put views, by reading each view's BALayout parameters and
 * comparing them within 2 pixels, since scaled sizes are rounded. It covers home, main launched
 * both normally and as a share target, helpac and a downloads list with one row.
 */
package com.renvodor.com;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;

import anywheresoftware.b4a.BALayout;

/** Each layout script places its views as its comments say, on the screen it runs on. */
public class LayoutTest extends AppTestBase {
    static BALayout.LayoutParams at(View v) {
        return (BALayout.LayoutParams) v.getLayoutParams();
    }

    static BALayout.LayoutParams at(Activity a, String id) {
        return at(view(a, id));
    }

    static int bottom(BALayout.LayoutParams p) {
        return p.top + p.height;
    }

    static void near(int expected, int actual) {
        // Two pixels of tolerance absorb rounding from percentages and density scaling.
        assertTrue(expected + " ~ " + actual, Math.abs(expected - actual) <= 2);
    }

    @Test
    public void scriptsPlaceTheViews() throws Exception {
        home h = openHome();
        int w = h.layout.getWidth(), hh = h.layout.getHeight();
        BALayout.LayoutParams video = at(h, "video"), image = at(h, "image"), profile = at(h, "profile");
        // video's centre sits at the screen's horizontal centre.
        near(w / 2, video.left + video.width / 2);
        // image starts 3% of the screen width after video ends.
        near(video.left + video.width + (int) (0.03 * w), image.left);
        // tips spans from profile's left edge to image's right edge.
        near(image.left + image.width - profile.left, at(h, "tips").width);
        // instagramapp is centred vertically on navigation's top edge.
        near(at(h, "navigation").top, at(h, "instagramapp").top + at(h, "instagramapp").height / 2);
        near(bottom(at(h, "panelurl")), at(h, "downloadpanel").top);
        near(at(h, "instagramapp").top, bottom(at(h, "downloadpanel")));
        // button1 ends 3 dp above dls; density turns dp into pixels.
        near(at(h, "dls").top - 3 * (int) h.getResources().getDisplayMetrics().density, bottom(at(h, "button1")));
        h.finish();

        main m = launch(main.class, new Intent(app, main.class));
        near(bottom(at(m, "panel1")), at(m, "label1").top);
        near(hh, bottom(at(m, "label3")));
        m.finish();
        // Opened as a share target, main places panel1 at 10% of the width and img's right edge at
        // 78%.
        main share = launch(main.class, new Intent(Intent.ACTION_SEND).setClass(app, main.class).putExtra(Intent.EXTRA_TEXT, POST));
        near((int) (0.1 * w), at(share, "panel1").left);
        near((int) (0.78 * w), at(share, "img").left + at(share, "img").width);

        helpac help = launch(helpac.class, new Intent(app, helpac.class));
        near(bottom(at(help, "actionbar")), at(help, "panel1").top);
        near(hh, bottom(at(help, "panel1")));

        // One file gives the list a row, so the row's views exist.
        new java.io.File(folder("images"), "img100001.jpg").createNewFile();
        downloads._w = 1;
        downloads d = launch(downloads.class, new Intent(app, downloads.class));
        near(bottom(at(d, "actionbar")), at(d, "scrollview1").top);
        near(hh, bottom(at(d, "scrollview1")));
        int rowWidth = at(d, "scrollview1").width;
        near(at(d, "label3").left, at(d, "see").left);
        // down starts at 39% of the scroll view's width.
        near((int) (0.39 * rowWidth), at(d, "down").left);
    }
}
