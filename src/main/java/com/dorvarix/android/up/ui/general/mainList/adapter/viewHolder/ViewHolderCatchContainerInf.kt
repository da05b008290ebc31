/*
 * Implementers supply one Fragment through getHolderFragment, the interface's only member.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import androidx.fragment.app.Fragment

interface ViewHolderCatchContainerInf {
    fun getHolderFragment(): Fragment
}
