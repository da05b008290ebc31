package com.dorvarix.android.up.activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Host of the ChannelPageFragment pages of the old home tabs. The pages share one view pool, and
 * only the first page created under the host loads at once: it clears onFirstRuned.
 */
public class ChannelTabFragment extends Fragment {
    public boolean onFirstRuned = true;

    private final RecyclerView.RecycledViewPool channelPageRecycledViewPool = new RecyclerView.RecycledViewPool();

    public RecyclerView.RecycledViewPool getChannelPageRecycledViewPool() {
        return channelPageRecycledViewPool;
    }
}
