/*
 * Turns the search result layout into an object with fifteen typed members. Posts, tags and users
 * each have a section with a LinearLayout container, a RecyclerView and a read-all TextView. The
 * rest are a scroll view, a more button, a progress bar and a RefreshRecyclerView. Two members are
 * nested bindings rather than views, built by passing the found header and no-result views to
 * their own classes' bind. inflate creates the tree from R.layout.fragment_cmu_search_result and
 * delegates to bind, which returns a complete instance or throws naming the first absent ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class FragmentCmuSearchResultBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to ConstraintLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object rather than a View; the header's views are reached through its members.
   */
  @NonNull
  public final CmuProfileHeaderBinding cmuProfileHeader;

  /**
   * Also a nested binding, built from the view found under R.id.cmu_profile_non_result.
   */
  @NonNull
  public final CustomNoSearchResultBinding cmuProfileNonResult;

  @NonNull
  public final NestedScrollView cmuProfileScollView;

  /**
   * Typed as FancyButton from the imported fancybuttons library, so the layout must declare that
   * class for this ID.
   */
  @NonNull
  public final FancyButton cmuSearchResultPostBottomMoreBtn;

  @NonNull
  public final LinearLayout cmuSearchResultPostLL;

  @NonNull
  public final RecyclerView cmuSearchResultPostRV;

  @NonNull
  public final TextView cmuSearchResultPostReadAll;

  @NonNull
  public final LinearLayout cmuSearchResultTagLL;

  @NonNull
  public final RecyclerView cmuSearchResultTagRV;

  @NonNull
  public final TextView cmuSearchResultTagReadAll;

  @NonNull
  public final LinearLayout cmuSearchResultUserLL;

  @NonNull
  public final RecyclerView cmuSearchResultUserRV;

  @NonNull
  public final TextView cmuSearchResultUserReadAll;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A second list, typed as RefreshRecyclerView, kept apart from the three plain RecyclerViews of
   * the result sections.
   */
  @NonNull
  public final RefreshRecyclerView refreshRV;

  private FragmentCmuSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CmuProfileHeaderBinding cmuProfileHeader,
      @NonNull CustomNoSearchResultBinding cmuProfileNonResult,
      @NonNull NestedScrollView cmuProfileScollView,
      @NonNull FancyButton cmuSearchResultPostBottomMoreBtn,
      @NonNull LinearLayout cmuSearchResultPostLL, @NonNull RecyclerView cmuSearchResultPostRV,
      @NonNull TextView cmuSearchResultPostReadAll, @NonNull LinearLayout cmuSearchResultTagLL,
      @NonNull RecyclerView cmuSearchResultTagRV, @NonNull TextView cmuSearchResultTagReadAll,
      @NonNull LinearLayout cmuSearchResultUserLL, @NonNull RecyclerView cmuSearchResultUserRV,
      @NonNull TextView cmuSearchResultUserReadAll, @NonNull ProgressBar progressBar,
      @NonNull RefreshRecyclerView refreshRV) {
    this.rootView = rootView;
    this.cmuProfileHeader = cmuProfileHeader;
    this.cmuProfileNonResult = cmuProfileNonResult;
    this.cmuProfileScollView = cmuProfileScollView;
    this.cmuSearchResultPostBottomMoreBtn = cmuSearchResultPostBottomMoreBtn;
    this.cmuSearchResultPostLL = cmuSearchResultPostLL;
    this.cmuSearchResultPostRV = cmuSearchResultPostRV;
    this.cmuSearchResultPostReadAll = cmuSearchResultPostReadAll;
    this.cmuSearchResultTagLL = cmuSearchResultTagLL;
    this.cmuSearchResultTagRV = cmuSearchResultTagRV;
    this.cmuSearchResultTagReadAll = cmuSearchResultTagReadAll;
    this.cmuSearchResultUserLL = cmuSearchResultUserLL;
    this.cmuSearchResultUserRV = cmuSearchResultUserRV;
    this.cmuSearchResultUserReadAll = cmuSearchResultUserReadAll;
    this.progressBar = progressBar;
    this.refreshRV = refreshRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach=false, inflate returns the root, and a non-null parent only supplies layout
    // params. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cmu_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmuSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this labelled block, skips the constructor and reaches the throw. Because id
    // is set before every search, it names the first view that was not found.
    missingId: {
      id = R.id.cmu_profile_header;
      // Found as a plain View because only the nested binding class needs its concrete type.
      // findChildViewById searches below rootView, not rootView itself.
      View cmuProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileHeader == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so it has already run even if a later
      // lookup fails and this method throws.
      CmuProfileHeaderBinding binding_cmuProfileHeader = CmuProfileHeaderBinding.bind(cmuProfileHeader);

      id = R.id.cmu_profile_non_result;
      View cmuProfileNonResult = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileNonResult == null) {
        break missingId;
      }
      CustomNoSearchResultBinding binding_cmuProfileNonResult = CustomNoSearchResultBinding.bind(cmuProfileNonResult);

      id = R.id.cmu_profile_scollView;
      NestedScrollView cmuProfileScollView = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileScollView == null) {
        break missingId;
      }

      id = R.id.cmu_search_result_post_bottom_more_btn;
      // The generic lookup casts on this assignment. A view of another type under this ID throws
      // ClassCastException, not the missing-view exception.
      FancyButton cmuSearchResultPostBottomMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmuSearchResultPostBottomMoreBtn == null) {
        break missingId;
      }

      id = R.id.cmu_search_result_post_LL;
      LinearLayout cmuSearchResultPostLL = ViewBindings.findChildViewById(rootView, id);
      if (cmuSearchResultPostLL == null) {
        break missingId;
      }

      id = R.id.cmu_search_result_post_RV;
      RecyclerView cmuSearchResultPostRV = ViewBindings.findChildViewById(rootView, id);
      if (cmuSearchResultPostRV == null) {
        break missingId;
      }

      id = R.id.cmu_search_result_post_read_all;
      TextView cmuSearchResultPostReadAll = ViewBindings.findChildViewById(rootView, id);
      if (cmuSearchResultPostReadAll == null) {
        break missingId;
      }

      id = R.id.cmu_search_result_tag_LL;
      LinearLayout cmuSearchResultTagLL = ViewBindings.findChildViewById(rootView, id);
      if (cmuSearchResultTagLL == null) {
        break missingId;
      }

      id = R.id.cmu_search_result_tag_RV;
      RecyclerView cmuSearchResultTagRV = ViewBindings.findChildViewById(rootView, id);
      if (cmuSearchResultTagRV == null) {
        break missingId;
      }

      id = R.id.cmu_search_result_tag_read_all;
      TextView cmuSearchResultTagReadAll = ViewBindings.findChildViewById(rootView, id);
      if (cmuSearchResultTagReadAll == null) {
        break missingId;
      }

      id = R.id.cmu_search_result_user_LL;
      LinearLayout cmuSearchResultUserLL = ViewBindings.findChildViewById(rootView, id);
      if (cmuSearchResultUserLL == null) {
        break missingId;
      }

      id = R.id.cmu_search_result_user_RV;
      RecyclerView cmuSearchResultUserRV = ViewBindings.findChildViewById(rootView, id);
      if (cmuSearchResultUserRV == null) {
        break missingId;
      }

      id = R.id.cmu_search_result_user_read_all;
      TextView cmuSearchResultUserReadAll = ViewBindings.findChildViewById(rootView, id);
      if (cmuSearchResultUserReadAll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Example: if only refreshRV is absent, the fourteen earlier lookups and both nested binds
      // complete. This lookup then breaks with id equal to R.id.refreshRV.
      id = R.id.refreshRV;
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      // The two nested bindings are stored in place of the raw header and no-result views.
      return new FragmentCmuSearchResultBinding((ConstraintLayout) rootView,
          binding_cmuProfileHeader, binding_cmuProfileNonResult, cmuProfileScollView,
          cmuSearchResultPostBottomMoreBtn, cmuSearchResultPostLL, cmuSearchResultPostRV,
          cmuSearchResultPostReadAll, cmuSearchResultTagLL, cmuSearchResultTagRV,
          cmuSearchResultTagReadAll, cmuSearchResultUserLL, cmuSearchResultUserRV,
          cmuSearchResultUserReadAll, progressBar, refreshRV);
    }
    // Turns the numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
