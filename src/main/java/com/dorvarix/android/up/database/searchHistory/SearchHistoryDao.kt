/*
 * Reads, inserts and deletes search-history rows, and every query is fixed to one searchType
 * string, which is why there are four parallel sets of list, lookup and clear methods, one per
 * type. A row whose searchType matches none of the four strings, or is NULL, is never listed or
 * cleared by them; only delete can remove it.
 */
package com.dorvarix.android.up.database.searchHistory

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SearchHistoryDao {

    @Query("SELECT * FROM SearchHistory_table WHERE searchType == 'HISTORY_TYPE_ARTICLE_TV'")
    fun getAllArticleTV(): List<SearchHistoryDBM>

    @Query("SELECT * FROM SearchHistory_table WHERE searchType == 'HISTORY_TYPE_JETSO'")
    fun getAllJetso(): List<SearchHistoryDBM>

    @Query("SELECT * FROM SearchHistory_table WHERE searchType == 'HISTORY_TYPE_CMU'")
    fun getAllCmu(): List<SearchHistoryDBM>

    @Query("SELECT * FROM SearchHistory_table WHERE searchType == 'HISTORY_TYPE_PLACEDB'")
    fun getAllPlaceDB(): List<SearchHistoryDBM>

    /**
     * Returns the matching row, or null when none matches; a null key binds as NULL, which ==
     * never matches, so the result is then null.
     */
    @Query("SELECT * FROM SearchHistory_table WHERE searchKey == :key AND searchType == 'HISTORY_TYPE_JETSO'")
    fun loadAllByKeysJetso(key: String?): SearchHistoryDBM?

    @Query("SELECT * FROM SearchHistory_table WHERE searchKey == :key AND searchType == 'HISTORY_TYPE_CMU'")
    fun loadAllByKeysCmu(key: String?): SearchHistoryDBM?

    @Query("SELECT * FROM SearchHistory_table WHERE searchKey == :key AND searchType == 'HISTORY_TYPE_PLACEDB'")
    fun loadAllByKeysPlaceDB(key: String?): SearchHistoryDBM?

    @Query("SELECT * FROM SearchHistory_table WHERE searchKey == :key AND searchType == 'HISTORY_TYPE_ARTICLE_TV'")
    fun loadAllByKeysArticleTV(key: String?): SearchHistoryDBM?

    @Insert
    fun insertHistory(searchTag: SearchHistoryDBM)

    /**
     * Room deletes by primary key, so the passed row must carry the id it was loaded with.
     */
    @Delete
    fun delete(searchTag: SearchHistoryDBM)

    @Query("DELETE FROM SearchHistory_table WHERE searchType == 'HISTORY_TYPE_ARTICLE_TV'")
    fun deleteAllArticleTV()

    @Query("DELETE FROM SearchHistory_table WHERE searchType == 'HISTORY_TYPE_JETSO'")
    fun deleteAllJetso()

    @Query("DELETE FROM SearchHistory_table WHERE searchType == 'HISTORY_TYPE_CMU'")
    fun deleteAllCmu()

    @Query("DELETE FROM SearchHistory_table WHERE searchType == 'HISTORY_TYPE_PLACEDB'")
    fun deleteAllPlaceDB()
}
