/*
 * Binds one MCPerFncSliderListingModel row into a title bar with an optional "load more" link and
 * a horizontal RecyclerView of slider items. onBind copies the model's container, type and slider
 * list into the holder's properties, styles the header from the container, then either hands the
 * list to fetchDataToView or hides every section through hiddenViewHolder. The click listeners and
 * the child adapter read those cached properties, so they always reflect the most recent matching
 * bind.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.databinding.ItemJetsoContainerBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCPerFncSliderListingModel
import com.dorvarix.android.up.ui.tv.main.adapter.AdapterItem
import com.dorvarix.android.up.ui.tv.main.adapter.TVMainContainerItemAdapter
import com.dorvarix.android.up.util.LoggerUtil

class PersonalFunctionalSliderVideoHolder(
    val binding: ItemJetsoContainerBinding,
    val context: Context,
    val genListOnClickListener: GenListAdapter.GenListOnClickListener?
) : GenBaseViewHolder(binding.root) {
    /**
     * These four fields keep the values from the last bind whose data was an
     * MCPerFncSliderListingModel; a bind with any other data type leaves them unchanged and
     * redraws that earlier item.
     */
    var sliderItemList: MutableList<SliderItem?>? = null
    var currentItem: MCPerFncSliderListingModel? = null
    var fncContainer: FuncContainerItem? = null
    var fncContainerType: String? = null
    override fun onBind(position: Int, data: Any?) {
        if (data is MCPerFncSliderListingModel) {
            LoggerUtil.devInfoLogger("TAG", "PersonalFunctionalSliderVideoHolder check $data")
            currentItem = data
            // A null container type becomes an empty string, so the load-more click below never
            // matches "bookmark" for it.
            fncContainerType = currentItem?.fncContainerType ?: ""
            fncContainer = currentItem?.fncContainer
            sliderItemList = currentItem?.fncContainerResponse?.sliderItems?.toMutableList<SliderItem?>()
        }
        fncContainer?.let{
            // jetso title bar
            binding.jetSoTitleLayout.isVisible = !(it.title.isNullOrEmpty() && it.loadMoreButtonStr.isNullOrEmpty())
            // Any non-null title is shown, even an empty one.
            if (it.title != null) {
                binding.jetSoTitle.text = it.title ?: ""
                binding.jetSoTitle.visibility = View.VISIBLE
            } else {
                binding.jetSoTitle.visibility = View.GONE
                binding.jetSoTitle.text = ""
            }
            // Color.parseColor throws on a code it cannot parse; catching it lets the rest of the
            // bind run, and the text keeps its previous colour.
            try {
                if (it.titleColourCode != null) {
                    binding.jetSoTitle.setTextColor(Color.parseColor(it.titleColourCode))
                }
            } catch (e: Exception) {
                e.fillInStackTrace()
            }
            if (it.loadMoreButtonStr != null) {
                binding.jetSoLoadMore.visibility = View.VISIBLE
                // For example, "More" is shown as "More >".
                binding.jetSoLoadMore.text = it.loadMoreButtonStr + " >"
                // The listener reads fncContainerType when clicked, not when set, and only the
                // "bookmark" type forwards the click; any other type ignores it.
                binding.jetSoLoadMore.setOnClickListener { v ->
                    if (fncContainerType == "bookmark") {
                        genListOnClickListener?.onPerFncSliderMoreClick()
                    }
                }
            } else {
                binding.jetSoLoadMore.visibility = View.GONE
                binding.jetSoLoadMore.text = ""
            }
            try {
                if (it.loadMoreButtonColourCode != null) {
                    binding.jetSoLoadMore.setTextColor(Color.parseColor(it.loadMoreButtonColourCode))
                }
            } catch (e: Exception) {
                e.fillInStackTrace()
            }
        }

        // A null list hides the whole row. A non-null list goes to fetchDataToView, which hides
        // the row itself when the list is empty.
        sliderItemList?.let {
            fetchDataToView(it)
            binding.divisionLine.visibility = View.VISIBLE
            binding.root.requestLayout()
        } ?: kotlin.run {
            hiddenViewHolder()
        }
    }

    /**
     * Wraps each slider item in an AdapterItem for TVMainContainerItemAdapter. A null list instead
     * yields four items whose itemData is 1 to 4. An empty list hides the row and returns before
     * the RecyclerView is touched.
     */
    private fun fetchDataToView(dataList: List<SliderItem?>?) {
        val dataToView = arrayListOf<AdapterItem>()
        if (dataList == null) {
            dataToView.add(AdapterItem().apply { this.itemData = 1 })
            dataToView.add(AdapterItem().apply { this.itemData = 2 })
            dataToView.add(AdapterItem().apply { this.itemData = 3 })
            dataToView.add(AdapterItem().apply { this.itemData = 4 })
        } else {
            // Null entries are still wrapped here but are dropped from the list passed as the
            // adapter's third argument, so the two lists can differ in length.
            dataList.forEach { item ->
                dataToView.add(AdapterItem().apply { this.itemData = item })
            }
            if (dataList.isEmpty()) {
                hiddenViewHolder()
                return
            }
        }

        binding.jetSoContainerRecyclerViewLayout.visibility = View.VISIBLE
        binding.jetSoContainerRecyclerView.visibility = View.VISIBLE
        // A new horizontal layout manager and adapter replace the previous ones on every bind.
        binding.jetSoContainerRecyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.jetSoContainerRecyclerView.adapter = TVMainContainerItemAdapter(
            context,
            null,
            dataList?.filterNotNull(),
            dataToView,
            fncContainerType ?: "",
            0,
            null,
            genListOnClickListener
        )
        // Removing the listener before adding it keeps it registered once across rebinds;
        // RecyclerView would otherwise call a twice-added listener twice per scroll.
        binding.jetSoContainerRecyclerView.removeOnScrollListener(horizontalScrollableListener)
        binding.jetSoContainerRecyclerView.addOnScrollListener(horizontalScrollableListener)
    }

    /**
     * Hides every section of the row. Only a later bind that reaches fetchDataToView or has a
     * container makes parts of it visible again.
     */
    private fun hiddenViewHolder() {
        binding.jetSoTitleLayout.visibility = View.GONE
        binding.jetSoLoadMore.visibility = View.GONE
        binding.jetSoTitle.visibility = View.GONE
        binding.jetSoContainerRecyclerView.visibility = View.GONE
        binding.jetSoContainerRecyclerViewLayout.visibility = View.GONE
        binding.moreJetSo.visibility = View.GONE
        binding.jetSoLoadMoreBottom.visibility = View.GONE
        binding.divisionLine.visibility = View.GONE
    }

    companion object {
        /**
         * The binding is inflated with the parent's context and attachToRoot false, because the
         * RecyclerView attaches the row itself. The separate context argument is used for the
         * layout manager and the child adapter.
         */
        fun create(parent: ViewGroup, context: Context, genListOnClickListener: GenListAdapter.GenListOnClickListener): PersonalFunctionalSliderVideoHolder {
            val view = ItemJetsoContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PersonalFunctionalSliderVideoHolder(view, context, genListOnClickListener)
        }
    }
}
