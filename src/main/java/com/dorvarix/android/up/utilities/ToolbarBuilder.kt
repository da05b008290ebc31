/*
 * Collects toolbar settings through chained setters that each return the builder. build applies
 * them to the Toolbar found by viewId in the given activity and installs it as the support action
 * bar. Colours and an icon left unset keep the toolbar's own values. On Lollipop and later, build
 * also makes the status bar translucent and pads the toolbar down by the status bar's height.
 */
package com.dorvarix.android.up.utilities

import android.os.Build
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.view.View
import android.view.WindowManager

class ToolbarBuilder(@IdRes private val viewId: Int){
    private var title = ""
    @ColorRes private var textColor: Int? = null
    @ColorRes private var backgroundColor: Int? = null
    private var hasBack = false

    @DrawableRes private var navIcon: Int? = null

    private var backPressedFunc: (() -> Unit)? = null

    fun title(title: String): ToolbarBuilder {
        this.title = title
        return this
    }

    fun textColor(@ColorRes color: Int?): ToolbarBuilder{
        this.textColor = color
        return this
    }

    fun backgroundColor(@ColorRes color: Int?): ToolbarBuilder{
        this.backgroundColor = color
        return this
    }

    /**
     * The icon is stored whatever hasBack is, so build sets it as the navigation icon even when
     * the back button is off.
     */
    fun hasBack(hasBack: Boolean, @DrawableRes backIcon: Int?): ToolbarBuilder{
        this.hasBack = hasBack
        this.navIcon = backIcon
        return this
    }

    fun setOnBackPressedListener(pressedFunc: () -> Unit): ToolbarBuilder{
        this.backPressedFunc = pressedFunc
        return this
    }

    private fun setTranslucentIfSupported(activity: AppCompatActivity, toolbar: Toolbar){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window?.let {
                it.setFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            toolbar.setPadding(0, EnvironmentManager.getStatusBarHeight(activity), 0, 0)
        }
    }

    fun build(context: AppCompatActivity): Toolbar {

        // Throws if there is no view with viewId or if that view is not a Toolbar.
        val toolbar = context.findViewById<View>(viewId) as Toolbar
        toolbar.title = this.title

        this.textColor?.let {
            toolbar.setTitleTextColor(ContextCompat.getColor(context, it))
        }
        this.backgroundColor?.let {
            toolbar.setBackgroundColor(ContextCompat.getColor(context, it))
        }

        this.navIcon?.let {
            toolbar.setNavigationIcon(it)
        }

        setTranslucentIfSupported(context, toolbar)

        context.setSupportActionBar(toolbar)

        if(hasBack){
            context.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            context.supportActionBar?.setDisplayShowHomeEnabled(true)
            // If no back listener was set, the elvis finishes the activity; if one was set, the
            // elvis only yields it, and the next line calls it.
            toolbar.setNavigationOnClickListener({
                backPressedFunc?:context.finish()
                backPressedFunc?.invoke()
            })
        }
        return toolbar
    }
}
