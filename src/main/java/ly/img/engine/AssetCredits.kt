/*
 * Holds a credit's display name and an optional Uri, which may be null.
 */
package ly.img.engine

import android.net.Uri

data class AssetCredits(
    val name: String,
    val uri: Uri?
)
