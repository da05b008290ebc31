/*
 * Holds a license name and an optional Uri, which may be null.
 */
package ly.img.engine

import android.net.Uri

data class AssetLicense(
    val name: String,
    val uri: Uri?
)
