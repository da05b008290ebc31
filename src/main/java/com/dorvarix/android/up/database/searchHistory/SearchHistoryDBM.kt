/*
 * One search-history row per entry: Room generates the id on insert when it is null, and
 * searchType says which list the row belongs to.
 */
package com.dorvarix.android.up.database.searchHistory

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SearchHistory_table")
data class SearchHistoryDBM(
    @PrimaryKey( autoGenerate = true)
    var id: Long? = null,
    @ColumnInfo(name = "searchKey")
    val searchKey: String?,
    @ColumnInfo(name = "searchType")
    val searchType: String?) {
}
