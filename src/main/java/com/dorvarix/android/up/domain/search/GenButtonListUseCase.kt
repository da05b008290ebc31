/*
 * Builds search-result filter buttons and emits them once as a Flow: three ordering options or
 * four content-type options, with at most one marked selected.
 */
package com.dorvarix.android.up.domain.search

import com.dorvarix.android.up.ui.search.searchResultSliderV2.`object`.ButtonObject
import com.dorvarix.android.up.util.PreferencesUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GenButtonListUseCase @Inject constructor(
    private val preferencesUtils: PreferencesUtils
) {

    operator fun invoke(isOrdering: Boolean, defaultSelectPosition:Int? = 0): Flow<List<ButtonObject>> = flow {
        val result:MutableList<ButtonObject> = mutableListOf()
        // The selected flag is a position match, so defaultSelectPosition 2 selects the third
        // button, while null or an out-of-range value such as 5 leaves none selected.
        if(isOrdering){
            result.add(ButtonObject("推薦","related",defaultSelectPosition==0))
            result.add(ButtonObject("最新","latest",defaultSelectPosition==1))
            result.add(ButtonObject("熱門","popular",defaultSelectPosition==2))
        }else{
            result.add(ButtonObject("全部","",defaultSelectPosition==0))
            result.add(ButtonObject("文章","article",defaultSelectPosition==1))
            result.add(ButtonObject("影片","video",defaultSelectPosition==2))
            result.add(ButtonObject("社群","post",defaultSelectPosition==3))
        }
        emit(result)
    }
}
