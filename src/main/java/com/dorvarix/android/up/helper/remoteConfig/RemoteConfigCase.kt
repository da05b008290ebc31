package com.dorvarix.android.up.helper.remoteConfig

/**
 * Case names that a Firebase remote config value is mapped to
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE, AnnotationTarget.FUNCTION, AnnotationTarget.EXPRESSION, AnnotationTarget.VALUE_PARAMETER)
annotation class RemoteConfigCase {
    /**
     * Plain string constants, so a case name is compared with == against the mapped string, not by
     * type.
     */
    companion object{
        const val Default = "Default"
        const val A = "A"
        const val B = "B"
    }
}
