package ly.img.engine.internal.api

internal interface NativeCallback<T : Any?, R> {
  fun onSuccess(result: T): R

  /**
   * Errors carry only a message; no result value is produced.
   */
  fun onError(message: String)
}
