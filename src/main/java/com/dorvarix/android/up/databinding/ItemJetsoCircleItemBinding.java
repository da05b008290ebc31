/*
 * Gives typed access to an image and an auto-fitting title inside the item_jetso_circle_item
 * layout, whose root is a RelativeLayout. inflate creates the view and passes it to bind, which
 * finds both children and throws with the missing one's id if either is absent.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

import me.grantland.widget.AutofitTextView;

public final class ItemJetsoCircleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView circleItemImg;

  /**
   * Declared as AutofitTextView. If the view with this id in the layout is of another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutofitTextView circleItemTitle;

  private ItemJetsoCircleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView circleItemImg, @NonNull AutofitTextView circleItemTitle) {
    this.rootView = rootView;
    this.circleItemImg = circleItemImg;
    this.circleItemTitle = circleItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJetsoCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJetsoCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only supplies layout params. The addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jetso_circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJetsoCircleItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // The image is checked before the title, so if both are missing the error names circleItemImg.
    missingId: {
      id = R.id.circleItemImg;
      SimpleDraweeView circleItemImg = ViewBindings.findChildViewById(rootView, id);
      if (circleItemImg == null) {
        break missingId;
      }

      id = R.id.circleItemTitle;
      AutofitTextView circleItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (circleItemTitle == null) {
        break missingId;
      }

      return new ItemJetsoCircleItemBinding((RelativeLayout) rootView, circleItemImg,
          circleItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
