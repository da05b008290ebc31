/*
 * Shows one merchant's profile. It reads the merchant id and an optional starting tab from the
 * launch extras, asks MerchantProfileViewModel for the merchant's detail, and, when the observed
 * result arrives, either fills the collapsing header and a three-tab ViewPager2 or shows the "no
 * merchant" layout. onCreate must set binding before setUpInvalidLayout, callAPI and initListener
 * run, because they all touch bound views. merchantDetail, merchantId and currentTabTitle are
 * shared by the page, back and share handlers, which put them into the analytics events they log.
 * An app-bar offset listener swaps the large name for the small name and logo as the header
 * collapses.
 */
package com.dorvarix.android.up.ui.jetso.merchantProfile

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.MerchantProfileTabAdapter
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ActivityMerchantProfileBinding
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment
import com.dorvarix.android.up.ui.jetso.merchantProfile.`object`.MerchantDetail
import com.dorvarix.android.up.ui.reward.RewardListFragment
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.HeaderUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class MerchantProfileActivity : BaseSlidingMenuFragmentActivity() {

    /**
     * Set in onCreate before any other method reads it; every view access below goes through it.
     */
    private lateinit var binding: ActivityMerchantProfileBinding
    /**
     * Activity-scoped through viewModels(), so the same instance is returned across configuration
     * changes.
     */
    private val viewModel: MerchantProfileViewModel by viewModels()
    /**
     * Taken from the MERCHANT_ID extra, with an empty string when the key is missing; it stays
     * null only when the intent carries no extras, and callAPI requires it to be non-null.
     */
    private var merchantId: String? = null

    /**
     * The list order fixes the tab positions: indexes 0, 1 and 2 match the values getInitPosition
     * returns, and each entry is both the tab label and the analytics segment.
     */
    private val tabsTitle = mutableListOf(TYPE_ABOUT, TYPE_JETSO, TYPE_FEED)
    /**
     * Holds the last non-null value delivered by the view model and is null before that, so the
     * click handlers read it with ?. and fall back to empty strings.
     */
    private var merchantDetail: MerchantDetail? = null

    /**
     * Raw MERCHANT_TAB extra; getInitPosition recognises only "about", "jetso" and "news".
     */
    private var merchantTab: String = ""

    /**
     * Created only in initView, when the merchant is shown.
     */
    private lateinit var adapter: MerchantProfileTabAdapter

    /**
     * Obtained at construction with the activity as argument, before onCreate runs; used to log
     * the sv, back and share_merchant events.
     */
    private var firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(this)
    /**
     * Updated on each page selection and sent as the segment in every analytics event; it is null
     * until a page has been selected.
     */
    private var currentTabTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMerchantProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        HeaderUtil.setToFullScreenStyle(this)

        intent.extras?.let {
            merchantId = it.getString(MERCHANT_ID, "")
            /**
             * 指定打开商户详情页的tab
             * 内容可空 关於默认 0
             * 优惠为 jetso 1
             * 消息为 news 2
             */
            merchantTab = it.getString(MERCHANT_TAB, "")
        }
        // The invalid layout is prepared first so it is ready if the observer reports no merchant;
        // callAPI then starts the request and registers the observer.
        setUpInvalidLayout()
        callAPI()
        initListener()

        initAppBarScroll()
    }

    private fun callAPI() {
        // The request starts before observe is registered; LiveData still delivers its latest
        // value to the observer once the activity is at least started.
        viewModel.getMerchantDetail(merchantId!!)
        // A null value switches to the invalid layout; a non-null one is stored and rendered. Any
        // exception thrown while rendering is printed and swallowed, so the page stays as it was.
        viewModel.merchantDetailLiveData.observe(this, Observer {
            try {
                it?.let {
                    merchantDetail = it
                    initView()
                } ?: run {
                    showInvalidLayout(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    private fun initView() {
        // Only isShown == 1 renders the profile; any other value, including null, goes to the
        // invalid layout in the else branch.
        if (merchantDetail?.isShown == 1) {
            showInvalidLayout(false)
            // merchantDetail is non-null here because isShown matched, so the MerchantDetail()
            // fallback only satisfies the type.
            adapter = MerchantProfileTabAdapter(
                tabsTitle, merchantDetail ?: MerchantDetail(),
                supportFragmentManager, this.lifecycle
            )
            binding.viewPager2.adapter = adapter
            // With three tabs, keeping two pages on each side of the current one keeps every tab
            // alive once it has been created.
            binding.viewPager2.offscreenPageLimit = 2
            // Each tab gets a custom view whose tab_text shows the title at the same index;
            // onPageSelected later recolours that TextView, so the inflated layout must keep the
            // tab_text id.
            TabLayoutMediator(
                binding.tabs,
                binding.viewPager2
            ) { tab: TabLayout.Tab, position: Int ->
                val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                tab.customView = inflater.inflate(R.layout.item_merchant_profile_tablayout, null)
                tab.customView!!.findViewById<TextView>(R.id.tab_text).text = tabsTitle[position]
            }.attach()

            binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                }

                // Recolours the tab labels, giving the selected tab the first colour and every
                // other tab the second, and logs an sv event with the newly selected tab's title
                // as the segment.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val totalTabCount: Int = binding.tabs.tabCount
                    if(totalTabCount>=0)
                        for (i in 0 ..totalTabCount){
                            if (i == position){
                                binding.tabs.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tab_text)
                                    ?.setTextColor(
                                    Color.parseColor("#F25E4E")
                                )
                                currentTabTitle = tabsTitle[position]
                                val bundle = Bundle().apply {
                                    putString("channel", "ulifestyle")
                                    putString("screen_name", "merchant_detail")
                                    putString("merchant_id", merchantId)
                                    putString("segment", currentTabTitle)
                                }
                                firebaseAnalytics.logEvent("sv", bundle)
                            }else{
                                binding.tabs.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tab_text)
                                    ?.setTextColor(
                                    Color.parseColor("#999999")
                                )
                            }
                        }

                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }
            })

            // Alpha runs from 0 to 255, so 200 leaves the back and share button backgrounds partly
            // see-through over the banner.
            binding.headerBack.background.alpha = 200
            binding.headerShare.background.alpha = 200

            try {
                merchantDetail?.let {
                    binding.merchantProfileName.text = merchantDetail?.name?:""
                    binding.merchantProfileNameSmall.text = merchantDetail?.name?:""
                    /**
                     *  merchantDetail?.labels[0].image
                     *  @image 标签图片
                     * */
                    if (!merchantDetail?.labels?.getOrNull(0)?.image.isNullOrEmpty()) {
                        binding.merchantProfileTag.isVisible = true
                        FrescoUtil.setSimpleDraweeViewNormalCase(
                            binding.merchantProfileTag,
                            merchantDetail?.labels?.getOrNull(0)?.image ?: ""
                        )
                    } else {
                        binding.merchantProfileTag.isVisible = false
                    }

                    try {
                        // totalRewards is parsed with toInt. "0" clears and hides the count, "5"
                        // shows 5款優惠, and a non-numeric value throws, so the catch below still
                        // shows the raw value with 款優惠.
                        val decimal = merchantDetail?.totalRewards ?: "0"
                        if (decimal.toInt() == 0) {
                            binding.merchantProfileJetsoCount.text = ""
                            binding.merchantProfileJetsoCount.isVisible = false
                        } else {
                            binding.merchantProfileJetsoCount.text =
                                "${merchantDetail?.totalRewards}款優惠"
                            binding.merchantProfileJetsoCount.isVisible = true
                        }
                        // Names of the first tag's children are joined with ・. For example,
                        // children A and B give A・B, which is appended as "5款優惠 | A・B" or shown
                        // alone when the count was cleared.
                        val res = merchantDetail?.tags?.getOrNull(0)?.children?.map {
                            it.name
                        }
                            ?.joinToString("・")
                            ?:""
                        if (res.isNotEmpty()) {
                            if (binding.merchantProfileJetsoCount.text.isNotEmpty())
                                binding.merchantProfileJetsoCount.text =
                                    binding.merchantProfileJetsoCount.text.toString() + " | " + res
                            else
                                binding.merchantProfileJetsoCount.text = res
                            binding.merchantProfileJetsoCount.isVisible = true
                        }
                    } catch (e: Exception) {
                        e.stackTrace
                        binding.merchantProfileJetsoCount.text = "${merchantDetail?.totalRewards}款優惠"
                        binding.merchantProfileJetsoCount.isVisible = true
                    }
                    // This only turns the promotion row on; when promotion is empty, the row keeps
                    // the visibility the layout gives it.
                    if (!merchantDetail?.promotion.isNullOrEmpty()) {
                        binding.merchantProfilePromotion.text = merchantDetail?.promotion
                        binding.promotionLayout.isVisible = true
                    }
                    val banner = merchantDetail?.banner ?: ""
                    if (!TextUtils.isEmpty(banner)) {
                        FrescoUtil.setSimpleDraweeViewImageWithUrl(
                            binding.merchantProfileBanner, banner, null
                        )
                    }
                    val logo = merchantDetail?.logo ?: ""
                    if (!TextUtils.isEmpty(logo)) {
                        FrescoUtil.setSimpleDraweeViewImageWithUrl(
                            binding.merchantProfileLogo, logo, null
                        )
                        FrescoUtil.setSimpleDraweeViewImageWithUrl(
                            binding.merchantProfileLogoSmall, logo,null
                        )
                    }

                    // The spacer is sized to the banner's height as it is measured at this moment.
                    val params = binding.space.layoutParams
                    params.height = binding.merchantProfileBanner.height
                    binding.space.layoutParams = params
                    // The start tab is selected after the adapter and mediator are attached, so
                    // the tab strip follows the chosen page.
                    binding.viewPager2.currentItem = getInitPosition(merchantTab)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Posted so it runs after ViewPager2 has added the current page's fragment; before
            // that, the lookup by tag returns null and nothing is called.
            binding.viewPager2.post {
                val currentFragment = viewPager2getCurrentItem()
                currentFragment?.apply {
                    when (this) {
                        is RewardListFragment -> (this).refreshControl(false)
                        is GenMainListFragment -> (this).refreshControl(false)
                    }
                }
            }

        } else {
            showInvalidLayout(true)
        }
    }

    /**
     * Maps the MERCHANT_TAB value to a page index; an empty or unknown value opens index 1, the
     * TYPE_JETSO tab.
     */
    private fun getInitPosition(merchantTab: String): Int {
        return when (merchantTab) {
            "about" -> 0
            "jetso" -> 1
            "news" -> 2
            else -> 1
        }
    }

    private fun setUpInvalidLayout() {
        binding.noMerchant.nonRewardText.text = "暫無相關商戶"
        FrescoUtil.setSimpleDraweeViewResourceGif(
            binding.noMerchant.nonRewardIcon,
            R.drawable.merchant_listing_empty.toString()
        )
        // Appends 商戶 to the hint text that comes from the layout; this runs once per onCreate.
        binding.noMerchant.noResultJetSo.searchResultLastHint.text = "${binding.noMerchant.noResultJetSo.searchResultLastHint.text}商戶"
        binding.noMerchant.noResultJetSo.moreJetSo.setOnClickListener {
            ToPageUtil.toMerchantListPage(this)
        }

        // Back from the invalid layout closes with the same transition as the header back button
        // and logs the same back event; merchantDetail can be null here, so merchant_name can be
        // null.
        binding.invalidHeaderBack.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)

            val bundle = Bundle().apply {
                putString("channel", "ulifestyle")
                putString("screen_name", "merchant_detail")
                putString("merchant_name", merchantDetail?.name)
                putString("merchant_id", merchantId)
                putString("segment", currentTabTitle)
            }
            firebaseAnalytics.logEvent("back", bundle)
        }
    }


    private fun initListener() {
        binding.headerBack.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)

            val bundle = Bundle().apply {
                putString("channel", "ulifestyle")
                putString("screen_name", "merchant_detail")
                putString("merchant_name", merchantDetail?.name)
                putString("merchant_id", merchantId)
                putString("segment", currentTabTitle)
            }
            firebaseAnalytics.logEvent("back", bundle)
        }

        // Title, URL and remark are joined one per line, and missing fields become empty lines.
        // shareUtils is inherited, and the call is skipped when it is null. The share event is
        // logged whether or not the dialog opens.
        binding.headerShare.setOnClickListener {
            var shareUrl: String = merchantDetail?.shareUrl ?: ""
            var shareTitle: String = merchantDetail?.shareTitle ?: ""
            var shareRemark: String = merchantDetail?.shareRemark ?: ""
            var shareStr: String = "$shareTitle\n$shareUrl\n$shareRemark"
            if (!TextUtils.isEmpty(shareStr)) {
                shareUtils?.showSystemShareDialogWithCallBack(shareStr, shareUrl)
            }

            val bundle = Bundle().apply {
                putString("channel", "ulifestyle")
                putString("screen_name", "merchant_detail")
                putString("merchant_name", merchantDetail?.name)
                putString("merchant_id", merchantId)
                putString("segment", currentTabTitle)
            }
            firebaseAnalytics.logEvent("share_merchant", bundle)
        }
    }

    // ViewPager2's FragmentStateAdapter tags its fragments "f" + item position
    private fun viewPager2getCurrentItem(): Fragment? {
        // Returns null when the current page's fragment has not been added yet.
        return supportFragmentManager.findFragmentByTag("f" + binding.viewPager2.currentItem)
    }

    private fun initAppBarScroll() {
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percentage = 1 - (abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange)
            if (percentage < 0.2f) {
                binding.merchantProfileNameSmall.isVisible = true
                binding.merchantProfileLogoSmall.isVisible = true
                // isInvisible keeps the large views' layout space, so the header does not reflow
                // while it collapses.
                binding.merchantProfileName.isInvisible = true
                binding.merchantProfileJetsoCount.isInvisible = true
            } else {
                binding.merchantProfileNameSmall.isVisible = false
                binding.merchantProfileLogoSmall.isVisible = false
                binding.merchantProfileName.isVisible = true
                // The count is restored only when initView left text in it, so a cleared count
                // stays hidden.
                binding.merchantProfileJetsoCount.isVisible =
                    binding.merchantProfileJetsoCount.text.isNotEmpty()
            }
        }
    }

    private fun showInvalidLayout(isShow: Boolean) {
        if (isShow) {
            binding.invalidLayout.isVisible = true

            // These views are made invisible rather than gone, so they keep their size behind the
            // invalid layout.
            binding.appBar.isInvisible = true
            binding.viewPager2Container.isInvisible = true
        } else {
            binding.invalidLayout.isVisible = false

            binding.appBar.isVisible = true
            binding.viewPager2Container.isVisible = true
        }
    }

    /**
     * Base-class hook; it closes the page with the same exit transition as the back buttons.
     */
    override fun outThisPage() {
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }

    companion object {
        /**
         * id 商户id*
         * MERCHANT_TAB 指定到具体tab
         * 内容可空 導航到商户主页默认页面 【關於】
         * 优惠为 jetso
         * 消息为 news
         */
        const val MERCHANT_ID = "id"
        /**
         * Both keys are read from the launching intent's extras in onCreate.
         */
        const val MERCHANT_TAB = "MERCHANT_TAB"

        /**
         * These titles are also sent as the analytics segment values.
         */
        const val TYPE_ABOUT = "關於"
        const val TYPE_JETSO = "優惠"
        const val TYPE_FEED = "消息"
    }

}
