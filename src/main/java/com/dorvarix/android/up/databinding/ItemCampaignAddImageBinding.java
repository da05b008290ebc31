/*
 * Binds item_campaign_add_image, whose root is a TextInputLayout holding a FancyButton, a status
 * TextView and a SimpleDraweeView. bind finds those three by ID and exposes the root twice, as
 * rootView and as imageInputLayout. Inflating always goes through bind, so a binding exists only
 * when all three children are found.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ItemCampaignAddImageBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final FancyButton addImageButton;

  @NonNull
  public final TextView addImageStatus;

  /**
   * Same object as the root. bind assigns the cast root here rather than searching, so this field
   * never triggers the missing-ID path.
   */
  @NonNull
  public final TextInputLayout imageInputLayout;

  @NonNull
  public final SimpleDraweeView imagePreviewView;

  private ItemCampaignAddImageBinding(@NonNull TextInputLayout rootView,
      @NonNull FancyButton addImageButton, @NonNull TextView addImageStatus,
      @NonNull TextInputLayout imageInputLayout, @NonNull SimpleDraweeView imagePreviewView) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.addImageStatus = addImageStatus;
    this.imageInputLayout = imageInputLayout;
    this.imagePreviewView = imagePreviewView;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_campaign_add_image, parent, false);
    // The root is added to parent only after being inflated unattached. parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignAddImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_image_button;
      FancyButton addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.add_image_status;
      TextView addImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (addImageStatus == null) {
        break missingId;
      }

      // This cast sits between the second and third lookups and leaves id at add_image_status.
      // That value is overwritten before it can be read, because the next step sets
      // image_preview_view. A root that is not a TextInputLayout throws ClassCastException here,
      // not the NullPointerException below.
      TextInputLayout imageInputLayout = (TextInputLayout) rootView;

      id = R.id.image_preview_view;
      SimpleDraweeView imagePreviewView = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewView == null) {
        break missingId;
      }

      // The root is cast to TextInputLayout a second time here. Both casts refer to the same view.
      return new ItemCampaignAddImageBinding((TextInputLayout) rootView, addImageButton,
          addImageStatus, imageInputLayout, imagePreviewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
