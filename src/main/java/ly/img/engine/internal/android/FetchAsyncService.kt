/*
 * Runs HTTP requests for an engine instance and records each request's state under an integer
 * handle, which the engine then polls. Each fetchAsync overload builds a GET, a JSON POST or a
 * multipart upload, checks the INTERNET permission, registers the call and enqueues it through
 * FirebasePerfOkHttpClient on a shared, disk-cached OkHttpClient. The callback streams the
 * response body into a new file and stores Pending progress, then Success with that file, or
 * Error. Every state write goes through setFetchResult, which runs it on engineLooper's thread, so
 * engineLooper must be set before any fetch. Callers poll getFetchState and getFetchProgress, read
 * the path with getFetchResult, then call freeFetchResult to drop the entry and delete the file;
 * release cancels in-flight work and clears all state.
 */
package ly.img.engine.internal.android

import android.Manifest
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import ly.img.engine.internal.model.FetchResult
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.buffer
import okio.sink
import okio.source

class FetchAsyncService private constructor() {
    /**
     * lateinit, so the first setFetchResult throws UninitializedPropertyAccessException if a fetch
     * starts before this is assigned.
     */
    lateinit var engineLooper: Looper

    /**
     * SupervisorJob keeps one failed file-deletion coroutine from cancelling the others.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob())
    /**
     * Latest state per handle; each write replaces the previous state, and entries stay until
     * freeFetchResult or release removes them.
     */
    private val fetchMapping = mutableMapOf<Int, FetchResult>()
    /**
     * Calls enqueued and not yet finished; guarded by synchronized blocks because OkHttp callbacks
     * remove entries from its worker threads.
     */
    private val callRegistry = mutableListOf<Call>()

    /**
     * GET overload; passes true so reading the response updates download progress.
     */
    fun fetchAsync(
        handle: Int,
        url: String,
        headerKeys: kotlin.Array<String>,
        headerValues: kotlin.Array<String>
    ) {
        val requestBuilder = Request.Builder().url(url).get()

        addHeaders(requestBuilder, headerKeys, headerValues)

        val call = getCall(requestBuilder.build())

        // Without the INTERNET permission the handle fails at once with Error and nothing is
        // enqueued.
        if (call == null) {
            LoggerService.e(
                TAG,
                "fetchAsyncError: no INTERNET permission"
            )

            return setFetchResult(
                handle,
                FetchResult.Error(IllegalStateException("Manifest.permission.INTERNET permission is missing."))
            )
        }

        // Pending(0) is recorded before enqueueing; callback writes are posted later to the same
        // looper, so they replace it rather than being overwritten by it.
        setFetchResult(handle, FetchResult.Pending(0))
        FirebasePerfOkHttpClient.enqueue(call, getFetchCallback(handle, true))
    }

    /**
     * JSON POST overload; false means no download progress, so the handle stays at Pending(0)
     * until it finishes.
     */
    fun fetchAsync(
        handle: Int,
        url: String,
        headerKeys: kotlin.Array<String>,
        headerValues: kotlin.Array<String>,
        body: String
    ) {
        val requestBuilder = Request.Builder()
            .post(body.toRequestBody("application/json".toMediaTypeOrNull()))
            .url(url)

        addHeaders(requestBuilder, headerKeys, headerValues)

        val call = getCall(requestBuilder.build())

        if (call == null) {
            LoggerService.e(
                TAG,
                "fetchAsyncError: no INTERNET permission"
            )

            return setFetchResult(
                handle,
                FetchResult.Error(IllegalStateException("Manifest.permission.INTERNET permission is missing."))
            )
        }

        setFetchResult(handle, FetchResult.Pending(0))
        FirebasePerfOkHttpClient.enqueue(call, getFetchCallback(handle, false))
    }

    /**
     * Multipart upload overload; progress comes from sending the body, while download progress is
     * off.
     */
    fun fetchAsync(
        handle: Int,
        url: String,
        headerKeys: kotlin.Array<String>,
        headerValues: kotlin.Array<String>,
        mimeType: String,
        name: String,
        fileName: String?,
        data: kotlin.ByteArray
    ) {
        // The wrapper reports Pending progress as chunks of data are written to the network.
        val requestBody =
            asProgressRequestBody(data.toRequestBody(mimeType.toMediaTypeOrNull()), handle, data)
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(name, fileName, requestBody)
            .build()
        val requestBuilder = Request.Builder().post(multipartBody).url(url)

        addHeaders(requestBuilder, headerKeys, headerValues)

        val call = getCall(requestBuilder.build())

        if (call == null) {
            LoggerService.e(
                TAG,
                "fetchAsyncError: no INTERNET permission"
            )

            return setFetchResult(
                handle,
                FetchResult.Error(IllegalStateException("Manifest.permission.INTERNET permission is missing."))
            )
        }

        setFetchResult(handle, FetchResult.Pending(0))
        FirebasePerfOkHttpClient.enqueue(call, getFetchCallback(handle, false))
    }

