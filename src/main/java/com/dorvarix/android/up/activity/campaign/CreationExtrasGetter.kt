/*
 * Provides view model creation extras as a callable, trying an optional producer before the
 * activity's own defaults.
 */
package com.dorvarix.android.up.activity.campaign

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter (
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extrasCache = extrasProducer?.invoke()
        // A missing producer and a producer that returns null both fall back to the defaults.
        return extrasCache ?: activity.defaultViewModelCreationExtras
    }


}
