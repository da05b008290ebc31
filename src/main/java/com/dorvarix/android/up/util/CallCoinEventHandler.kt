/*
 * A function object that takes a list of event records and does nothing with them.
 */
package com.dorvarix.android.up.util

import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM

internal object CallCoinEventHandler : (List<UFunEventDBM>) -> Unit {
    override fun invoke(list: List<UFunEventDBM>) {
        // Do Nothing
    }
}
