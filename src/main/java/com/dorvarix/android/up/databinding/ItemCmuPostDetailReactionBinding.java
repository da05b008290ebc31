/*
 * Wraps the item_cmu_post_detail_reaction layout and holds typed references to its root
 * ConstraintLayout, one SimpleDraweeView and five TextViews, so callers need no findViewById
 * calls. Both inflate overloads lead into bind. bind looks up each child by id in a fixed order
 * and then passes every reference to the private constructor. The binding keeps no state beyond
 * these final view references, which are all set once at construction. If a child id is absent,
 * bind stops at the first miss and throws a NullPointerException that names that resource.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemCmuPostDetailReactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills this field by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout clCmuPostDetailReaction;

  @NonNull
  public final SimpleDraweeView ivCmuPostDetailReactionUserIcon;

  @NonNull
  public final TextView tvPostDetailReactionLike;

  @NonNull
  public final TextView tvPostDetailReactionOther;

  @NonNull
  public final TextView tvPostDetailReactionPeople;

  @NonNull
  public final TextView tvPostDetailReactionText;

  @NonNull
  public final TextView tvPostDetailReactionUser;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private ItemCmuPostDetailReactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCmuPostDetailReaction,
      @NonNull SimpleDraweeView ivCmuPostDetailReactionUserIcon,
      @NonNull TextView tvPostDetailReactionLike, @NonNull TextView tvPostDetailReactionOther,
      @NonNull TextView tvPostDetailReactionPeople, @NonNull TextView tvPostDetailReactionText,
      @NonNull TextView tvPostDetailReactionUser) {
    this.rootView = rootView;
    this.clCmuPostDetailReaction = clCmuPostDetailReaction;
    this.ivCmuPostDetailReactionUserIcon = ivCmuPostDetailReactionUserIcon;
    this.tvPostDetailReactionLike = tvPostDetailReactionLike;
    this.tvPostDetailReactionOther = tvPostDetailReactionOther;
    this.tvPostDetailReactionPeople = tvPostDetailReactionPeople;
    this.tvPostDetailReactionText = tvPostDetailReactionText;
    this.tvPostDetailReactionUser = tvPostDetailReactionUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuPostDetailReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against, so use
    // the three-argument form when the row's own size matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuPostDetailReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false, so the parent only supplies LayoutParams and attaching
    // happens through addView below. When attachToParent is true, parent is dereferenced and must
    // be non-null.
    View root = inflater.inflate(R.layout.item_cmu_post_detail_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuPostDetailReactionBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
    // before any child lookup.
    ConstraintLayout clCmuPostDetailReaction = (ConstraintLayout) rootView;

    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the first missing view. If several views are missing, the earliest one in this order
    // is reported.
    missingId: {
      id = R.id.ivCmuPostDetailReactionUserIcon;
      SimpleDraweeView ivCmuPostDetailReactionUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCmuPostDetailReactionUserIcon == null) {
        break missingId;
      }

      id = R.id.tvPostDetailReactionLike;
      TextView tvPostDetailReactionLike = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDetailReactionLike == null) {
        break missingId;
      }

      id = R.id.tvPostDetailReactionOther;
      TextView tvPostDetailReactionOther = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDetailReactionOther == null) {
        break missingId;
      }

      id = R.id.tvPostDetailReactionPeople;
      TextView tvPostDetailReactionPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDetailReactionPeople == null) {
        break missingId;
      }

      id = R.id.tvPostDetailReactionText;
      TextView tvPostDetailReactionText = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDetailReactionText == null) {
        break missingId;
      }

      id = R.id.tvPostDetailReactionUser;
      TextView tvPostDetailReactionUser = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDetailReactionUser == null) {
        break missingId;
      }

      return new ItemCmuPostDetailReactionBinding((ConstraintLayout) rootView,
          clCmuPostDetailReaction, ivCmuPostDetailReactionUserIcon, tvPostDetailReactionLike,
          tvPostDetailReactionOther, tvPostDetailReactionPeople, tvPostDetailReactionText,
          tvPostDetailReactionUser);
    }
    // Reached only through a break; the resource name turns the raw id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
