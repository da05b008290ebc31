/*
 * Wraps the activity's default view model factory in a no-argument function, read from the
 * activity on each call.
 */
package com.dorvarix.android.up.activity.campaign

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryGetter(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
