/*
 * Binds the FAQ item layout, a ConstraintLayout root whose children are an arrow image, a line
 * View, a title TextView and a RelativeLayout, all exposed as final fields. The inflate overloads
 * create the tree and route it to bind. Bind fetches the four children in order, returns an
 * instance only when all are present, and otherwise throws naming the first missing id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView faqItemArrow;

  /**
   * Typed as plain View, so the layout may use any view class under this id and bind still accepts
   * it.
   */
  @NonNull
  public final View faqItemLine;

  @NonNull
  public final TextView faqItemTitle;

  @NonNull
  public final RelativeLayout faqItemView;

  private ItemFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView faqItemArrow, @NonNull View faqItemLine,
      @NonNull TextView faqItemTitle, @NonNull RelativeLayout faqItemView) {
    this.rootView = rootView;
    this.faqItemArrow = faqItemArrow;
    this.faqItemLine = faqItemLine;
    this.faqItemTitle = faqItemTitle;
    this.faqItemView = faqItemView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the value returned is always the FAQ item root. Attaching
    // is done afterwards by addView, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup share one throw path. For example, if
    // faqItemArrow and faqItemLine are both present but faqItemTitle is absent, id holds
    // R.id.faqItemTitle at the break.
    missingId: {
      id = R.id.faqItemArrow;
      AppCompatImageView faqItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (faqItemArrow == null) {
        break missingId;
      }

      id = R.id.faqItemLine;
      View faqItemLine = ViewBindings.findChildViewById(rootView, id);
      if (faqItemLine == null) {
        break missingId;
      }

      id = R.id.faqItemTitle;
      TextView faqItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqItemTitle == null) {
        break missingId;
      }

      id = R.id.faqItemView;
      RelativeLayout faqItemView = ViewBindings.findChildViewById(rootView, id);
      if (faqItemView == null) {
        break missingId;
      }

      return new ItemFaqBinding((ConstraintLayout) rootView, faqItemArrow, faqItemLine, faqItemTitle,
          faqItemView);
    }
    // The stored id is resolved to its full resource name for the message. This resolution runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
