/* Stand-in for the B4A runtime's text view wrapper: the base of labels, buttons and edit texts. */
package anywheresoftware.b4a.objects;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public void SetTextColorAnimated(int duration, int color) {
        ObjectAnimator a = ObjectAnimator.ofInt(getObject(), "textColor", getObject().getCurrentTextColor(), color);
        a.setEvaluator(new ArgbEvaluator());
        a.setDuration(duration);
        a.start();
    }
}
