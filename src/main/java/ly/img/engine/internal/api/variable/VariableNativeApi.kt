/*
 * Declares the JNI entry points for the variable store. Each takes the engine id and a
 * NativeCallback through which the native code delivers its result, with Unit for set and remove.
 */
package ly.img.engine.internal.api.variable

import ly.img.engine.internal.api.NativeCallback

/**
 * The internal [VariableNativeApi] has to be used in the [VariableApiImpl] only.
 * */
internal object VariableNativeApi {
    external fun findAll(ubqId: Int, callback: NativeCallback<List<String>, Unit>)
    external fun set(
        ubqId: Int,
        key: String,
        value: String,
        callback: NativeCallback<Unit, Unit>,
    )

    external fun get(ubqId: Int, key: String, callback: NativeCallback<String?, Unit>)
    external fun remove(ubqId: Int, key: String, callback: NativeCallback<Unit, Unit>)
}
