package ly.img.engine

/**
 * The suppression allows the upper-case property names.
 */
@Suppress("PropertyName")
object EngineBuildConfig {
    /**
     * These are compile-time constants, so code that reads them has the values inlined at build
     * time.
     */
    const val ENABLE_LOGGING = false
    const val INTERNAL_DEPLOY = false
    const val IS_TEST_RUN = false

    /**
     * The url to use for activating the license.
     */
    const val LICENSE_URL = "https://license.example/activate"

    internal val OVERRIDE_TRACKING_ENDPOINT: String? = null
}
