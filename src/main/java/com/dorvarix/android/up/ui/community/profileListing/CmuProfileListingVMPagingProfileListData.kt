/*
 * Acts as a paging source factory for the profile list, handing the same four constructor values
 * to each source it builds.
 */
package com.dorvarix.android.up.ui.community.profileListing

import android.content.Context
import androidx.paging.PagingSource
import com.dorvarix.android.up.ui.community.profileListing.adapter.CmuProfileListPagingSource
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

internal class CmuProfileListingVMPagingProfileListData(private val pushLogCallBack: PushLogCallBack, private val context: Context, private val vm: CmuProfileListingVM, private val listType: CmuProfileListingFragment.CmuProfileFragmentListType) :
    () -> PagingSource<Int, GenAdapterModel> {
    /**
     * Returns a new source per call, since Paging asks the factory again after each invalidation.
     */
    override fun invoke(): PagingSource<Int, GenAdapterModel> {
        return CmuProfileListPagingSource(pushLogCallBack, context, vm, listType)
    }

}
