/*
 * Loads resources by integer handle, with one instance per ubqId, copying each source stream into
 * a randomly named file in PlatformService's resources directory and recording a FetchResult per
 * handle. Callers start with loadResource and then poll getLoadState. Once the state is success,
 * getLoadResult gives the file path, and freeLoadResult drops the entry and deletes the file.
 * Async loads run on IO threads but write their result through engineDispatcher, which must be
 * assigned before any async load. removeInstance cancels outstanding jobs and clears the map.
 */
package ly.img.engine.internal.android

import android.net.Uri
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ly.img.engine.internal.model.FetchResult

class ResourceLoaderService private constructor() {
    companion object {
        private const val TAG = "ResourceLoaderService"

        // ubqId -> instance
        private val instanceMapping = ConcurrentHashMap<Int, ResourceLoaderService>()

        @JvmStatic
        fun getInstance(ubqId: Int): ResourceLoaderService =
            instanceMapping.getOrPut(ubqId) {
                ResourceLoaderService()
            }

        @JvmStatic
        fun removeInstance(ubqId: Int) {
            // release runs only if an instance was registered for this ubqId.
            instanceMapping.remove(ubqId)?.release()
        }
    }

    lateinit var engineDispatcher: MainCoroutineDispatcher

    // handle -> load result
    private val loadMapping = mutableMapOf<Int, FetchResult>()
    /**
     * SupervisorJob keeps one failing load from cancelling the others in this scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob())

    fun loadResource(handle: Int, path: String?, async: Boolean) {
        if (path == null) {
            val ex = IllegalArgumentException("Resource path cannot be null.")
            // A null path is recorded as an error at once, with no load started.
            loadMapping[handle] = FetchResult.Error(ex)
            return
        }

        // Marks the handle as in flight so that polling does not report it as missing while
        // loading.
        loadMapping[handle] = FetchResult.Pending(0)

        if (async) {
            coroutineScope.launch(Dispatchers.IO) {
                val result = executeLoad(path)

                // Moving back to engineDispatcher keeps the async write to loadMapping off the IO
                // thread.
                withContext(engineDispatcher) {
                    loadMapping[handle] = result
                }
            }
        } else {
            loadMapping[handle] = executeLoad(path)
        }
    }

    private fun executeLoad(path: String): FetchResult {
        return try {
            val ctx = ApplicationContextHolder.applicationContext

            val inputStream = when {
                path.startsWith("bundle://") -> ctx.assets.open(path.substring(9))
                // The 22-character prefix is removed, leaving the asset-relative path.
                path.startsWith("file:///android_asset/") -> ctx.assets.open(path.substring(22))
                else -> ctx.contentResolver.openInputStream(Uri.parse(path))
            }

            // openInputStream may return null; use closes the stream in both the success and the
            // failure case.
            val result = inputStream?.use { stream ->
                val resourceFile = File(PlatformService.getResourcesDirectory(), UUID.randomUUID().toString())

                try {
                    resourceFile.outputStream().use {
                        stream.copyTo(it)
                    }
                } catch (e: Exception) {
                    // The partly written file is removed before the exception reaches the outer
                    // catch.
                    resourceFile.delete()
                    throw e
                }
                FetchResult.Success(resourceFile)
            }

            result ?: FetchResult.Error(IllegalStateException("Could not open input stream to path $path."))
        } catch (e: Exception) {
            LoggerService.e(TAG, "loadResourceError", e)
            FetchResult.Error(e)
        }
    }

    /**
     * A handle that was never loaded or has been freed reports KEY_ERROR.
     */
    fun getLoadState(handle: Int): Int = loadMapping[handle]?.key ?: FetchResult.KEY_ERROR

    internal fun getLoadFullState(handle: Int): FetchResult? = loadMapping[handle]

    /**
     * Precondition: the handle's state is success; otherwise the cast throws.
     */
    fun getLoadResult(handle: Int): String = (loadMapping[handle] as FetchResult.Success).file.absolutePath

    fun freeLoadResult(handle: Int) {
        // Only successful results own a file to delete; other results are simply dropped.
        val result = loadMapping.remove(handle)
        if (result is FetchResult.Success) {
            coroutineScope.launch(Dispatchers.IO) {
                result.file.delete()
            }
        }
    }

    fun release() {
        coroutineScope.coroutineContext.cancelChildren()
        loadMapping.clear()
    }
}
