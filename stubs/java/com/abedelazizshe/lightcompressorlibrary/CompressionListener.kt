// Stand-in for com.abedelazizshe.lightcompressorlibrary.CompressionListener (LightCompressor,
// JitPack only, served by no registry): the progress and outcome of each video of a start call.
package com.abedelazizshe.lightcompressorlibrary

interface CompressionListener {
    fun onStart(index: Int)

    fun onProgress(index: Int, percent: Float)

    fun onSuccess(index: Int, size: Long, path: String?)

    fun onFailure(index: Int, failureMessage: String)

    fun onCancelled(index: Int)
}
