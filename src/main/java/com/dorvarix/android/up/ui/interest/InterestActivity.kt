/*
 * Runs a multi-step sign-up flow in one screen, driven by a list of page-type ordinals taken from
 * the launching intent. InterestViewModel holds that list, the current position and the current
 * page type, and each page type is rendered by pageSwitchView once the data it needs has arrived.
 * The next button sends work by page: the intro page validates and sends a member update, and the
 * interest page sends the chosen interest ids. The community pages move ahead directly. Every path
 * moves on through gotoNextStep, which goes to the next entry in the list or, past the end, logs
 * in and opens the user guide.
 */
package com.dorvarix.android.up.ui.interest

import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.hjq.toast.Toaster
import com.dorvarix.android.ul.util.StringUtils
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ActivityInterestBinding
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragment
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileFollowDataModel
import com.dorvarix.android.up.ui.interest.adapter.InterestAdapter
import com.dorvarix.android.up.ui.interest.model.PAGE_TYPE
import com.dorvarix.android.up.ui.userGuide.UserGuideActivity
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.DatePickerUtil
import com.dorvarix.android.up.util.HeaderUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.SocialLoginUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import mehdi.sakout.fancybuttons.FancyButton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

class InterestActivity : BaseSlidingMenuFragmentActivity() {

    /**
     * Inflated and set in onCreate before any listener or observer is attached, so every later
     * handler can rely on it being ready.
     */
    lateinit var binding: ActivityInterestBinding

    private var firebaseAnalytics : FirebaseAnalytics?= null
    /**
     * Assigned in onCreate; the many !! reads in observers and listeners depend on onCreate having
     * run first.
     */
    private var preferencesUtils : PreferencesUtils? = null
    private val TAG = "InterestActivity"

    /**
     * Maps each interest id, as a string, to whether it is selected. It is filled from the
     * interest list observer and flipped by the adapter's onCheck. Insertion order is kept, so
     * interestUpdate joins ids in list order.
     */
    var idMap: MutableMap<String, Boolean> = LinkedHashMap()
    /**
     * Comma-joined ids built by interestUpdate; written to preferences only after the server
     * reports success.
     */
    private var userInterestResult = ""

    // start: equite data
    private val myCalendar: Calendar = Calendar.getInstance()
    /**
     * Four-digit year text, filled from preferences by setDatePicker or from the year picker;
     * isAllFieldsValid rejects it when empty.
     */
    private var birthYear : String = ""
    /**
     * Two-digit month text such as "03", from preferences or the month picker.
     */
    private var birthMonth : String = ""
    private var birthDate = ""
    /**
     * Holds "M", "F" or empty. It is set from the stored gender, from the title dropdown or from
     * the radio group in setRadioGroup, and sent as the request's gender.
     */
    private var titleAutoValue: String = ""
    private var userName = ""
    /**
     * Holds the marital status id, not the label shown in marriageAuto. It is sent only when
     * non-empty.
     */
    private var maritalStatus: String? = ""

    companion object {
        /**
         * Result code given to the caller when this screen was opened from the profile page and
         * the interest update succeeds.
         */
        const val RESULT_SUCCESS = 1
        const val RESULT_FAILED = 0
    }

    // end: equite data

    private val interestViewModel: InterestViewModel by viewModels()

    /**
     * Only the year argument is used. myCalendar is shared with the month listener, so an earlier
     * month choice is kept. For 1990, birthYear and the field both become "1990". Any exception is
     * swallowed, which leaves the field unchanged.
     */
    private var datePickerYearListener = DatePickerDialog.OnDateSetListener { _, yyyy, _, _ ->
        try {
            birthYear = yyyy.toString()
            myCalendar[Calendar.YEAR] = yyyy
            val sdf: SimpleDateFormat  = SimpleDateFormat("yyyy", Locale.ENGLISH)
            binding.birthdayYearEt.setText(sdf.format(myCalendar.time))

        } catch (_: Exception) {}
    }

    private var datePickerMonthListener =
        DatePickerDialog.OnDateSetListener { _, _, mm, _ ->
            try {
                // The day is set to 1 before the month so a lenient Calendar cannot roll over. For
                // example, on the 31st, choosing April would otherwise land on 1 May and show
                // "05".
                myCalendar.set(Calendar.DAY_OF_MONTH, 1)
                myCalendar.set(Calendar.MONTH, mm)
                // Calendar months are zero-based while "MM" prints one-based two-digit text, so mm
                // = 0 shows "01" and mm = 11 shows "12".
                val sdf = SimpleDateFormat("MM", Locale.ENGLISH)
                binding.birthdayMonthEt.setText(sdf.format(myCalendar.time))
                // The field is set before birthMonth. That order is harmless because the enable
                // check run by the text watcher reads the field's text, not birthMonth.
                birthMonth = sdf.format(myCalendar.time)
            } catch (_: Exception) {}
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInterestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        HeaderUtil.setToFullScreenStyle(this)

        // When extras are present they must carry "pageTypeList" as a serialized list of ints; the
        // cast throws if another type is stored under that key. The boolean flags default to false
        // when their keys are absent.
        if (intent.extras != null) {

            val bundle: Bundle? = intent.extras
            // Setting the list triggers its observer once the activity starts, and that observer
            // chooses the first page.
            interestViewModel.pageTypeList.value =
                bundle!!.getSerializable("pageTypeList") as MutableList<Int>
            interestViewModel.isShowReceiveAllHket.value = bundle.getBoolean("receiveAllHket", false)
            interestViewModel.campaignLinkIn.value = bundle.getBoolean("pnCampaignIn", false)
            interestViewModel.rewardLinkIn.value = bundle.getBoolean("pnRewardIn", false)
            interestViewModel.profilePageIn.value = bundle.getBoolean("profilePageIn", false)
            interestViewModel.userGuideIn.value = bundle.getBoolean("userGuideIn", false)
            interestViewModel.deepLinkEntry.value = bundle.getBoolean("deepLinkEntry", false)
        }

        preferencesUtils = PreferencesUtils.getInstance(this)
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(this)

        // Listeners are attached before the observers, and observers only deliver once the
        // activity is started, so no page renders before its buttons and fields are wired.
        initListener()

        viewModelBinding()
    }

