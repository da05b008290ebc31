/*
 * A function object that takes event records and takes no action.
 */
package com.dorvarix.android.up.util

import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM

internal object LocalLogoutHandler : (List<UFunEventDBM>) -> Unit {
    override fun invoke(list: List<UFunEventDBM>) {
    }
}
