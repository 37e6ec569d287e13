/* Stand-in for the B4A ShareApp library: a chooser that shares the app's store address. */
package anywheresoftware.b4a.student;

import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ShareApp {
    public Intent ShareApps(BA ba, String title) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + BA.applicationContext.getPackageName());
        return Intent.createChooser(send, title);
    }
}
