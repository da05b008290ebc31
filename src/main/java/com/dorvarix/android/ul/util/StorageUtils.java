package com.dorvarix.android.ul.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.File;

/**
 * Size of the external storage volume (or the app's data volume when none is mounted), formatted
 * for reading, e.g. "51.2 GB".
 */
public class StorageUtils {

    private static StatFs statFs() {
        File path = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory() : Environment.getDataDirectory();
        return new StatFs(path.getPath());
    }

    public static String getSDTotalSize(Context context) {
        StatFs stat = statFs();
        return Formatter.formatFileSize(context, stat.getBlockCountLong() * stat.getBlockSizeLong());
    }

    public static String getSDAvailableSize(Context context) {
        StatFs stat = statFs();
        return Formatter.formatFileSize(context, stat.getAvailableBlocksLong() * stat.getBlockSizeLong());
    }
}
