/*
 * Holds typed references to the views of the item_jetso_container layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id, stops at the first one that is absent and throws, and
 * otherwise passes every view to the private constructor. All fields are final and set once there,
 * so a binding reflects one inflated tree for its whole life.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.NestedScrollableHost;

public final class ItemJetsoContainerBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it is the same object stored in
   * jetSoContainerLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divisionLine;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final ImageView ivJetsoRefresh;

  /**
   * Not looked up by id: bind fills it from the root itself, so this field and getRoot() return
   * the same view.
   */
  @NonNull
  public final ConstraintLayout jetSoContainerLayout;

  @NonNull
  public final RecyclerView jetSoContainerRecyclerView;

  /**
   * Bound by its own id, separately from jetSoContainerRecyclerView; both ids must be present for
   * bind to succeed.
   */
  @NonNull
  public final NestedScrollableHost jetSoContainerRecyclerViewLayout;

  @NonNull
  public final TextView jetSoLoadMore;

  @NonNull
  public final Button jetSoLoadMoreBottom;

  @NonNull
  public final TextView jetSoTitle;

  @NonNull
  public final SimpleDraweeView jetSoTitleIcon;

  @NonNull
  public final SimpleDraweeView jetSoTitleImage;

  @NonNull
  public final RelativeLayout jetSoTitleLayout;

  @NonNull
  public final ImageView missionJetSoIcon;

  @NonNull
  public final TextView missionJetSoRightIcon;

  @NonNull
  public final CardView moreJetSo;

  private ItemJetsoContainerBinding(@NonNull ConstraintLayout rootView, @NonNull View divisionLine,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13,
      @NonNull ImageView ivJetsoRefresh, @NonNull ConstraintLayout jetSoContainerLayout,
      @NonNull RecyclerView jetSoContainerRecyclerView,
      @NonNull NestedScrollableHost jetSoContainerRecyclerViewLayout,
      @NonNull TextView jetSoLoadMore, @NonNull Button jetSoLoadMoreBottom,
      @NonNull TextView jetSoTitle, @NonNull SimpleDraweeView jetSoTitleIcon,
      @NonNull SimpleDraweeView jetSoTitleImage, @NonNull RelativeLayout jetSoTitleLayout,
      @NonNull ImageView missionJetSoIcon, @NonNull TextView missionJetSoRightIcon,
      @NonNull CardView moreJetSo) {
    this.rootView = rootView;
    this.divisionLine = divisionLine;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.ivJetsoRefresh = ivJetsoRefresh;
    this.jetSoContainerLayout = jetSoContainerLayout;
    this.jetSoContainerRecyclerView = jetSoContainerRecyclerView;
    this.jetSoContainerRecyclerViewLayout = jetSoContainerRecyclerViewLayout;
    this.jetSoLoadMore = jetSoLoadMore;
    this.jetSoLoadMoreBottom = jetSoLoadMoreBottom;
    this.jetSoTitle = jetSoTitle;
    this.jetSoTitleIcon = jetSoTitleIcon;
    this.jetSoTitleImage = jetSoTitleImage;
    this.jetSoTitleLayout = jetSoTitleLayout;
    this.missionJetSoIcon = missionJetSoIcon;
    this.missionJetSoRightIcon = missionJetSoRightIcon;
    this.moreJetSo = moreJetSo;
  }

  /**
   * Returns the view given to bind; with the one-argument inflate that view has no parent until
   * the caller adds it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and the
   * root comes back detached.
   */
  @NonNull
  public static ItemJetsoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so parent only supplies LayoutParams. When
   * attachToParent is true, the root is added afterwards with addView, which needs a non-null
   * parent. bind runs on the same root in both cases.
   */
  @NonNull
  public static ItemJetsoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jetso_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order below and throws NullPointerException at the first absent one. For
   * example, if divisionLine is found but guideline12 is not, id still holds R.id.guideline12 at
   * the break, so the message names that resource.
   */
  @NonNull
  public static ItemJetsoContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.divisionLine;
      // findChildViewById searches only the root's children and their descendants, not the root
      // itself, and returns null when the root is not a ViewGroup. In that case bind fails at this
      // first id.
      View divisionLine = ViewBindings.findChildViewById(rootView, id);
      if (divisionLine == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.ivJetsoRefresh;
      ImageView ivJetsoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivJetsoRefresh == null) {
        break missingId;
      }

      // The root stands in for this field and is cast here, after the first four lookups. A root
      // of another type throws ClassCastException at this point rather than the missing-view
      // error.
      ConstraintLayout jetSoContainerLayout = (ConstraintLayout) rootView;

      id = R.id.jetSoContainerRecyclerView;
      // The assigned type comes from the generic return of findChildViewById, so a view with this
      // id but an incompatible class fails with ClassCastException instead of being bound.
      RecyclerView jetSoContainerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jetSoContainerRecyclerView == null) {
        break missingId;
      }

      id = R.id.jetSoContainerRecyclerViewLayout;
      NestedScrollableHost jetSoContainerRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (jetSoContainerRecyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.jetSoLoadMore;
      TextView jetSoLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (jetSoLoadMore == null) {
        break missingId;
      }

      id = R.id.jetSoLoadMoreBottom;
      Button jetSoLoadMoreBottom = ViewBindings.findChildViewById(rootView, id);
      if (jetSoLoadMoreBottom == null) {
        break missingId;
      }

      id = R.id.jetSoTitle;
      TextView jetSoTitle = ViewBindings.findChildViewById(rootView, id);
      if (jetSoTitle == null) {
        break missingId;
      }

      id = R.id.jetSoTitleIcon;
      SimpleDraweeView jetSoTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (jetSoTitleIcon == null) {
        break missingId;
      }

      id = R.id.jetSoTitleImage;
      SimpleDraweeView jetSoTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (jetSoTitleImage == null) {
        break missingId;
      }

      id = R.id.jetSoTitleLayout;
      RelativeLayout jetSoTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (jetSoTitleLayout == null) {
        break missingId;
      }

      id = R.id.missionJetSoIcon;
      ImageView missionJetSoIcon = ViewBindings.findChildViewById(rootView, id);
      if (missionJetSoIcon == null) {
        break missingId;
      }

      id = R.id.missionJetSoRightIcon;
      TextView missionJetSoRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (missionJetSoRightIcon == null) {
        break missingId;
      }

      id = R.id.moreJetSo;
      CardView moreJetSo = ViewBindings.findChildViewById(rootView, id);
      if (moreJetSo == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again for the private
      // rootView field.
      return new ItemJetsoContainerBinding((ConstraintLayout) rootView, divisionLine, guideline12,
          guideline13, ivJetsoRefresh, jetSoContainerLayout, jetSoContainerRecyclerView,
          jetSoContainerRecyclerViewLayout, jetSoLoadMore, jetSoLoadMoreBottom, jetSoTitle,
          jetSoTitleIcon, jetSoTitleImage, jetSoTitleLayout, missionJetSoIcon,
          missionJetSoRightIcon, moreJetSo);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names
    // exactly which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
