/*
 * Decides whether date-gated UI hints such as red dots, bubbles and banners should appear, and
 * tracks a daily LLM search quota, keeping all state in PreferencesUtils. updateCheckDate first
 * refreshes a shared check date. getTypeObjectCheckDate turns that date into the comparison date
 * for each AppDateInCheckType, getTypeToDateShow reads when a hint was last shown, and
 * checkToDateShow compares the two. updateLastDateShow copies the shared check date into a hint's
 * own slot after it is shown, so later checks compare against it. The companion object compares
 * the LLM counter with a limit fetched from MainContentRepo and also handles a referral cutoff and
 * a background-login window, while the instance methods at the end clear LLM and filter state when
 * DateUtils.pareToDate rejects their stored dates.
 */
package com.dorvarix.android.up.util

import com.dorvarix.android.ul.util.DateUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.community.listFilter.model.ListFilterStoreModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * preferencesUtils is the only store this class reads or writes. standardDateFormat both formats
 * the dates stored here and parses them back, so strings that no longer match its pattern fail to
 * parse; callers below treat that as false or as a reset.
 */
class AppDateInUtil constructor(val preferencesUtils: PreferencesUtils, val standardDateFormat: SimpleDateFormat) {

    /**
     * Each value names one hint. getTypeObjectCheckDate, getTypeToDateShow and updateLastDateShow
     * list every value without an else branch, so a new value needs a branch in each of them.
     */
    enum class AppDateInCheckType {
        MiniProgramRedDot, ProfileRedDot, MenuRedDot, TvCatalogRedDot, AppPushAlert, JSCalRedDot, BadgeListGreenDot, MainListingPNAlert,
        ArticleDetailNonLoginBanner, ArticleDetailBottomBarRedDot, ArticleDetailBottomBarGiftBubble, ArticleDetailBottomBarChatBotBubble,
        LLMSearchResultAccessCountTime
    }

    /**
     * Keeps the shared check date current. When DateUtils.pareToDate rejects the stored value, or
     * reading or parsing it throws (for example on a string not matching standardDateFormat), the
     * value is replaced with the current time formatted by standardDateFormat. Run it before
     * updateLastDateShow so the per-type slots receive the new date.
     */
    fun updateCheckDate() {
        try {
            if (!DateUtils.pareToDate(standardDateFormat.parse(preferencesUtils.getToDateCheck()))) {
                preferencesUtils.setToDateCheck(getToDateFormat())
            }
        } catch (e: Exception) {
            preferencesUtils.setToDateCheck(getToDateFormat())
        }
    }

    private fun getToDateFormat(): String {
        return standardDateFormat.format(Date())
    }

    /**
     * Returns the date string that a hint's last-shown date is compared with. For the seven-day
     * group this is now minus seven days, so on the 15th it yields the 8th; if that throws, the
     * stored check date is kept as a fallback. Profile, TvCatalog and LLM types use the shared
     * check date unchanged, and MenuRedDot uses its own menu date.
     */
    fun getTypeObjectCheckDate(appDateInCheckType: AppDateInCheckType): String {
        var toDate = preferencesUtils.getToDateCheck()
        when (appDateInCheckType) {
            // compare against a date seven days ago
            AppDateInCheckType.MainListingPNAlert,
            AppDateInCheckType.BadgeListGreenDot,
            AppDateInCheckType.JSCalRedDot,
            AppDateInCheckType.AppPushAlert,
            AppDateInCheckType.MiniProgramRedDot,
            AppDateInCheckType.ArticleDetailNonLoginBanner, AppDateInCheckType.ArticleDetailBottomBarRedDot,
            AppDateInCheckType.ArticleDetailBottomBarGiftBubble, AppDateInCheckType.ArticleDetailBottomBarChatBotBubble -> {
                toDate = preferencesUtils.getToDateCheck()
                try {
                    val calendar = Calendar.getInstance()
                    calendar.time = Date()
                    calendar.add(Calendar.DATE, -7)
                    toDate = standardDateFormat.format(calendar.time)
                } catch (exception: Exception) {
                }
            }
            AppDateInCheckType.LLMSearchResultAccessCountTime,
            AppDateInCheckType.ProfileRedDot,
            AppDateInCheckType.TvCatalogRedDot -> {
                toDate = preferencesUtils.getToDateCheck()
            }
            AppDateInCheckType.MenuRedDot -> {
                toDate = preferencesUtils.getMenuToDateCheck()
            }
        }
        return toDate
    }

