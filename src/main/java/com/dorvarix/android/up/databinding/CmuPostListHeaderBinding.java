/*
 * Binds the cmu_post_list_header layout, whose root is a LinearLayout, to typed final fields for
 * the toolbar, back icon, follow view and text views. The inflate overloads create the tree and
 * pass its root to bind. bind looks up the child ids in order and takes the header field from the
 * root itself. It returns a binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView;

public final class CmuPostListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView cmuHeaderProfilePic;

  /**
   * Refers to the same object as rootView, since bind assigns it from the root instead of finding
   * it by id.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final CmuFollowView headerCmuFollowBtn;

  @NonNull
  public final TextView headerMainText;

  @NonNull
  public final TextView headerMore;

  @NonNull
  public final Toolbar toolbar;

  private CmuPostListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView cmuHeaderProfilePic, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerBack, @NonNull CmuFollowView headerCmuFollowBtn,
      @NonNull TextView headerMainText, @NonNull TextView headerMore, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cmuHeaderProfilePic = cmuHeaderProfilePic;
    this.header = header;
    this.headerBack = headerBack;
    this.headerCmuFollowBtn = headerCmuFollowBtn;
    this.headerMainText = headerMainText;
    this.headerMore = headerMore;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmuPostListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmuPostListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens solely through the addView below.
    View root = inflater.inflate(R.layout.cmu_post_list_header, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmuPostListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break leaves the failing one in id.
    missingId: {
      id = R.id.cmuHeaderProfilePic;
      SimpleDraweeView cmuHeaderProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (cmuHeaderProfilePic == null) {
        break missingId;
      }

      // findChildViewById never matches the view it starts from, so the root is cast instead of
      // looked up; this runs after the first lookup, so a non-LinearLayout root throws
      // ClassCastException once cmuHeaderProfilePic is found, before the other lookups.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerCmuFollowBtn;
      CmuFollowView headerCmuFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerCmuFollowBtn == null) {
        break missingId;
      }

      id = R.id.headerMainText;
      TextView headerMainText = ViewBindings.findChildViewById(rootView, id);
      if (headerMainText == null) {
        break missingId;
      }

      id = R.id.headerMore;
      TextView headerMore = ViewBindings.findChildViewById(rootView, id);
      if (headerMore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The same root reference goes into both rootView and header.
      return new CmuPostListHeaderBinding((LinearLayout) rootView, cmuHeaderProfilePic, header,
          headerBack, headerCmuFollowBtn, headerMainText, headerMore, toolbar);
    }
    // Example: if toolbar were missing, id is R.id.toolbar here and the message ends in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