    /**
     * Copies contentType and contentLength from requestBody but writes data itself, recording the
     * percent sent after each read of up to 8192 bytes.
     */
    private fun asProgressRequestBody(
        requestBody: RequestBody,
        handle: Int,
        data: kotlin.ByteArray
    ): RequestBody {

        return object : RequestBody() {
            override fun contentType(): MediaType? {
                return requestBody.contentType()
            }

            override fun contentLength(): Long {
                return requestBody.contentLength()
            }

            override fun writeTo(sink: BufferedSink) {
                ByteArrayInputStream(data).source().use { source ->
                    var totalBytesRead = 0L
                    val buffer = 8192L

                    try {
                        while (true) {
                            // read appends up to 8192 bytes to the sink's buffer and returns -1 at
                            // the end of data.
                            val bytesRead = source.read(sink.buffer, buffer)

                            if (bytesRead == -1L) break

                            totalBytesRead += bytesRead

                            // Pushes full segments onward, so progress follows bytes handed to the
                            // network rather than bytes only buffered.
                            sink.emitCompleteSegments()

                            // Example: 20000 bytes after two reads gives 100*16384/20000 = 81.
                            // Empty data breaks out before this line, so the division by size is
                            // never reached with zero.
                            val progress = (100 * totalBytesRead / data.size).toInt()

                            setFetchResult(handle, FetchResult.Pending(progress))
                        }
                    } catch (error: Exception) {
                        LoggerService.e(
                            TAG,
                            "writeToError",
                            error
                        )

                        // The exception is recorded and rethrown, so the request fails instead of
                        // completing with a truncated body.
                        setFetchResult(handle, FetchResult.Error(error))
                        throw error
                    }
                }
            }
        }
    }

    /**
     * Pairs keys and values by index; addHeader keeps repeated keys instead of replacing them.
     * headerValues must be at least as long as headerKeys, or indexing throws.
     */
    private fun addHeaders(
        requestBuilder: Request.Builder,
        headerKeys: kotlin.Array<String>,
        headerValues: kotlin.Array<String>
    ) {
        for (index in headerKeys.indices) {
            val key = headerKeys[index]
            val value = headerValues[index]

            requestBuilder.addHeader(key, value)
        }
    }

    /**
     * updateProgressFromResponse chooses whether reading the response body records Pending
     * progress.
     */
    private fun getFetchCallback(handle: Int, updateProgressFromResponse: Boolean): Callback {
        return object : Callback {
            /**
             * Covers network failure and cancellation: the call leaves the registry and the handle
             * becomes Error.
             */
            override fun onFailure(call: Call, error: IOException) {
                unregisterCall(call)
                LoggerService.e(
                    TAG,
                    "onFetchAsyncFailure",
                    error
                )

                setFetchResult(handle, FetchResult.Error(error))
            }

            override fun onResponse(call: Call, response: Response) {
                unregisterCall(call)
                LoggerService.d(
                    TAG,
                    "onFetchAsyncResponse: response = ${response}, headers = ${response.headers}"
                )

                // For a non-2xx status, nothing is saved, and close releases the connection.
                if (!response.isSuccessful) {
                    val error =
                        IllegalStateException("Fetch response is not successful: $response")

                    LoggerService.e(
                        TAG,
                        "onFetchAsyncResponse: response = ${response}, headers = ${response.headers}",
                        error
                    )

                    response.close()
                    return setFetchResult(handle, FetchResult.Error(error))
                }

                val responseBody = response.body

                if (responseBody == null) {
                    val error =
                        IllegalStateException("Fetch response body is null: $response")

                    LoggerService.e(
                        TAG,
                        "onFetchAsyncResponse: response = $response, headers = ${response.headers}",
                        error
                    )

                    return setFetchResult(handle, FetchResult.Error(error))
                }

                // contentLength is -1 when unknown, in which case the check below skips progress.
                val contentLength = responseBody.contentLength()
                val source = responseBody.source()
                // Each response gets its own file with a random UUID name, so concurrent fetches
                // never write the same file.
                val file = File(PlatformService.getResourcesDirectory(), UUID.randomUUID().toString())

                val fileSink = file.outputStream().sink()
                val sink = fileSink.buffer()

                try {
                    try {
                        var totalBytesRead = 0L

                        while (true) {
                            val bytesRead = source.read(sink.buffer, 8192L)
                            if (bytesRead == -1L) {
                                break
                            }

                            // emit writes the buffered bytes through to the file after every read.
                            sink.emit()

                            if (updateProgressFromResponse && contentLength > 0) {
                                totalBytesRead += bytesRead

                                // Example: 3000 of 12000 bytes gives 100*3000/12000 = 25.
                                val progress = (100 * totalBytesRead / contentLength).toInt()

                                setFetchResult(handle, FetchResult.Pending(progress))
                            }
                        }

                        setFetchResult(handle, FetchResult.Success(file))
                    } catch (error: Exception) {
                        LoggerService.e(
                            TAG,
                            "onFetchAsyncResponse: response = ${response}, headers = ${response.headers}",
                            error
                        )

                        // A failed copy records Error and deletes the partial file.
                        setFetchResult(handle, FetchResult.Error(error))
                        file.delete()
                    }
                } finally {
                    // Runs on success and failure alike, releasing the response source and closing
                    // the file.
                    source.close()
                    fileSink.flush()
                    fileSink.close()
                }
            }
        }
    }

