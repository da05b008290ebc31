/*
 * Unlocks the engine with a license key. Keys of 128 or more characters go straight to the engine,
 * while shorter ones are exchanged over HTTP for an activated license, which is cached in
 * StorageService along with the key it came from. When the cached key matches, the engine is
 * unlocked from the cache at once and a background coroutine refreshes the cached license.
 * fetchLicense turns OkHttp's callback into a suspend call that resumes with the license, the
 * network IOException, or a LicenseValidationException.
 */
package ly.img.engine.internal.android

import android.provider.Settings

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ly.img.engine.LicenseValidationException
import ly.img.engine.internal.model.SessionMetadata

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.json.JSONObject

internal object LicenseService {
  private const val TAG = "LicenseService"
  private const val IMG_LY_LICENSE_KEY = "img_ly_license_key"
  private const val IMG_LY_API_KEY_KEY = "img_ly_api_key_key"
  /**
   * Cancelled at the start of each unlock that doesn't take the direct path, then replaced when
   * the cache is used.
   */
  private var backgroundFetchJob: Job? = null
  private val cachedLicense: String? get() = StorageService.loadOrNull(IMG_LY_LICENSE_KEY)

  private fun setCachedLicense(value: String?) {
    // A null value makes requireNotNull throw IllegalArgumentException, so nothing is saved.
    StorageService.save(IMG_LY_LICENSE_KEY, requireNotNull(value))
  }

  private val cachedApiKey: String? get() = StorageService.loadOrNull(IMG_LY_API_KEY_KEY)

  private fun setCachedApiKey(value: String?) {
    StorageService.save(IMG_LY_API_KEY_KEY, requireNotNull(value))
  }

  private const val LICENSE_VALIDATION_FAILED = "License validation failed."
  private const val INTERNAL_ERROR = "This looks like an internal error. Please contact support."

  suspend fun unlock(
    okHttpClient: OkHttpClient,
    license: String,
    userId: String?,
    engineUnlock: (String) -> Unit,
  ): SessionMetadata = mutex.withLock {
    check(license.isNotEmpty()) { "License is missing. Make sure you provide a valid license when calling engine.start()." }

    // An empty userId becomes null, so it is left out of both the request body and the metadata.
    val escapedUserId = userId?.takeIf { it.isNotEmpty() }
    // Any exception while reading ANDROID_ID, or an empty ID, yields null, so no deviceId is sent.
    val phoneId = runCatching {
      Settings.Secure.getString(
        ApplicationContextHolder.applicationContext.contentResolver,
        Settings.Secure.ANDROID_ID,
      )
    }.getOrNull()?.takeIf { it.isNotEmpty() }
    val metadata = SessionMetadata(license, escapedUserId, phoneId)

    if (license.length >= 128) {
      // Licenses of this length are handed to the engine directly, without activation.
      engineUnlock(license)
      return@withLock metadata
    }

    runCatching { backgroundFetchJob?.cancel() }
    // Either require throws when the stored key differs or no license is cached. An exception from
    // engineUnlock with the cached license also makes this a failure, which leads to a fresh
    // fetch.
    val cachedResult = runCatching {
      // If the current or previous API key differs from the new API key, we can't use the cache
      require(license == cachedApiKey)
      engineUnlock(requireNotNull(cachedLicense))
    }
    if (cachedResult.isFailure) {
      // Unlock manually if we failed to utilize the cache
      val newLicense = fetchLicense(okHttpClient, license, escapedUserId, phoneId)
      setCachedApiKey(license)
      setCachedLicense(newLicense)
      engineUnlock(newLicense)
    } else {
      // Make a background fetch to update the license cache if necessary
      backgroundFetchJob = CoroutineScope(Job()).launch {
        runCatching {
          setCachedLicense(fetchLicense(okHttpClient, license, escapedUserId, phoneId))
        }
      }
    }

    metadata
  }

  private suspend fun fetchLicense(
    okHttpClient: OkHttpClient,
    license: String,
    userId: String?,
    deviceId: String?,
  ): String {
    val jsonBody = JSONObject().apply {
      put("apiKey", license)
      userId?.let { put("userId", it) }
      deviceId?.let { put("deviceId", it) }
    }

    return suspendCancellableCoroutine { continuation ->
      okHttpClient
        .newCall(
          Request.Builder()
            .header("Content-Type", "application/json")
            .post(jsonBody.toString().toRequestBody())
            .url("https://api.engine-vendor.example/activate")
            .build(),
        )
        .enqueue(object : Callback {
          override fun onFailure(call: Call, e: IOException) {
            LoggerService.e(TAG, "onGetLicenseFailure", e)
            continuation.resumeWithException(e)
          }

          override fun onResponse(call: Call, response: Response) {
            runCatching {
              LoggerService.d(TAG, "onGetLicenseResponse: response = $response, headers = ${response.headers}")
              require(response.isSuccessful) { licenseError("API responseCode = ${response.code}.") }
              val body = requireNotNull(response.body) { licenseError(INTERNAL_ERROR) }
              // A body that isn't JSON becomes an IllegalStateException, and its message becomes
              // the LicenseValidationException message.
              val json = runCatching { JSONObject(body.string()) }.getOrNull() ?: error(licenseError(INTERNAL_ERROR))
              val status = json.optString("status")
              // For example, status "expired" produces "License validation failed. License status
              // = expired."
              require(status == "valid") { licenseError("License status = $status.") }
              val finalLicense = json.optString("license")
              require(finalLicense.isNotEmpty()) { licenseError(INTERNAL_ERROR) }
              finalLicense
            }.onFailure { error ->
              continuation.resumeWithException(
                LicenseValidationException(
                  error.message ?: licenseError(),
                ),
              )
            }.onSuccess(continuation::resume)
          }
        })
    }
  }

  private fun licenseError(errorInfo: String? = null): String = if (errorInfo == null) LICENSE_VALIDATION_FAILED else "$LICENSE_VALIDATION_FAILED $errorInfo"

  /**
   * Makes concurrent unlock calls run one at a time, though the background refresh runs outside
   * this lock.
   */
  private val mutex = Mutex()
}
