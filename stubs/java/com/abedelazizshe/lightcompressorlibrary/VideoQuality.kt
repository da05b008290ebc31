// Stand-in for com.abedelazizshe.lightcompressorlibrary.VideoQuality (LightCompressor, JitPack only,
// served by no registry): the quality asked of the compressor.
package com.abedelazizshe.lightcompressorlibrary

enum class VideoQuality { MEDIUM }
