/*
 * Runtime-retained type annotation whose companion constants are the allowed visibility string
 * values.
 */
package com.dorvarix.android.up.compose.widget.toolbar

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE)
internal annotation class Visibility {
    companion object {
        const val VISIBLE = "Visible"
        const val GONE = "Gone"
        const val INVISIBLE = "InVisible"
    }
}
