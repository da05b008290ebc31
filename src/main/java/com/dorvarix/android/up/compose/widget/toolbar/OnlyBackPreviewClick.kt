/*
 * A no-argument callback singleton; invoking it has no effect at all.
 */
package com.dorvarix.android.up.compose.widget.toolbar

internal object OnlyBackPreviewClick: ()-> Unit {

    override fun invoke() {

    }

}
