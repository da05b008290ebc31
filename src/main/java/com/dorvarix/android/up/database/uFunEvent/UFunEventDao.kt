package com.dorvarix.android.up.database.uFunEvent

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface UFunEventDao {
  @Transaction
  @Query("SELECT * FROM ufun_event WHERE id = :key")
  fun findUFunEventRecord(key: String): Flow<UFunEventDBM>

  // Prefers the event for the article, falling back to the default popup event
  @Transaction
  @Query("SELECT * FROM ufun_event WHERE id IN (:articleId, 'DEFAULT_UFUN_POPUP') ORDER BY CASE " +
          "WHEN id = :articleId THEN 0 " +
          "WHEN id = 'DEFAULT_UFUN_POPUP' THEN 1 " +
          "ELSE 2 END, id LIMIT 1")
  /**
   * For articleId "a1", a row with id "a1" sorts as 0 and a default row as 1, so LIMIT 1 returns
   * "a1" when it exists and the default row otherwise.
   */
  fun findUFunEventRecordByArticleId(articleId: String): Flow<UFunEventDBM>

  @Query("SELECT * FROM ufun_event")
  fun getAll(): Flow<List<UFunEventDBM>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(advDBM: UFunEventDBM)

  /**
   * Each row goes through its own insert call, unlike insertAllEvent, which passes the whole list
   * at once.
   */
  fun insertAll(uFunList: List<UFunEventDBM>) { uFunList.forEach { insert(it) } }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAllEvent(uFunList: List<UFunEventDBM>)

  @Update
  fun update(advDBM: UFunEventDBM)

  @Delete
  fun delete(advDBM: UFunEventDBM)

  @Query("DELETE FROM ufun_event WHERE dbId > 0")
  fun nukeTable()
}
