/*
 * Callback singleton whose empty invoke body makes each call a no-op.
 */
package com.dorvarix.android.up.compose.widget.toolbar

internal object PreviewClickA: ()-> Unit {

    override fun invoke() {

    }

}
