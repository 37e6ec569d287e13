/* Stand-in for the B4A runtime's ImageViewWrapper; Gravity FILL stretches the bitmap. */
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    /**
     * Ignores eventName: no Click events are raised, unlike B4A's ImageView.
     */
    public void Initialize(BA ba, String eventName) {
        setObject(new ImageView(ba.context));
    }

    public void setBitmap(Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }

    public void setGravity(int gravity) {
        getObject().setScaleType(gravity == android.view.Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
    }
}
