/*
 * Wraps the dialog_fragment_inapp layout, whose root is a RelativeLayout, and keeps direct
 * references to its close image, its WebView and its checkbox. The inflate methods build the view
 * tree from that layout and pass its root to bind. bind looks up each child by id and either
 * returns a binding or throws, naming the first view it could not find. Every field is final and
 * set once, so a binding always points at the views of the single tree it was built from.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class DialogFragmentInappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final WebView inAppUrl;

  @NonNull
  public final AppCompatCheckBox todayNotShowCheck;

  private DialogFragmentInappBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull WebView inAppUrl, @NonNull AppCompatCheckBox todayNotShowCheck) {
    this.rootView = rootView;
    this.close = close;
    this.inAppUrl = inAppUrl;
    this.todayNotShowCheck = todayNotShowCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and then added by hand, so bind always receives
    // the layout's own root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_fragment_inapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInappBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      // The lookups run in a fixed order: close, then inAppUrl, then todayNotShowCheck. If both
      // close and inAppUrl are absent, the error names close.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.inAppUrl;
      WebView inAppUrl = ViewBindings.findChildViewById(rootView, id);
      if (inAppUrl == null) {
        break missingId;
      }

      id = R.id.todayNotShowCheck;
      AppCompatCheckBox todayNotShowCheck = ViewBindings.findChildViewById(rootView, id);
      if (todayNotShowCheck == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogFragmentInappBinding((RelativeLayout) rootView, close, inAppUrl,
          todayNotShowCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
