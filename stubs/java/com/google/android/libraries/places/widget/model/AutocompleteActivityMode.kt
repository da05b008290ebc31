// Stand-in for com.google.android.libraries.places.widget.model.AutocompleteActivityMode (Places
// SDK, not served in a usable version): how the autocomplete screen is shown.
package com.google.android.libraries.places.widget.model

enum class AutocompleteActivityMode { FULLSCREEN }
