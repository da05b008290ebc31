// Stand-in for com.hjq.toast.Toaster (Toaster, JitPack only, served by no registry): shows its text
// as an android.widget.Toast, on the main thread, with the gravity and the custom view layout set
// here. A custom layout shows the text in its TextView with the id @android:id/message (or in the
// layout itself if that is a TextView). Call init(Application) once before the first show.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class Toaster {
    private static Application application;
    private static int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private static int xOffset;
    private static int yOffset;
    private static boolean gravitySet;
    private static int layoutId;
    private static Toast current;

    private Toaster() {
    }

    public static void init(Application application) {
        Toaster.application = application;
    }

    public static void show(int id) {
        checkInit();
        show(application.getText(id));
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }

    public static void show(CharSequence text) {
        checkInit();
        if (text == null || text.length() == 0) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showNow(text));
        }
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        Toaster.gravity = gravity;
        Toaster.xOffset = xOffset;
        Toaster.yOffset = yOffset;
        gravitySet = true;
    }

    public static void setView(int layoutId) {
        Toaster.layoutId = layoutId;
    }

    private static void showNow(CharSequence text) {
        if (current != null) current.cancel();
        int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast toast;
        if (layoutId != 0) {
            View view = LayoutInflater.from(application).inflate(layoutId, null);
            TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
            if (message != null) message.setText(text);
            toast = new Toast(application);
            toast.setView(view);
            toast.setDuration(duration);
        } else {
            toast = Toast.makeText(application, text, duration);
        }
        if (gravitySet) toast.setGravity(gravity, xOffset, yOffset);
        current = toast;
        toast.show();
    }

    private static void checkInit() {
        if (application == null) {
            throw new IllegalStateException("Toaster has not been initialized: call Toaster.init(application) first");
        }
    }
}
