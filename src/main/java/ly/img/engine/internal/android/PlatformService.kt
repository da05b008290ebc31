/*
 * Gives the engine its working paths under the app's files directory, the package name and memory
 * figures, all read through ApplicationContextHolder.applicationContext, so that context must be
 * set before any call. prepareInternalDir builds the working directory, refreshes the ICU data
 * copied from assets and empties the resources directory. ResourceLoaderService writes each loaded
 * resource into that resources directory. If the ICU step fails, the resources step does not run.
 */
package ly.img.engine.internal.android

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import android.os.Process
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PlatformService {
    private const val WORKING_DIRECTORY_NAME = "ly.img.engine"

    /**
     * Looked up from the system service on each access rather than cached in a field.
     */
    private val activityManager: ActivityManager
        get() = ApplicationContextHolder.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    @JvmStatic
    fun getCurrentWorkingDirectory(): String =
        File(ApplicationContextHolder.applicationContext.filesDir, WORKING_DIRECTORY_NAME).path

    @JvmStatic
    fun getAppPackageName(): String = ApplicationContextHolder.applicationContext.packageName

    @JvmStatic
    fun getUsedMemoryInBytes(): Long {
        val am = activityManager
        val pids: IntArray = intArrayOf(Process.myPid())
        val memoryInfo: Array<Debug.MemoryInfo> = am.getProcessMemoryInfo(pids)
        // getProcessMemoryInfo returns one entry per pid passed, so index 0 is this process;
        // totalPss is in kilobytes, e.g. 2048 becomes 2,097,152 bytes.
        return memoryInfo[0].totalPss * 1024L
    }

    @JvmStatic
    fun getAvailableMemoryInBytes(): Long {
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // availMem is the memory available to the whole device, not to this process.
        return memoryInfo.availMem
    }

    fun getScenesDirectory() = File(getCurrentWorkingDirectory(), "tempScenes")

    fun getResourcesDirectory() = File(getCurrentWorkingDirectory(), "tempRes")

    fun getVideosDirectory() = File(getCurrentWorkingDirectory(), "videos")

    private fun getResourcesInvalidDirectory() = File(getCurrentWorkingDirectory(), "tempResInvalid")

    fun prepareInternalDir() {
        try {
            val internalDir = File(getCurrentWorkingDirectory()).apply { mkdirs() }

            // Deleted and recreated each time so that files no longer present in assets do not
            // remain.
            internalDir.resolve("ly.img.cesdk/icu").apply {
                deleteRecursively()
                mkdirs()

                // Copy the contents of assets/ly.img.cesdk/icu into the directory
                with(ApplicationContextHolder.applicationContext.assets) {
                    // list returns null or empty for a missing asset folder, in which case nothing
                    // is copied.
                    list("ly.img.cesdk/icu")?.forEach {
                        open("ly.img.cesdk/icu/$it").use { inputStream ->
                            File(this@apply, it).outputStream().use { outputStream ->
                                inputStream.copyTo(outputStream)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LoggerService.e("PlatformService", "prepareInternalDir failed", e)
            return
        }

        try {
            val resources = getResourcesDirectory()
            if (resources.exists()) {
                val resourcesInvalid = getResourcesInvalidDirectory()
                // Renaming the old directory aside lets a fresh one be created at once. If the
                // rename fails because an earlier invalid directory is still there, that one is
                // deleted and the rename is retried. If the retry also fails, the old contents are
                // deleted on this thread.
                if (!resources.renameTo(resourcesInvalid)) {
                    resourcesInvalid.deleteRecursively()
                    if (!resources.renameTo(resourcesInvalid)) resources.deleteRecursively()
                }

                // Fire-and-forget: the scope is not kept, so this deletion cannot be cancelled or
                // awaited.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        resourcesInvalid.deleteRecursively()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
            resources.mkdirs()
        } catch (e: Exception) {
            LoggerService.e("PlatformService", "prepareInternalDir failed", e)
        }
    }
}
