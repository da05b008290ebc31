// Stand-in for com.google.android.libraries.places.api.Places (Places SDK; the versions served lack
// the autocomplete widget and need a newer Compose and Kotlin): keeps the API key and locale the
// app initialises it with. No Google server is reached.
package com.google.android.libraries.places.api

import android.content.Context
import java.util.Locale

object Places {
    private var apiKey: String? = null
    private var locale: Locale? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String, locale: Locale) {
        this.apiKey = apiKey
        this.locale = locale
    }

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null
}
