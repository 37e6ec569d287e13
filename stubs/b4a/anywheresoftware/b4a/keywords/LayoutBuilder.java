/*
 * Stand-in for the B4A runtime's LayoutBuilder: inflates res/layout/<name>.xml into an activity
 * or panel, binds each view with an id to the module's field _<id>, wires <id>_click events and
 * runs the layout's designer script (designerscripts.LS_<name>).
 */
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate = 0.3;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<View> vw = new ViewWrapper<View>();
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales positions and sizes by 1 + rate * (screen dips / (320 + 480) - 1). */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double f = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320 + 480) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewGroup.LayoutParams lp = v.vw.getObject().getLayoutParams();
            if (lp instanceof BALayout.LayoutParams) {
                BALayout.LayoutParams p = (BALayout.LayoutParams) lp;
                p.left = scale(p.left, f);
                p.top = scale(p.top, f);
            }
            lp.width = scale(lp.width, f);
            lp.height = scale(lp.height, f);
            v.vw.getObject().requestLayout();
        }
    }

    /** Sizes such as MATCH_PARENT stay as they are. */
    private static int scale(int value, double f) {
        return value < 0 ? value : (int) (value * f);
    }

    /**
     * This stub inflates an Android XML layout resource, while B4A loads the designer's .bal
     * layout file from the app's assets.
     */
    public static void loadLayout(String name, final BA ba, ViewGroup parent, int width, int height) throws Exception {
        name = name.toLowerCase(BA.cul);
        String pkg = BA.applicationContext.getPackageName();
        int first = parent.getChildCount();
        LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(name, "layout", pkg), parent, true);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (int i = first; i < parent.getChildCount(); i++)
            bind(parent.getChildAt(i), ba, views);
        Class<?> script;
        try {
            script = Class.forName(pkg + ".designerscripts.LS_" + name);
        } catch (ClassNotFoundException e) {
            return;
        }
        Method general = script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class);
        general.invoke(null, views, width, height, ba.context.getResources().getDisplayMetrics().density);
    }

    @SuppressWarnings("unchecked")
    private static void bind(View view, final BA ba, Map<String, ViewWrapperAndAnchor> views) throws Exception {
        if (view.getId() != View.NO_ID) {
            final String id = view.getResources().getResourceEntryName(view.getId());
            ViewWrapperAndAnchor entry = new ViewWrapperAndAnchor();
            entry.vw.setObject(view);
            views.put(id, entry);
            Object target = ba.getLayoutTarget();
            try {
                Field f = target.getClass().getField("_" + id);
                AbsObjectWrapper<View> wrapper = (AbsObjectWrapper<View>) f.getType().newInstance();
                wrapper.setObject(view);
                f.set(target, wrapper);
            } catch (NoSuchFieldException e) {
                // the module does not use this view by name
            }
            if (ba.subExists(id + "_click")) {
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ba.raiseEvent(v, id + "_click");
                    }
                });
            }
        }
        if (view instanceof ViewGroup && !(view instanceof android.widget.AdapterView)) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++)
                bind(g.getChildAt(i), ba, views);
        }
    }
}
