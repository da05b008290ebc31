/*
 * Inflates or wraps normal_recyclerview_with_refresh, a RelativeLayout that holds a
 * RefreshRecyclerView, a loading ProgressBar, a no-data area with a logo, a text view and a
 * FancyButton, and an included no-search-result layout. bind resolves seven ids in a fixed order.
 * It wraps the include in its own CustomNoSearchResultBinding so callers reach that layout's views
 * through a nested binding. The first missing id ends binding with a NullPointerException that
 * names it. Both inflate overloads hand the inflated root to bind, so any instance comes from
 * bind.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class NormalRecyclerviewWithRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included layout rather than the raw included View.
   */
  @NonNull
  public final CustomNoSearchResultBinding customNoSearchResult;

  @NonNull
  public final ProgressBar loadingHint;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final FancyButton moreDetail;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  @NonNull
  public final TextView text1;

  private NormalRecyclerviewWithRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomNoSearchResultBinding customNoSearchResult,
      @NonNull ProgressBar loadingHint, @NonNull AppCompatImageView logo,
      @NonNull FancyButton moreDetail, @NonNull RelativeLayout noDataLayout,
      @NonNull RefreshRecyclerView refreshRV, @NonNull TextView text1) {
    this.rootView = rootView;
    this.customNoSearchResult = customNoSearchResult;
    this.loadingHint = loadingHint;
    this.logo = logo;
    this.moreDetail = moreDetail;
    this.noDataLayout = noDataLayout;
    this.refreshRV = refreshRV;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalRecyclerviewWithRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalRecyclerviewWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-typed layout params; adding
    // it is left to the attachToParent check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.normal_recyclerview_with_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalRecyclerviewWithRefreshBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.custom_no_search_result;
      // The include is fetched as a plain View, because the typed wrapping is done by its own
      // binding class on the next line.
      View customNoSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (customNoSearchResult == null) {
        break missingId;
      }
      // Runs before loadingHint and the later ids are checked, so any exception from the nested
      // bind propagates ahead of a missing-id error for those views.
      CustomNoSearchResultBinding binding_customNoSearchResult = CustomNoSearchResultBinding.bind(customNoSearchResult);

      id = R.id.loadingHint;
      ProgressBar loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.more_detail;
      FancyButton moreDetail = ViewBindings.findChildViewById(rootView, id);
      if (moreDetail == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.refreshRV;
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups succeed, so a root of
      // another type shows up as ClassCastException only when every child exists.
      return new NormalRecyclerviewWithRefreshBinding((RelativeLayout) rootView,
          binding_customNoSearchResult, loadingHint, logo, moreDetail, noDataLayout, refreshRV,
          text1);
    }
    // Example: with no view for R.id.more_detail, the first three lookups pass, id is left at
    // more_detail, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
