/*
 * Wraps the advertisement DAO behind static helpers that each fetch the database through
 * DBHelper.getDB. Writes replace the tb_adv table with Advertisement objects converted by toDBM.
 * Reads return Room Flows that emit again when the table changes.
 */
package com.dorvarix.android.up.database.ad

import android.content.Context
import androidx.annotation.WorkerThread
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Advertisement
import com.dorvarix.android.up.database.DBHelper
import kotlinx.coroutines.flow.Flow

class ADHelper {
    companion object {
        @WorkerThread
        fun deleteAllAdvDBM(context: Context){
            DBHelper.getDB(context).advDao().nukeTable()
        }

        //Replace all stored ads with the given list
        @WorkerThread
        fun insertAllAdvDBM(context: Context, allAdList: List<Advertisement>){
            DBHelper.getDB(context).let { db ->
                val advList = allAdList.map { it.toDBM() }.toMutableList()
                // Clears before inserting, so an empty list leaves the table empty; the two steps
                // run in one transaction.
                db.runInTransaction(Runnable {
                    db.advDao().nukeTable()
                    db.advDao().insertAll(advList)
                })
            }
        }

        @WorkerThread
        fun getAdvByZoneId(context: Context, zoneId: String): Flow<AdvDBM?>{
            return DBHelper.getDB(context).advDao().findAdvRecord(zoneId)
        }

        @WorkerThread
        fun getAllAdvDBM(context: Context): Flow<List<AdvDBM>> {
            return DBHelper.getDB(context).advDao().getAll()
        }

        /**
         * Null zoneId, adUnitPath, size and row become empty strings, while id and isEnable pass
         * through unchanged. dbId stays null, so Room assigns the key on insert.
         */
        fun Advertisement.toDBM(): AdvDBM{
            return AdvDBM(
                id = this.id,
                zoneId = this.zoneId?:"",
                adUnitPath= this.adUnitPath?:"",
                enable = this.isEnable,
                size = this.size?:"",
                row = this.row?:"")
        }
    }
}
