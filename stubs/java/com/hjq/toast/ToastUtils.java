// Stand-in for com.hjq.toast.ToastUtils, the older name of the Toaster library (JitPack only,
// served by no registry): hands its text on to Toaster.
package com.hjq.toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        Toaster.show(text);
    }
}
