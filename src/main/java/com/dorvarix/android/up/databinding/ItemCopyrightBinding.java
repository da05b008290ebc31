package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.android.up.R;

public final class ItemCopyrightBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView copyright;

  /**
   * Both arguments are the same TextView when built through bind.
   */
  private ItemCopyrightBinding(@NonNull TextView rootView, @NonNull TextView copyright) {
    this.rootView = rootView;
    this.copyright = copyright;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached only through addView, so the TextView itself is
    // what gets bound and returned.
    View root = inflater.inflate(R.layout.item_copyright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopyrightBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing else to fail on a null view, so null is rejected
    // explicitly, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView copyright = (TextView) rootView;

    return new ItemCopyrightBinding((TextView) rootView, copyright);
  }
}
