package com.dorvarix.android.up.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/**
 * Copies plain text to the system clipboard.
 */
public class ClipboardUtil {

    public static void copyTextToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static void copyTextToClipboardWithToast(Context context, String text, String toastText) {
        copyTextToClipboard(context, text);
        Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show();
    }
}
