/*
 * Callback that reports a clicked filter item along with a radio button index.
 */
package com.dorvarix.android.up.ui.community.listFilter

import com.dorvarix.android.up.ui.community.listFilter.model.ListFilterItemDM

interface CmuListFilterAdapterListener {

    fun onClick(listFilterItemDM: ListFilterItemDM, radioBtnIndex: Int)
}
