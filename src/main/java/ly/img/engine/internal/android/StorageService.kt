/*
 * Stores strings by key in one private shared-preferences file, opened lazily on first access;
 * save and clear use apply, so their disk writes finish asynchronously.
 */
package ly.img.engine.internal.android

import android.content.Context
import android.content.SharedPreferences

internal object StorageService {
  private val sharedPreferences: SharedPreferences by lazy {
    ApplicationContextHolder.applicationContext.getSharedPreferences(
      "ly.img.engine",
      Context.MODE_PRIVATE,
    )
  }

  @JvmStatic
  fun save(
    key: String,
    value: String,
  ) {
    sharedPreferences.edit().putString(key, value).apply()
  }

  @JvmStatic
  fun loadOrNull(key: String): String? = sharedPreferences.getString(key, null)

  @JvmStatic
  fun clear(key: String) {
    sharedPreferences.edit().remove(key).apply()
  }
}
