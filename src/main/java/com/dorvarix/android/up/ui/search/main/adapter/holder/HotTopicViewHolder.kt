/*
 * Shows a list of topic strings as clickable chips in a flexbox, in either a fixed mode or a
 * random "guess" mode. onBind sets the title and stores the bound list, then calls drawToView,
 * which rebuilds every chip from that list. In guess mode the chips come from guessYourThink;
 * otherwise the list can be collapsed to its first hotCollapseMaxItem entries. The refresh label
 * and the collapse toggle both redraw from the stored originalList. Chip clicks report a 1-based
 * position and the chip text to the listener.
 */
package com.dorvarix.android.up.ui.search.main.adapter.holder

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayout
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ItemHotTopicBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter.SearchRemOnClickListener

import kotlin.math.min
import kotlin.random.Random
import kotlin.random.nextInt

class HotTopicViewHolder(
    val binding: ItemHotTopicBinding,
    val context: Context,
    val searchRemOnClickListener: SearchRemOnClickListener?,
    var enableCollapse : Boolean = false,
    var guessYourThink : Boolean = false,
) : GenBaseViewHolder(binding.root) {
    /**
     * Holds the last bound ArrayList, so the refresh and toggle handlers can redraw without a new
     * bind.
     */
    private var originalList:List<*>? = null
    var hotTopicTitle :String = ""
    /**
     * Starts collapsed and is flipped only by the toggle image, so a recycled holder keeps its
     * last state across binds.
     */
    var isCollapse = true
    private var hotCollapseMaxItem = 8
    /**
     * When not in guess mode and hotTopicTitle is empty, the title text and refresh visibility are
     * left as they were. Any exception thrown while binding is caught and dropped.
     */
    override fun onBind(position: Int, item: Any?) {
        item?.let {
            try {
                if (guessYourThink) {
                    binding.hotTopicTitle.text = "猜您想看"
                    binding.tvHotTopicRefresh.visibility = View.VISIBLE
                } else {
                    if(!hotTopicTitle.isNullOrEmpty()){
                        binding.tvHotTopicRefresh.visibility = View.GONE
                        binding.hotTopicTitle.text = hotTopicTitle
                    }
                }

                // Only an ArrayList is drawn; other item types update the title but leave the
                // chips unchanged.
                if (item is ArrayList<*>) {
                    originalList = item
                    drawToView()
                }

                // In guess mode the redraw makes a new random pick before the listener is told.
                binding.tvHotTopicRefresh.setOnClickListener {
                    Log.d("HotTopicViewHolder", "onClick!")
                    drawToView()
                    searchRemOnClickListener?.onGuessYouThinkRefresh()
                }

            } catch (e: Exception) {
            }
        }
    }

    /**
     * Clears the flexbox first, so each call replaces the chips instead of adding more.
     */
    private fun drawToView(){
        binding.hotTopicFlexbox.removeAllViews()
        originalList?.let {
            var displayList = it

            if(guessYourThink){
                binding.hotTopicTitle.text = "猜您想看"
                guessYourThink()
            }else{
                if(enableCollapse && isCollapse)
                    // For example, with 12 topics while collapsed, topics 0 to 7 are shown,
                    // followed by the toggle image.
                    displayList = it.subList(0,minOf(it.size,hotCollapseMaxItem))
            }
            if(!guessYourThink){
                displayList.forEachIndexed { index, item ->
                    if (item is String) {
                        val tagName: String = item
                        val textView: TextView = createTagTextView(tagName)
                        binding.hotTopicFlexbox.addView(textView)

                        // The reported position is index + 1 in the displayed list, and skipped
                        // non-string items still use up an index.
                        textView.setOnClickListener() { v ->
                            var name = ""
                            if (v is TextView)
                                name = v.text.toString()

                            searchRemOnClickListener?.onHotTopicDefaultClick(index + 1, name)
                        }

                        // Used only for the log, and counts the flex lines as they stand after the
                        // add.
                        val line = binding.hotTopicFlexbox.getFlexLines().size
                        Log.d(
                            "HotTopicViewHolder",
                            "index: $index name: $tagName line: $line"
                        )
                    }
                }
                // The toggle appears only when there are more items than collapsing keeps, since
                // collapsing hides items beyond hotCollapseMaxItem.
                if(originalList?.size ?: 0 > hotCollapseMaxItem && enableCollapse) {
                    val imageView :ImageView =  createImageView(true)
                    binding.hotTopicFlexbox.addView(imageView)
                }
            }
        }
    }

    /**
     * Positions sent to the listener follow the order of the random pick, not the topic's place in
     * originalList.
     */
    private fun guessYourThink() {
        binding.hotTopicFlexbox.removeAllViews()
        var randomArray = listOf<Int>()
        // The size check keeps randomPickNumber away from an empty range, where Random.nextInt
        // would throw.
        if((originalList?.size ?: 0) > 0){
            randomArray = randomPickNumber(originalList?.size ?: 0)
            Log.d("HotTopicViewHolder", "originalList: $originalList originalList: ${originalList?.size} randomArray: $randomArray")

            randomArray.forEachIndexed { index, number ->
                val item = originalList?.get(number)
                if (item != null){
                    if(item !is String) return@forEachIndexed
                    Log.d("HotTopicViewHolder", "index: $index item: $number")
                    val textView: TextView = createTagTextView(item)
                    binding.hotTopicFlexbox.addView(textView)

                    textView.setOnClickListener() { v ->
                        var name = ""
                        if (v is TextView)
                            name = v.text.toString()

                        searchRemOnClickListener?.onHotTopicDefaultClick(index + 1, name)
                    }
                }
            }
        }
    }

    private fun createTagTextView(tagName: String): TextView {
        val textView = TextView(context)
        textView.setText(tagName)

        // The height and padding are in raw pixels. With grow and shrink at 0, each chip keeps its
        // text width and is not stretched or squeezed to fill a line.
        val layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, 100)
        layoutParams.alignSelf = AlignSelf.FLEX_START
        layoutParams.flexShrink = 0F
        layoutParams.flexGrow = 0F
        textView.setPadding(35, 0, 35, 0)

        textView.gravity = Gravity.CENTER
        textView.setTextColor(context.resources.getColor(R.color.black))
        textView.textSize = 16F
        textView.background = context.resources.getDrawable(R.drawable.hot_word_shape)
        layoutParams.setMargins(4, 6, 4, 6)

        textView.layoutParams = layoutParams

        return textView
    }

    private fun createImageView(up:Boolean): ImageView {
        val layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, 100)


        val imageButton = ImageView(context)
        // A collapsed list shows the down icon and an expanded list shows the up icon.
        if(!isCollapse)
            imageButton.setImageResource(R.drawable.white_up_btn)
        else
            imageButton.setImageResource(R.drawable.white_down_btn)

        layoutParams.alignSelf = AlignSelf.FLEX_START
        layoutParams.flexShrink = 0F
        layoutParams.flexGrow = 0F
        layoutParams.setMargins(4, 6, 4, 6)
        imageButton.layoutParams = layoutParams
        // Tapping the image flips the state and redraws the whole flexbox, which also adds a new
        // toggle image.
        imageButton.setOnClickListener(){
            isCollapse = !isCollapse
            drawToView()
        }
        return imageButton
    }



    /**
     * Draws random indices in 0 until maxNumber and keeps the first count distinct ones. For
     * example, size 4 gives all four indices in random order, and size 20 gives 6 of them. The
     * loop ends because count is never larger than the number of possible indices.
     */
    private fun randomPickNumber(maxNumber:Int) : List<Int>{
        var count = min(maxNumber, 6)
        return generateSequence { Random.nextInt(0..maxNumber - 1) }
            .distinct() // 确保项是唯一的
            .take(count) // 获取前 n 个唯一随机数
            .toSet().toMutableList()
    }

    companion object {
        fun create(parent: ViewGroup, context: Context, searchRemOnClickListener: SearchRemOnClickListener,
                   enableCollapse:Boolean = false, guessYourThink:Boolean = false) : HotTopicViewHolder {
            // Passing false lets the RecyclerView attach the inflated row itself.
            val itemBinding = ItemHotTopicBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            return HotTopicViewHolder(itemBinding, context, searchRemOnClickListener, enableCollapse, guessYourThink)
        }
    }

}
