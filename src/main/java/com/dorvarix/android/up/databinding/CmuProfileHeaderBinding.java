/*
 * Gives typed access to the views of the cmu_profile_header layout. Both inflate overloads end in
 * bind, which looks up each required child by ID. It then either builds the binding through the
 * private constructor or throws a NullPointerException naming the first ID it could not find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class CmuProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerMainText;

  @NonNull
  public final Toolbar toolbar;

  private CmuProfileHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerBack, @NonNull TextView headerMainText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.headerBack = headerBack;
    this.headerMainText = headerMainText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmuProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmuProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the inflated root and not the parent is returned. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.cmu_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmuProfileHeaderBinding bind(@NonNull View rootView) {
    // The root itself serves as the header field. A root that is not a LinearLayout therefore
    // fails here with ClassCastException, before any child lookup runs.
    LinearLayout header = (LinearLayout) rootView;

    int id;
    missingId: {
      // Each ID is stored before its lookup, so after a break id names the view that was absent.
      // For example, it holds R.id.toolbar when only the toolbar is missing.
      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerMainText;
      TextView headerMainText = ViewBindings.findChildViewById(rootView, id);
      if (headerMainText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CmuProfileHeaderBinding((LinearLayout) rootView, header, headerBack,
          headerMainText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