    // viewModel data update
    private fun viewModelBinding() {

        // Picks the page at pageTypePosition from the list. The step image is hidden when there
        // are fewer than three pages: for [INTRO, INTEREST] it is GONE, and for five pages it is
        // VISIBLE.
        interestViewModel.pageTypeList.observe(this) {
            it?.let { mPageTypeList ->
                // init first page type
                interestViewModel.pageType.value = mPageTypeList[interestViewModel.pageTypePosition]

                binding.indeterminatePb.setVisibility(if (mPageTypeList.size < 3) View.GONE else View.VISIBLE)
            }
        }

        // INTRO and INTEREST need server data first, so they only start a fetch; their rendering
        // happens when income_educationItem or allInterestList arrives. The three community and
        // finish pages render at once.
        interestViewModel.pageType.observe(this) {
            it?.let { mPageType ->
                Log.i(TAG, "pageType : $mPageType")

                when (mPageType) {
                    PAGE_TYPE.INTRO.ordinal -> {
                        interestViewModel.getInformationList()

                    }
                    PAGE_TYPE.INTEREST.ordinal -> {
                        interestViewModel.getAllInterestList()
                    }
                    PAGE_TYPE.CMU_TOPIC.ordinal -> {
                        pageSwitchView()
                    }
                    PAGE_TYPE.CMU_RECOMMEND_USER.ordinal -> {
                        pageSwitchView()
                    }
                    PAGE_TYPE.FINISH.ordinal -> {
                        pageSwitchView()
                    }
                }
            }
        }

        // Renders the intro page once the information list arrives; its value is set by the
        // informationListResponse observer below.
        interestViewModel.income_educationItem.observe(this) {
            it?.let { mIncome_educationItem ->
                pageSwitchView()
            }
        }

        // Shows the receive-all checkbox only when the intent asked for it; memberUpdate reads the
        // same flag to decide what to send.
        interestViewModel.isShowReceiveAllHket.observe(this) {
            it?.let {
                binding.checkHket.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        // Marks items found in the stored comma-separated interest string as selected, counts them
        // and records every item in idMap. With stored "3,7" and item ids 3, 5 and 7, items 3 and
        // 7 are selected, the count is 2 and idMap is {3=true, 5=false, 7=true}. Any exception in
        // this block is printed, and the rest of the setup, including pageSwitchView, is skipped.
        interestViewModel.allInterestList.observe(this) {
            it?.let { mAllInterestList ->
                try {
                    var selectedCount = 0
                    for (item in mAllInterestList) {
                        // Both fields are forced non-null here, so an item without an image URL or
                        // name throws and ends the setup through the catch below.
                        Log.d(TAG, item.imageUrl!!)
                        Log.d(TAG, item.name!!)

                        if (preferencesUtils!!.userInterest != null) {
                            if (preferencesUtils!!.userInterest != "") {
                                Log.d(TAG, "preferencesUtils!!.getUserInterest(): " + preferencesUtils!!.userInterest)
                                val userInterestString = preferencesUtils!!.userInterest
                                // The stored string is split again for each item. Every id that
                                // equals an item's id adds one to the count, so a repeated id in
                                // the string counts twice.
                                val userInterestArray = userInterestString.split(",".toRegex()).toTypedArray()

                                for (element in userInterestArray)  {
                                    if (item.id == element) {
                                        item.selected = true
                                        selectedCount++
                                    }
                                }
                            }
                        }
                        idMap[item.id.toString()] = item.selected
                    }

                    // rc setup
                    val rcWidth = Resources.getSystem().displayMetrics.widthPixels
                    val margin = ScreenInfoUtil.convertDipToPx(this@InterestActivity, 10)
                    val imageWidth = (rcWidth / 3) - margin

                    // Hidden while the list is built; the INTEREST branch of pageSwitchView makes
                    // it visible again.
                    binding.interestScrollView.visibility = View.GONE

                    // using flex box
                    val layoutManager = FlexboxLayoutManager(this)
                    // Rows wrap and are centred both ways, so a short last row sits in the middle.
                    layoutManager.justifyContent = JustifyContent.CENTER
                    layoutManager.alignItems = AlignItems.CENTER
                    layoutManager.flexDirection = FlexDirection.ROW
                    layoutManager.flexWrap = FlexWrap.WRAP
                    binding.interestRecyclerview.layoutManager = layoutManager


                    // selectedCount is a local captured by this callback, so taps keep changing
                    // the same count. onCheck reads the old selected state, writes the new state
                    // into idMap, then flips the item, so the button turns inactive when the count
                    // drops to zero.
                    binding.interestRecyclerview.adapter = InterestAdapter(mAllInterestList, applicationContext, imageWidth, object : InterestAdapter.ClickListener {
                        override fun onCheck(position: Int) {
                            if (mAllInterestList[position].selected) {
                                selectedCount--
                                idMap[mAllInterestList[position].id.toString()] = false
                            } else {
                                selectedCount++
                                idMap[mAllInterestList[position].id.toString()] = true
                            }
                            mAllInterestList[position].selected = !mAllInterestList[position].selected
                            selectedCountChanged(selectedCount)
                        }
                    })

                    // show or hide the top and bottom images depending on the scroll position
                    binding.interestRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        // The offset is accumulated from each dy, so 0 means the list is back at
                        // its top.
                        var currentScrollPosition = 0
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            currentScrollPosition += dy
                            val scrollTopState =
                                when {
                                    (interestViewModel.allInterestList.value != null) -> {
                                        val layoutManager =
                                            recyclerView.layoutManager as FlexboxLayoutManager
                                        val firstVisibleItemPosition =
                                            layoutManager.findLastCompletelyVisibleItemPosition()

                                        // Despite its name, the variable holds the last completely
                                        // visible position. With 12 items, seeing index 11 counts
                                        // as "bottom", and that check wins over "top".
                                        if (firstVisibleItemPosition >= interestViewModel.allInterestList.value!!.size - 1) {
                                            "bottom"
                                        } else {
                                            if (currentScrollPosition == 0) {
                                                "top"
                                            } else {
                                                "middle"
                                            }
                                        }
                                    }
                                    else ->
                                        ""
                                }
                            when (scrollTopState) {
                                "top" -> {
                                    // adjust when reached top
                                    binding.interestRecyclerviewTopImage.visibility = View.GONE
                                    binding.interestRecyclerviewBottomImage.visibility = View.VISIBLE
                                }
                                "middle" -> {
                                    // adjust when dragging
                                    binding.interestRecyclerviewTopImage.visibility = View.VISIBLE
                                    binding.interestRecyclerviewBottomImage.visibility = View.VISIBLE
                                }
                                "bottom" -> {
                                    // adjust when reached bottom
                                    binding.interestRecyclerviewTopImage.visibility = View.VISIBLE
                                    binding.interestRecyclerviewBottomImage.visibility = View.GONE
                                }
                                else -> {
                                    // no interest list: hide both
                                    binding.interestRecyclerviewTopImage.visibility = View.GONE
                                    binding.interestRecyclerviewBottomImage.visibility = View.GONE
                                }
                            }
                        }
                    })

                    // Sets the button's starting state from the count restored from preferences.
                    selectedCountChanged(selectedCount)

                    // Rendered only after the adapter is set, so the interest page shows a filled
                    // list.
                    pageSwitchView()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The user info requested from the community topic page makes the next button active once
        // it arrives.
        interestViewModel.userInfo.observe(this) {
            it?.let { mUserInfo ->
                setNextButtonVisible(true)
            }
        }

        // Any change to the follow count, including zero, makes the next button active.
        interestViewModel.hotUserFollowCount.observe(this) {
            setNextButtonVisible(true)
        }

        interestViewModel.updateInterestResponse.observe(this) {
            it?.let { mUpdateInterestResponse ->
                Log.d(TAG, "add response: $mUpdateInterestResponse")
                // The response must hold a Boolean under "success"; a missing or non-Boolean value
                // makes this cast throw.
                if (mUpdateInterestResponse["success"] as Boolean) {
                    // Opened from the profile page, the screen returns RESULT_SUCCESS and closes;
                    // otherwise it moves to the next page. The preference write below still runs
                    // because finish does not stop this block.
                    if (interestViewModel.profilePageIn.value == true) {
                        setResult(RESULT_SUCCESS)
                        finish()
                    } else {
                        gotoNextStep()
                    }

                    // change local user interest
                    preferencesUtils!!.userInterest = userInterestResult
                } else {
                    // On failure the server message is shown only if one is present; otherwise
                    // nothing is shown.
                    if (mUpdateInterestResponse["message"] != null) {
                        Toaster.show(mUpdateInterestResponse["message"].toString())
                    }
                }
            }
        }

        interestViewModel.informationListResponse.observe(this) {
            it?.let { mIncome_educationItem ->
                interestViewModel.income_educationItem.value = mIncome_educationItem
            }
        }

        interestViewModel.updateMemberResponse.observe(this) {
            it?.let { mUpdateMemberResponse ->
                Log.i(TAG, "updateMemberAsyncCallback response: $mUpdateMemberResponse")
                // A success response stores the returned name, gender, birth fields and marital
                // status, keeps the stored income and education, then moves on. Any other response
                // shows the server message or a general error.
                if (mUpdateMemberResponse["update"] == "success") {
                    if (mUpdateMemberResponse["message"] == "Password updated success") {
                        preferencesUtils!!.encryptPassword = preferencesUtils!!.encryptPassword
                    } else {
                        preferencesUtils!!.username = mUpdateMemberResponse["userName"] as String?
                        preferencesUtils!!.setUserDetails(
                            mUpdateMemberResponse["gender"] as String?,
                            mUpdateMemberResponse["birthYear"] as String?,
                            mUpdateMemberResponse["birthMonth"] as String?,
                            mUpdateMemberResponse["birthDate"] as String?,
                            preferencesUtils!!.averageIncome,
                            preferencesUtils!!.educationLevel,
                            mUpdateMemberResponse["maritalStatus"] as String?
                        )
                    }
                    gotoNextStep()
                } else {
                    val errorMsg = resources.getString(R.string.error_msg_general)
                    if (mUpdateMemberResponse["message"] != null) {
                        Toaster.show(mUpdateMemberResponse["message"].toString())
                    } else {
                        Toaster.show(errorMsg)
                    }
                    Log.i(TAG, "updateMemberAsyncCallback fail")
                }
            } ?: run {
                // A null update response shows the general error and stays on the page.
                Toaster.show(R.string.error_msg_general)
            }

        }
    }

    /**
     * The position is increased before the lookup. Past the end, for example with list [0, 1] at
     * position 1, it becomes 2, get throws, and the failure branch logs in and opens the user
     * guide. If the list itself is null, the lookup yields null, and the pageType observer ignores
     * it.
     */
    private fun gotoNextStep() {
        interestViewModel.pageTypePosition += 1
        runCatching {
            interestViewModel.pageTypeList.value?.get(interestViewModel.pageTypePosition)
        }.onSuccess {
            interestViewModel.pageType.value = it
        }.onFailure {
            SocialLoginUtil.getInstance(this).callLogin(
                this,
                false,
                object : Callback<Map<String, Any>> {
                    override fun onResponse(call: Call<Map<String, Any>>, response: Response<Map<String, Any>>) {
                        // The user guide opens whether or not the login response succeeds or has a body.
                        gotoUserGuide()
                    }

                    override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
                        gotoUserGuide()
                    }
                }
            )
        }
    }

    /**
     * Opens the user guide on its finish page, passing on the userGuideIn flag and a screen name.
     * This activity then finishes, so back does not return here.
     */
    private fun gotoUserGuide() {
        val intent = Intent(this@InterestActivity, UserGuideActivity::class.java)
        intent.putExtra(
            "pageType",
            UserGuideActivity.PageType.FINISH.ordinal
        )
        intent.putExtra("userGuideIn", interestViewModel.userGuideIn.value)
        intent.putExtra("SVName", "reg_complete")
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Maps the checked radio id to "M" or "F"; other ids leave the value as it was. A RadioGroup
     * holds one such listener, so calling this replaces the one set in initListener.
     */
    private fun setRadioGroup() {
        if (binding.genderGroup != null && binding.genderBoy != null && binding.genderGirl != null) {

            binding.genderGroup.setOnCheckedChangeListener { _, i ->
                if (i == R.id.gender_boy) {
                    titleAutoValue = "M"
                } else if (i == R.id.gender_girl) {
                    titleAutoValue = "F"
                }
                checkSubmitButtonEnable()
            }
        }
    }

    /**
     * Fills both birth fields from preferences, falling back to empty text. Setting the text fires
     * the watchers, which re-run the enable check.
     */
    private fun setDatePicker() {
        birthMonth = preferencesUtils?.birthMonth ?: ""
        birthYear = preferencesUtils?.birthYear ?: ""

        binding.birthdayMonthEt.setText(birthMonth)
        binding.birthdayYearEt.setText(birthYear)
    }

    /**
     * Draws the current page. Each branch sets the header and hint, shows or hides sections, sets
     * the step image and the next button label, and logs a screen view under its own name.
     */
    private fun pageSwitchView() {
        when (interestViewModel.pageType.value) {
            PAGE_TYPE.INTRO.ordinal -> {
                binding.headerLabel.text = resources.getString(R.string.my_interest_intro_header)
                binding.hint.text = resources.getString(R.string.my_interest_message_intro)

                binding.interestScrollView.visibility = View.VISIBLE
                binding.indicatorLayout.visibility = View.VISIBLE
                binding.interestRecyclerviewLayout.visibility = View.GONE
                binding.continueBtn.visibility = View.GONE
                binding.viewAccountBtn.visibility = View.GONE

                // A stored name replaces userName only when non-empty; otherwise the field shows
                // whatever userName already holds.
                if (!preferencesUtils!!.username.isNullOrEmpty()) {
                    userName = preferencesUtils!!.username
                }
                binding.userNameEt.setText(userName)

                if (isNotNull(preferencesUtils!!.gender)) {
                    titleAutoValue = preferencesUtils!!.gender
                }
                // Positions 0 and 1 of title_array are taken to mean "M" and "F", so the order of
                // that array must match: choosing position 1 sets "F".
                val title = resources.getStringArray(R.array.title_array)
                val titleList: MutableList<String> = title.toMutableList()
                val titleAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                    this,
                    android.R.layout.simple_dropdown_item_1line,
                    titleList
                )

                binding.titleAuto.setAdapter(titleAdapter)

                binding.titleAuto.setOnClickListener {
                    binding.titleAuto.showDropDown()
                }

                binding.titleAuto.setOnItemClickListener { _, _, position, _ ->
                    when (position) {
                        0 -> titleAutoValue = "M"
                        1 -> titleAutoValue = "F"
                    }
                    checkSubmitButtonEnable()
                }

                when {
                    // Passing false to setText shows the stored title without filtering or opening
                    // the dropdown.
                    titleAutoValue.equals("M", ignoreCase = true) -> binding.titleAuto.setText(
                        titleAdapter.getItem(0),
                        false
                    )
                    titleAutoValue.equals("F", ignoreCase = true) -> binding.titleAuto.setText(
                        titleAdapter.getItem(1),
                        false
                    )
                }

                ImageUtils.setUpImageFromResources(
                    R.drawable.step_1.toString(),
                    binding.indeterminatePb,
                    false,
                    false
                )

                val nextBtn: FancyButton = binding.nextOrStart

                // The label reads confirm when there is at most one page and next otherwise.
                interestViewModel.pageTypeList.value?.let { mPageTypeList ->
                    if (mPageTypeList.size <= 1) {
                        nextBtn.setText(nextBtn.resources.getString(R.string.my_interest_confirm))
                    } else {
                        nextBtn.setText(nextBtn.resources.getString(R.string.my_interest_next))
                    }
                }

                setNextButtonVisible(true)

                // marriage
                val maritalStatusList = ArrayList<String?>()
                // The marriage list comes from the information response, which is why INTRO waits
                // for getInformationList. It is forced non-null, so a response without it throws
                // here.
                interestViewModel.income_educationItem.value?.marriage!!.forEach {
                    maritalStatusList.add(it.maritalStatus)
                }
                val maritalStatusAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                    this,
                    android.R.layout.simple_dropdown_item_1line,
                    maritalStatusList
                )

                binding.marriageAuto.setAdapter(maritalStatusAdapter)

                binding.marriageAuto.setOnClickListener {
                    binding.marriageAuto.showDropDown()
                }

                // The chosen label is turned back into its id by a case-insensitive text match;
                // the first match wins, and maritalStatus keeps its old value if nothing matches.
                binding.marriageAuto.setOnItemClickListener { _, _, _, _ ->
                    for (marital in interestViewModel.income_educationItem.value?.marriage!!) {
                        if (marital.maritalStatus.equals(binding.marriageAuto.text.toString(), ignoreCase = true)) {
                            maritalStatus = marital.maritalStatusId
                            break
                        }
                    }
                }
                // A stored status id preselects its label; an unknown id leaves the field as it
                // was.
                if (preferencesUtils!!.maritalStatus != null){
                    if (!StringUtils.isEmpty(preferencesUtils!!.maritalStatus)) {

                        for (marital in interestViewModel.income_educationItem.value?.marriage!!) {
                            if (marital.maritalStatusId.equals(preferencesUtils!!.maritalStatus, ignoreCase = true)) {
                                binding.marriageAuto.setText(marital.maritalStatus, false)
                                break
                            }
                        }
                    }
                }

                setDatePicker()

                // Run after all prefills so the button reflects the restored name, title and birth
                // fields.
                checkSubmitButtonEnable()

                val notEmptyPlist = PushLogUtil.genNormalSVBundle(null, "reg_info", null)
                PushLogUtil.getInstance(this).sv(
                    notEmptyPlist
                )
            }
            // Reached only from the interest list observer, after the adapter is in place.
            PAGE_TYPE.INTEREST.ordinal -> {
                binding.headerLabel.text = resources.getString(R.string.my_interest_header)
                binding.hint.text = resources.getString(R.string.my_interest_message)

                binding.interestScrollView.visibility = View.VISIBLE
                binding.interestRecyclerviewLayout.visibility = View.VISIBLE
                binding.indicatorLayout.visibility = View.GONE
                binding.continueBtn.visibility = View.GONE
                binding.viewAccountBtn.visibility = View.GONE

                ImageUtils.setUpImageFromResources(
                    R.drawable.step_2.toString(),
                    binding.indeterminatePb,
                    false,
                    false
                )

                val nextBtn: FancyButton = binding.nextOrStart

                interestViewModel.pageTypeList.value?.let { mPageTypeList ->
                    if (mPageTypeList.size <= 1) {
                        nextBtn.setText(nextBtn.resources.getString(R.string.my_interest_confirm))
                    } else {
                        nextBtn.setText(nextBtn.resources.getString(R.string.my_interest_confirm))
                    }
                }

                val bundle = bundleOf(
                    "main_tab" to "topic"
                )

                val notEmptyPlist = PushLogUtil.genNormalSVBundle(null, "reg_interest", bundle)
                PushLogUtil.getInstance(this).sv(
                    notEmptyPlist
                )
            }
            // The fragment reports follow taps. Each tap refetches user info, whose arrival makes
            // the next button active. A topic-follow event is logged only when the item is now
            // followed, with a null position logged as 0.
            PAGE_TYPE.CMU_TOPIC.ordinal -> {
                // cmu hot topic
                binding.headerLabel.text = resources.getString(R.string.my_interest_cmu_hot_topic_header)
                binding.hint.text = resources.getString(R.string.my_interest_cmu_hot_topic_message)

                binding.interestScrollView.visibility = View.GONE
                binding.interestRecyclerviewLayout.visibility = View.GONE
                binding.continueBtn.visibility = View.GONE
                binding.viewAccountBtn.visibility = View.GONE

                binding.cmuContainer.visibility = View.VISIBLE

                val nextBtn: FancyButton = binding.nextOrStart

                interestViewModel.pageTypeList.value?.let { mPageTypeList ->
                    if (mPageTypeList.size <= 1) {
                        nextBtn.setText(nextBtn.resources.getString(R.string.my_interest_confirm))
                    } else {
                        nextBtn.setText(nextBtn.resources.getString(R.string.my_interest_next))
                    }
                }

                setNextButtonVisible(true)

                ImageUtils.setUpImageFromResources(
                    R.drawable.step_3.toString(),
                    binding.indeterminatePb,
                    false,
                    false
                )

                // add stacks a new fragment on anything already in the container, while the
                // recommend-user page uses replace, which swaps out the previous one.
                supportFragmentManager.beginTransaction()
                    .add(R.id.cmu_container, CmuProfileListingFragment.newInstance(
                        CmuProfileListingFragment.CmuProfileFragmentListType.INTEREST_HOT_TAG,
                        "",
                        "",
                        object : FollowListener {
                            override fun onFollowButtonClicked(position: Int?, dataModel: CmuProfileFollowDataModel?) {
                                interestViewModel.getUserInfo(preferencesUtils!!.memberId)
                                dataModel?.let {
                                    if (it.following) {
                                        PushLogUtil.getInstance(this@InterestActivity).followTopic(it.title, position ?: 0)
                                    }
                                }
                            }

                            override fun onBatchFollowBtnClicked(isFollowedAll: Boolean, count: Int) { }

                            override fun updateHasFollowCount(count: Int) { }
                        }
                    )).commit()

                // Fetched once on entry so the next button becomes active when the info arrives.
                interestViewModel.getUserInfo(preferencesUtils!!.memberId)

                val bundle = bundleOf(
                    "main_tab" to "topic"
                )

                val notEmptyPlist = PushLogUtil.genNormalSVBundle(null, "comm_reg_interest", bundle)
                PushLogUtil.getInstance(this).sv(
                    notEmptyPlist
                )
            }
            // When entered from a deep link, the bottom bar is hidden and a back arrow that closes
            // the screen is shown instead. onKeyDown handles the hardware back key for the same
            // case.
            PAGE_TYPE.CMU_RECOMMEND_USER.ordinal -> {
                // hot use
                if (interestViewModel.deepLinkEntry.value == true) {
                    binding.let {
                        it.bottomLayout.visibility = View.GONE
                        it.headerBack.visibility = View.VISIBLE
                        it.headerBack.setOnClickListener {
                            finish()
                        }
                    }
                }
                binding.headerLabel.text = resources.getString(R.string.my_interest_cmu_recommend_user_header)
                // Pushes the hint 12dp down, converted to pixels. The cast assumes the hint sits
                // in a RelativeLayout.
                binding.hint.let { mHint ->
                    mHint.text = mHint.resources.getString(R.string.my_interest_cmu_recommend_user_message)
                    (mHint.layoutParams as RelativeLayout.LayoutParams).let {
                        it.setMargins(
                            0,
                            ScreenInfoUtil.convertDpToPixel(12f, this).toInt(),
                            0,
                            0
                        )
                        mHint.layoutParams = it
                    }
                }

                binding.interestScrollView.visibility = View.GONE
                binding.interestRecyclerviewLayout.visibility = View.GONE
                binding.continueBtn.visibility = View.GONE
                binding.viewAccountBtn.visibility = View.GONE
                binding.cmuContainer.visibility = View.VISIBLE

                val nextBtn: FancyButton = binding.nextOrStart

                interestViewModel.pageTypeList.value?.let { mPageTypeList ->
                    if (mPageTypeList.size <= 1) {
                        nextBtn.setText(nextBtn.resources.getString(R.string.my_interest_confirm))
                    } else {
                        nextBtn.setText(nextBtn.resources.getString(R.string.my_interest_next))
                    }
                }

                setNextButtonVisible(true)

                ImageUtils.setUpImageFromResources(
                    R.drawable.step_4.toString(),
                    binding.indeterminatePb,
                    false,
                    false
                )

                supportFragmentManager.beginTransaction()
                    .replace(R.id.cmu_container, CmuProfileListingFragment.newInstance(
                        CmuProfileListingFragment.CmuProfileFragmentListType.INTEREST_RECOMMEND_USER,
                        "",
                        "",
                        object : FollowListener {
                            // Following adds one and unfollowing takes one away, but never below
                            // zero. From 2, a follow gives 3; from 0, an unfollow stays at 0. A
                            // null count counts as 0.
                            override fun onFollowButtonClicked(position: Int?, dataModel: CmuProfileFollowDataModel?) {
                                dataModel?.let { mDataModel ->
                                    if (mDataModel.following) {
                                        interestViewModel.updateUserFollowCount(
                                            (interestViewModel.hotUserFollowCount.value ?: 0) + 1
                                        )
                                        PushLogUtil.getInstance(this@InterestActivity).followUser(mDataModel.title, position ?: 0)
                                    } else {
                                        interestViewModel.also {
                                            if ((interestViewModel.hotUserFollowCount.value ?: 0) > 0) {
                                                interestViewModel.updateUserFollowCount(
                                                    (interestViewModel.hotUserFollowCount.value ?: 0) - 1
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                            // A batch action replaces the count with the value given, then logs
                            // either follow-all or reset.
                            override fun onBatchFollowBtnClicked(isFollowedAll: Boolean, count: Int) {
                                interestViewModel.updateUserFollowCount(count)
                                if (isFollowedAll) {
                                    PushLogUtil.getInstance(this@InterestActivity).interestFollowAllUser()
                                } else {
                                    PushLogUtil.getInstance(this@InterestActivity).interestResetFollowAllUser()
                                }
                            }

                            // Sets the starting count of users the fragment already shows as
                            // followed.
                            override fun updateHasFollowCount(count: Int) {
                                interestViewModel.updateUserFollowCount(count)
                            }
                        }
                    )).commit()

                val bundle = bundleOf(
                    "main_tab" to "user"
                )

                val notEmptyPlist = PushLogUtil.genNormalSVBundle(null, "comm_reg_interest", bundle)
                PushLogUtil.getInstance(this).sv(
                    notEmptyPlist
                )
            }
            // Shows the finish layout and both extra buttons; the next button is relabelled to
            // lead into the community.
            PAGE_TYPE.FINISH.ordinal -> {
                binding.headerLabel.text = resources.getString(R.string.my_interest_finish)

                binding.interestScrollView.visibility = View.GONE
                binding.interestRecyclerviewLayout.visibility = View.GONE
                binding.finishLayout.visibility = View.VISIBLE

                binding.nextOrStart.setText(
                    resources.getString(R.string.my_interest_view_community))

                setNextButtonVisible(true)

                binding.continueBtn.visibility = View.VISIBLE
                binding.viewAccountBtn.visibility = View.VISIBLE

                val notEmptyPlist = PushLogUtil.genNormalSVBundle(null, "reg_complete", null)
                PushLogUtil.getInstance(this).sv(
                    notEmptyPlist
                )
            }
        }
    }

    /**
     * Each edit of the name or either birth field re-runs the enable check. Tapping a birth field
     * opens a picker that shows only that field, and the picker's listener fills the field and its
     * variable.
     */
    private fun initListener() {
        binding.userNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkSubmitButtonEnable()
            }
        })
        binding.birthdayMonthEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkSubmitButtonEnable()
            }
        })
        binding.birthdayYearEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkSubmitButtonEnable()
            }
        })
        binding.birthdayMonthEt.setOnClickListener {
            DatePickerUtil.showSingleFieldDatePicker(
                this@InterestActivity,
                Calendar.MONTH,
                datePickerMonthListener
            )
        }
        binding.birthdayYearEt.setOnClickListener {
            DatePickerUtil.showSingleFieldDatePicker(
                this@InterestActivity,
                Calendar.YEAR,
                datePickerYearListener
            )
        }
        // Only re-runs the enable check; titleAutoValue is set by the title dropdown or
        // setRadioGroup.
        binding.genderGroup.setOnCheckedChangeListener { _, _ ->
            checkSubmitButtonEnable()
        }

        // setOnClickListener makes the view clickable, so it must run before any
        // setNextButtonVisible(false), as it does here from onCreate. INTRO and INTEREST advance
        // from their response observers, the community pages advance directly, and FINISH opens
        // the main page's community landing.
        binding.nextOrStart.setOnClickListener {
            when (interestViewModel.pageType.value) {
                PAGE_TYPE.INTRO.ordinal -> {
                    memberUpdate()
                }
                PAGE_TYPE.INTEREST.ordinal -> {
                    interestUpdate()
                }
                PAGE_TYPE.CMU_TOPIC.ordinal -> {
                    gotoNextStep()
                }
                PAGE_TYPE.CMU_RECOMMEND_USER.ordinal -> {
                    gotoNextStep()
                }
                PAGE_TYPE.FINISH.ordinal -> {
                    ToPageUtil.toMainPage(this, "CmuMainLandingFragment")
                    PushLogUtil.getInstance(this).commTap("reg_complete")
                }
            }
        }

        // Acts only on the finish page. A home tap is logged unless this is a deferred case with a
        // link URI. Campaign or reward entries reopen their link intent, the referral page opens
        // when due, and then the screen closes.
        binding.continueBtn.setOnClickListener {
            if (interestViewModel.pageType.value == PAGE_TYPE.FINISH.ordinal) {
                val tempURI = appInUtil.getAppLinkURIForFirebase()

               if (!appInUtil.getIsDeferredCase()
                    || tempURI.isEmpty()) {
                    PushLogUtil.getInstance(this).homeTap()
                }

                if (interestViewModel.campaignLinkIn.value == true
                    || interestViewModel.rewardLinkIn.value == true
                ) {
                    appInUtil.getAppInIntent(this, true)
                }
                if (AppDateInUtil.isReferralShow()) {
                    ToPageUtil.toReferralPage(this, "", true)
                }
                finish()
            }
        }

        // Opens the account edit page, logs it and closes this screen.
        binding.viewAccountBtn.setOnClickListener {
            ToPageUtil.toEditPage(this, false)
            PushLogUtil.getInstance(this).accountEdit()
            finish()
        }
    }

    /**
     * For a back key press, the method returns true only for a deep-link entry and returns false
     * otherwise; in both cases it skips the superclass handler. Other keys go to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                return interestViewModel.deepLinkEntry.value == true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reads the visible texts, not the stored variables. The button is active only when the name,
     * title, year and month are all non-empty; for example, a name with an empty month leaves it
     * inactive.
     */
    private fun checkSubmitButtonEnable() {
        var isEnabled = if (binding.userNameEt.text.toString() == "") {
            false
        } else !(binding.titleAuto.text.toString() == "")
        val isYearValid = binding.birthdayYearEt.text.toString().isNotEmpty()
        val isMonthValid = binding.birthdayMonthEt.text.toString().isNotEmpty()
        isEnabled = isEnabled && isYearValid && isMonthValid
        setNextButtonVisible(isEnabled)
    }

    /**
     * Adds 6 px of top padding to the layout's error text, found by its Material id. A null layout
     * or missing view changes nothing.
     */
    private fun layoutBugFixInputLayout(textInputLayout: TextInputLayout?) {
        try {
            val userError: TextView? =
                textInputLayout?.findViewById(com.google.android.material.R.id.textinput_error)
            userError?.setPadding(0, 6, 0, 0)
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    /**
     * Checks all four inputs without stopping at the first failure, setting or clearing each error
     * so that every problem shows at once. Title and birth checks use the stored variables; the
     * name check also copies the text into userName.
     */
    private fun isAllFieldsValid(): Boolean {

        var isValid = true

        if (binding.userNameEt.text.toString() == "") {
            layoutBugFixInputLayout(binding.userNameInputLayout)
            binding.userNameInputLayout.error = resources.getString(R.string.error_msg_username_blank)
            isValid = false
        } else {
            binding.userNameInputLayout.error = null
            userName = binding.userNameEt.text.toString()
        }

        if (titleAutoValue == "") {
            layoutBugFixInputLayout(binding.titleInputLayout)
            binding.titleInputLayout.error =
                resources.getString(R.string.error_msg_title_blank)
            isValid = false
        } else {
            binding.titleInputLayout.error = null
        }

        if (birthYear.isEmpty()) {
            layoutBugFixInputLayout(binding.birthdayYearInputLayout)
            binding.birthdayYearInputLayout.error =
                resources.getString(R.string.error_msg_birthday_year_blank)
            isValid = false
        } else {
            binding.birthdayYearInputLayout.error = null
        }

        if (birthMonth.isEmpty()) {
            layoutBugFixInputLayout(binding.birthdayMonthInputLayout)
            binding.birthdayMonthInputLayout.error =
                resources.getString(R.string.error_msg_birthday_month_blank)
            isValid = false
        } else {
            binding.birthdayMonthInputLayout.error = null
        }
        return isValid
    }

    /**
     * Validation runs first, then connectivity. Offline, only a toast appears and nothing is sent.
     */
    private fun memberUpdate() {

        if (isAllFieldsValid()) {
            if (ConnectivityUtil.isConnected(this@InterestActivity))
            {
                val requestBody: MutableMap<String, Any?> = HashMap()
                requestBody["apiVersionKey"] = "ulapp-android-4.50.1"
                requestBody["birthMonth"] = birthMonth
                requestBody["birthYear"] = birthYear
                requestBody["clientKey"] = "YOUR_CLIENT_KEY"
                requestBody["email"] = preferencesUtils!!.email
                requestBody["gender"] = titleAutoValue
                requestBody["memberId"] = preferencesUtils!!.memberId
                requestBody["userName"] = userName
                // Left out when no status has been chosen, so the server keeps its own value.
                if (!maritalStatus.isNullOrEmpty()) {
                    requestBody["maritalStatus"] = maritalStatus
                }

                // "Y" or "N" follows the checkbox when it is shown. Otherwise the four-letter text
                // "null" is sent, because the filter below drops only real nulls.
                if (interestViewModel.isShowReceiveAllHket.value == true) {
                    requestBody["receiveAllHket"] =
                        if (binding.checkHket.isChecked) "Y" else "N"
                } else {
                    requestBody["receiveAllHket"] = "null"
                }

                // only the keys are logged, the values hold the client key and personal data
                Log.i(TAG, "requestBody updateMember" + requestBody.keys)

                // Drops null values, such as a missing stored email, and sends the rest as
                // strings.
                interestViewModel.updateMember(requestBody.filterValues { it != null }.mapValues { it.value.toString() })
            } else {
                Toaster.show(R.string.login_error_no_internet)
            }
        }
    }

    /**
     * Joins the selected keys in idMap order, so {3=true, 5=false, 7=true} sends "3,7". When
     * nothing is selected, userInterestResult keeps its earlier value, which is empty on first
     * use.
     */
    private fun interestUpdate() {
        val combineList = ArrayList<String>()
        for ((key,value) in idMap) {
            if (value == true) {
                combineList.add(key)
            }
        }
        if (combineList.isNotEmpty()) {
            userInterestResult = java.lang.String.join(",", combineList)
        }

        interestViewModel.updateInterest(userInterestResult)

    }

    /**
     * The button is active for a count of 1 or more; a count of 0 or below makes it inactive.
     */
    fun selectedCountChanged(selectedCount: Int) {
        if (selectedCount > 0) {
            setNextButtonVisible(true)
        } else {
            setNextButtonVisible(false)
        }
    }

    /**
     * The button never hides. Its text turns white and clickable when active, and very light gray
     * and not clickable when inactive.
     */
    private fun setNextButtonVisible(visible: Boolean) {
        if (visible) {
            binding.nextOrStart.setTextColor(resources.getColor(R.color.white))
            binding.nextOrStart.isClickable = true
        } else {
            binding.nextOrStart.setTextColor(resources.getColor(R.color.gray_very_light))
            binding.nextOrStart.isClickable = false
        }
    }

    /**
     * matches tests the whole string, not a part of it: the pattern "\\d{4}" accepts "1990" but
     * rejects "19901".
     */
    private fun checkMatcher(stringFormat: String, checkString: String): Boolean {
        val pattern = Pattern.compile(stringFormat)
        val matcher = pattern.matcher(checkString)
        return matcher.matches()
    }

    /**
     * Implemented inline by the two community pages and handed to CmuProfileListingFragment, which
     * reports follow changes through it.
     */
    interface FollowListener {
        fun onFollowButtonClicked(position: Int?, dataModel: CmuProfileFollowDataModel?) // 個別Follow
        fun onBatchFollowBtnClicked(isFollowedAll: Boolean, count: Int) // 批量Follow
        fun updateHasFollowCount(count: Int) // 初始化已follow的數量
    }

}
