/*
 * Stand-in for the B4A runtime's modal message box: it shows an AlertDialog and runs the main
 * thread's messages itself until the dialog closes, then returns the button that closed it.
 */
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog visible;

    /** Closes the dialog that is open, if any; its caller gets CANCEL. */
    public static void dismiss(boolean addToWaitingList) {
        if (visible != null) {
            isDismissing = true;
            visible.dismiss();
            visible = null;
        }
    }

    public static int showModal(AlertDialog.Builder builder, String positive, String cancel, String negative) {
        final int[] answer = {DialogResponse.CANCEL};
        final boolean[] closed = {false};
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                answer[0] = which;
            }
        };
        if (positive.length() > 0)
            builder.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, click);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface d) {
                closed[0] = true;
            }
        });
        AlertDialog dialog = builder.create();
        visible = dialog;
        dialog.show();
        try {
            MessageQueue queue = Looper.myQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (!closed[0]) {
                Message m = (Message) next.invoke(queue);
                if (m == null)
                    break;
                m.getTarget().dispatchMessage(m);
            }
        } catch (Exception e) {
            throw BA.asRuntime(e);
        }
        if (visible == dialog)
            visible = null;
        return answer[0];
    }
}
