/*
 * Turns a Retrofit callback into a result for a suspended coroutine. Every outcome resumes the
 * continuation exactly once: with the slider items on success, and with null for an HTTP error, a
 * missing body or list, or a network failure.
 */
package com.dorvarix.android.up.repository

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

class VideoSearchResultCallback(private val continuation: CancellableContinuation<List<SliderItem>?>) : Callback<GeneralFunctionalSlider?> {
    override fun onResponse(call: Call<GeneralFunctionalSlider?>, response: Response<GeneralFunctionalSlider?>) {
        if (response.isSuccessful) {
            if (response.body()?.sliderItems != null) {
                continuation.resume(response.body()?.sliderItems)
            } else {
                continuation.resume(null)
            }
        } else {
            continuation.resume(null)
        }
    }

    /**
     * The throwable is dropped, so the waiting coroutine cannot tell a network failure from a
     * response without items.
     */
    override fun onFailure(call: Call<GeneralFunctionalSlider?>, t: Throwable) {
        continuation.resume(null)
    }
}
