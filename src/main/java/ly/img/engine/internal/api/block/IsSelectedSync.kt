/*
 * Suspends until the native side reports whether the given block is selected.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.isSelectedSync(block: Int): Boolean =
    suspendCancellableCoroutine { continuation ->
        requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(continuation) { }
        nativeAPI.isSelected(ubqId, block, callback)
        engine.markIdleNot()
        // The engine id is captured now, so a later cancel can tell whether the handle still
        // belongs to this engine.
        continuation.invokeOnCancellation(IsSelectedSyncCancel(this, engine.ubqId, callback.handle))
    }