    /**
     * Reads the stored last-shown date for the given hint. Every enum value has a branch, so the
     * "no record" default survives only if a getter itself returns that text.
     */
    fun getTypeToDateShow(appDateInCHeckType: AppDateInCheckType): String {
        var toDateShow = "no record"
        when (appDateInCHeckType) {
            AppDateInCheckType.MainListingPNAlert -> {
                toDateShow = preferencesUtils.getMainListingPNAlertToDateCheck()
            }
            AppDateInCheckType.BadgeListGreenDot -> {
                toDateShow = preferencesUtils.getBadgeListToDateCheck()
            }
            AppDateInCheckType.JSCalRedDot -> {
                toDateShow = preferencesUtils.getJSCalToDateCheck()
            }
            AppDateInCheckType.AppPushAlert -> {
                toDateShow = preferencesUtils.getAPAToDateCheck()
            }
            AppDateInCheckType.ArticleDetailNonLoginBanner -> {
                toDateShow = preferencesUtils.getArticleDetailNonLoginBanner()
            }
            AppDateInCheckType.ArticleDetailBottomBarRedDot -> {
                toDateShow = preferencesUtils.getArticleDetailBottomBarRedDot()
            }
            AppDateInCheckType.ArticleDetailBottomBarGiftBubble -> {
                toDateShow = preferencesUtils.getArticleDetailBottomBarGiftBubble()
            }
            AppDateInCheckType.ArticleDetailBottomBarChatBotBubble -> {
                toDateShow = preferencesUtils.getArticleDetailBottomBarChatBotBubble()
            }
            AppDateInCheckType.MiniProgramRedDot -> {
                toDateShow = preferencesUtils.getMiniProgramToDateCheck()
            }
            AppDateInCheckType.LLMSearchResultAccessCountTime -> {
                toDateShow = preferencesUtils.getLLMSearchAccessDate()
            }
            AppDateInCheckType.ProfileRedDot -> {
                toDateShow = preferencesUtils.getProfileToDateCheck()
            }
            AppDateInCheckType.TvCatalogRedDot -> {
                toDateShow = preferencesUtils.getTvCatalogToDateCheck()
            }
            AppDateInCheckType.MenuRedDot -> {
                toDateShow = preferencesUtils.getMenuToDateCheck()
            }
        }
        return toDateShow
    }

    /**
     * Marks a hint as shown by storing the current shared check date in that hint's slot.
     * LLMSearchResultAccessCountTime has no slot here, because its date is written by resetLLMData
     * instead.
     */
    fun updateLastDateShow(appDateInCHeckType: AppDateInCheckType) {
        val toDateCheck = preferencesUtils.getToDateCheck()
        when (appDateInCHeckType) {
            AppDateInCheckType.MainListingPNAlert -> {
                preferencesUtils.setMainListingPNAlertToDateCheck(toDateCheck)
            }
            AppDateInCheckType.BadgeListGreenDot -> {
                preferencesUtils.setBadgeListToDateCheck(toDateCheck)
            }
            AppDateInCheckType.JSCalRedDot -> {
                preferencesUtils.setJSCalToDateCheck(toDateCheck)
            }
            AppDateInCheckType.AppPushAlert -> {
                preferencesUtils.setAPAToDateCheck(toDateCheck)
            }
            AppDateInCheckType.ArticleDetailNonLoginBanner -> {
                preferencesUtils.setArticleDetailNonLoginBanner(toDateCheck)
            }
            AppDateInCheckType.ArticleDetailBottomBarRedDot -> {
                preferencesUtils.setArticleDetailBottomBarRedDot(toDateCheck)
            }
            AppDateInCheckType.ArticleDetailBottomBarGiftBubble -> {
                preferencesUtils.setArticleDetailBottomBarGiftBubble(toDateCheck)
            }
            AppDateInCheckType.ArticleDetailBottomBarChatBotBubble -> {
                preferencesUtils.setArticleDetailBottomBarChatBotBubble(toDateCheck)
            }
            AppDateInCheckType.MiniProgramRedDot -> {
                preferencesUtils.setMiniProgramToDateCheck(toDateCheck)
            }
            AppDateInCheckType.LLMSearchResultAccessCountTime -> {
            }
            AppDateInCheckType.ProfileRedDot -> {
                preferencesUtils.setProfileToDateCheck(toDateCheck)
            }
            AppDateInCheckType.TvCatalogRedDot -> {
                preferencesUtils.setTvCatalogToDateCheck(toDateCheck)
            }
            AppDateInCheckType.MenuRedDot -> {
                // The clicked-tab list is cleared when the check date differs from the menu's stored
                // date. This comparison happens before that stored date is overwritten below.
                if (toDateCheck != getTypeObjectCheckDate(appDateInCHeckType)) {
                    preferencesUtils.setRedDogMenuList(ArrayList<String>())
                }

                preferencesUtils.setMenuToDateCheck(toDateCheck)
            }
        }
    }

