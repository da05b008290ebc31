/*
 * Room DAO over the ArticleHistory table, offering reads, single and bulk inserts and deletes. It
 * also provides addBatchListToDB, which merges a new list into the stored rows under a cap of
 * eight. That merge first deletes stored rows whose article id reappears in the new list and
 * re-reads the table. It then either clears everything and keeps the first eight new items, trims
 * the earliest-returned stored rows to make room, or simply inserts.
 */
package com.dorvarix.android.up.database.ArticleHistory

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.dorvarix.android.up.util.LoggerUtil

@Dao
interface ArticleHistoryDao {
    @Query("SELECT * FROM articleHistory")
    fun getAll(): List<ArticleHistory>


    /**
     * The IN clause with one bound value acts as an equality match, and LIMIT 1 returns at most
     * one row even if several share the id.
     */
    @Query("SELECT * FROM articleHistory WHERE article_Id IN (:articleId) LIMIT 1")
    fun loadAllByIds(articleId: String): ArticleHistory

    @Insert
    fun insert(articleHistory: ArticleHistory)

    @Insert
    fun insertAll(vararg users: ArticleHistory)

    @Delete
    fun delete(articleHistory: ArticleHistory)


    // Keeps at most 8 entries, dropping the oldest ones to make room for the new list.
    fun addBatchListToDB(artList: List<ArticleHistory>) {
        val nullHistoryList = getAll()
        LoggerUtil.devInfoLogger("ArticleHistoryDao", "total ${nullHistoryList.size}")

        // Any stored row whose article also appears anywhere in the new list is deleted.
        val newIds = artList.map { it.articleId }.toSet()
        // Matching is by articleId alone, and a stored row with a null articleId is removed when
        // the new list also holds a null id.
        nullHistoryList.forEach { pair1 ->
            if (pair1.articleId in newIds) {
                delete(pair1)
            }
        }
        // Re-read so the counts below reflect the table after those deletions.
        val remaining = getAll()
        if (artList.size > 8) {
            remaining.map {
                delete(it)
            }
            artList.subList(0, 8).forEach {
                LoggerUtil.devInfoLogger("ArticleHistoryDao", "replace insert $it")
                insert(it)
            }
        } else if (remaining.size + artList.size > 8) {
            // The number of rows to drop is the total minus eight, and the extra minus one turns
            // that into the last index to delete. For example, 6 remaining and 4 new give
            // overCount 1, which deletes remaining[0] and remaining[1] and leaves 4 + 4 = 8 rows.
            val overCount = remaining.size + artList.size - 8 - 1
            LoggerUtil.devInfoLogger("ArticleHistoryDao", "overCount $overCount")
            if (overCount>=0){
                for (i in 0..overCount) {
                    LoggerUtil.devInfoLogger("ArticleHistoryDao", "over delete $i ${remaining[i]}")
                    delete(remaining[i])
                }
            }
            // Every new item is inserted, including any duplicates within artList itself.
            artList.forEach {
                LoggerUtil.devInfoLogger("ArticleHistoryDao", "over insert $it")
                insert(it)
            }
        } else {
            artList.forEach {
                LoggerUtil.devInfoLogger("ArticleHistoryDao", "insert $it")
                insert(it)
            }
        }

        val totalAfter = getAll()
        LoggerUtil.devInfoLogger("ArticleHistoryDao", "total end ${totalAfter.size}")
    }
}
