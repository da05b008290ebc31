/*
 * Wraps the MainContentService network calls used when creating a post: signed upload URLs, image
 * upload, image recognition, video pre-signed URLs and upload, and editor assets. The service is
 * built eagerly, once per repository object, from RetrofitUtil with a fixed base address, while
 * each call supplies its own full endpoint. The Call-returning methods do not run the request; the
 * caller chooses to enqueue or execute it and handles errors. The suspend methods await the result
 * and turn any thrown exception into null, so a null result means failure without a cause.
 */
package com.dorvarix.android.up.ui.community.postCreate

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.ui.community.postCreate.`object`.EditorAssets
import com.dorvarix.android.up.util.Retrofit.MainContentService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response

class PostCreateRepository {

    /**
     * getInstance reads this cache, but it is an instance field, so each repository object lazily
     * creates its own separate PostCreateRepository.
     */
    private var postCreateRepository: PostCreateRepository? = null
    private val dummyUrl = "https://app05.portal.example/portal-app/"
    /**
     * Built from the application context when the repository is constructed.
     */
    val retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
    private var mainContentService: MainContentService =
            retrofitUtil.getRetrofitFromCmu(dummyUrl).create(MainContentService::class.java)

    fun getInstance(): PostCreateRepository {
        if (postCreateRepository == null) {
            postCreateRepository = PostCreateRepository()
        }
        return postCreateRepository!!
    }

    /**
     * The body is a single-entry map, {"usage": usage}.
     */
    fun getS3SignedUrl(usage: String): Call<HashMap<String, String>> {
        val map = HashMap<String, String>()
        map["usage"] = usage
        return mainContentService.getS3SignedUrl("https://cloudapp03.portal.example/getS3SignedURL", map)
    }

    fun uploadImage(uploadURL: String, body: RequestBody): Call<Void> {
        return mainContentService.uploadImage(uploadURL, body)
    }

    fun imageRekognition(imageURL: String): Call<HashMap<String, String>> {
        val map = HashMap<String, String>()
        map["imageURL"] = imageURL
        return mainContentService.imageRekognition("https://cloudapp02.portal.example/imageRekogintion", map)
    }

    /**
     * Same request as getS3SignedUrl, but suspended; any exception from the network or from
     * parsing gives null.
     */
    suspend fun getS3SignedUrl_V2(usage: String): HashMap<String, String>? {
        val map = HashMap<String, String>()
        map["usage"] = usage
        return try {
            mainContentService.getS3SignedUrl_V2("https://cloudapp03.portal.example/getS3SignedURL", map)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the Response, so a non-2xx status comes back as a Response; only a thrown exception
     * gives null.
     */
    suspend fun uploadImage_V2(uploadURL: String, body: RequestBody): Response<Void>? {
        return try {
            mainContentService.uploadImage_V2(uploadURL, body)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun imageRekognition_V2(imageURL: String): HashMap<String, String>? {
        val map = HashMap<String, String>()
        map["imageURL"] = imageURL
        return try {
            mainContentService.imageRekognition_V2("https://cloudapp02.portal.example/imageRekogintion", map)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The body holds videoName, the fixed action "convert", metadata as a nested map, and
     * uploadPath; the service also receives a fixed third argument.
     */
    suspend fun getPreSignedUrl(videoName: String, metadata: Map<String, String>, uploadPath: String): HashMap<String, Any>? {
        val map = mutableMapOf<String, Any>()
        map["videoName"] = videoName
        map["action"] = "convert"
        map["metadata"] = metadata
        map["uploadPath"] = uploadPath
        return try {
            mainContentService.getPreSignedUrl_V2("https://presign.portal.example/v1/getPreSignedUrl", map, "dWw=")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Follows the same contract as uploadImage_V2: HTTP status is kept in the Response, and
     * exceptions give null.
     */
    suspend fun uploadVideo(uploadURL: String, requestBody: RequestBody): Response<Void>? {
        return try {
            mainContentService.uploadVideo_V2(uploadURL, requestBody)
        } catch (e: Exception) {
            null
        }
    }

    val TAG = "PostCreateRepository"
    /**
     * Fetches the editor asset JSON and parses it into EditorAssets; any exception gives null.
     */
    suspend fun getEditorAssets(): EditorAssets? {
        return try {
            mainContentService.getEditorAssets("https://hk.portal.example/html/edm/testing/editorAssets/data_2.json?")
        } catch (e: Exception) {
            null
        }
    }

}
