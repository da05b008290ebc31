/*
 * Binds the video mute button layout, whose ConstraintLayout root contains a nested
 * ConstraintLayout and a TextView. Callers either inflate it or bind an existing view. bind casts
 * the root, finds the two children by id and passes them to the private constructor; if a child is
 * missing, it throws NullPointerException with the first missing id's name.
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

import com.dorvarix.android.up.R;

public final class CustomVideoMuteBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, the same object returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout cmuFullPostVideoRoot;

  @NonNull
  public final ConstraintLayout videoMuteLayout;

  @NonNull
  public final TextView videoMuteTextView;

  private CustomVideoMuteBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cmuFullPostVideoRoot, @NonNull ConstraintLayout videoMuteLayout,
      @NonNull TextView videoMuteTextView) {
    this.rootView = rootView;
    this.cmuFullPostVideoRoot = cmuFullPostVideoRoot;
    this.videoMuteLayout = videoMuteLayout;
    this.videoMuteTextView = videoMuteTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVideoMuteBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVideoMuteBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the view for that parent without adding it.
    // The explicit addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_video_mute_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVideoMuteBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup.
      ConstraintLayout cmuFullPostVideoRoot = (ConstraintLayout) rootView;

      id = R.id.videoMuteLayout;
      ConstraintLayout videoMuteLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoMuteLayout == null) {
        break missingId;
      }

      id = R.id.videoMuteTextView;
      TextView videoMuteTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoMuteTextView == null) {
        break missingId;
      }

      return new CustomVideoMuteBtnBinding((ConstraintLayout) rootView, cmuFullPostVideoRoot,
          videoMuteLayout, videoMuteTextView);
    }
    // id holds whichever of videoMuteLayout or videoMuteTextView was looked up last, which is the
    // one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
