package com.dorvarix.android.up.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.TabBaseFragment

/**
 * Every activity launched from a subclass gets the same slide-in transition; the fragment must be
 * attached, or activity is null and the call throws.
 * Tab pages get the lazy-load hooks of TabBaseFragment; the pager hooks and the loads are no-ops
 * unless a page overrides them. mContext and mActivity are set once the fragment is attached.
 */
open class BaseFragment : TabBaseFragment() {
    @JvmField
    protected var mContext: Context? = null

    @JvmField
    protected var mActivity: Activity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = activity
    }

    override fun lazyLoad() {
    }

    override fun requestData() {
    }

    override fun onFragmentInvisible() {
    }

    open fun onViewPagerStartScrolling() {
    }

    /**
     * Asked by [com.dorvarix.android.up.widget.BackHandlerHelper] on a back press while this
     * fragment is visible; true means the fragment consumed it.
     */
    open fun interceptBackPressed(): Boolean = false

    open fun onViewPagerScrollFinish() {
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        activity!!.overridePendingTransition(R.anim.right_enter, R.anim.left_exit)

    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        activity!!.overridePendingTransition(R.anim.right_enter, R.anim.left_exit)
    }

}
