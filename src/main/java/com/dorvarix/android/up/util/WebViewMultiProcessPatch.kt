/*
 * Gives each secondary process of the app its own WebView data directory and repairs that
 * process's WebView lock file. getProcessName finds the current process by matching its pid in the
 * ActivityManager's running-process list, and isSameProcess compares that name with the package
 * name. setDirectorySuffix uses the result to call WebView.setDataDirectorySuffix, which the
 * platform accepts only before any WebView is used in the process. tryLockOrRecreateFile tests the
 * lock file at dataDir/processName/app_webview/webview_data.lock and, when the lock cannot be
 * taken or opening it throws, deletes the file and passes the delete result to createLockFile.
 */
package com.dorvarix.android.up.util

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView
import java.io.File
import java.io.RandomAccessFile

object WebViewMultiProcessPatch {

    // Deletes and recreates the WebView data lock file when it cannot be locked
    fun tryLockOrRecreateFile(context: Context, processName: String) {
        // If no file exists at this path, the method does nothing.
        val path = context.dataDir.absolutePath + "/" + processName + "/app_webview" + "/webview_data.lock"
        val file = File(path)
        if (file.exists()) {
            try {
                RandomAccessFile(file, "rw").use { raf ->
                    val outputChannel = raf.channel
                    // tryLock returns null when another process holds the lock; a lock it does get
                    // is released at once, so the file stays in place.
                    val lock = outputChannel.tryLock()
                    if (lock != null) {
                        lock.close()
                    } else {
                        createLockFile(file, file.delete())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The same delete-then-create step runs when opening or locking the file throws.
                val deleted = if (file.exists()) file.delete() else false
                createLockFile(file, deleted)
            }
        }
    }

    /**
     * Creates an empty file only when the delete returned false and the file is now absent, so
     * after a successful delete the file stays missing.
     */
    private fun createLockFile(file: File, deleted: Boolean) {
        try {
            if (!deleted && !file.exists()) {
                file.createNewFile()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setDirectorySuffix(isSameProcess: Boolean, processName: String?) {
        if (!isSameProcess && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Does nothing below Android P, in the main process, or when the name is null or
            // blank.
            if (!processName.isNullOrBlank()) WebView.setDataDirectorySuffix(processName)
        }
    }

    fun isSameProcess(context: Context): Boolean {
        // A null process name never equals the package name, so this returns false.
        return getProcessName(context) == getPackageName(context)
    }

    fun getProcessName(cxt: Context): String? {
        val pid = Process.myPid()
        val am = cxt.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Returns null when the system reports no running processes or when none has this pid.
        val runningApps = am.runningAppProcesses ?: return null
        for (procInfo in runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName
            }
        }
        return null
    }

    private fun getPackageName(context: Context): String {
        return context.packageName
    }
}
