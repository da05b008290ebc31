package ly.img.engine.internal.api

internal interface NativeCallback<T : Any?, R> {
  /**
   * The id under which the native core keeps this callback; it is assigned during the native call
   * that receives the callback and is what releaseCallback takes.
   */
  val handle: Int

  fun onSuccess(result: T): R

  /**
   * Errors carry only a message; no result value is produced.
   */
  fun onError(message: String)
}
