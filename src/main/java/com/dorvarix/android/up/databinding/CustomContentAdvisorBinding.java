/*
 * Binds the custom_content_advisor layout: a ConstraintLayout root containing two nested
 * ConstraintLayouts, two AppCompatTextViews, a plain TextView and two SimpleDraweeView image
 * views. inflate produces the tree and passes its root to bind. bind finds the seven children by
 * ID in a fixed order and either returns one holder with final fields or throws, naming the first
 * missing ID.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class CustomContentAdvisorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bubbleLayout;

  /**
   * This is typed as AppCompatTextView, so the view in the layout must be that class or a
   * subclass; a plain TextView there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final TextView headerClose;

  @NonNull
  public final SimpleDraweeView pointer;

  @NonNull
  public final SimpleDraweeView tipsIcon;

  @NonNull
  public final ConstraintLayout tipsLayout;

  @NonNull
  public final AppCompatTextView tipsTV;

  private CustomContentAdvisorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bubbleLayout, @NonNull AppCompatTextView header,
      @NonNull TextView headerClose, @NonNull SimpleDraweeView pointer,
      @NonNull SimpleDraweeView tipsIcon, @NonNull ConstraintLayout tipsLayout,
      @NonNull AppCompatTextView tipsTV) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.header = header;
    this.headerClose = headerClose;
    this.pointer = pointer;
    this.tipsIcon = tipsIcon;
    this.tipsLayout = tipsLayout;
    this.tipsTV = tipsTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomContentAdvisorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomContentAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root, and a non-null parent only
    // supplies its layout params. Passing true for attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.custom_content_advisor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomContentAdvisorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing, and
      // bubbleLayout is checked first.
      id = R.id.bubbleLayout;
      ConstraintLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerClose;
      TextView headerClose = ViewBindings.findChildViewById(rootView, id);
      if (headerClose == null) {
        break missingId;
      }

      id = R.id.pointer;
      SimpleDraweeView pointer = ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      id = R.id.tipsIcon;
      SimpleDraweeView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      ConstraintLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tipsTV;
      AppCompatTextView tipsTV = ViewBindings.findChildViewById(rootView, id);
      if (tipsTV == null) {
        break missingId;
      }

      // Casting the root waits until all seven children are found, so a wrong root type shows up
      // as ClassCastException and not as a missing view.
      return new CustomContentAdvisorBinding((ConstraintLayout) rootView, bubbleLayout, header,
          headerClose, pointer, tipsIcon, tipsLayout, tipsTV);
    }
    // id still holds the lookup that returned null, for example tipsTV when only that view is
    // absent, and it is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
