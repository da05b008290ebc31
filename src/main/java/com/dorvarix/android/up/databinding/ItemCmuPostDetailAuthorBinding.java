/*
 * Inflates the item_cmu_post_detail_author layout and binds thirteen child views to public final
 * fields: two ConstraintLayouts, a CmuFollowView, a LinearLayout, four SimpleDraweeViews and five
 * TextViews. Control runs from either inflate overload into bind, which looks the children up one
 * at a time in a fixed order. It calls the private constructor only after all thirteen are found.
 * A missing ID stops the lookups and raises a NullPointerException naming the first absent ID, so
 * no instance is ever partly bound. getRoot returns the ConstraintLayout that bind cast the root
 * to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView;

public final class ItemCmuPostDetailAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCmuPostDetailAuthorBottom;

  @NonNull
  public final ConstraintLayout clCmuPostDetailAuthorTop;

  @NonNull
  public final CmuFollowView cmuFVCmuPostDetailAuthor;

  @NonNull
  public final LinearLayout llCmuPostDetailAuthor;

  @NonNull
  public final SimpleDraweeView sdvCmuPostDetailAuthorBadge;

  @NonNull
  public final SimpleDraweeView sdvCmuPostDetailAuthorIcon;

  @NonNull
  public final SimpleDraweeView sdvCmuPostDetailAuthorLevel;

  @NonNull
  public final SimpleDraweeView sdvUserVerifyIcon;

  @NonNull
  public final TextView tvCmuPostDetailAuthor;

  @NonNull
  public final TextView tvCmuPostDetailAuthorDesc;

  @NonNull
  public final TextView tvCmuPostDetailAuthorFds;

  @NonNull
  public final TextView tvCmuPostDetailAuthorFdsNum;

  @NonNull
  public final TextView tvCmuPostDetailAuthorName;

  /**
   * Parameters are positional and many share a type (four SimpleDraweeView, five TextView), so the
   * argument order in bind must match this list exactly. Swapping two same-typed arguments still
   * compiles but binds the wrong views.
   */
  private ItemCmuPostDetailAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCmuPostDetailAuthorBottom,
      @NonNull ConstraintLayout clCmuPostDetailAuthorTop,
      @NonNull CmuFollowView cmuFVCmuPostDetailAuthor,
      @NonNull LinearLayout llCmuPostDetailAuthor,
      @NonNull SimpleDraweeView sdvCmuPostDetailAuthorBadge,
      @NonNull SimpleDraweeView sdvCmuPostDetailAuthorIcon,
      @NonNull SimpleDraweeView sdvCmuPostDetailAuthorLevel,
      @NonNull SimpleDraweeView sdvUserVerifyIcon, @NonNull TextView tvCmuPostDetailAuthor,
      @NonNull TextView tvCmuPostDetailAuthorDesc, @NonNull TextView tvCmuPostDetailAuthorFds,
      @NonNull TextView tvCmuPostDetailAuthorFdsNum,
      @NonNull TextView tvCmuPostDetailAuthorName) {
    this.rootView = rootView;
    this.clCmuPostDetailAuthorBottom = clCmuPostDetailAuthorBottom;
    this.clCmuPostDetailAuthorTop = clCmuPostDetailAuthorTop;
    this.cmuFVCmuPostDetailAuthor = cmuFVCmuPostDetailAuthor;
    this.llCmuPostDetailAuthor = llCmuPostDetailAuthor;
    this.sdvCmuPostDetailAuthorBadge = sdvCmuPostDetailAuthorBadge;
    this.sdvCmuPostDetailAuthorIcon = sdvCmuPostDetailAuthorIcon;
    this.sdvCmuPostDetailAuthorLevel = sdvCmuPostDetailAuthorLevel;
    this.sdvUserVerifyIcon = sdvUserVerifyIcon;
    this.tvCmuPostDetailAuthor = tvCmuPostDetailAuthor;
    this.tvCmuPostDetailAuthorDesc = tvCmuPostDetailAuthorDesc;
    this.tvCmuPostDetailAuthorFds = tvCmuPostDetailAuthorFds;
    this.tvCmuPostDetailAuthorFdsNum = tvCmuPostDetailAuthorFdsNum;
    this.tvCmuPostDetailAuthorName = tvCmuPostDetailAuthorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuPostDetailAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no LayoutParams for the root, so its layout width and
    // height attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuPostDetailAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated view rather than the parent, which bind needs. A
    // non-null parent still supplies LayoutParams built from the root's attributes.
    View root = inflater.inflate(R.layout.item_cmu_post_detail_author, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuPostDetailAuthorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in the declared order and id holds the ID of the most recent one, so after a
    // break it names the first missing view. Example: if both sdvCmuPostDetailAuthorBadge (fifth
    // lookup) and sdvUserVerifyIcon (eighth) are absent, the break happens at the fifth. Only the
    // badge's resource name appears in the message.
    missingId: {
      id = R.id.clCmuPostDetailAuthorBottom;
      ConstraintLayout clCmuPostDetailAuthorBottom = ViewBindings.findChildViewById(rootView, id);
      if (clCmuPostDetailAuthorBottom == null) {
        break missingId;
      }

      id = R.id.clCmuPostDetailAuthorTop;
      ConstraintLayout clCmuPostDetailAuthorTop = ViewBindings.findChildViewById(rootView, id);
      if (clCmuPostDetailAuthorTop == null) {
        break missingId;
      }

      id = R.id.cmuFVCmuPostDetailAuthor;
      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // this ID that is not a CmuFollowView throws ClassCastException instead of taking the
      // missing-view path.
      CmuFollowView cmuFVCmuPostDetailAuthor = ViewBindings.findChildViewById(rootView, id);
      if (cmuFVCmuPostDetailAuthor == null) {
        break missingId;
      }

      id = R.id.llCmuPostDetailAuthor;
      LinearLayout llCmuPostDetailAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llCmuPostDetailAuthor == null) {
        break missingId;
      }

      id = R.id.sdvCmuPostDetailAuthorBadge;
      SimpleDraweeView sdvCmuPostDetailAuthorBadge = ViewBindings.findChildViewById(rootView, id);
      if (sdvCmuPostDetailAuthorBadge == null) {
        break missingId;
      }

      id = R.id.sdvCmuPostDetailAuthorIcon;
      SimpleDraweeView sdvCmuPostDetailAuthorIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvCmuPostDetailAuthorIcon == null) {
        break missingId;
      }

      id = R.id.sdvCmuPostDetailAuthorLevel;
      SimpleDraweeView sdvCmuPostDetailAuthorLevel = ViewBindings.findChildViewById(rootView, id);
      if (sdvCmuPostDetailAuthorLevel == null) {
        break missingId;
      }

      id = R.id.sdvUserVerifyIcon;
      SimpleDraweeView sdvUserVerifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserVerifyIcon == null) {
        break missingId;
      }

      id = R.id.tvCmuPostDetailAuthor;
      TextView tvCmuPostDetailAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuPostDetailAuthor == null) {
        break missingId;
      }

      id = R.id.tvCmuPostDetailAuthorDesc;
      TextView tvCmuPostDetailAuthorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuPostDetailAuthorDesc == null) {
        break missingId;
      }

      id = R.id.tvCmuPostDetailAuthorFds;
      TextView tvCmuPostDetailAuthorFds = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuPostDetailAuthorFds == null) {
        break missingId;
      }

      id = R.id.tvCmuPostDetailAuthorFdsNum;
      TextView tvCmuPostDetailAuthorFdsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuPostDetailAuthorFdsNum == null) {
        break missingId;
      }

      id = R.id.tvCmuPostDetailAuthorName;
      TextView tvCmuPostDetailAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuPostDetailAuthorName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, matching getRoot's return type, or this cast throws
      // ClassCastException.
      return new ItemCmuPostDetailAuthorBinding((ConstraintLayout) rootView,
          clCmuPostDetailAuthorBottom, clCmuPostDetailAuthorTop, cmuFVCmuPostDetailAuthor,
          llCmuPostDetailAuthor, sdvCmuPostDetailAuthorBadge, sdvCmuPostDetailAuthorIcon,
          sdvCmuPostDetailAuthorLevel, sdvUserVerifyIcon, tvCmuPostDetailAuthor,
          tvCmuPostDetailAuthorDesc, tvCmuPostDetailAuthorFds, tvCmuPostDetailAuthorFdsNum,
          tvCmuPostDetailAuthorName);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing
    // tvCmuPostDetailAuthorName yields a message ending in id/tvCmuPostDetailAuthorName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
