/*
 * Binds a comment-detail suggestion item whose ConstraintLayout root is also exposed as
 * clCmuCommentDetailSuggestion, next to one required TextView. inflate passes the inflated root to
 * bind, which finds the TextView and either builds the binding or throws when it is absent.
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

public final class CmuCommentDetailSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so getRoot() and this field can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout clCmuCommentDetailSuggestion;

  @NonNull
  public final TextView tvCmuCommentDetailSuggestion;

  private CmuCommentDetailSuggestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCmuCommentDetailSuggestion,
      @NonNull TextView tvCmuCommentDetailSuggestion) {
    this.rootView = rootView;
    this.clCmuCommentDetailSuggestion = clCmuCommentDetailSuggestion;
    this.tvCmuCommentDetailSuggestion = tvCmuCommentDetailSuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmuCommentDetailSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmuCommentDetailSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the item root is returned and attached by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cmu_comment_detail_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmuCommentDetailSuggestionItemBinding bind(@NonNull View rootView) {
    // Breaking out of the labelled block reports the id of the first missing required view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before the missing-view check is reached.
      ConstraintLayout clCmuCommentDetailSuggestion = (ConstraintLayout) rootView;

      id = R.id.tvCmuCommentDetailSuggestion;
      TextView tvCmuCommentDetailSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuCommentDetailSuggestion == null) {
        break missingId;
      }

      return new CmuCommentDetailSuggestionItemBinding((ConstraintLayout) rootView,
          clCmuCommentDetailSuggestion, tvCmuCommentDetailSuggestion);
    }
    // Only tvCmuCommentDetailSuggestion can lead here, since it is the sole id assigned before a
    // break, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
