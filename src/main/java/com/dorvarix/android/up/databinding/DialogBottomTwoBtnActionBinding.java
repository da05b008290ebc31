/*
 * Binds a dialog layout whose LinearLayout root holds a title, two text buttons inside their own
 * LinearLayouts, a cancel LinearLayout and a divider View. Both inflate overloads end in bind,
 * which finds all seven children by id in a fixed order and passes them to the private
 * constructor. If any lookup fails, bind throws NullPointerException naming the first missing id.
 * The root is exposed only through getRoot, not as its own public field.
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

public final class DialogBottomTwoBtnActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llCancelBtn;

  @NonNull
  public final LinearLayout llTopBtn;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopBtn;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View viewTopLine;

  private DialogBottomTwoBtnActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llCancelBtn,
      @NonNull LinearLayout llTopBtn, @NonNull TextView tvBottomBtn, @NonNull TextView tvTitle,
      @NonNull TextView tvTopBtn, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.llBottomBtn = llBottomBtn;
    this.llCancelBtn = llCancelBtn;
    this.llTopBtn = llTopBtn;
    this.tvBottomBtn = tvBottomBtn;
    this.tvTitle = tvTitle;
    this.tvTopBtn = tvTopBtn;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomTwoBtnActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result carries no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTwoBtnActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout parameters here. Adding the view to it happens below and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_two_btn_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTwoBtnActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: llBottomBtn, llCancelBtn, llTopBtn, then the three TextViews,
    // then the divider. For a layout missing both llTopBtn and tvTitle, the break happens at
    // llTopBtn and only that id is reported.
    missingId: {
      id = R.id.llBottomBtn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.llCancelBtn;
      LinearLayout llCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCancelBtn == null) {
        break missingId;
      }

      id = R.id.llTopBtn;
      LinearLayout llTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (llTopBtn == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn;
      TextView tvBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopBtn;
      TextView tvTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBtn == null) {
        break missingId;
      }

      id = R.id.viewTopLine;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The root cast happens last, after all seven children are found, and throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogBottomTwoBtnActionBinding((LinearLayout) rootView, llBottomBtn, llCancelBtn,
          llTopBtn, tvBottomBtn, tvTitle, tvTopBtn, viewTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
