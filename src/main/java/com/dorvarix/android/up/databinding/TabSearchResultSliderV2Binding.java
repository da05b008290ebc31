/*
 * Wraps the tab_search_result_slider_v2 view tree in typed references to two TextViews under a
 * ConstraintLayout root. Either inflate overload builds the tree and passes it to bind. bind
 * resolves each child by ID in a fixed order and returns a holder whose fields do not change after
 * construction.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class TabSearchResultSliderV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSearchReesultSliderV2Indicator;

  @NonNull
  public final TextView tvSearchResultSliderV2Title;

  private TabSearchResultSliderV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSearchReesultSliderV2Indicator,
      @NonNull TextView tvSearchResultSliderV2Title) {
    this.rootView = rootView;
    this.tvSearchReesultSliderV2Indicator = tvSearchReesultSliderV2Indicator;
    this.tvSearchResultSliderV2Title = tvSearchResultSliderV2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSearchResultSliderV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so whoever adds
    // getRoot() to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSearchResultSliderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_search_result_slider_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSearchResultSliderV2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing child can be reported by name.
    int id;
    // Lookups run in field order, so if both children are absent the message names
    // tvSearchReesultSliderV2Indicator, the first one checked.
    missingId: {
      id = R.id.tvSearchReesultSliderV2Indicator;
      TextView tvSearchReesultSliderV2Indicator = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchReesultSliderV2Indicator == null) {
        break missingId;
      }

      id = R.id.tvSearchResultSliderV2Title;
      TextView tvSearchResultSliderV2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultSliderV2Title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a
      // ConstraintLayout.
      return new TabSearchResultSliderV2Binding((ConstraintLayout) rootView,
          tvSearchReesultSliderV2Indicator, tvSearchResultSliderV2Title);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
