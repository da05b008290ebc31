/*
 * Converts API menu models into Room entities and keeps one lazily built menu database per
 * process. Callers get the database from getMenuDB, pass it with a fetched Menu list to insertAll,
 * and later look rows up by signature code through the same cached instance. The private toDBM
 * overloads walk each menu tree, nesting sub-sub-menus inside sub-menus and attaching sub-tags, so
 * a whole tree fits in one row.
 */
package com.dorvarix.android.up.database.menu

import android.content.Context
import androidx.room.Room
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Menu
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.SubMenu
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.SubSubMenu
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.SubTag
import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.database.menu.model.SubMenuDBM
import com.dorvarix.android.up.database.menu.model.SubSubMenuDBM
import com.dorvarix.android.up.database.menu.model.SubTagDBM

class MenuHelper {

    companion object {

        /**
         * Get database instance
         */
        @Volatile
        private var MENU_DB_INSTANCE: MenuDatabase? = null

        /**
         * Double-checked locking: once the database exists, the unlocked read of the volatile
         * field returns at once, and only the first callers wait on the lock.
         */
        fun getMenuDB(context: Context): MenuDatabase {
            // if the MENU_DB_INSTANCE is not null, then return it,
            // if it is, then create the database
            return MENU_DB_INSTANCE
                ?: synchronized(this) {
                    // Checked again under the lock, so a thread that waited while another built
                    // the database returns that instance instead of building a second.
                    MENU_DB_INSTANCE?.let { return it }
                    // Main-thread queries are allowed, so DAO calls may block the UI thread; a
                    // version change with no migration drops and recreates the table, losing the
                    // stored menus.
                    val instance = Room.databaseBuilder(
                        context,
                        MenuDatabase::class.java,
                        "Menu",
                    ).allowMainThreadQueries()
                        .fallbackToDestructiveMigration().build()
                    // Stored before the lock is released, so later calls take the fast path.
                    MENU_DB_INSTANCE = instance
                    instance
                }
        }

        /**
         * Insert all json objects into DB
         */
        fun insertAll(db: MenuDatabase, menuList: List<Menu>) {
            // Every Menu is mapped before the transaction opens. Missing numbers become 0, missing
            // text an empty string and missing flags false, while null subMenu or subTag lists
            // stay null. For example, a menu with apiURL null and subTag null is stored with an
            // empty api string and a null sub-tag list.
            db.menuDao().insertAll(menuList.map { toDBM(it) })
        }

        /**
         * Search menu by signature code
         */
        fun searchBySignatureCode(context: Context, signatureCode: String): MenuDBM? {
            return getMenuDB(context).menuDao().menuSearchBySignatureCode(signatureCode)
        }

        /**
         * API Model to DBM
         */
        private fun toDBM(menu: Menu) = MenuDBM(
                id = menu.id ?: 0,
                chiName = menu.chiName ?: "",
                chiNameFontCode = menu.chiNameFontCode ?: "",
                subMenu = menu.subMenu?.map { toDBM(it) }?.toMutableList(),
                subTagTitleImgUrl = menu.subTagTitleImgUrl ?: "",
                apiURL = menu.apiURL ?: "",
                signatureCode = menu.signatureCode ?: "",
                fontCode = menu.fontCode ?: "",
                colorCode = menu.colorCode ?: "",
                displayOrder = menu.displayOrder ?: 0,
                fireBaseChannelName = menu.fireBaseChannelName ?: "",
                subTagLayoutType = menu.subTagLayoutType ?: 0,
                subTag = menu.subTag?.map { toDBM(it) }?.toMutableList(),
                showRedDot = menu.showRedDot ?: false,
                jetSoCalendarURL = menu.jetsoCalendarURL ?: "",
                jetSoCalendarCellRow = menu.jetsoCalendarCellRow ?: 0,
                showUgc = menu.showUgc ?: false)

        /**
         * API Model to DBM
         */
        private fun toDBM(subTag: SubTag) = SubTagDBM(
                id = subTag.id ?: 0,
                tagName = subTag.tagName ?: "",
                tagSquareImageURL = subTag.tagSquareImageURL ?: "",
                tagDisplayColorCode = subTag.tagDisplayColorCode ?: "",
                displayOrder = subTag.displayOrder ?: 0)

        /**
         * API Model to DBM
         */
        private fun toDBM(subMenu: SubMenu) = SubMenuDBM(
                id = subMenu.id ?: 0,
                chiName = subMenu.chiName ?: "",
                apiURL = subMenu.apiURL ?: "",
                signatureCode = subMenu.signatureCode ?: "",
                displayOrder = subMenu.displayOrder ?: 0,
                subSubMenu = subMenu.subSubMenu?.map { toDBM(it) }?.toMutableList())

        /**
         * API Model to DBM
         */
        private fun toDBM(subSubMenu: SubSubMenu) = SubSubMenuDBM(
                id = subSubMenu.id ?: 0,
                chiName = subSubMenu.chiName ?: "",
                apiURL = subSubMenu.apiURL ?: "",
                signatureCode = subSubMenu.signatureCode ?: "",
                displayOrder = subSubMenu.displayOrder ?: 0)
    }
}
