// Stand-in for com.google.android.libraries.places.widget.Autocomplete (Places SDK, not served in
// a usable version). Maps service: no Google server is reached, so the autocomplete screen finds
// no place and answers "cancelled" at once; a result that carries a place is read back with
// getPlaceFromIntent.
package com.google.android.libraries.places.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object Autocomplete {
    private const val EXTRA_PLACE = "places/selected_place"
    private const val EXTRA_HINT = "places/hint"
    private const val EXTRA_MODE = "places/mode"
    private const val EXTRA_FIELDS = "places/fields"

    @JvmStatic
    fun getPlaceFromIntent(intent: Intent): Place =
        requireNotNull(intent.getParcelableExtra(EXTRA_PLACE)) { "the intent carries no place" }

    class IntentBuilder(private val mode: AutocompleteActivityMode, private val fields: List<Place.Field>) {
        private var hint: String? = null

        fun setHint(hint: String?): IntentBuilder = apply { this.hint = hint }

        fun build(context: Context): Intent = Intent(context, AutocompleteActivity::class.java)
            .putExtra(EXTRA_HINT, hint)
            .putExtra(EXTRA_MODE, mode.name)
            .putExtra(EXTRA_FIELDS, fields.map { it.name }.toTypedArray())
    }
}

/** The autocomplete screen: with no place service to ask, it answers "cancelled". */
class AutocompleteActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
