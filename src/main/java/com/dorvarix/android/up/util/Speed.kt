/*
 * Declares a marker annotation with no members, retained only in source.
 */
package com.dorvarix.android.up.util

import kotlin.annotation.AnnotationRetention

@Retention(
    AnnotationRetention.SOURCE
) internal annotation class Speed {
}
