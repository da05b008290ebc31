/*
 * Binds the item_get_reward_question_large layout, a ConstraintLayout root holding a question
 * title and a Material text field made of a TextInputLayout wrapping a TextInputEditText. inflate
 * inflates the layout and calls bind. bind looks up the edit text, its input layout and the title
 * in that order. It returns a binding only when all three resolve, and otherwise throws a
 * NullPointerException naming the first missing id.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvarix.android.up.R;

public final class ItemGetRewardQuestionLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The edit text and its wrapping layout are bound separately; reading the typed answer goes
   * through answerEditText, while answerInputLayout is the enclosing field container.
   */
  @NonNull
  public final TextInputEditText answerEditText;

  @NonNull
  public final TextInputLayout answerInputLayout;

  @NonNull
  public final TextView questionTitle;

  private ItemGetRewardQuestionLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText answerEditText, @NonNull TextInputLayout answerInputLayout,
      @NonNull TextView questionTitle) {
    this.rootView = rootView;
    this.answerEditText = answerEditText;
    this.answerInputLayout = answerInputLayout;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetRewardQuestionLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetRewardQuestionLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so LayoutParams fit it; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_get_reward_question_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetRewardQuestionLargeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Searched first, and findChildViewById looks through the whole subtree, so the edit text
      // nested inside answer_input_layout is still found.
      id = R.id.answer_edit_text;
      TextInputEditText answerEditText = ViewBindings.findChildViewById(rootView, id);
      if (answerEditText == null) {
        break missingId;
      }

      id = R.id.answer_input_layout;
      TextInputLayout answerInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerInputLayout == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three children are found, so a wrong root
      // type throws ClassCastException here.
      return new ItemGetRewardQuestionLargeBinding((ConstraintLayout) rootView, answerEditText,
          answerInputLayout, questionTitle);
    }
    // Turns the id of the failed lookup into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
