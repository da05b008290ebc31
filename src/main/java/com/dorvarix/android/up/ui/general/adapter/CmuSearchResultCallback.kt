/*
 * Joins the landing adapter callback with the search result adapter's nested callback so one
 * implementer can listen to both.
 */
package com.dorvarix.android.up.ui.general.adapter

import com.dorvarix.android.up.ui.community.searchResult.adapter.CmuSearchResultRecyclerViewAdapter
import com.dorvarix.android.up.ui.general.viewHolder.CmuLandingAdapterCallback

interface CmuSearchResultCallback :
    CmuLandingAdapterCallback,
    CmuSearchResultRecyclerViewAdapter.CmuSearchResultRecyclerViewAdapterCallback
