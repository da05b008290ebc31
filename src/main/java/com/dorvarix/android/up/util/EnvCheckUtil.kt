/*
 * Fixed environment switches: both production checks always return true, while isChuckerEnable and
 * isChuckerFunCanClick always return false.
 */
package com.dorvarix.android.up.util

class EnvCheckUtil {
    companion object {
        @JvmStatic
        fun isProdEnv(): Boolean {
            return true
        }

        @JvmStatic
        fun isProdEnvConfig(): Boolean {
            return true
        }
        @JvmStatic
        fun isChuckerEnable(): Boolean {
            return false
        }

        @JvmStatic
        fun isChuckerFunCanClick(): Boolean {
            return false
        }
    }
}
