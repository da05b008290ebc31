/*
 * Gives typed access to the views of an inflated search-result slider layout, so callers reach
 * each child without looking it up again. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds each required child by id in a fixed order, wraps the two included
 * headers in their own binding objects, and passes everything to the private constructor. The
 * first child that is missing stops the lookups and becomes a NullPointerException naming that id.
 * Once an instance is built, its view references are final.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;

public final class FragmentSearchResultSliderV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot as a ConstraintLayout. bind casts the view it
   * receives to this type, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clSearchResultCover;

  /**
   * Holds a binding for the included header rather than the raw view; bind wraps the include's
   * root with NormalHeaderBinding.bind.
   */
  @NonNull
  public final NormalHeaderBinding normalSearchResultHeaderInc;

  @NonNull
  public final RecyclerView rvSearchResultSliderV2Order;

  @NonNull
  public final RecyclerView rvSearchResultSliderV2Type;

  @NonNull
  public final SearchHeaderBinding searchBarHeaderInc;

  @NonNull
  public final TabLayout searchResultTabs;

  @NonNull
  public final ViewPager2 searchResultVP2;

  @NonNull
  public final TextView tvSearchResultSliderV2Filter;

  @NonNull
  public final TextView tvSearchResultSliderV2Order;

  @NonNull
  public final TextView tvSearchResultSliderV2Type;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentSearchResultSliderV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTop, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clSearchResultCover,
      @NonNull NormalHeaderBinding normalSearchResultHeaderInc,
      @NonNull RecyclerView rvSearchResultSliderV2Order,
      @NonNull RecyclerView rvSearchResultSliderV2Type,
      @NonNull SearchHeaderBinding searchBarHeaderInc, @NonNull TabLayout searchResultTabs,
      @NonNull ViewPager2 searchResultVP2, @NonNull TextView tvSearchResultSliderV2Filter,
      @NonNull TextView tvSearchResultSliderV2Order, @NonNull TextView tvSearchResultSliderV2Type) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.clContent = clContent;
    this.clSearchResultCover = clSearchResultCover;
    this.normalSearchResultHeaderInc = normalSearchResultHeaderInc;
    this.rvSearchResultSliderV2Order = rvSearchResultSliderV2Order;
    this.rvSearchResultSliderV2Type = rvSearchResultSliderV2Type;
    this.searchBarHeaderInc = searchBarHeaderInc;
    this.searchResultTabs = searchResultTabs;
    this.searchResultVP2 = searchResultVP2;
    this.tvSearchResultSliderV2Filter = tvSearchResultSliderV2Filter;
    this.tvSearchResultSliderV2Order = tvSearchResultSliderV2Order;
    this.tvSearchResultSliderV2Type = tvSearchResultSliderV2Type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultSliderV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching the view to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent itself, so the returned binding
   * wraps the inflated root and not the parent. Passing parent still lets the inflater build
   * layout params for the root. When attachToParent is true, parent must be non-null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentSearchResultSliderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_result_slider_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultSliderV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure can name the missing view.
    int id;
    // The labeled block gives every failed lookup one shared error path: break leaves the block
    // while id still holds the lookup that failed. For example, if barrierTop and clContent are
    // found but clSearchResultCover is not, id equals R.id.clSearchResultCover when the block
    // exits, and the later lookups never run.
    missingId: {
      id = R.id.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clSearchResultCover;
      ConstraintLayout clSearchResultCover = ViewBindings.findChildViewById(rootView, id);
      if (clSearchResultCover == null) {
        break missingId;
      }

      id = R.id.normalSearchResultHeaderInc;
      // The include is fetched as a plain View because only its root id is known at this level;
      // the next line wraps it with the header's own bind method.
      View normalSearchResultHeaderInc = ViewBindings.findChildViewById(rootView, id);
      if (normalSearchResultHeaderInc == null) {
        break missingId;
      }
      NormalHeaderBinding binding_normalSearchResultHeaderInc = NormalHeaderBinding.bind(normalSearchResultHeaderInc);

      id = R.id.rvSearchResultSliderV2Order;
      RecyclerView rvSearchResultSliderV2Order = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultSliderV2Order == null) {
        break missingId;
      }

      id = R.id.rvSearchResultSliderV2Type;
      RecyclerView rvSearchResultSliderV2Type = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultSliderV2Type == null) {
        break missingId;
      }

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

      id = R.id.tvSearchResultSliderV2Filter;
      TextView tvSearchResultSliderV2Filter = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultSliderV2Filter == null) {
        break missingId;
      }

      id = R.id.tvSearchResultSliderV2Order;
      TextView tvSearchResultSliderV2Order = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultSliderV2Order == null) {
        break missingId;
      }

      id = R.id.tvSearchResultSliderV2Type;
      TextView tvSearchResultSliderV2Type = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultSliderV2Type == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so no constructor argument is null.
      return new FragmentSearchResultSliderV2Binding((ConstraintLayout) rootView, barrierTop,
          clContent, clSearchResultCover, binding_normalSearchResultHeaderInc,
          rvSearchResultSliderV2Order, rvSearchResultSliderV2Type, binding_searchBarHeaderInc,
          searchResultTabs, searchResultVP2, tvSearchResultSliderV2Filter,
          tvSearchResultSliderV2Order, tvSearchResultSliderV2Type);
    }
    // Turns the numeric id into its resource name, so the exception message shows the id as
    // declared in the layout instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
