/*
 * Binds the fragment_tv_series_item_detail layout. inflate builds the view tree, and bind resolves
 * six required children by id into typed final fields, returning a binding only when all of them
 * are present. Lookups run in a fixed order and stop at the first absent view, which is reported
 * by its resource name in the thrown exception.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentTvSeriesItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View divisionLine;

  @NonNull
  public final RelativeLayout noDataHint;

  @NonNull
  public final ImageView seriesChannelIcon;

  @NonNull
  public final TextView seriesChannelName;

  @NonNull
  public final TextView seriesInfo;

  @NonNull
  public final TextView seriesTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found.
   */
  private FragmentTvSeriesItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divisionLine, @NonNull RelativeLayout noDataHint,
      @NonNull ImageView seriesChannelIcon, @NonNull TextView seriesChannelName,
      @NonNull TextView seriesInfo, @NonNull TextView seriesTitle) {
    this.rootView = rootView;
    this.divisionLine = divisionLine;
    this.noDataHint = noDataHint;
    this.seriesChannelIcon = seriesChannelIcon;
    this.seriesChannelName = seriesChannelName;
    this.seriesInfo = seriesInfo;
    this.seriesTitle = seriesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvSeriesItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSeriesItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root comes back rather than the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tv_series_item_detail, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSeriesItemDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so after a break it names exactly the view that was
    // missing, and the later lookups never run.
    missingId: {
      // The layout id is division_line while the field is divisionLine; search the layout for the
      // underscored name.
      id = R.id.division_line;
      View divisionLine = ViewBindings.findChildViewById(rootView, id);
      if (divisionLine == null) {
        break missingId;
      }

      id = R.id.noDataHint;
      RelativeLayout noDataHint = ViewBindings.findChildViewById(rootView, id);
      if (noDataHint == null) {
        break missingId;
      }

      id = R.id.seriesChannelIcon;
      ImageView seriesChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (seriesChannelIcon == null) {
        break missingId;
      }

      id = R.id.seriesChannelName;
      TextView seriesChannelName = ViewBindings.findChildViewById(rootView, id);
      if (seriesChannelName == null) {
        break missingId;
      }

      id = R.id.seriesInfo;
      TextView seriesInfo = ViewBindings.findChildViewById(rootView, id);
      if (seriesInfo == null) {
        break missingId;
      }

      id = R.id.seriesTitle;
      TextView seriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (seriesTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though every child was
      // found.
      return new FragmentTvSeriesItemDetailBinding((ConstraintLayout) rootView, divisionLine,
          noDataHint, seriesChannelIcon, seriesChannelName, seriesInfo, seriesTitle);
    }
    // The resource name of the missing id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
