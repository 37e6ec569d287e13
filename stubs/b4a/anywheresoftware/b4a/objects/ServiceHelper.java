/* Stand-in for the B4A runtime's ServiceHelper: starts the starter service module. */
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** Starts <package>.starter when the app has one; true: the caller posts its Runnable. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean fromService) {
            try {
                activity.startService(new Intent(activity, Class.forName(activity.getPackageName() + ".starter")));
            } catch (ClassNotFoundException e) {
                // no starter service in this app
            }
            return true;
        }
    }
}
