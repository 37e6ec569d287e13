/* Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView around one panel. */
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    public void Initialize2(BA ba, int height, String eventName) {
        setObject(new ScrollView(ba.context));
        getPanel().setHeight(height);
    }

    /** The inner panel; a ScrollView from a layout file gets one on first use. */
    public PanelWrapper getPanel() {
        ScrollView sv = getObject();
        if (sv.getChildCount() == 0)
            sv.addView(new BALayout(sv.getContext()), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
        PanelWrapper p = new PanelWrapper();
        p.setObject((BALayout) sv.getChildAt(0));
        return p;
    }

    public void setScrollPosition(int position) {
        getObject().scrollTo(0, position);
    }
}
