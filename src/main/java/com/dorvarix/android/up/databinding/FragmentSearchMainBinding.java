/*
 * Plain view binding for the fragment_search_main layout. It inflates the layout, looks up each
 * required child by id and exposes each one as a final field, with the search header include
 * wrapped in its own SearchHeaderBinding. Every factory path ends in bind, which throws a
 * NullPointerException naming the first id it cannot find, so a partly built binding is never
 * returned.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentSearchMainBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; clSearchMain below refers to this same root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchMain;

  @NonNull
  public final LinearLayout searchHeader;

  /**
   * Binding for the included search header, built from the view found under searchHeaderInc.
   */
  @NonNull
  public final SearchHeaderBinding searchHeaderInc;

  @NonNull
  public final ProgressBar searchLoadingView;

  @NonNull
  public final ProgressBar searchLoadingViewListing;

  @NonNull
  public final SwipeRefreshLayout searchRefresh;

  @NonNull
  public final RecyclerView searchRemRecycleView;

  @NonNull
  public final LinearLayout searchSuggestionLayout;

  @NonNull
  public final RecyclerView searchSuggestionRecycleView;

  @NonNull
  public final TextView textView35;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentSearchMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchMain, @NonNull LinearLayout searchHeader,
      @NonNull SearchHeaderBinding searchHeaderInc, @NonNull ProgressBar searchLoadingView,
      @NonNull ProgressBar searchLoadingViewListing, @NonNull SwipeRefreshLayout searchRefresh,
      @NonNull RecyclerView searchRemRecycleView, @NonNull LinearLayout searchSuggestionLayout,
      @NonNull RecyclerView searchSuggestionRecycleView, @NonNull TextView textView35) {
    this.rootView = rootView;
    this.clSearchMain = clSearchMain;
    this.searchHeader = searchHeader;
    this.searchHeaderInc = searchHeaderInc;
    this.searchLoadingView = searchLoadingView;
    this.searchLoadingViewListing = searchLoadingViewListing;
    this.searchRefresh = searchRefresh;
    this.searchRemRecycleView = searchRemRecycleView;
    this.searchSuggestionLayout = searchSuggestionLayout;
    this.searchSuggestionRecycleView = searchSuggestionRecycleView;
    this.textView35 = textView35;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so bind always receives the
    // inflated layout and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either continues or breaks out of this labelled block; leaving it early means a
    // view was missing, and id still holds the one that failed.
    missingId: {
      // The root itself serves as clSearchMain, so this field needs no lookup.
      ConstraintLayout clSearchMain = (ConstraintLayout) rootView;

      // id is set before each lookup so the error below can name the view that was not found.
      id = R.id.searchHeader;
      LinearLayout searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }

      id = R.id.searchHeaderInc;
      View searchHeaderInc = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderInc == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding type before being stored.
      SearchHeaderBinding binding_searchHeaderInc = SearchHeaderBinding.bind(searchHeaderInc);

      id = R.id.searchLoadingView;
      ProgressBar searchLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (searchLoadingView == null) {
        break missingId;
      }

      id = R.id.searchLoadingViewListing;
      ProgressBar searchLoadingViewListing = ViewBindings.findChildViewById(rootView, id);
      if (searchLoadingViewListing == null) {
        break missingId;
      }

      id = R.id.searchRefresh;
      SwipeRefreshLayout searchRefresh = ViewBindings.findChildViewById(rootView, id);
      if (searchRefresh == null) {
        break missingId;
      }

      id = R.id.searchRemRecycleView;
      RecyclerView searchRemRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (searchRemRecycleView == null) {
        break missingId;
      }

      id = R.id.searchSuggestionLayout;
      LinearLayout searchSuggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionLayout == null) {
        break missingId;
      }

      id = R.id.searchSuggestionRecycleView;
      RecyclerView searchSuggestionRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionRecycleView == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentSearchMainBinding((ConstraintLayout) rootView, clSearchMain, searchHeader,
          binding_searchHeaderInc, searchLoadingView, searchLoadingViewListing, searchRefresh,
          searchRemRecycleView, searchSuggestionLayout, searchSuggestionRecycleView, textView35);
    }
    // Turns the numeric id into its resource name, such as
    // com.dorvarix.android.up:id/searchRefresh, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
