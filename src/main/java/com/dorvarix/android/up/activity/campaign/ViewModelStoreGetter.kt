/*
 * Exposes the activity's view model store as a no-argument function, read from the activity on
 * each call.
 */
package com.dorvarix.android.up.activity.campaign

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter (
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
