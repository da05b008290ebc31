/*
 * Loads notification pages for one tab type from the repository, keyed by a page index that starts
 * at 0. For every type except "community", read state is merged with the local notification-centre
 * table. Ids already stored take the stored flag, and unseen ids are inserted as unread with
 * today's date. Each loaded page is also written to the view model, and IO or HTTP failures become
 * LoadResult.Error, so the load-state row can offer retry.
 */
package com.dorvarix.android.up.ui.notification.centre.adapter

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.up.database.notificationCentre.NotificationCentre
import com.dorvarix.android.up.database.notificationCentre.NotificationCentreHelper
import com.dorvarix.android.up.ui.notification.centre.model.Notification
import com.dorvarix.android.up.ui.notification.centre.model.NotificationCentreRepository
import com.dorvarix.android.up.ui.notification.centre.model.NotificationCentreViewModel
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class NotificationCentreRecyclerPagingSource(
    private val type: String,
    private val viewModel: NotificationCentreViewModel,
    private val repo: NotificationCentreRepository,
    val context: Context,
) : PagingSource<Int, Notification>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Notification> {
        try {
            val page = params.key ?: 0
            // Records the raw key, so this is null on the first load rather than 0.
            viewModel.loadingPosition = params.key
            // A null list from the repository is treated as an empty page.
            val response: List<Notification> = repo.getNotificationList(page, type) ?: emptyList()
            var array = ArrayList<Notification>()

            //If is showing community notification, do not sync the read state

            if (type != "community") {
                withContext(Dispatchers.IO) {

                    val notificationCentreDao =
                        NotificationCentreHelper.getNotificationCentreDB(context).notificationCentreDao()
                    // The whole table is read once per page and searched for each notification by
                    // its id as a string.
                    val notificationCentreList = notificationCentreDao.getAll()

                    for(notification in response) {

                        val notificationCentre = notificationCentreList.firstOrNull {
                            it.notificationId == notification.id.toString()
                        }
                        if (null != notificationCentre) {
                            // The flag is stored as text, and toBoolean yields true only for
                            // "true" in any letter case.
                            notification.isRead = notificationCentre.isRead.toBoolean()
                        } else {
                            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            val currentDate = simpleDateFormat.format(Date())
                            // Only the stored row is marked unread; the item's own isRead keeps
                            // whatever the response gave it.
                            val notificationCentre = NotificationCentre(
                                notification.id.toString(),
                                false.toString(),
                                insertDate = currentDate
                            )
                            withContext(Dispatchers.IO) {
                                notificationCentreDao.insert(notificationCentre)
                            }
                        }
                    }

                }

            }



            array.addAll(response)
            // Example: page 2 with items gives nextKey 3 and prevKey 1. Page 2 with no items gets
            // one blank Notification() row and nextKey null, which ends appending. Page 0 with no
            // items returns an empty list.
            val nextKey = if (response.isNotEmpty()) {
                page + 1
            } else {
                if (page > 0) {
                     array.add(Notification())
                }
                null
            }
            // This replaces the value with the current page's items only, not every page loaded so
            // far.
            viewModel.notificationList.value = array
            return LoadResult.Page(
                data = array,
                prevKey = if (page > 0) page - 1 else null,
                nextKey = nextKey
            )
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }


    override fun getRefreshKey(state: PagingState<Int, Notification>): Int? {
        // The anchor position is an item index, so the key of the page holding it is returned.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Example: a prevKey of 1 gives 2; on the first page prevKey is null and a nextKey of
            // 1 gives 0.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
