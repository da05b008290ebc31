/*
 * A file-private collector of recommendation adapter models that accepts each emitted value and
 * discards it without any effect.
 */
package com.dorvarix.android.up.ui.search.main

import com.dorvarix.android.up.ui.search.main.model.SearchRemAdapterModel
import kotlinx.coroutines.flow.FlowCollector

private object SearchRemNoOpCollector : FlowCollector<SearchRemAdapterModel> {
    override suspend fun emit(value: SearchRemAdapterModel) {
        // Emitted values are discarded.
    }
}
