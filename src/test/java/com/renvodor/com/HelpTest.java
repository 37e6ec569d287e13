/*
 * Tests the help screen and godcod_imagetext, which builds text with pictures under a panel. shown
 * reads back what was built: it finds the one scroll view beside the panel and lists its children
 * top to bottom, as their text or "#" plus the picture's width. The marker test calls _creating
 * three times on home's panel1 and checks the content after each call. The listing test checks
 * which files _listing_img picks from a folder.
 */
package com.renvodor.com;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;

import TextImg.s.s.godcod_imagetext;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/** The help screen and godcod_imagetext's text with images. */
public class HelpTest extends AppTestBase {
    /** What the scroll view over the panel holds, top to bottom: text, or "#w" for a picture w wide. */
    static java.util.List<String> shown(ViewGroup parent) {
        ScrollView sv = null;
        for (int i = 0; i < parent.getChildCount(); i++)
            if (parent.getChildAt(i) instanceof ScrollView) {
                // A second scroll view fails here, which also shows that each _creating call
                // replaces the previous content.
                assertNull("one scroll view only", sv);
                sv = (ScrollView) parent.getChildAt(i);
            }
        java.util.List<String> items = new ArrayList<>();
        ViewGroup panel = (ViewGroup) sv.getChildAt(0);
        for (int i = 0; i < panel.getChildCount(); i++) {
            View v = panel.getChildAt(i);
            // Each child must sit strictly below the one before it, so the list order is the order
            // on screen.
            if (i > 0)
                assertTrue(top(v) > top(panel.getChildAt(i - 1)));
            items.add(v instanceof TextView ? ((TextView) v).getText().toString()
                    : "#" + ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap().getWidth());
        }
        return items;
    }

    static int top(View v) {
        // Reads the top offset from the BALayout parameters the app sets on its views.
        return ((anywheresoftware.b4a.BALayout.LayoutParams) v.getLayoutParams()).top;
    }

    @Test
    public void helpShowsTheGuideWithItsPicturesOverPanel1() throws Exception {
        helpac h = launch(helpac.class, new Intent(app, helpac.class));
        View panel1 = view(h, "panel1");
        java.util.List<String> items = shown((ViewGroup) panel1.getParent());
        // The guide holds six items: text numbered 1 to 3 in Persian digits at even positions,
        // with pictures between them, checked at positions 1 and 5.
        assertEquals(6, items.size());
        assertTrue(items.get(0).startsWith("۱.") && items.get(2).startsWith("۲.") && items.get(4).startsWith("۳."));
        assertEquals("#120", items.get(1));
        assertEquals("#120", items.get(5));
    }

    godcod_imagetext make() throws Exception {
        // Opening home provides the activity whose BA object the class is initialised with.
        home h = openHome();
        godcod_imagetext t = new godcod_imagetext();
        t._initialize(home.mostCurrent.activityBA);
        return t;
    }

    static List pictures(int... widths) {
        List l = new List();
        l.Initialize();
        for (int w : widths)
            l.Add(Bitmap.createBitmap(w, 10, Bitmap.Config.ARGB_8888));
        return l;
    }

    @Test
    public void markersSplitTheTextAndTakePicturesInTurn() throws Exception {
        godcod_imagetext t = make();
        ViewGroup parent = (ViewGroup) home.mostCurrent._panel1.getObject().getParent();
        // Split on "(###)", the text gives " ", " a ", "bb" and " "; blank pieces give no view and
        // "a" is trimmed. Each marker takes the next picture, so the third marker, with none left,
        // adds nothing: the result is #11, a, #12, bb.
        t._creating(home.mostCurrent._panel1, " (###) a (###)bb(###) ", pictures(11, 12));
        assertEquals(java.util.Arrays.asList("#11", "a", "#12", "bb"), shown(parent));
        t._creating(home.mostCurrent._panel1, "a(###)b", pictures(14));
        assertEquals(java.util.Arrays.asList("a", "#14", "b"), shown(parent));
        // Text without a marker shows no picture, even when one is given.
        t._creating(home.mostCurrent._panel1, "only text", pictures(13));
        assertEquals(java.util.Arrays.asList("only text"), shown(parent));
    }

    @Test
    public void listingTakesOnlyPictures() throws Exception {
        godcod_imagetext t = make();
        String dir = app.getFilesDir().toString();
        Common.File.MakeDir(dir, "pics");
        // All three files hold PNG data, so only the name can decide; "b.txt" is left out and the
        // upper-case ".PNG" counts.
        for (String name : new String[] {"a.PNG", "b.txt", "c.jpg"})
            Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100,
                    Common.File.OpenOutput(Common.File.Combine(dir, "pics"), name, false).getObject());
        assertEquals(2, t._listing_img(dir, "pics").getSize());
        // A folder that does not exist gives an empty list.
        assertEquals(0, t._listing_img(dir, "missing").getSize());
    }
}
