/*
 * Room data access for the search tag table. Callers read one row by key and write rows one at a
 * time with replace on conflict.
 */
package com.dorvarix.android.up.database.searchTag

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SearchTagDao {
    @Query("SELECT * FROM SearchTagDBM")
    fun getAll(): List<SearchTagDBM>

    /**
     * Despite its name, returns only the first row whose searchKey equals the key, or null when
     * none match.
     */
    @Query("SELECT * FROM SearchTagDBM WHERE searchKey = :key LIMIT 1")
    fun loadAllByIds(key: String): SearchTagDBM?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(tags: List<SearchTagDBM>) {
        // Each tag goes through insertTag, so one with a clashing primary key replaces the stored
        // row.
        tags.forEach {
            insertTag(it)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTag(searchTag: SearchTagDBM)

    @Delete
    fun delete(searchTag: SearchTagDBM)
}
