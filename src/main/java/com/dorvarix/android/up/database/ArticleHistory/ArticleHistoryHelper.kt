/*
 * Keeps one lazily built Room database for article history and writes history records into it on
 * background coroutines. getArticleHistoryDB builds the database on first use and hands that same
 * instance to every later caller. addToArticleHistoryByList looks the database up itself, while
 * addToArticleHistory takes one from the caller. Both writers start a fresh IO-dispatcher
 * coroutine per call and return at once, so the caller never waits for the write to finish.
 */
package com.dorvarix.android.up.database.ArticleHistory

import android.content.Context
import androidx.room.Room
import com.dorvarix.android.up.util.LoggerUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ArticleHistoryHelper {
    companion object {
        @Volatile private var ARTICLE_HISTORY_DB_INSTANCE: ArticleHistoryDatabase? = null

        //Get Instance of ArticleHistoryDB
        fun getArticleHistoryDB(context: Context): ArticleHistoryDatabase {

            // Fast path: once the database is built, it is returned without taking the lock.
            val tempDBInstance = ARTICLE_HISTORY_DB_INSTANCE
            if (tempDBInstance != null) {
                return tempDBInstance
            }

            // Checked again inside the lock, so two threads passing the fast path together
            // share one database.
            synchronized(this){
                val existingInstance = ARTICLE_HISTORY_DB_INSTANCE
                if (existingInstance != null) {
                    return existingInstance
                }
                // Only the first caller's context is used to open the database; contexts passed by
                // later callers are ignored.
                val dbInstance = Room.databaseBuilder(
                    context,
                    ArticleHistoryDatabase::class.java,
                    "ArticleHistory").build()

                ARTICLE_HISTORY_DB_INSTANCE = dbInstance
                return dbInstance
            }
        }

        //generate articleHistory Model
        fun genArticleHistoryModel(
            articleId: String,
            signatureCode: String
        ): ArticleHistory {
            // The first constructor argument is always null; articleId and signatureCode fill the
            // other two.
            return   ArticleHistory(
                null,
                articleId,
                signatureCode
            )
        }

        /**
         * Inserts the whole list as one batch on an IO coroutine and then calls callback with
         * true. The callback runs on that background coroutine and gets true even when the insert
         * threw and was only logged.
         */
        fun addToArticleHistoryByList(
                                      context: Context,
                                      artList: List<ArticleHistory>,
                                      callback: (Boolean) -> Unit
        ) {

            try{
                CoroutineScope(Job() + Dispatchers.IO).launch {

                    try{
                        val insertDataList = artList
                        LoggerUtil.devInfoLogger("TAG", "check inserDataList: insertDataList $insertDataList ")
                        LoggerUtil.devInfoLogger("TAG", "check inserDataList: artList  $artList")

                        // An empty list skips opening the database and the DAO call, but still
                        // reaches the callback.
                        if(insertDataList.isNotEmpty()){
                            insertDataList?.let {
                                val articleHistoryDB = ArticleHistoryHelper.getArticleHistoryDB(context)
                                articleHistoryDB.articleHistoryDao().addBatchListToDB(insertDataList)
                            }
                        }

                    } catch (e: Exception){
                        LoggerUtil.uatErrLogger(ArticleHistoryHelper.javaClass.simpleName, "addToArticleHistoryByList error $e")
                    }

                    callback(true)
                }
            }catch (e: Exception){
            }

        }

        //Add Record To the Article History, dropping the oldest record once more than 8 are stored
        fun addToArticleHistory(db : ArticleHistoryDatabase, articleId: String, signatureCode: String) {
            try{
                // Runs on one coroutine in order: remove any stored record for the same articleId,
                // trim one row if more than 8 remain, then insert. A re-added article is therefore
                // stored as a fresh record rather than a duplicate.
                CoroutineScope(Job() + Dispatchers.IO).launch {
                    //Check Adding record does not contain in History
                    var existingHistoryItem: ArticleHistory? = db.articleHistoryDao().loadAllByIds(articleId)

                    //Delete existingHistoryItem
                    if (existingHistoryItem != null) {
                        db.articleHistoryDao().delete(existingHistoryItem)
                    }

                    //Check MaxAmount of record in History
                    val historyList = db.articleHistoryDao().getAll()
                    // Only one row is removed per call. With 9 rows stored, one is deleted and the
                    // insert brings the count back to 9; with 8 stored, nothing is deleted and the
                    // insert makes 9. Which row is historyList[0] depends on the order getAll
                    // returns.
                    if(historyList.count() > 8){
                        db.articleHistoryDao().delete(historyList[0])
                    }

                    val toBeInsert = genArticleHistoryModel(articleId, signatureCode)
                    db.articleHistoryDao().insert(toBeInsert)
                }
            }catch (e: Exception){

            }
        }
    }

}
