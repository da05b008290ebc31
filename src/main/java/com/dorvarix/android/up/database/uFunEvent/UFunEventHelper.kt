/*
 * Stores event records in a local database table and reads them back. Every helper gets the
 * database from DBHelper.getDB(context) and makes one DAO call, so the helpers share no state
 * except the table itself. On the write path, insertAllUFunEventDBM turns each incoming model into
 * a row with the toDBM extensions, then replaces the whole table. The read helpers hand the DAO's
 * Flow straight to the caller.
 */
package com.dorvarix.android.up.database.uFunEvent

import android.content.Context
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.BeforeLoginLottieModel
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UFunEventDisplayModel
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UFunEventModel
import com.dorvarix.android.up.database.DBHelper
import kotlinx.coroutines.flow.Flow

class UFunEventHelper {
    companion object {

        fun deleteAllUFunEventDBM(context: Context) {
            DBHelper.getDB(context).uFunEventDao().nukeTable()
        }

        /**
         * The list returned is the same set of objects passed to insertAll, not rows read back
         * from the table. An empty allList still clears the table, leaving it empty.
         */
        fun insertAllUFunEventDBM(context: Context, allList: List<UFunEventModel>): List<UFunEventDBM> {
            val db = DBHelper.getDB(context)
            val dbmList = allList.map { it.toDBM() }.toMutableList()

            // Clearing must come before inserting; reversed, the new rows would be wiped straight
            // away. Both steps run in one transaction.
            db.runInTransaction(Runnable {
                db.uFunEventDao().nukeTable()
                db.uFunEventDao().insertAll(dbmList)
            })
            return dbmList
        }

        fun updateUFunEventDBM(context: Context, uFunEventDBM: UFunEventDBM) {
            DBHelper.getDB(context).uFunEventDao().update(uFunEventDBM)
        }

        /**
         * Returns the DAO's Flow without collecting it, so nothing is read until the caller
         * collects it.
         */
        fun getUFunEventById(context: Context, id: String): Flow<UFunEventDBM> {
            return DBHelper.getDB(context).uFunEventDao().findUFunEventRecord(id)
        }

        fun getUFunEventByArticleId(context: Context, articleId: String): Flow<UFunEventDBM> {
            return DBHelper.getDB(context).uFunEventDao().findUFunEventRecordByArticleId(articleId)
        }

        fun getAllUFunEventDBM(context: Context): Flow<List<UFunEventDBM>> {
            return DBHelper.getDB(context).uFunEventDao().getAll()
        }

        /**
         * Every nullable scalar falls back to "", 0 or false. If rules is null, probability,
         * dailyMaxAttempts, dollar, seconds and remain all become 0 and downloadPopLottie becomes
         * "". beforeLoginLottie and display stay null when their source is null instead of getting
         * a default.
         */
        fun UFunEventModel.toDBM(): UFunEventDBM {
            val id: String = this.id ?: ""
            val name: String = this.name ?: ""
            val probability: Int = this.rules?.probability ?: 0
            val dailyMaxAttempts: Int = this.rules?.dailyMaxAttempts ?: 0
            val dollar: Int = this.rules?.dollar ?: 0
            val seconds: Int = this.rules?.seconds ?: 0
            val remain: Int = this.rules?.remain ?: 0
            val lottiePath: String = this.lottiePath ?: ""
            val afterLottieLottiePath: String = this.afterLottieLandingPage?.lottiePath ?: ""
            val afterLottieWidth: String = this.afterLottieLandingPage?.width ?: ""
            val afterLottieHeight: String = this.afterLottieLandingPage?.height ?: ""
            val afterLottieDeepLink: String =
                this.afterLottieLandingPage?.deeplink ?: ""
            val beforeLoginLottie: MutableList<UFunEventBeforeLoginLottieDBM>? =
                this.beforeLoginLottie?.map { it.toDBM() }?.toMutableList()
            val earnUFunLottieLottiePath: String = this.earnUfunLottie?.lottiePath ?: ""
            val earnUFunHeight: String = this.earnUfunLottie?.height ?: ""
            val earnUFunWidth: String = this.earnUfunLottie?.width ?: ""
            val downloadPopLottie: String = this.rules?.url ?: ""
            val available: Boolean = this.available ?: false
            val display: UFunEventDisplayDataDBM? = this.data?.display?.toDBM()

            // The arguments are positional, so this order must match UFunEventDBM's constructor.
            // For both the after-lottie and earn lotties, width is passed before height, even
            // though the earn values are read height first above.
            return UFunEventDBM(
                null,
                id,
                name,
                probability,
                dailyMaxAttempts,
                dollar,
                seconds,
                remain,
                lottiePath,
                afterLottieLottiePath,
                afterLottieWidth,
                afterLottieHeight,
                afterLottieDeepLink,
                beforeLoginLottie,
                earnUFunLottieLottiePath,
                earnUFunWidth,
                earnUFunHeight,
                downloadPopLottie,
                available,
                display
            )
        }

        /**
         * Each missing display string becomes "", so the stored display object never holds null
         * fields.
         */
        fun UFunEventDisplayModel.toDBM(): UFunEventDisplayDataDBM {
            val buttonColorCode: String = this.buttonColorCode ?: ""
            val button: String = this.button ?: ""

            return UFunEventDisplayDataDBM(
                buttonColorCode,
                button
            )
        }

        /**
         * Fields go in as lottiePath, deeplink, width, height, and each null becomes "".
         */
        fun BeforeLoginLottieModel.toDBM(): UFunEventBeforeLoginLottieDBM {
            return UFunEventBeforeLoginLottieDBM(
                this.lottiePath ?: "",
                this.deeplink ?: "",
                this.width ?: "",
                this.height ?: ""
            )
        }

    }
}
