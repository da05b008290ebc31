// Stand-in for the configuration classes of LightCompressor
// (com.abedelazizshe.lightcompressorlibrary.config, JitPack only, served by no registry): what to
// make of each video, and the app-specific folder the outputs go to.
package com.abedelazizshe.lightcompressorlibrary.config

import com.abedelazizshe.lightcompressorlibrary.VideoQuality

data class Configuration(
    val quality: VideoQuality,
    val isMinBitrateCheckEnabled: Boolean,
    val videoNames: List<String>,
    val keepOriginalResolution: Boolean
)

/** The outputs go to this folder under the app's files directory. */
data class AppSpecificStorageConfiguration(val subFolderName: String)
