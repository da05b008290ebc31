/*
 * Fetches channel-article details for short-video listing items and reports each step through a
 * flow. Each pollCallDetail call marks the item Calling and records it in the shared list, so a
 * repeat call for the same document id is skipped. It then asks MainContentRepo for the article
 * and emits either a converted Success listing or the item marked Fail, removing the entry from
 * the list. close cancels pollJob, and that cancels any flow still running.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import android.util.Log
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.ModelConverter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

class CoroutinePoller(
    val mainContentRepo: MainContentRepo,
    val dispatcher: CoroutineDispatcher
) : IPollerCallForShortVideo {

    /**
     * Holds the items whose request is in flight, matched by standardDocumentId so duplicate calls
     * are blocked.
     */
    var list: ArrayList<MCListingModel>? = ArrayList()

    private val pollJob = Job()

    override fun pollCallDetail(mcListingModel: MCListingModel): Flow<MCListingModel> = channelFlow {
        // When close cancels pollJob, this cancels the producer scope and stops a pending request.
        // The handle is released once this flow finishes, so pollJob keeps no finished flows.
        val closeHandle = pollJob.invokeOnCompletion { cancel() }
        coroutineContext[Job]?.invokeOnCompletion { closeHandle.dispose() }
        // Any other status, such as Calling or Success, ends the flow without emitting anything.
        if (mcListingModel.videoDetailCallStatus == "NotCall" ||
            mcListingModel.videoDetailCallStatus == "Fail"
        ) {
            Log.d("CoroutinePoller","list:  $list")
            val item = list?.firstOrNull {
                it.standardDocumentId == mcListingModel.standardDocumentId
            }
            if (item != null) { // same request
                Log.d("CoroutinePoller","same skip id: ${mcListingModel.standardDocumentId}")
                return@channelFlow
            } else { // change status to calling
                Log.d("CoroutinePoller","before call api id: ${mcListingModel.standardDocumentId}")
                Log.d("CoroutinePoller","change to calling not same id: ${mcListingModel.standardDocumentId}")
                mcListingModel.videoDetailCallStatus = "Calling"
                list?.add(mcListingModel)
                // The Calling state is emitted before the network request so collectors can show
                // it.
                trySend(mcListingModel)
                val channelArticle = mainContentRepo.getChannelArticle(
                    signatureCodeDetail = mcListingModel.signatureCodeDetail ?: "",
                    id = mcListingModel.standardDocumentId ?: "",
                    enableAutoPlay = false
                )

                Log.d("CoroutinePoller","after call api id: ${mcListingModel.standardDocumentId} response: ${channelArticle?.title}")
                if (channelArticle?.id?.isNotEmpty() == true) {
                    removeSelfFromList(channelArticle.id!!)
                    val listing: MCListingModel =
                        channelArticle.toMCListing(false, "Success")
                    // The new listing keeps the caller's position so collectors can replace the
                    // right row.
                    listing.listingPos = mcListingModel.listingPos
                    trySend(listing)
                } else {
                    // On an empty or null response the entry is removed, so a later call can retry
                    // it.
                    mcListingModel.standardDocumentId?.let { removeSelfFromList(it) }
                    mcListingModel.videoDetailCallStatus = "Fail"
                    trySend(mcListingModel)
                }

            }
        }
    }.flowOn(dispatcher)

    override fun close() {
        // This cancels the polls still running; the dispatcher passed in is left untouched.
        pollJob.cancel()
    }

    private fun removeSelfFromList(id: String) {
        list?.let {
            val iterator = it.iterator()
            for (listItem in iterator) {
                if (listItem.standardDocumentId == id) {
                    iterator.remove()
                }
            }
        }
    }
}
