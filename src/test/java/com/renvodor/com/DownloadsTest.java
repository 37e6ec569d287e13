/*
 * Tests the downloads list: it opens with a number stored in downloads._w, lists the folder's
 * files as rows, and each row can open, share or delete its file. The row helpers reach the views
 * inside one row card, because every row repeats the same view ids. The empty-folder test checks
 * the label that replaces the list.
 */
package com.renvodor.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;

/** The list of saved files of one kind. */
public class DownloadsTest extends AppTestBase {
    downloads open(int kind) {
        // The activity is started with a plain intent carrying no extras, so downloads._w must be
        // set before launch.
        downloads._w = kind;
        return launch(downloads.class, new Intent(app, downloads.class));
    }

    /** The row cards (panel1 of each itemp) in the list. */
    static ViewGroup row(downloads d, int i) {
        // The scroll view's one child holds the rows in order; child 0 of each row is the card
        // that holds its buttons and labels.
        ViewGroup list = (ViewGroup) ((ScrollView) view(d, "scrollview1")).getChildAt(0);
        return (ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
    }

    static View inRow(downloads d, int i, String id) {
        // Searches inside one row only, so "see", "share" and "down", which every row repeats,
        // resolve to row i.
        return row(d, i).findViewById(d.getResources().getIdentifier(id, "id", d.getPackageName()));
    }

    /** label1 of the downloads layout itself, not of a row. */
    static TextView empty(downloads d) {
        // Index 2 is the activity layout's third child; the tests count on it being the list's own
        // label1.
        return (TextView) d.layout.getChildAt(2);
    }

    @Test
    public void listsTheFilesOfItsKindToOpenShareAndDelete() throws Exception {
        // Opening home once creates the storage folders (see grantedStorageMakesTheThreeFolders);
        // it is then finished so only the list runs.
        openHome().finish();
        for (String name : new String[] {"img100001.jpg", "img100002.jpg"})
            new File(folder("videos"), name).createNewFile();
        downloads d = open(2);
        assertFalse(empty(d).isShown());
        assertEquals(2, ((ViewGroup) ((ScrollView) view(d, "scrollview1")).getChildAt(0)).getChildCount());
        String name = ((TextView) inRow(d, 1, "label1")).getText().toString();
        Uri file = Uri.fromFile(new File(folder("videos"), name));
        inRow(d, 1, "see").performClick();
        // Each row action starts a chooser; the wrapped intent inside it is read.
        Intent view = shadowOf(d).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(file, view.getData());
        assertEquals("video/mp4", view.getType());
        inRow(d, 1, "share").performClick();
        Intent send = shadowOf(d).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(file, send.getParcelableExtra(Intent.EXTRA_STREAM));
        answer(AlertDialog.BUTTON_NEUTRAL);
        inRow(d, 1, "down").performClick();
        assertTrue(new File(file.getPath()).exists());
        answer(AlertDialog.BUTTON_POSITIVE);
        inRow(d, 1, "down").performClick();
        assertFalse(new File(file.getPath()).exists());
        // After the delete, one row remains and it shows the other file.
        assertEquals(1, ((ViewGroup) ((ScrollView) view(d, "scrollview1")).getChildAt(0)).getChildCount());
        assertNotEquals(name, ((TextView) inRow(d, 0, "label1")).getText().toString());
    }

    @Test
    public void emptyFolderSaysSo() throws Exception {
        openHome().finish();
        downloads d = open(3);
        assertTrue(empty(d).isShown());
        assertEquals("هنوز فایلی ذخیره نشده است", empty(d).getText().toString());
    }
}
