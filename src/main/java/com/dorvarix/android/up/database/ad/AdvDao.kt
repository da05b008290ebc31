/*
 * Declares the tb_adv queries: reads return Flows, while inserts and deletes run synchronously on
 * the calling thread.
 */
package com.dorvarix.android.up.database.ad

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface AdvDao {

    @Query("SELECT * FROM TB_ADV")
    fun getAll(): Flow<List<AdvDBM>>

    @Insert
    fun insert(advDBM: AdvDBM?)

    @Insert
    fun insertAll(advList: List<AdvDBM>) {
        advList.forEach {
            insert(it)
        }
    }

    @Delete
    fun delete(advDBM: AdvDBM?)

    @Query("Delete From tb_adv")
    fun nukeTable()

    /**
     * Emits null while no row has that zoneId.
     */
    @Query("select * from tb_adv where zoneId = :key")
    fun findAdvRecord(key : String): Flow<AdvDBM?>

}
