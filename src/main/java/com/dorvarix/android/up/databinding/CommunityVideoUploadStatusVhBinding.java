/*
 * Binds one inflated community_video_upload_status_vh layout, a RelativeLayout root with fourteen
 * required children: layouts, text views, two FancyButton actions, a SimpleDraweeView image and a
 * separator. The two inflate overloads and bind form a single path: inflate produces the root,
 * bind resolves every child by id, and the private constructor stores the results in public final
 * fields. A missing child stops construction with a NullPointerException naming the first id that
 * was not found.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class CommunityVideoUploadStatusVhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout aboutUd;

  @NonNull
  public final LinearLayout buttonLL;

  @NonNull
  public final FancyButton deleteBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView line1;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView statusIcon;

  @NonNull
  public final LinearLayout statusLL;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleIcon;

  @NonNull
  public final FancyButton updateBtn;

  @NonNull
  public final SimpleDraweeView videoIcon;

  /**
   * Private, so instances exist only through bind. The argument order must match the call in bind,
   * and because most parameters share the type TextView, a swap there would compile and silently
   * mix up fields.
   */
  private CommunityVideoUploadStatusVhBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout aboutUd, @NonNull LinearLayout buttonLL,
      @NonNull FancyButton deleteBtn, @NonNull TextView description, @NonNull TextView line1,
      @NonNull View separator, @NonNull TextView statusIcon, @NonNull LinearLayout statusLL,
      @NonNull TextView statusText, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView titleIcon, @NonNull FancyButton updateBtn,
      @NonNull SimpleDraweeView videoIcon) {
    this.rootView = rootView;
    this.aboutUd = aboutUd;
    this.buttonLL = buttonLL;
    this.deleteBtn = deleteBtn;
    this.description = description;
    this.line1 = line1;
    this.separator = separator;
    this.statusIcon = statusIcon;
    this.statusLL = statusLL;
    this.statusText = statusText;
    this.time = time;
    this.title = title;
    this.titleIcon = titleIcon;
    this.updateBtn = updateBtn;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityVideoUploadStatusVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params. This suits callers that hand the root
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityVideoUploadStatusVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params matching that
    // parent. Attachment, if requested, happens by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.community_video_upload_status_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityVideoUploadStatusVhBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from about_ud to videoIcon. With several views missing, only the
    // first in that order appears in the exception.
    missingId: {
      id = R.id.about_ud;
      // The declared local type is applied as a cast on return from the lookup. A view carrying
      // this id but of another class throws ClassCastException here.
      ConstraintLayout aboutUd = ViewBindings.findChildViewById(rootView, id);
      if (aboutUd == null) {
        break missingId;
      }

      id = R.id.button_LL;
      LinearLayout buttonLL = ViewBindings.findChildViewById(rootView, id);
      if (buttonLL == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      FancyButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      TextView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusLL;
      LinearLayout statusLL = ViewBindings.findChildViewById(rootView, id);
      if (statusLL == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      TextView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      FancyButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      SimpleDraweeView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The root cast throws
      // ClassCastException if bind was handed a view that is not a RelativeLayout.
      return new CommunityVideoUploadStatusVhBinding((RelativeLayout) rootView, aboutUd, buttonLL,
          deleteBtn, description, line1, separator, statusIcon, statusLL, statusText, time, title,
          titleIcon, updateBtn, videoIcon);
    }
    // Converts the stored id to its resource name so the message is readable. getResourceName
    // itself throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
