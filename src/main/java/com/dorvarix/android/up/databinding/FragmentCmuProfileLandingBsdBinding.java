/*
 * Holds typed references to the four text views of a small layout: camera, gallery and cancel
 * choices under a title, with a LinearLayout root. inflate builds the layout and hands it to bind.
 * bind finds each child by id in turn and constructs the object only once all four exist;
 * otherwise it throws, naming the first missing id.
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

public final class FragmentCmuProfileLandingBsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGallery;

  @NonNull
  public final TextView dialogTitle;

  private FragmentCmuProfileLandingBsdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCamera, @NonNull TextView btnCancel, @NonNull TextView btnGallery,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuProfileLandingBsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuProfileLandingBsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent; attachment happens at
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cmu_profile_landing_bsd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmuProfileLandingBsdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCamera;
      TextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      TextView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after the lookups, so a root of another type
      // passes every lookup and then fails with ClassCastException.
      return new FragmentCmuProfileLandingBsdBinding((LinearLayout) rootView, btnCamera, btnCancel,
          btnGallery, dialogTitle);
    }
    // id names whichever lookup returned null, since each step stores its id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
