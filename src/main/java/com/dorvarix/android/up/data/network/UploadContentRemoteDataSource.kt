/*
 * Provides suspend calls for an upload flow: fetching signed URLs, sending image or video bodies
 * to a given URL, and submitting image URLs for recognition. Each function switches to the
 * injected ioDispatcher, builds a request map where one is needed, and calls a single
 * MainContentService method inside getResultOrNull. The FetchDataResult from getResultOrNull is
 * what the function returns. One service instance, built from the named OkHttpClient, is shared by
 * every call. uploadImage and uploadVideo take their target URL from the caller rather than
 * building it here.
 */
package com.dorvarix.android.up.data.network

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.getResultOrNull
import com.dorvarix.android.up.data.network.models.ImageRekognition
import com.dorvarix.android.up.util.Retrofit.MainContentService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Response

@Singleton
class UploadContentRemoteDataSource @Inject constructor(
    @Named("UploadContentClient") private val uploadContentClient: OkHttpClient,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Base URL passed to RetrofitUtil.getRetrofit. Every service method below also receives a full
     * URL as its first argument.
     */
    private val dummyUrl: String = "https://app.upload.example/app/"

    /**
     * Built during construction, so uploadContentClient must already be configured by then.
     * Because this is a var, assigning another service changes the target of every later call.
     */
    var mainContentService: MainContentService = RetrofitUtil.getRetrofit(dummyUrl, uploadContentClient).create(MainContentService::class.java)

    /**
     * Sends a one-entry map, so usage "profile" becomes {"usage": "profile"}. It yields the string
     * map that the service returns.
     */
    suspend fun fetchS3SignedUrl(usage: String): FetchDataResult<HashMap<String, String>> {
        return withContext(ioDispatcher) {
            getResultOrNull {
                val s3UrlParams: HashMap<String, String> = HashMap()
                s3UrlParams["usage"] = usage
                return@getResultOrNull mainContentService.getS3SignedUrl_V2("https://cloud-a.upload.example/getS3SignedURL", s3UrlParams)
            }

        }
    }

    /**
     * The map mixes strings with the metadata map, so its value type is inferred as Any. "action"
     * is always "convert", and the third service argument is a fixed string sent unchanged on
     * every call.
     */
    suspend fun fetchS3PreSignedUrlForVideo(videoName: String, metadata: Map<String, String>, uploadPath: String): FetchDataResult<HashMap<String, Any>> {
        return withContext(ioDispatcher) {
            getResultOrNull {
                val videoSignedUrlParams = mutableMapOf(
                    "videoName" to videoName,
                    "action" to "convert",
                    "metadata" to metadata,
                    "uploadPath" to uploadPath
                )

                return@getResultOrNull mainContentService.getPreSignedUrl_V2("https://api-gateway.upload.example/v1/getPreSignedUrl", videoSignedUrlParams, "dWw=")
            }

        }
    }

    /**
     * Passes the body unchanged to the caller-supplied URL. The result carries the raw
     * Response<Void>, which has no parsed body.
     */
    suspend fun uploadImage(uploadURL: String, body: RequestBody): FetchDataResult<Response<Void>> {
        return withContext(ioDispatcher) {
            getResultOrNull {
                return@getResultOrNull mainContentService.uploadImage_V2(uploadURL, body)
            }

        }
    }

    /**
     * Same shape as uploadImage, but it goes through uploadVideo_V2.
     */
    suspend fun uploadVideo(uploadURL: String, body: RequestBody): FetchDataResult<Response<Void>> {
        return withContext(ioDispatcher) {
            getResultOrNull {
                return@getResultOrNull mainContentService.uploadVideo_V2(uploadURL, body)
            }

        }
    }

    /**
     * Despite the plural parameter name, one string is sent under "imageURL". For example, "a.jpg"
     * gives {"imageURL": "a.jpg"}.
     */
    suspend fun processImageRekognition(imageURLs: String): FetchDataResult<HashMap<String, String>> {
        return withContext(ioDispatcher) {
            getResultOrNull {
                val rekogintionMap: HashMap<String, String> = HashMap()
                rekogintionMap["imageURL"] = imageURLs
                return@getResultOrNull mainContentService.imageRekognition_V2("https://cloud-b.upload.example/imageRekogintion", rekogintionMap)
            }

        }
    }

    /**
     * The list is not checked here, so an empty list is passed to the service as it is.
     */
    suspend fun processBatchImageRekognition(imageURLs: List<String>): FetchDataResult<List<ImageRekognition>> {
        return withContext(ioDispatcher) {
            getResultOrNull {
                val rekogintionMap = HashMap<String, List<String>>().apply {
                    put("imageURL", imageURLs)
                }
                // Same endpoint and "imageURL" key as the single-image call, but the value here is
                // the whole list, and a list of results comes back.
                return@getResultOrNull mainContentService.batchImageRekognition("https://cloud-b.upload.example/imageRekogintion", rekogintionMap)
            }

        }
    }
}
