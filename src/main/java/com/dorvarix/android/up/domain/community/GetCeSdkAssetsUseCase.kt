/*
 * Loads the content JSON of every DefaultAssetSource from a remote asset host and emits the
 * results as one list. Each source key is put into the URL and fetched in its own async coroutine
 * on Dispatchers.IO. coroutineScope waits for all fetches to finish before the single emit.
 */
package com.dorvarix.android.up.domain.community

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.CmuRepository
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.model.CustomAssetContent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ly.img.engine.DefaultAssetSource

class GetCeSdkAssetsUseCase @Inject constructor(
    private val cmuRepository: CmuRepository
) {
    operator fun invoke(): Flow<List<CustomAssetContent>> = flow {
        // The parallel fetches share this list, so every add is synchronized. Entries appear in
        // completion order, not enum order.
        val cacheList = mutableListOf<CustomAssetContent>()
        coroutineScope {
            DefaultAssetSource.values().map {
                async(Dispatchers.IO) {
                    val result =
                        cmuRepository.getCeSdkAssetJson("https://resource.example/img.ly/assets/${it.key}/content.json")
                    // Non-success results are dropped, so the list can be shorter than the number
                    // of sources, or empty if every fetch fails.
                    when (result) {
                        is FetchDataResult.Success -> {
                            //<-------Add content to cache list here----------->
                            synchronized(cacheList) {
                                cacheList.add(result.data)
                            }
                        }
                        else -> Unit
                    }
                }
            }.awaitAll()
        }
        emit(
            cacheList
        )
    }
}
