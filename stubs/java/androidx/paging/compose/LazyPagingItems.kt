// Stand-in for androidx.paging.compose.LazyPagingItems (paging-compose; the versions served need
// paging 3.4 and Compose 1.9, newer than this build's): the items of a Flow<PagingData> for a
// Compose screen, presented through paging-common's PagingDataPresenter, with their count and load
// states as Compose state.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {
    private val presenter = object : PagingDataPresenter<T>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
        }
    }

    /** How many items are presented now. */
    var itemCount by mutableStateOf(0)
        private set

    init {
        presenter.addOnPagesUpdatedListener { itemCount = presenter.size }
    }

    /** Until the presenter reports, the first page counts as loading. */
    var loadState by mutableStateOf(
        LoadState.NotLoading(endOfPaginationReached = false).let { idle ->
            CombinedLoadStates(LoadState.Loading, idle, idle, LoadStates(LoadState.Loading, idle, idle))
        }
    )
        private set

    /** The item at index, null while it is a placeholder; reading it lets paging load further. */
    operator fun get(index: Int): T? = presenter[index]

    /** The items presented now, without loading any. */
    val itemSnapshotList: ItemSnapshotList<T>
        get() = presenter.snapshot()

    internal suspend fun collectPagingData() {
        flow.collectLatest { presenter.collectFrom(it) }
    }

    internal suspend fun collectLoadState() {
        presenter.loadStateFlow.collect { state -> if (state != null) loadState = state }
    }
}

/** Collects this flow for as long as the calling composable stays in the composition. */
@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) { items.collectPagingData() }
    LaunchedEffect(items) { items.collectLoadState() }
    return items
}
