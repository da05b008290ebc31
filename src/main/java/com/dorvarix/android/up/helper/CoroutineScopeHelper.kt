/*
 * Runs click handlers as coroutines on the main thread so that only one handler body runs at a
 * time, dropping taps that arrive while the previous one is still active. One shared instance
 * holds the scope and the current click job, which each singleOnClickHandler call checks and
 * replaces.
 */
package com.dorvarix.android.up.helper

import android.content.Context
import com.dorvarix.android.up.util.LoggerUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CoroutineScopeHelper (@ApplicationContext val context:Context) {

    companion object {
        @Volatile private var instance: CoroutineScopeHelper? = null

        /**
         * The second null check inside synchronized stops two threads that both saw null from
         * creating two instances.
         */
        fun getInstance(context: Context): CoroutineScopeHelper =
                instance ?: synchronized(this) {
                    instance ?: CoroutineScopeHelper(context.applicationContext).also { instance = it }
                }
    }


    /**
     * Main is single-threaded and nothing suspends between the isActive check and the assignment
     * below, so two clicks cannot both pass the check.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)


    var singleOnClickJob      :Deferred<Unit>? = null
    fun singleOnClickHandler( jobBody: suspend () -> Unit      // lambda

    ){

        try{


            // launch returns at once, so this try catches only launch failures; errors from
            // jobBody are caught inside async.
            scope.launch {

                //ignore the click while a previous onclick job is still running
                if(singleOnClickJob?.isActive==true) return@launch

                //start the onclick job
                singleOnClickJob = scope.async {
                    try{
                        jobBody()
                    }catch (ex:Exception){
                        ex.printStackTrace()
                        LoggerUtil.devErrLogger(CoroutineScopeHelper::class.java.simpleName , "OnClick job err: $Unit")
                    }
                }

                //wait for complete
                singleOnClickJob?.await()


            }

        }catch (ex:Exception){
            ex.printStackTrace()
            LoggerUtil.devErrLogger(CoroutineScopeHelper::class.java.simpleName , "OnClick err: $Unit")
            ex.printStackTrace()
        }
    }





}
