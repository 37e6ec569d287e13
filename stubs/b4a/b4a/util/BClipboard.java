/* Stand-in for the B4A clipboard library: text on the system clipboard. */
package b4a.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class BClipboard {
    private static ClipData clip(BA ba) {
        return ((ClipboardManager) ba.context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
    }

    public boolean hasText(BA ba) {
        ClipData c = clip(ba);
        return c != null && c.getItemCount() > 0 && c.getItemAt(0).getText() != null && c.getItemAt(0).getText().length() > 0;
    }

    public String getText(BA ba) {
        return clip(ba).getItemAt(0).coerceToText(ba.context).toString();
    }
}
