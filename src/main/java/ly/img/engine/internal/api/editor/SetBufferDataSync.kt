/*
 * Sends the bytes in data, with the given offset, to the engine buffer named by uri, and suspends
 * until the native callback completes; the uri goes to native code as a string.
 */
package ly.img.engine.internal.api.editor

import android.net.Uri
import java.nio.ByteBuffer
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
internal class SetBufferDataSync(
    private val api: BaseApi<*>,
    private val editor: EditorApiImpl,
    private val data: ByteBuffer,
    private val uri: Uri,
    private val offset: Int,
) {
    suspend operator fun invoke() = suspendCancellableCoroutine<Unit> {
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(it) { }
        // Native code needs a direct ByteBuffer. A heap buffer makes require throw
        // IllegalArgumentException inside the coroutine block, so setBufferData is never called.
        require(data.isDirect) {
            "ByteBuffer should be direct, created either via ByteBuffer.allocateDirect or via JNI NewDirectByteBuffer API."
        }
        (api.nativeAPI as EditorNativeApi).setBufferData(
            editor.ubqId,
            uri.toString(),
            offset,
            data,
            callback,
        )
        api.engine.markIdleNot()
        // The handle is released on cancellation only while the same engine is running.
        it.invokeOnCancellation(SetBufferDataSyncCallback(api, api.engine.ubqId, callback.handle))
    }
}
