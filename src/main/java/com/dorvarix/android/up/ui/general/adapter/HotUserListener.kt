/*
 * Callback for a follow tap on a hot-user cell, carrying section name, position, user model,
 * follow view and container model.
 */
package com.dorvarix.android.up.ui.general.adapter

import com.dorvarix.android.up.ui.general.model.CmuHotUserModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView

interface HotUserListener {
    fun onHotUserFollowOnClick(sectionName: String, pos: Int , hotUserModel: CmuHotUserModel, cmuFollowView: CmuFollowView,genAdapterModel: GenAdapterModel )
}
