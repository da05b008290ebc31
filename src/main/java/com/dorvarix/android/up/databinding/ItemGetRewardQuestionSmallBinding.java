/*
 * Inflates the item_get_reward_question_small layout, or wraps a view already inflated from it,
 * and keeps typed references to its ConstraintLayout root, a Material TextInputLayout, a
 * TextInputEditText and a TextView. Both inflate overloads end in bind, which finds each child
 * once by id or throws. The private constructor makes bind the only way to build an instance, so
 * no field of a returned binding is null.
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

public final class ItemGetRewardQuestionSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText answerEditText;

  @NonNull
  public final TextInputLayout answerInputLayout;

  @NonNull
  public final TextView questionTitle;

  private ItemGetRewardQuestionSmallBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGetRewardQuestionSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetRewardQuestionSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit that parent, while
    // attaching is left to the next step. Inflating with attachment would return the parent
    // instead of the new view, and bind needs the item's own root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_get_reward_question_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetRewardQuestionSmallBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break on a null result leaves id naming the missing view.
    // For example, if answer_edit_text is present but answer_input_layout is absent, the message
    // names answer_input_layout and question_title is never searched.
    missingId: {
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

      return new ItemGetRewardQuestionSmallBinding((ConstraintLayout) rootView, answerEditText,
          answerInputLayout, questionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
