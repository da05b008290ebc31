/*
 * Holds one container cell's slider data and loads it once through a suspend call that each
 * subclass supplies. callSliderApiFlow launches on coroutineScope and, only while
 * bgCheckHasCalledApi is false, builds a lazily shared flow that sets the flag, runs
 * callSliderApiLogic and emits its result, or null if it throws. The first emitted value goes into
 * sliderResponse only when it is non-null. reloadDataFromServer clears the flag so the next load
 * runs again, and setSliderResponse writes the state directly without any request.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel

import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.util.LoggerUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

abstract class BaseCellViewModel {

    /**
     * Set inside the flow just before callSliderApiLogic runs, so later callSliderApiFlow calls
     * skip the request until reloadDataFromServer clears it.
     */
    var bgCheckHasCalledApi: Boolean = false

    var containerPageEntryType: String = ContainerPageEntryType.Normal

    var containerItem: FuncContainerItem? = null

    /**
     * Main dispatcher, so the flag and state writes in callSliderApiFlow start on the main thread.
     */
    var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
    var stillDisplayWhenSliderResponseEmpty: Boolean = false

    private val _sliderResponse = MutableStateFlow<GeneralFunctionalSlider?>(null)
    val sliderResponse: StateFlow<GeneralFunctionalSlider?> = _sliderResponse.asStateFlow()


    abstract suspend fun callSliderApiLogic(): GeneralFunctionalSlider?

    private fun callSliderApi(): SharedFlow<GeneralFunctionalSlider?> {
        // Each call builds a new shared flow; shareIn with Lazily and replay 1 starts the upstream
        // at the first subscriber, so nothing is reused between calls.
        return flow {
            bgCheckHasCalledApi = true
            // A failed call is emitted as null
            emit(
                try {
                    callSliderApiLogic()
                } catch (e: Exception) {
                    null
                }

            )


        }.shareIn(coroutineScope, SharingStarted.Lazily, 1)
    }


    /**
     * The old sliderResponse value stays visible until a new non-null result replaces it.
     */
    fun reloadDataFromServer() {
        bgCheckHasCalledApi = false
        callSliderApiFlow()
    }

    fun checkHasCalledSliderAPI(): Boolean {
        return bgCheckHasCalledApi;
    }

    fun setSliderResponse(generalFunctionalSlider: GeneralFunctionalSlider) {
        _sliderResponse.value = generalFunctionalSlider
    }

    fun callSliderApiFlow() {
        coroutineScope.launch {
            try {
                ensureActive()

                if (bgCheckHasCalledApi.not()) {
                    var sliderResult = callSliderApi()
                    // take(1) ends the collection after the single emission, since collecting a
                    // SharedFlow alone never completes.
                    sliderResult.take(1).collect { value ->
                        LoggerUtil.devInfoLogger("revampFuncSlider", "check SliderResult $value")
                        // A null result, whether failed or empty, keeps the previous slider rather
                        // than clearing it.
                        if (value != null) {
                            _sliderResponse.value = value
                        }
                    }
                }


            } catch (e: Exception) {
            }
        }
    }

    abstract fun getContainerType(): String

    companion object {
        @Retention(AnnotationRetention.SOURCE)
        @Target(
            AnnotationTarget.TYPE,
            AnnotationTarget.FUNCTION,
            AnnotationTarget.EXPRESSION,
            AnnotationTarget.VALUE_PARAMETER
        )
        /**
         * Source-retained annotation that groups the allowed string values for
         * containerPageEntryType.
         */
        annotation class ContainerPageEntryType {
            companion object {
                const val Normal = "Normal"
                const val UserMenu = "UserMenu"
                const val CmuExplore = "CmuExplore"
            }
        }
    }
}
