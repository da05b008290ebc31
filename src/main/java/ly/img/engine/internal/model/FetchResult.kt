/*
 * Tags each fetch outcome (a file on success, an exception, or pending progress) with an integer
 * key.
 */
package ly.img.engine.internal.model

import java.io.File

/**
 * The key is fixed by each subclass.
 */
internal sealed class FetchResult(val key: Int) {

  companion object {
    const val KEY_SUCCESS = 1
    const val KEY_ERROR = 2
    const val KEY_PENDING = 3
  }

  class Success(val file: File) : FetchResult(KEY_SUCCESS)

  class Error(val exception: Exception) : FetchResult(KEY_ERROR)

  class Pending(val progress: Int) : FetchResult(KEY_PENDING)
}
