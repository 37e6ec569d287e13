/* Stand-in for the B4A AppCompat library's popup menu: a chosen item raises <event>_itemclicked. */
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ACPopupMenuWrapper extends AbsObjectWrapper<PopupMenu> {
    public void Initialize(final BA ba, final String eventName, View anchor) {
        setObject(new PopupMenu(ba.context, anchor));
        getObject().setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                ACMenuItemWrapper w = new ACMenuItemWrapper();
                w.setObject(item);
                ba.raiseEvent(getObject(), eventName + "_itemclicked", w);
                return true;
            }
        });
    }

    public void AddMenuItem(int id, CharSequence title, Drawable icon) {
        getObject().getMenu().add(0, id, id, title).setIcon(icon);
    }

    public void Show() {
        getObject().show();
    }
}
