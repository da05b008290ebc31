/*
 * Checks whether the device name, built from manufacturer and model, contains a fixed substring,
 * ignoring case.
 */
package com.dorvarix.android.up.util

import android.os.Build
import android.text.TextUtils

class DeviceUtil {
    companion object {
        fun isHuaWeiDevice() = getDeviceName().let { if (it.isNotEmpty()) it.lowercase().contains("huawei") else false }

        private fun getDeviceName(): String {
            val name = Build.MANUFACTURER
            val model = Build.MODEL
            // Models that already begin with the manufacturer are used alone so the name is not
            // doubled; this prefix match is case-sensitive.
            return if (model.startsWith(name)) {
                capitalize(model)
            } else {
                capitalize(name) + " " + model
            }
        }

        private fun capitalize(str: String): String {
            if (TextUtils.isEmpty(str)) {
                return str
            }
            val arr = str.toCharArray()
            var capitalizeNext = true
            val phrase = StringBuilder()
            for (c in arr) {
                // Uppercases the first letter after the start or after any whitespace; non-letters
                // leave the flag set, so "1a b" becomes "1A B".
                if (capitalizeNext && Character.isLetter(c)) {
                    phrase.append(Character.toUpperCase(c))
                    capitalizeNext = false
                    continue
                } else if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                phrase.append(c)
            }
            return phrase.toString()
        }
    }
}
