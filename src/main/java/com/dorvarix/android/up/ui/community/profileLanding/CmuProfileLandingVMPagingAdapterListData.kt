/*
 * Acts as the factory a Pager calls to get a PagingSource. Each invocation creates a new
 * CmuProfileListPagingSource bound to the stored context and view model, because a Pager needs a
 * fresh source after each invalidation.
 */
package com.dorvarix.android.up.ui.community.profileLanding

import android.content.Context

import androidx.paging.PagingSource

import com.dorvarix.android.up.ui.community.profileLanding.adapter.CmuProfileListPagingSource
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

class CmuProfileLandingVMPagingAdapterListData (private val context: Context, private val vm: CmuProfileLandingVM) : () -> PagingSource<Int, GenAdapterModel> {
    override fun invoke(): PagingSource<Int, GenAdapterModel> {
        return CmuProfileListPagingSource(context = context, vm)
    }
}