    /**
     * Unknown or freed handles report KEY_ERROR.
     */
    fun getFetchState(fetchHandle: Int): Int {
        return fetchMapping[fetchHandle]?.key ?: FetchResult.KEY_ERROR
    }

    internal fun getFetchFullState(fetchHandle: Int): FetchResult? {
        return fetchMapping[fetchHandle]
    }

    /**
     * Returns 0 for every state other than Pending, including Success.
     */
    fun getFetchProgress(fetchHandle: Int): Int {
        return (fetchMapping[fetchHandle] as? FetchResult.Pending)?.progress ?: 0
    }

    /**
     * Only valid once the state is Success; any other state, or a missing handle, makes the cast
     * throw.
     */
    fun getFetchResult(fetchHandle: Int): String {
        return (fetchMapping[fetchHandle] as FetchResult.Success).file.absolutePath
    }

    /**
     * Removes the record first, then deletes a Success file on an IO coroutine so the caller does
     * not wait on disk.
     */
    fun freeFetchResult(fetchHandle: Int) {
        val result = fetchMapping.remove(fetchHandle)

        (result as? FetchResult.Success)?.also { success ->
            coroutineScope.launch(Dispatchers.IO) {
                success.file.delete()
            }
        }
    }

    // Results are only written on the engine thread.
    private fun setFetchResult(handle: Int, result: FetchResult) {
        // Writes made on the engine thread apply at once; others are posted to engineLooper and
        // run there in the order posted, so a later progress value is not overtaken by an earlier
        // one.
        if (engineLooper.thread == Thread.currentThread()) {
            fetchMapping[handle] = result
        } else {
            Handler(engineLooper).post {
                fetchMapping[handle] = result
            }
        }
    }

    /**
     * Returns null without touching the network when INTERNET is not granted; otherwise registers
     * the call before it is enqueued so release can cancel it.
     */
    private fun getCall(request: Request): Call? {
        if (ContextCompat.checkSelfPermission(
                ApplicationContextHolder.applicationContext,
                Manifest.permission.INTERNET
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }

        val call = okHttpClient.newCall(request)

        synchronized(callRegistry) { callRegistry.add(call) }

        return call
    }

    private fun unregisterCall(call: Call) {
        synchronized(callRegistry) { callRegistry.remove(call) }
    }

    /**
     * Cancels unfinished deletion coroutines and every registered call, then drops all records;
     * cancelled calls report through onFailure.
     */
    fun release() {
        coroutineScope.coroutineContext.cancelChildren()

        synchronized(callRegistry) {
            for (call in callRegistry) {
                call.cancel()
            }

            callRegistry.clear()
        }
        fetchMapping.clear()
    }

    companion object {
        private const val TAG = "FetchAsyncService"
        /**
         * Cache size in megabytes; 1024 * 1048576 gives 1 GiB in bytes.
         */
        private const val HTTP_CACHE_MAX_SIZE_MB = 1024L

        /**
         * One service per ubqId, shared across threads.
         */
        private val instanceMapping = ConcurrentHashMap<Int, FetchAsyncService>()
        /**
         * Created on first use and shared by every instance, so all instances use one HTTP cache.
         */
        private var backingOkHttpClient: OkHttpClient? = null

        internal val okHttpClient: OkHttpClient
            get() = synchronized(this) {
                // The lazy creation is synchronized, so first calls made at the same time share
                // one client.
                var value = backingOkHttpClient

                if (value == null) {
                    // The cache lives in an httpCache directory under the current working
                    // directory.
                    value = OkHttpClient.Builder()
                        .cache(
                            Cache(
                                File(PlatformService.getCurrentWorkingDirectory(), "httpCache"),
                                HTTP_CACHE_MAX_SIZE_MB * 1048576
                            )
                        )
                        .build()
                    backingOkHttpClient = value
                }

                value
            }

        /**
         * Returns the service for ubqId, creating one if absent; a new service still needs
         * engineLooper set.
         */
        @JvmStatic
        fun getInstance(ubqId: Int): FetchAsyncService =
            instanceMapping.getOrPut(ubqId) { FetchAsyncService() }

        /**
         * Removes and releases the service; an unknown id does nothing.
         */
        @JvmStatic
        fun removeInstance(ubqId: Int) {
            instanceMapping.remove(ubqId)?.release()
        }
    }
}
