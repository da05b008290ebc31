/*
 * A no-argument callback singleton whose invoke does nothing when called.
 */
package com.dorvarix.android.up.compose.widget.toolbar

internal object OnlyBackClick: ()-> Unit {

    override fun invoke() {

    }

}