    /**
     * Rebuilds the clicked-tab list in its stored order and appends the new code only when there
     * is no exact, case-sensitive match. For example, [A, B] plus C gives [A, B, C], while [A, B]
     * plus B stays [A, B]. Entries that are already duplicated stay duplicated.
     */
    fun addClickedTabRedDot(clickedMenuSignatureCode: String) {
        val list = preferencesUtils.getRedDogMenuList()
        val newList = ArrayList<String>()
        if (list.isNullOrEmpty()) {
            newList.add(clickedMenuSignatureCode)
        } else {
            // keep the tabs clicked before and append the clicked one if it is not there yet
            var selectedTabCodeIncluded = false
            for (targetSignatureCode in list) {
                if (targetSignatureCode == clickedMenuSignatureCode) {
                    selectedTabCodeIncluded = true
                }
                newList.add(targetSignatureCode)
            }
            if (!selectedTabCodeIncluded) {
                newList.add(clickedMenuSignatureCode)
            }
        }
        preferencesUtils.setRedDogMenuList(newList)
    }

    /**
     * Returns whether a hint should be shown now. A stored "no record" gives false. An empty
     * last-shown date lets the hint show, limited to days 10, 20 and 30 for the gift bubble and
     * days 5, 15 and 25 for the chat bot bubble. Otherwise the per-type rules below decide.
     */
    fun checkToDateShow(appDateInCHeckType: AppDateInCheckType, currentMenuSignatureCode: String = ""): Boolean {
        val showDateList = arrayOf(10, 20, 30)
        val showDateListForChartBot = arrayOf(5, 15, 25)
        val toDateShow = getTypeToDateShow(appDateInCHeckType)
        if ("no record" != toDateShow) {
            if (toDateShow.isNotEmpty()) {
                val nowDate = Calendar.getInstance().get(Calendar.DATE)
                var toDateCheckObject: Date
                var toDateShowObject: Date
                when (appDateInCHeckType) {
                    AppDateInCheckType.BadgeListGreenDot,
                    AppDateInCheckType.JSCalRedDot,
                    AppDateInCheckType.AppPushAlert,
                    AppDateInCheckType.MiniProgramRedDot,
                    AppDateInCheckType.ArticleDetailNonLoginBanner,
                    AppDateInCheckType.ArticleDetailBottomBarRedDot -> {
                        // Shows the hint when the last-shown date is on or before the date seven
                        // days ago, at the precision standardDateFormat keeps. For a hint shown on
                        // the 1st, a check on the 8th compares the 1st with the 1st and returns
                        // true. A check on the 7th compares the previous month's last day, which
                        // is before the 1st, and returns false. Unparsable strings give false.
                        return try {
                            toDateShowObject = standardDateFormat.parse(toDateShow)
                            toDateCheckObject = standardDateFormat.parse(getTypeObjectCheckDate(appDateInCHeckType))
                            !toDateCheckObject.before(toDateShowObject)
                        } catch (exception: Exception) {
                            false
                        }
                    }
                    // Applies the same seven-day rule, but only when today's day of month is
                    // divisible by ten; on any other day the bubble stays hidden.
                    AppDateInCheckType.ArticleDetailBottomBarGiftBubble -> {
                        //ends with 0, e.g. 10, 20, 30
                        return if (nowDate % 10 == 0) {
                            try {
                                toDateShowObject = standardDateFormat.parse(toDateShow)
                                toDateCheckObject = standardDateFormat.parse(getTypeObjectCheckDate(appDateInCHeckType))
                                !toDateCheckObject.before(toDateShowObject)
                            } catch (exception: Exception) {
                                false
                            }
                        } else {
                            false
                        }
                    }
                    AppDateInCheckType.ArticleDetailBottomBarChatBotBubble -> {
                        // Applies the seven-day rule only on the 5th of the month, unlike the 5,
                        // 15 and 25 days used when no last-shown date exists.
                        return if (nowDate == 5) {
                            try {
                                toDateShowObject = standardDateFormat.parse(toDateShow)
                                toDateCheckObject = standardDateFormat.parse(getTypeObjectCheckDate(appDateInCHeckType))
                                !toDateCheckObject.before(toDateShowObject)
                            } catch (exception: Exception) {
                                false
                            }
                        } else {
                            false
                        }
                    }
                    AppDateInCheckType.ProfileRedDot,
                    AppDateInCheckType.TvCatalogRedDot -> {
                        // Returns true whenever the last-shown date differs from the shared check
                        // date. Once updateLastDateShow copies the check date, the hint stays
                        // hidden until updateCheckDate stores a new one.
                        return toDateShow != getTypeObjectCheckDate(appDateInCHeckType)
                    }
                    AppDateInCheckType.MenuRedDot -> {
                        // Returns false when the current menu code appears in the clicked-tab
                        // list, ignoring case, even though addClickedTabRedDot matches codes
                        // exactly. Because forEach is inline, the return inside it exits
                        // checkToDateShow itself. updateLastDateShow empties this list when the
                        // menu date changes.
                        val list = preferencesUtils.getRedDogMenuList()
                        if (list.isNotEmpty()) {
                            list.filter {
                                it.equals(currentMenuSignatureCode, true)
                            }.forEach {
                                return false
                            }
                        }
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            }
            // Reached only when the last-shown date is empty. Calendar.DATE is the day of the
            // month in the default time zone.
            when (appDateInCHeckType) {
                AppDateInCheckType.ArticleDetailBottomBarGiftBubble -> {
                    return showDateList.contains(Calendar.getInstance().get(Calendar.DATE))
                }
                AppDateInCheckType.ArticleDetailBottomBarChatBotBubble -> {
                    return showDateListForChartBot.contains(Calendar.getInstance().get(Calendar.DATE))
                }
                else -> {

                }
            }
            return true
        }
        return false
    }

    companion object {
        fun isReferralShow(): Boolean {
            // Parses the configured limit date as yyyy-MM-dd, which gives midnight at the start of
            // that day in the default time zone. Returns true while now is not later than that
            // instant. A malformed resource string throws ParseException to the caller.
            val oldDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(EpcApp.getContext().resources.getString(R.string.referralLimitDate))
            val nowDate = Date()
            return !nowDate.after(oldDate)
        }

        /**
         * Parses with a fixed yyyy-MM-dd pattern and returns null on failure after printing the
         * stack trace.
         */
        fun stringToDate(dateStr: String): Date? {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            return try {
                format.parse(dateStr)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
        }

        // LLM 再次checking 可否繼續用
        fun checkCanUseLLM(preferencesUtils: PreferencesUtils): Pair<Boolean, Int> {
            val currentAccessCount = preferencesUtils.getLLMSearchAccessCount()
            // call api 返回可使用的次數，然後去做比較

            return runBlocking {
                // runBlocking blocks the calling thread until getLLMLimit finishes and the pair is
                // produced.
                async {
                    val mainContentRepo = MainContentRepo()
                    // runCatching turns any failure of the request into null. A null result or a
                    // null ai_limit then becomes a limit of 0, which denies use whenever the
                    // stored count is zero or more.
                    val canUseLLMLimitTimesInfo = runCatching {
                        mainContentRepo.getLLMLimit()
                    }.getOrNull()
                    val canUseTimes = canUseLLMLimitTimesInfo?.ai_limit ?: 0

                    // Usage is allowed while the stored count is below the limit, or always when
                    // the limit is -1 (unlimited). For example, a count of 3 with a limit of 5
                    // gives (true, 5).
                    Pair(canUseTimes == -1 || !(currentAccessCount >= canUseTimes), canUseTimes)
                }.await()
            }
        }

        // update LLM 使用量
        fun increaseLLMCount(preferencesUtils: PreferencesUtils) {
            // Adds one to the stored count and logs the new value; checkCanUseLLM compares this
            // count with the server limit.
            preferencesUtils.setLLMSearchAccessCount(preferencesUtils.getLLMSearchAccessCount() + 1)
            LoggerUtil.devDebugLogger("updateLLMCount", "updateLLMCount ${preferencesUtils.getLLMSearchAccessCount()}")
        }

        //先check全部打幾多，然後我再減
        fun updateLLMCount(preferencesUtils: PreferencesUtils, webReturnCanUseTimes: Int, limitTimes: Int) {
            //// 出口-1爲無限次，出口0爲沒有權限
            if(limitTimes != -1){
                // Derives the used count from the limit and the remaining count reported by the
                // web side; for example, a limit of 10 with 4 remaining stores 6. A limit of -1
                // leaves the stored count untouched.
                if(limitTimes != 0){
                    preferencesUtils.setLLMSearchAccessCount(limitTimes - webReturnCanUseTimes)
                }else {
                    preferencesUtils.setLLMSearchAccessCount(0)
                }
            }

            LoggerUtil.devDebugLogger("updateLLMCount", "updateLLMCount ${preferencesUtils.getLLMSearchAccessCount()}")
        }

        // 取得getLLMLimit次數
        fun getLLMLimitationHint(preferencesUtils: PreferencesUtils, limitTimes: Int): String {
            return "今日搜尋次數剩餘: ${llmLimitationCountLogic(preferencesUtils, limitTimes)}"
        }

        fun getLLMLimitationCountNum(preferencesUtils: PreferencesUtils, limitTimes: Int): String {
            return llmLimitationCountLogic(preferencesUtils, limitTimes).toString()
        }

        /**
         * Computes remaining searches as the limit minus the stored count; for example, a limit of
         * 5 with 3 used gives 2, and a limit of 0 gives 0. getLLMLimitationHint prefixes this
         * number with a fixed label, and getLLMLimitationCountNum returns it as text.
         */
        private fun llmLimitationCountLogic(preferencesUtils: PreferencesUtils, limitTimes: Int): Int {
            val currentAccessCount = preferencesUtils.getLLMSearchAccessCount()
            val left = if(limitTimes != 0){
                limitTimes - currentAccessCount
            }else{
                0
            }
            return left
        }

        //Background Login target period
        fun getBGLoginLimitationPeriodTime(preferencesUtils: PreferencesUtils): Date? {
            // Returns the last background login time plus three minutes; for example, a stored
            // time of 10:00 gives 10:03. If reading, converting or the calendar step throws, null
            // is returned instead.
            var targetTime: Date? = null
            try {
                val lastUpdateTime = preferencesUtils.getLastBackgroundLoginTime()
                val lastUpdateTimeObj = DateUtils.stringToDate(lastUpdateTime)
                val calendar = Calendar.getInstance()
                calendar.time = lastUpdateTimeObj
                calendar.add(Calendar.MINUTE, 3)
                targetTime = calendar.time

            } catch (exception: Exception) {
                //do nothing
            }
            return targetTime
        }
    }

    //reset LLM data if date changed

    fun checkForLLMResetDate() {
        try {
            val llmSearchAccessDate = preferencesUtils.getLLMSearchAccessDate()
            // Resets the LLM count and date when no date is stored or when DateUtils.pareToDate
            // rejects the stored date. stringToDate reads that date as yyyy-MM-dd, while
            // resetLLMData writes it with standardDateFormat. Any exception is swallowed, leaving
            // the data unchanged.
            if(llmSearchAccessDate.isNotEmpty() && !DateUtils.pareToDate(stringToDate(llmSearchAccessDate))) {
                resetLLMData()
            }else if(llmSearchAccessDate.isEmpty()){
                resetLLMData()
            }
        } catch (ignoredException: Exception) {
        }
    }

    /**
     * Starts a new quota period by stamping today's date and setting the used count back to zero.
     */
    private fun resetLLMData(){
        val toDateFormat = getToDateFormat()
        preferencesUtils.setLLMSearchAccessDate(toDateFormat)
        preferencesUtils.setLLMSearchAccessCount(0)
    }

    /**
     * Clears the stored community list filter and its paging state (page 0 and an empty execute
     * date) when DateUtils.pareToDate rejects the filter's lastModifyDate. An empty lastModifyDate
     * leaves everything as it is.
     */
    fun checkForCmuFilterResetDate() {
        val listFilterStoreModel = preferencesUtils.getListFilterStoreModel()
        if (listFilterStoreModel.lastModifyDate.isNotEmpty()) {
            val selectedDate = DateUtils.stringToDate(listFilterStoreModel.lastModifyDate, "yyyy-MM-dd")
            DateUtils.pareToDate(selectedDate)
            if (!DateUtils.pareToDate(selectedDate)) {
                preferencesUtils.setListFilterStoreModel(ListFilterStoreModel())
                preferencesUtils.setCmuCombinedListLastPageNum(0)
                preferencesUtils.setCmuCombinedListLastExecuteDate("")
            }
        }
    }
}
