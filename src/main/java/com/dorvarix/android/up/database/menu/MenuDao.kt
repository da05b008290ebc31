/*
 * Room access to the Menu table; insertAll runs its per-row inserts inside one transaction, so one
 * failed insert rolls back the whole batch.
 */
package com.dorvarix.android.up.database.menu

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.dorvarix.android.up.database.menu.model.MenuDBM

@Dao
interface MenuDao {
    @Insert
    fun insertMenu(vararg menuDBMs: MenuDBM)

    @Query("SELECT * FROM Menu")
    fun getAll(): List<MenuDBM>

    @Query("SELECT * FROM Menu WHERE Menu.api_url IS NOT NULL")
    fun getAllWithOutApiUrlNull(): List<MenuDBM>

    /**
     * The argument is used as a LIKE pattern exactly as passed; with several matches Room returns
     * the first row, and with none it returns null.
     */
    @Query("SELECT * FROM Menu WHERE Menu.chi_name LIKE :chiName")
    fun searchByChiName(chiName: String): MenuDBM?

    @Query("SELECT * FROM Menu WHERE Menu.signatureCode = :signatureCode")
    fun menuSearchBySignatureCode(signatureCode: String): MenuDBM?

    @Query("DELETE FROM Menu")
    fun deleteAll()

    @Transaction
    fun insertAll(menuDBMList: List<MenuDBM>) {
        for (menu in menuDBMList) {
            insertMenu(menu)
        }
    }
}
