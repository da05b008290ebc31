/*
 * Binds the item_cmu_post_detail_restaurant_info layout: a ConstraintLayout root plus sixteen
 * required descendants (one ConstraintLayout, one ImageView, three LinearLayouts, one CardView and
 * ten TextViews), exposed as public final fields. Both inflate overloads end in bind, which
 * resolves every id in declaration order and passes the results to the private constructor. A
 * binding object therefore exists only when all sixteen views were found. Unlike the reaction row
 * binding, the root is reachable only through getRoot and has no public field of its own. Nothing
 * changes after construction; callers read the fields and set content on the views themselves.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemCmuPostDetailRestaurantInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The sixteen public fields below are filled in bind, each from a lookup by the id of the same
   * name, and are never reassigned.
   */
  @NonNull
  public final ConstraintLayout clCmuPostDetailRestLocation;

  @NonNull
  public final ImageView ivCmuPostDetailRestStar;

  @NonNull
  public final LinearLayout llCmuPostDetailRestMarks;

  @NonNull
  public final LinearLayout llPostDetailCardRoot;

  @NonNull
  public final LinearLayout llPostDetailInfoAvg;

  /**
   * Typed as CardView, so the element behind this id must be a CardView or a subclass. The generic
   * result of findChildViewById is cast on assignment, and a mismatch throws ClassCastException.
   */
  @NonNull
  public final CardView postDetailCardView;

  @NonNull
  public final TextView tvCmuPostDetailRestAddress2;

  @NonNull
  public final TextView tvCmuPostDetailRestAvg;

  @NonNull
  public final TextView tvCmuPostDetailRestAvgPrice;

  @NonNull
  public final TextView tvCmuPostDetailRestCopy;

  @NonNull
  public final TextView tvCmuPostDetailRestFirstHR;

  @NonNull
  public final TextView tvCmuPostDetailRestHR2;

  @NonNull
  public final TextView tvCmuPostDetailRestLocation;

  @NonNull
  public final TextView tvCmuPostDetailRestMarks;

  @NonNull
  public final TextView tvCmuPostDetailRestName;

  @NonNull
  public final TextView tvCmuPostDetailRestTopHR;

  private ItemCmuPostDetailRestaurantInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCmuPostDetailRestLocation,
      @NonNull ImageView ivCmuPostDetailRestStar, @NonNull LinearLayout llCmuPostDetailRestMarks,
      @NonNull LinearLayout llPostDetailCardRoot, @NonNull LinearLayout llPostDetailInfoAvg,
      @NonNull CardView postDetailCardView, @NonNull TextView tvCmuPostDetailRestAddress2,
      @NonNull TextView tvCmuPostDetailRestAvg, @NonNull TextView tvCmuPostDetailRestAvgPrice,
      @NonNull TextView tvCmuPostDetailRestCopy, @NonNull TextView tvCmuPostDetailRestFirstHR,
      @NonNull TextView tvCmuPostDetailRestHR2, @NonNull TextView tvCmuPostDetailRestLocation,
      @NonNull TextView tvCmuPostDetailRestMarks, @NonNull TextView tvCmuPostDetailRestName,
      @NonNull TextView tvCmuPostDetailRestTopHR) {
    this.rootView = rootView;
    this.clCmuPostDetailRestLocation = clCmuPostDetailRestLocation;
    this.ivCmuPostDetailRestStar = ivCmuPostDetailRestStar;
    this.llCmuPostDetailRestMarks = llCmuPostDetailRestMarks;
    this.llPostDetailCardRoot = llPostDetailCardRoot;
    this.llPostDetailInfoAvg = llPostDetailInfoAvg;
    this.postDetailCardView = postDetailCardView;
    this.tvCmuPostDetailRestAddress2 = tvCmuPostDetailRestAddress2;
    this.tvCmuPostDetailRestAvg = tvCmuPostDetailRestAvg;
    this.tvCmuPostDetailRestAvgPrice = tvCmuPostDetailRestAvgPrice;
    this.tvCmuPostDetailRestCopy = tvCmuPostDetailRestCopy;
    this.tvCmuPostDetailRestFirstHR = tvCmuPostDetailRestFirstHR;
    this.tvCmuPostDetailRestHR2 = tvCmuPostDetailRestHR2;
    this.tvCmuPostDetailRestLocation = tvCmuPostDetailRestLocation;
    this.tvCmuPostDetailRestMarks = tvCmuPostDetailRestMarks;
    this.tvCmuPostDetailRestName = tvCmuPostDetailRestName;
    this.tvCmuPostDetailRestTopHR = tvCmuPostDetailRestTopHR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root cast in bind, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static ItemCmuPostDetailRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller must then add getRoot() to a
    // hierarchy, and the root's layout_ attributes are not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuPostDetailRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that match the parent type,
    // while the branch below decides whether to attach. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_cmu_post_detail_restaurant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the lookups see the fully inflated subtree either way.
    return bind(root);
  }

  @NonNull
  public static ItemCmuPostDetailRestaurantInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces sixteen separate throw sites: every lookup writes its id into id
    // before searching, so any break leaves id naming the absent view. Example: if
    // llPostDetailInfoAvg is missing, the first four lookups succeed, id holds
    // R.id.llPostDetailInfoAvg at the break, and the remaining eleven lookups never run.
    missingId: {
      id = R.id.clCmuPostDetailRestLocation;
      ConstraintLayout clCmuPostDetailRestLocation = ViewBindings.findChildViewById(rootView, id);
      if (clCmuPostDetailRestLocation == null) {
        break missingId;
      }

      id = R.id.ivCmuPostDetailRestStar;
      ImageView ivCmuPostDetailRestStar = ViewBindings.findChildViewById(rootView, id);
      if (ivCmuPostDetailRestStar == null) {
        break missingId;
      }

      id = R.id.llCmuPostDetailRestMarks;
      LinearLayout llCmuPostDetailRestMarks = ViewBindings.findChildViewById(rootView, id);
      if (llCmuPostDetailRestMarks == null) {
        break missingId;
      }

      id = R.id.llPostDetailCardRoot;
      LinearLayout llPostDetailCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (llPostDetailCardRoot == null) {
        break missingId;
      }

      id = R.id.llPostDetailInfoAvg;
      LinearLayout llPostDetailInfoAvg = ViewBindings.findChildViewById(rootView, id);
      if (llPostDetailInfoAvg == null) {
        break missingId;
      }

      id = R.id.postDetailCardView;
      CardView postDetailCardView = ViewBindings.findChildViewById(rootView, id);
      if (postDetailCardView == null) {
        break missingId;
      }

      id = R.id.tvCmuPostDetailRestAddress2;
      TextView tvCmuPostDetailRestAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuPostDetailRestAddress2 == null) {
        break missingId;
      }

      id = R.id.tvCmuPostDetailRestAvg;
      TextView tvCmuPostDetailRestAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuPostDetailRestAvg == null) {
        break missingId;
      }

      id = R.id.tvCmuPostDetailRestAvgPrice;
      TextView tvCmuPostDetailRestAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuPostDetailRestAvgPrice == null) {
        break missingId;
      }

      id = R.id.tvCmuPostDetailRestCopy;
      TextView tvCmuPostDetailRestCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuPostDetailRestCopy == null) {
        break missingId;
      }

      id = R.id.tvCmuPostDetailRestFirstHR;
      TextView tvCmuPostDetailRestFirstHR = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuPostDetailRestFirstHR == null) {
        break missingId;
      }

      id = R.id.tvCmuPostDetailRestHR2;
      TextView tvCmuPostDetailRestHR2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuPostDetailRestHR2 == null) {
        break missingId;
      }

      id = R.id.tvCmuPostDetailRestLocation;
      TextView tvCmuPostDetailRestLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuPostDetailRestLocation == null) {
        break missingId;
      }

      id = R.id.tvCmuPostDetailRestMarks;
      TextView tvCmuPostDetailRestMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuPostDetailRestMarks == null) {
        break missingId;
      }

      id = R.id.tvCmuPostDetailRestName;
      TextView tvCmuPostDetailRestName = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuPostDetailRestName == null) {
        break missingId;
      }

      id = R.id.tvCmuPostDetailRestTopHR;
      TextView tvCmuPostDetailRestTopHR = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuPostDetailRestTopHR == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root cast here is the only
      // check on the root's type.
      return new ItemCmuPostDetailRestaurantInfoBinding((ConstraintLayout) rootView,
          clCmuPostDetailRestLocation, ivCmuPostDetailRestStar, llCmuPostDetailRestMarks,
          llPostDetailCardRoot, llPostDetailInfoAvg, postDetailCardView, tvCmuPostDetailRestAddress2,
          tvCmuPostDetailRestAvg, tvCmuPostDetailRestAvgPrice, tvCmuPostDetailRestCopy,
          tvCmuPostDetailRestFirstHR, tvCmuPostDetailRestHR2, tvCmuPostDetailRestLocation,
          tvCmuPostDetailRestMarks, tvCmuPostDetailRestName, tvCmuPostDetailRestTopHR);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message;
    // this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
