/*
 * Fills an empty-state placeholder in a user menu section. For two section kinds it also shows an
 * action that opens a deep link or the post-creation screen. The caller must set
 * userMenuEmptyWidgetType before onBind, because onBind reads it to choose the placeholder image,
 * the hint text and which action view is visible. The type is one of three string constants,
 * checked only at source level through a StringDef annotation. onClick tells the two action views
 * apart by reference, logs an event through pushLogCallBack and navigates.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringDef
import androidx.core.view.isVisible

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemUserMenuEmptyWidgetBinding
import com.dorvarix.android.up.util.EnvCheckUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ToPageUtil

class UserMenuEmptyWidgetVH(
    val binding: ItemUserMenuEmptyWidgetBinding,
    private val context: Context
) : BaseViewHolder2(binding.root), View.OnClickListener {
    companion object {
        /**
         * Inflates without attaching to the parent and keeps the parent's context for string
         * lookups and the application cast in onClick.
         */
        fun create(parent: ViewGroup): UserMenuEmptyWidgetVH {
            val _binding =
                ItemUserMenuEmptyWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UserMenuEmptyWidgetVH(_binding, parent.context)
        }

        @Target(
            AnnotationTarget.TYPE,
            AnnotationTarget.FUNCTION,
            AnnotationTarget.EXPRESSION,
            AnnotationTarget.VALUE_PARAMETER
        )
        /**
         * SOURCE retention means the annotation is used only for lint checks, so any string can
         * still be assigned at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(
            UserMenuEmptyWidgetType.Bookmark,
            UserMenuEmptyWidgetType.Cmu,
            UserMenuEmptyWidgetType.UFun
        )
        annotation class UserMenuEmptyWidgetType {
            companion object {
                const val Bookmark: String = "Bookmark"
                const val Cmu: String = "Cmu"
                const val UFun: String = "UFun"
            }
        }
    }

    //region <Required Variables>
    var userMenuEmptyWidgetType:String = ""

    //endregion

    //region <ViewHolder Core Method>
    override fun onBind(position: Int, item: Any?) {
        try {
            // The drawable resource id is passed as its decimal string; an unrecognised or empty
            // type passes an empty string instead.
            FrescoUtil.setSimpleDraweeViewImageWithResource(
                binding.userMenuPlaceHolderImage,
                when(userMenuEmptyWidgetType){
                    UserMenuEmptyWidgetType.UFun -> {
                        R.drawable.user_menu_placeholder_ujetso.toString()
                    }
                    UserMenuEmptyWidgetType.Cmu -> {
                        R.drawable.user_menu_placeholder_community.toString()
                    }
                    UserMenuEmptyWidgetType.Bookmark -> {
                        R.drawable.user_menu_placeholder_bookmark.toString()
                    }
                    else -> {""}
                },
                false
            )

            // An unknown or empty type leaves the hint blank.
            binding.userMenuPlaceHolderHint.text = when(userMenuEmptyWidgetType){
                UserMenuEmptyWidgetType.Cmu -> {
                    context.getString(R.string.userMenuCmuCellHint)
                }
                UserMenuEmptyWidgetType.UFun -> {
                    context.getString(R.string.userMenuUFunCellHint)
                }
                UserMenuEmptyWidgetType.Bookmark -> {
                    context.getString(R.string.userMenuBookmarkCellHint)
                }
                else -> {""}
            }

            // Only Bookmark shows the share-bookmark button and only Cmu shows the share-post
            // layout, so UFun shows no action at all.
            binding.userMenuShareBookmarkBtn.isVisible = userMenuEmptyWidgetType == UserMenuEmptyWidgetType.Bookmark
            binding.userMenuSharePostLayout.isVisible = userMenuEmptyWidgetType == UserMenuEmptyWidgetType.Cmu

            // Listeners are set even on hidden views; a hidden view receives no taps, so this is
            // harmless.
            binding.userMenuShareBookmarkBtn.setOnClickListener(this)
            binding.userMenuSharePostLayout.setOnClickListener(this)
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    //endregion

    //region <Click Event>

    override fun onClick(v: View?) {
        v?.let {
            when {
                // The views are matched by reference against the binding's fields, so taps from
                // any other view fall through both branches.
                v == binding.userMenuShareBookmarkBtn -> {
                    pushLogCallBack?.loggingEvent("button_tap", Bundle())
                    // The link is chosen by EnvCheckUtil.isProdEnv(), with one fixed constant for
                    // production and another for every other environment.
                    val shareArticleDeepLink =
                        if(EnvCheckUtil.isProdEnv()){
                            "ulapp://www.app-host.example/community_post?pi=9557f076-ea0e-4ec1-b7b2-36d8dbf8765a&ti=f837a072-21ec-4184-8318-4aee1abb2f95"
                        }else{
                            "ulapp://www.app-host.example/community_post?pi=405c5178-94a2-4248-b5e8-fd24bad7ec07"
                        }

                    // If currentActivity is null the event is still logged, but the link is not
                    // opened.
                    val mActivity = (context.applicationContext as EpcApp).currentActivity
                    mActivity?.let{ activity ->
                        ToPageUtil.toNormalDeepLink(shareArticleDeepLink,activity)
                    }
                }
                v == binding.userMenuSharePostLayout -> {
                    pushLogCallBack?.loggingEvent("create_tap", Bundle())
                    // Opens post creation with an empty first argument and a null second argument.
                    InternalDeepLink(binding.root).goCmuPostCreateFragment("", null)
                }
            }
        }
    }

    //endregion
}
