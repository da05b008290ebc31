/*
 * Computes the advanced-search menu's next status as a Flow of strings: on the content tab Close
 * and Open swap, and off it the result is always Disable.
 */
package com.dorvarix.android.up.domain.search

import android.util.Log

import com.dorvarix.android.up.util.PreferencesUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AdvanceSearchButtonUseCase @Inject constructor(
    private val preferencesUtils: PreferencesUtils
) {

    operator fun invoke(advanceSearchMenuStatus:String,isContentTab:Boolean = false): Flow<String> = flow {

        if(isContentTab){
            // Disable moves to Close rather than Open; a status outside these three strings makes
            // the flow complete without emitting anything.
            when(advanceSearchMenuStatus){
                "Close"->{
                    Log.d("AdvanceSearchButtonUseCase","to Open")
                    emit("Open")
                }
                "Open"->{
                    Log.d("AdvanceSearchButtonUseCase","to Close")
                    emit("Close")
                }
                "Disable"->{
                    Log.d("AdvanceSearchButtonUseCase","to Close 2")
                    emit("Close")
                }
            }
        }else{
            emit("Disable")
            Log.d("AdvanceSearchButtonUseCase","to Disable")
        }
    }
}
