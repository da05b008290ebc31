/*
 * Downloads the menu list with Retrofit, replaces the stored menu rows with it, and reports the
 * outcome either to the start activity or to a callback. Both download functions enqueue the call,
 * so they return at once and their results arrive later in the Callback. The read functions query
 * the menu database through its DAO. getMenuList also keeps the rows in a list held on EpcApp,
 * which every caller in the process shares. A refresh clears the tables before inserting, so the
 * stored rows come from a single response.
 */
package com.dorvarix.android.up.util

import android.content.Context
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Menu
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.activity.AppStartActivity
import com.dorvarix.android.up.database.menu.MenuDatabase
import com.dorvarix.android.up.database.menu.MenuHelper
import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object MenuUtil {
    private val TAG = MenuUtil::class.simpleName

    /**
     * Used while the app starts. A successful response with a body replaces the stored menus and
     * moves on through intentToActivity. A failure, an error status or a null body calls
     * noNetworkConnection instead.
     */
    @JvmStatic
    fun retrieveMenuFromAppStart(retrofitUtil: RetrofitUtil, activity: AppStartActivity) {
        val menuDb: MenuDatabase = MenuHelper.getMenuDB(activity)
        val retrofit = retrofitUtil.getRetrofit("https://menu-api.example/app/")
        val service: ApiService = retrofit.create(ApiService::class.java)
        val call: Call<List<Menu>> = service.menuList("ulapp-android-4.50.1", "CLIENT_KEY_PLACEHOLDER")
        call.enqueue(object : Callback<List<Menu>> {
            override fun onFailure(call: Call<List<Menu>>, t: Throwable) {
                activity.noNetworkConnection()
                // A transport failure also deletes the stored menu rows, so database reads
                // afterwards return no rows.
                menuDb.menuDao().deleteAll()
            }

            override fun onResponse(
                call: Call<List<Menu>>,
                response: Response<List<Menu>>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        response.body()?.let {
                            // Clearing first keeps the stored menus equal to the latest response
                            // instead of merging it with older rows; clearAllTables empties every
                            // table of menuDb, not only the menu table.
                            menuDb.clearAllTables()
                            MenuHelper.insertAll(menuDb, it)
                        }
                        // Navigation runs only after insertAll has been called, so the next screen
                        // reads the new menus.
                        activity.intentToActivity()
                    } else {
                        activity.noNetworkConnection()
                    }
                } else {
                    activity.noNetworkConnection()
                }
            }
        })
    }

    /**
     * Fetches the menu list from the API and saves it to the menu database.
     */
    @JvmStatic
    fun retrieveMenu(context: Context,menuCallback: MainActivity.FetchMenusCallback) {
        // Init the service
        val retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(context)
        val retrofit = retrofitUtil.getRetrofit("https://menu-api.example/app/")
        val service: ApiService = retrofit.create(ApiService::class.java)
        val call: Call<List<Menu>> = service.menuList("ulapp-android-4.50.1", "CLIENT_KEY_PLACEHOLDER")
        // Same request as retrieveMenuFromAppStart, but the outcome goes to menuCallback, and a
        // failure leaves the stored rows untouched.
        call.enqueue(object : Callback<List<Menu>> {
            override fun onResponse(call: Call<List<Menu>>, response: Response<List<Menu>>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // The database handle is opened only once a usable body has arrived.
                        val menuDb: MenuDatabase = MenuHelper.getMenuDB(context)
                        response.body()?.let {
                            menuDb.clearAllTables()
                            MenuHelper.insertAll(menuDb, it)
                        }
                        menuCallback.onSuccess()
                    } else {
                        menuCallback.onError()
                    }
                } else {
                    menuCallback.onError()
                }
            }

            override fun onFailure(call: Call<List<Menu>>, t: Throwable) {
                menuCallback.onError()
            }
        })
    }

    /**
     * Returns the cached menu list, loading it from the database when the cache is empty.
     */
    @JvmStatic
    fun getMenuList(
        context: Context
    ): List<MenuDBM> {
        var menus = emptyList<MenuDBM>()
        // When the application context is not EpcApp, nothing is cached and every call reads the
        // database.
        if (context.applicationContext is EpcApp) {
            val epcApp = context.applicationContext as EpcApp
            // An empty cached list counts as a miss. If the cache holds 0 rows, getAll runs again
            // and its result is stored even if it is also empty.
            if (epcApp.cacheMenuList == null || epcApp.cacheMenuList!!.isEmpty()) {
                val menuDb: MenuDatabase = MenuHelper.getMenuDB(context)
                menus = menuDb.menuDao().getAll()
                // The download functions above do not reset this list, so after a refresh this
                // function keeps returning the earlier rows while the cache is non-empty.
                epcApp.cacheMenuList = menus
            } else {
                menus = epcApp.cacheMenuList!!
            }
        } else {
            val menuDb: MenuDatabase = MenuHelper.getMenuDB(context)
            menus = menuDb.menuDao().getAll()
        }
        return menus
    }

    /**
     * Reads the database on every call and does not use the EpcApp cache.
     */
    @JvmStatic
    fun getMenuListWithOutApiUrlNull(
        context: Context
    ): List<MenuDBM> {
        var menus = emptyList<MenuDBM>()

        val menuDb: MenuDatabase = MenuHelper.getMenuDB(context)
        menus = menuDb.menuDao().getAllWithOutApiUrlNull()

        return menus
    }

    /**
     * Bypasses the cache and returns every row from getAll, with no filter applied here.
     */
    @JvmStatic
    fun getSubMenuListBySignatureCode(context: Context): List<MenuDBM> {
        var menus = emptyList<MenuDBM>()
        val menuDb: MenuDatabase = MenuHelper.getMenuDB(context)
        menus = menuDb.menuDao().getAll()
        return menus
    }

    /**
     * Returns true when searchByChiName finds a row for menuName and false when it returns null.
     */
    @JvmStatic
    fun getMenuExistenceByName(context: Context, menuName: String): Boolean {
        var result = false
        val menuDb: MenuDatabase = MenuHelper.getMenuDB(context)
        val menu: MenuDBM? = menuDb.menuDao().searchByChiName(menuName)
        if (menu != null) {
            result = true
        }
        return result
    }
}
