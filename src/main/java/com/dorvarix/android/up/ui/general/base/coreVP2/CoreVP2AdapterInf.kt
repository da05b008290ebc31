/*
 * Gives pager pages shared page data keyed by detail item, plus optional ad data.
 */
package com.dorvarix.android.up.ui.general.base.coreVP2

import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailDataModel

interface CoreVP2AdapterInf {
    val detailCoreDataMap: HashMap<DetailCoreVP2Item, CombinedDetailDataModel>
    val DFPAdvDBM: AdvDBM?
}
