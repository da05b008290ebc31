/*
 * Suspends until the native findAllProperties call reports the property names of one block through
 * a callback that holds the continuation.
 */
package ly.img.engine.internal.api.block

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

internal suspend fun BlockApiImpl.findAllPropertiesSync(
    api: BaseApi<*>,
    block: Int,
): List<String> =
    suspendCancellableCoroutine { cont ->
        api.requireValidEngine()
        val callback = BaseApi.NativeCallbackImpl(cont) { }
        (api.nativeAPI as BlockNativeApi).findAllProperties(
            ubqId = ubqId,
            block = block,
            callback = callback,
        )
        api.engine.markIdleNot()
        // Registered after the request so the handler knows the callback's handle; the ubqId it
        // checks later is read from api.engine at this point.
        cont.invokeOnCancellation(
            FindAllPropertiesOnCancel(
                api = api,
                ubqId = api.engine.ubqId,
                handle = callback.handle,
            ),
        )
    }
