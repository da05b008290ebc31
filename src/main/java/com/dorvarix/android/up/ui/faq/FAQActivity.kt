/*
 * Shows an FAQ screen in one of two modes, picked by the FAQType extra in the launching intent,
 * with UUFUN used when the extra is absent. onCreate stores that mode in fAQType before any view
 * setup. Every later step branches on it: the banner in initView, the title in initHeader, the
 * rows from genFAQDataList and the screen name logged in pageSV. Tapping a row maps that row's
 * itemType string to a detail or web page activity, each launched with menuHeader set to false and
 * a slide-in transition. The back button and outThisPage both close the screen with the matching
 * slide-out animation.
 */
package com.dorvarix.android.up.ui.faq

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.MiniProgramWebActivity
import com.dorvarix.android.up.activity.UDollarCommonProblemActivity
import com.dorvarix.android.up.activity.UDollarExpirationActivity
import com.dorvarix.android.up.activity.UDollarPlanActivity
import com.dorvarix.android.up.activity.UDollar_TC_Activity
import com.dorvarix.android.up.activity.ULSettingWebActivity
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ActivityFaqBinding
import com.dorvarix.android.up.ui.faq.FaqDataItem.Companion.FaqItemType
import com.dorvarix.android.up.ui.general.adapter.GenVerSliderAdapter
import com.dorvarix.android.up.ui.general.adapter.IGenSliderItemClick
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class FAQActivity : BaseSlidingMenuFragmentActivity() {

    private lateinit var binding: ActivityFaqBinding
    private lateinit var pushLogUtil: PushLogUtil
    /**
     * Current mode; onCreate overwrites it from the intent before setup, and it is read again on
     * each resume by pageSV.
     */
    var fAQType = FAQType.UUFUN

    companion object {

        /**
         * Intent extra key under which callers pass a FAQType value; getSerializableExtra can
         * carry it because Kotlin enums are Serializable.
         */
        var TYPE = "FAQType"

    }

    enum class FAQType{

        UUFUN,
        COMMUNITY

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra comes back as null, so the cast is to the nullable type and the elvis
        // falls back to UUFUN.
        fAQType = intent.getSerializableExtra(TYPE) as FAQType? ?: FAQType.UUFUN

        binding = ActivityFaqBinding.inflate(layoutInflater)
        pushLogUtil = PushLogUtil.getInstance(this)
        setContentView(binding.root)

        // These run after setContentView and after fAQType is set, because each one reads both the
        // bound views and the mode.
        initView()
        initHeader()
        initRV()
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so coming back from any page opened here records another screen
        // view.
        pageSV()
    }

    /**
     * Sends an "sv" event whose screen_name is about_ufun for UUFUN or about_comm for COMMUNITY,
     * together with a fixed channel value.
     */
    private fun pageSV() {
        val prop = Bundle()
        when(fAQType){

            FAQType.UUFUN ->
                prop.putString("screen_name", "about_ufun")
            FAQType.COMMUNITY -> prop.putString("screen_name", "about_comm")
        }
        prop.putString("channel", "exampleapp")
        pushLogUtil.event("sv",prop)
    }

    private fun initHeader() {
        binding.headerTitle.text = getHeaderTitle()
        // Closes with the same fade and slide-right pair as outThisPage, so both ways out look
        // alike.
        binding.headerBack.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
        }
    }

    private fun getHeaderTitle(): String{
        return when(fAQType){

            FAQType.UUFUN -> getString(R.string.jetSo_uu_fun_text)
            FAQType.COMMUNITY -> getString(R.string.about_community)
            else -> ""
        }
    }

    /**
     * UUFUN shows the subtitle and a banner whose click opens UDollarPlanActivity; COMMUNITY hides
     * the subtitle and shows its banner with no click listener attached here.
     */
    private fun initView() {

        if(fAQType == FAQType.UUFUN) {

            binding.udSubtitleTxt.visibility = View.VISIBLE
            binding.planText.text = "全新《UU積FUN賞》計劃"
            binding.planImg.setImageResource(R.drawable.intro_logo)

            binding.planImg.setOnClickListener {

                startActivity(Intent(this,UDollarPlanActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
            }

        }else if(fAQType == FAQType.COMMUNITY){

            binding.udSubtitleTxt.visibility = View.GONE
            binding.planText.text =  getString(R.string.community_T_C_title)
            binding.planImg.setImageResource(R.drawable.community_t_c_landing_banner)
        }
    }

    /**
     * Rows come from the current mode; each tap is routed by the tapped item's itemType string.
     */
    private fun initRV(){

        binding.faqRV.layoutManager = LinearLayoutManager(this)


        val data = genFAQDataList()

        val adapter = GenVerSliderAdapter(this, GenVerSliderAdapter.GenVerVHType.FQA, data)

        adapter.iGenVerSliderItemClick = object : IGenSliderItemClick<FaqDataItem> {
            override fun onItemClick(dataModel: FaqDataItem, vh: BaseViewHolder2) {
                // Matched by string value, branch by branch; CmuBecomeCreatorTNC holds the same
                // string as NON, so an item left at its default type also opens the creator terms
                // page.
                when(dataModel.itemType){

                    FaqItemType.JetSoTAndC -> {
                        val intent = Intent(this@FAQActivity, UDollar_TC_Activity::class.java)
                        intent.putExtra("menuHeader", false)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
                    }
                    FaqItemType.JetSoNorProb -> {
                        val intent = Intent(this@FAQActivity, UDollarCommonProblemActivity::class.java)
                        intent.putExtra("menuHeader", false)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
                    }
                    FaqItemType.JetSoKnowUFunPeriod -> {
                        val intent = Intent(this@FAQActivity, UDollarExpirationActivity::class.java)
                        intent.putExtra("menuHeader", false)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
                    }

                    FaqItemType.CmuTNC -> {
                        toAppT_C_Page()
                    }

                    FaqItemType.CmuUpgradeRule -> {
                        toCmuLevelTNC()
                    }


                    // Opens the community terms in MiniProgramWebActivity with location, login and
                    // extra parameters turned off, sliding up from the bottom instead of in from
                    // the right.
                    FaqItemType.CmuDetailAndProb -> {
                        val intent = Intent(this@FAQActivity, MiniProgramWebActivity::class.java)
                        intent.putExtra("menuHeader", false)
                        intent.putExtra(MiniProgramWebActivity.CUSTOM_URL, "https://resources.exampleapp.example/community/tandc.html")
                        intent.putExtra(MiniProgramWebActivity.CUSTOM_TITLE, getString(R.string.about_community))

                        intent.putExtra(MiniProgramWebActivity.CUSTOM_NEED_LOCATION, false)
                        intent.putExtra(MiniProgramWebActivity.CUSTOM_MUST_LOGIN, false)
                        intent.putExtra(MiniProgramWebActivity.CUSTOM_NEED_PARAM, false)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                    }

                    FaqItemType.CmuBecomeCreatorTNC -> {

                        val intent = Intent(this@FAQActivity, ULSettingWebActivity::class.java)
                        intent.putExtra("menuHeader", false)
                        intent.putExtra("title", "cmuBecomeCreator")
                        intent.putExtra("url", "https://resources.exampleapp.example/community/become_creator_tnc.html")
                        // Launched for a result with request code 124, the same code that
                        // toAppT_C_Page and toCmuLevelTNC use.
                        startActivityForResult(intent, 124)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
                    }
                }
            }
        }

        binding.faqRV.adapter = adapter
    }

    /**
     * Add order is display order: UUFUN yields three rows and COMMUNITY four, each row carrying
     * only its type string.
     */
    private fun genFAQDataList(): List<FaqDataItem>{

        val list = ArrayList<FaqDataItem>()

        when(fAQType){

            FAQType.UUFUN -> {

                list.add(FaqDataItem().apply { itemType = FaqItemType.JetSoKnowUFunPeriod })
                list.add(FaqDataItem().apply { itemType = FaqItemType.JetSoNorProb })
                list.add(FaqDataItem().apply { itemType = FaqItemType.JetSoTAndC })
            }
            FAQType.COMMUNITY -> {

                list.add(FaqDataItem().apply { itemType = FaqItemType.CmuBecomeCreatorTNC })
                list.add(FaqDataItem().apply { itemType = FaqItemType.CmuUpgradeRule })
                list.add(FaqDataItem().apply { itemType = FaqItemType.CmuDetailAndProb })
                list.add(FaqDataItem().apply { itemType = FaqItemType.CmuTNC })

            }

        }

        return list
    }

    /**
     * Same finish and animation pair as the header back button.
     */
    override fun outThisPage() {
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }

    /**
     * Opens the app terms page in ULSettingWebActivity, passing the identifier tAndc as title
     * along with the page URL.
     */
    private fun toAppT_C_Page() {
        val intent = Intent(this, ULSettingWebActivity::class.java)
        intent.putExtra("menuHeader", false)
        intent.putExtra("title", "tAndc")
        intent.putExtra("url", "http://www.exampleapp.example/res/static/terms.html")
        startActivityForResult(intent, 124)
        overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
    }

    /**
     * Same launch pattern as toAppT_C_Page, with the identifier cmuUpgrade and the level rules
     * page.
     */
    private fun toCmuLevelTNC(){
        val intent = Intent(this, ULSettingWebActivity::class.java)
        intent.putExtra("menuHeader", false)
        intent.putExtra("title", "cmuUpgrade")
        intent.putExtra("url", "https://resources.exampleapp.example/community/lvtandc.html")
        startActivityForResult(intent, 124)
        overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
    }

    /**
     * Builds the same intent and bottom slide-in as the CmuDetailAndProb branch in initRV.
     */
    private fun toCommunityT_C_Page() {
        val intent = Intent(this, MiniProgramWebActivity::class.java)
        intent.putExtra("menuHeader", false)
        intent.putExtra(MiniProgramWebActivity.CUSTOM_URL, "https://resources.exampleapp.example/community/tandc.html")
        intent.putExtra(MiniProgramWebActivity.CUSTOM_TITLE, getString(R.string.about_community))

        intent.putExtra(MiniProgramWebActivity.CUSTOM_NEED_LOCATION, false)
        intent.putExtra(MiniProgramWebActivity.CUSTOM_MUST_LOGIN, false)
        intent.putExtra(MiniProgramWebActivity.CUSTOM_NEED_PARAM, false)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
    }

}
