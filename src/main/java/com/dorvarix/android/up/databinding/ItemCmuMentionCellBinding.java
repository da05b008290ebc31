/*
 * Turns the item_cmu_mention_cell layout into typed references to five child views. Both inflate
 * overloads inflate the layout and pass its root to bind, which looks each view up by id and
 * either builds the binding or throws naming the first id not found. The private constructor is
 * reached only from bind after every lookup succeeded, so a binding never holds a null view.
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

import com.dorvarix.android.up.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for item_cmu_mention_cell.
 */
public final class ItemCmuMentionCellBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, cast to ConstraintLayout; handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMention;

  @NonNull
  public final LinearLayout llMention;

  @NonNull
  public final SimpleDraweeView sdvMentionIcon;

  @NonNull
  public final TextView tvMentionFollowStatus;

  @NonNull
  public final TextView tvMentionName;

  private ItemCmuMentionCellBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMention, @NonNull LinearLayout llMention, @NonNull SimpleDraweeView sdvMentionIcon, @NonNull TextView tvMentionFollowStatus, @NonNull TextView tvMentionName) {
    this.rootView = rootView;
    this.clMention = clMention;
    this.llMention = llMention;
    this.sdvMentionIcon = sdvMentionIcon;
    this.tvMentionFollowStatus = tvMentionFollowStatus;
    this.tvMentionName = tvMentionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, so the inflater has no container to derive the root's
   * layout params from.
   */
  @NonNull
  public static ItemCmuMentionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuMentionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so bind always receives the
    // inflated root itself. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_cmu_mention_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuMentionCellBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the null check, so a break leaves id naming the first missing
    // view. For example, if llMention is absent, id is R.id.llMention and the three later lookups
    // never run.
    missingId: {
      id = R.id.clMention;
      ConstraintLayout clMention = ViewBindings.findChildViewById(rootView, id);
      if (clMention == null) {
        break missingId;
      }

      id = R.id.llMention;
      LinearLayout llMention = ViewBindings.findChildViewById(rootView, id);
      if (llMention == null) {
        break missingId;
      }

      id = R.id.sdvMentionIcon;
      SimpleDraweeView sdvMentionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvMentionIcon == null) {
        break missingId;
      }

      id = R.id.tvMentionFollowStatus;
      TextView tvMentionFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMentionFollowStatus == null) {
        break missingId;
      }

      id = R.id.tvMentionName;
      TextView tvMentionName = ViewBindings.findChildViewById(rootView, id);
      if (tvMentionName == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemCmuMentionCellBinding((ConstraintLayout) rootView, clMention, llMention, sdvMentionIcon, tvMentionFollowStatus, tvMentionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
