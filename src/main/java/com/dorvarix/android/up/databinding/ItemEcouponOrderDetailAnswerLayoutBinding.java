/*
 * Wraps the answer row layout, a LinearLayout root that holds two TextViews, so callers reach the
 * question title and the answer through final fields instead of repeated lookups. Both inflate
 * methods build the view tree and pass its root to bind, which finds each child by id and either
 * returns a complete instance or throws, naming the first id it could not find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemEcouponOrderDetailAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView questionTitle;

  private ItemEcouponOrderDetailAnswerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answer, @NonNull TextView questionTitle) {
    this.rootView = rootView;
    this.answer = answer;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcouponOrderDetailAnswerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcouponOrderDetailAnswerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can size the root's layout params, and is told not to
    // attach it. The attach happens just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ecoupon_order_detail_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcouponOrderDetailAnswerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the failed lookup. If
    // answer is found but question_title is not, the message names question_title.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      return new ItemEcouponOrderDetailAnswerLayoutBinding((LinearLayout) rootView, answer,
          questionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
