/*
 * View binding for the fragment_search_result_slider layout, holding a barrier, two included
 * headers (each wrapped in its own binding), a tab strip and a ViewPager2. Inflation routes
 * through bind, which looks up the five children in order and throws a NullPointerException naming
 * the first id it cannot find. When bind returns, every field is non-null.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;

public final class FragmentSearchResultSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that only takes part in layout, yet bind still requires
   * it to be present.
   */
  @NonNull
  public final Barrier barrierTop;

  /**
   * Both headers are includes, so each field is a nested binding rather than a view; the included
   * view is reached through that binding's root.
   */
  @NonNull
  public final NormalHeaderBinding normalSearchResultHeaderInc;

  @NonNull
  public final SearchHeaderBinding searchBarHeaderInc;

  @NonNull
  public final TabLayout searchResultTabs;

  @NonNull
  public final ViewPager2 searchResultVP2;

  private FragmentSearchResultSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTop, @NonNull NormalHeaderBinding normalSearchResultHeaderInc,
      @NonNull SearchHeaderBinding searchBarHeaderInc, @NonNull TabLayout searchResultTabs,
      @NonNull ViewPager2 searchResultVP2) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.normalSearchResultHeaderInc = normalSearchResultHeaderInc;
    this.searchBarHeaderInc = searchBarHeaderInc;
    this.searchResultTabs = searchResultTabs;
    this.searchResultVP2 = searchResultVP2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_search_result_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultSliderBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, so the partial results are discarded and control
    // goes straight to the error.
    missingId: {
      id = R.id.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.normalSearchResultHeaderInc;
      View normalSearchResultHeaderInc = ViewBindings.findChildViewById(rootView, id);
      if (normalSearchResultHeaderInc == null) {
        break missingId;
      }
      // Bound right after its lookup; if a later lookup fails, this binding is discarded along
      // with everything else found so far.
      NormalHeaderBinding binding_normalSearchResultHeaderInc = NormalHeaderBinding.bind(normalSearchResultHeaderInc);

      id = R.id.searchBarHeaderInc;
      View searchBarHeaderInc = ViewBindings.findChildViewById(rootView, id);
      if (searchBarHeaderInc == null) {
        break missingId;
      }
      SearchHeaderBinding binding_searchBarHeaderInc = SearchHeaderBinding.bind(searchBarHeaderInc);

      id = R.id.searchResultTabs;
      TabLayout searchResultTabs = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTabs == null) {
        break missingId;
      }

      id = R.id.searchResultVP2;
      ViewPager2 searchResultVP2 = ViewBindings.findChildViewById(rootView, id);
      if (searchResultVP2 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentSearchResultSliderBinding((ConstraintLayout) rootView, barrierTop,
          binding_normalSearchResultHeaderInc, binding_searchBarHeaderInc, searchResultTabs,
          searchResultVP2);
    }
    // id still holds the lookup that failed (for example, R.id.searchResultTabs if the tab strip
    // is missing), and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
