package ly.img.editor.core.ui.library

import ly.img.engine.Asset

/**
 * The meta value of [key], or [default] if the asset has none.
 */
fun Asset.getMeta(key: String, default: String? = null): String? = meta?.get(key) ?: default
