/*
 * Puts a RecyclerView that fills the layout and a floating button pinned to the bottom-right into
 * a single RelativeLayout. A scroll listener shows the button once the list leaves the top and
 * hides it again at offset 0. Tapping the button smooth-scrolls the list back to position 0. Every
 * constructor calls init, which creates both children, so both public fields are set after
 * construction. No adapter or layout manager is set here.
 */
package com.dorvarix.android.up.widget

import android.content.Context
import android.content.res.ColorStateList
import com.google.android.material.floatingactionbutton.FloatingActionButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.dorvarix.android.up.R

class ScrollToTopRecyclerView : RelativeLayout {

    var recyclerView: RecyclerView? = null
    var floatingActionButton: FloatingActionButton? = null
    /**
     * Current vertical scroll offset, read from the list on each scroll event; e.g. returning to the
     * top brings it back to 0 and hides the button.
     */
    private var scrolledY: Int = 0

    constructor(context: Context): super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        recyclerView = RecyclerView(context)
        recyclerView!!.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The offset is recomputed from the list rather than summed from dy. For example,
                // scrolling down 120px gives 120, which shows the button, and scrolling back up
                // gives 0, which hides it.
                scrolledY = recyclerView.computeVerticalScrollOffset()
                if (scrolledY > 0) {
                    // The isShown checks keep show() and hide() from being called again on every
                    // scroll event.
                    if (!floatingActionButton!!.isShown) {
                        floatingActionButton!!.show()
                    }
                } else {
                    if (floatingActionButton!!.isShown) {
                        floatingActionButton!!.hide()
                    }
                }
            }
        })
        // The scroll listener above dereferences this field. It is assigned inside init, before
        // the list is added and can scroll.
        floatingActionButton = FloatingActionButton(context)
        floatingActionButton!!.setImageResource(R.drawable.ic_arrow_up)
        floatingActionButton!!.setOnClickListener(object:View.OnClickListener {
            override fun onClick(it: View) {
                recyclerView!!.smoothScrollToPosition(0)
            }
        })
        var lp = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // These margins are raw pixels: 50px from the right and bottom edges.
        lp.setMargins(0, 0, 50, 50)
        floatingActionButton!!.layoutParams = lp
        // The button starts hidden because a new list sits at offset 0.
        floatingActionButton!!.hide()
        // The button is added after the list so it draws on top of it.
        addView(recyclerView!!)
        addView(floatingActionButton!!)
    }

    /**
     * The color argument is a color resource id, which ContextCompat.getColor resolves before it
     * is applied as the button's tint.
     */
    fun setButtonColor(color: Int) {
        floatingActionButton!!.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }
}
