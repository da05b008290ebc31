/*
 * Binds a layout rooted at a ConstraintLayout to seven required children: a SimpleDraweeView, a
 * LinearLayout, a RecyclerView, two TextViews and two plain Views. Callers get an instance from
 * inflate or from bind on an existing view. inflate always goes through bind, so the same checks
 * apply on both paths and every field is non-null once construction succeeds.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemTvMainChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divisionLine;

  /**
   * Typed as a plain View, so no Guideline-specific API is reachable through this field.
   */
  @NonNull
  public final View guideline12;

  @NonNull
  public final SimpleDraweeView tvMainChannelBG;

  @NonNull
  public final LinearLayout tvMainChannelContent;

  @NonNull
  public final RecyclerView tvMainChannelRecyclerView;

  @NonNull
  public final TextView tvMainChannelTitle;

  @NonNull
  public final TextView tvMainChannelTypeName;

  private ItemTvMainChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divisionLine, @NonNull View guideline12, @NonNull SimpleDraweeView tvMainChannelBG,
      @NonNull LinearLayout tvMainChannelContent, @NonNull RecyclerView tvMainChannelRecyclerView,
      @NonNull TextView tvMainChannelTitle, @NonNull TextView tvMainChannelTypeName) {
    this.rootView = rootView;
    this.divisionLine = divisionLine;
    this.guideline12 = guideline12;
    this.tvMainChannelBG = tvMainChannelBG;
    this.tvMainChannelContent = tvMainChannelContent;
    this.tvMainChannelRecyclerView = tvMainChannelRecyclerView;
    this.tvMainChannelTitle = tvMainChannelTitle;
    this.tvMainChannelTypeName = tvMainChannelTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvMainChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root is inflated without layout parameters
    // from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvMainChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added by hand below instead,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tv_main_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvMainChannelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss: if both tvMainChannelTitle and
    // tvMainChannelTypeName are absent, the block breaks at tvMainChannelTitle and only that id
    // reaches the exception.
    missingId: {
      id = R.id.division_line;
      View divisionLine = ViewBindings.findChildViewById(rootView, id);
      if (divisionLine == null) {
        break missingId;
      }

      id = R.id.guideline12;
      View guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.tvMainChannelBG;
      SimpleDraweeView tvMainChannelBG = ViewBindings.findChildViewById(rootView, id);
      if (tvMainChannelBG == null) {
        break missingId;
      }

      id = R.id.tvMainChannelContent;
      LinearLayout tvMainChannelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainChannelContent == null) {
        break missingId;
      }

      id = R.id.tvMainChannelRecyclerView;
      RecyclerView tvMainChannelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tvMainChannelRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvMainChannelTitle;
      TextView tvMainChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainChannelTitle == null) {
        break missingId;
      }

      id = R.id.tvMainChannelTypeName;
      TextView tvMainChannelTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainChannelTypeName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemTvMainChannelBinding((ConstraintLayout) rootView, divisionLine, guideline12,
          tvMainChannelBG, tvMainChannelContent, tvMainChannelRecyclerView, tvMainChannelTitle,
          tvMainChannelTypeName);
    }
    // The numeric id is turned into its resource name so the NullPointerException message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
