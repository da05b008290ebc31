/*
 * Room entity for one search tag row, pairing a searchKey with the value returned for it.
 */
package com.dorvarix.android.up.database.searchTag

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SearchTagDBM(
    @PrimaryKey
    @ColumnInfo(name = "id") var id: Long? = null,

    @ColumnInfo(name = "searchKey")
    val searchKey: String?,

    @ColumnInfo(name = "value")
    val value: String?,
)
