/*
 * Binds the item_tv_section layout, a ConstraintLayout root with a Fresco image and title and
 * subtitle texts. inflate creates the views, and bind looks up the three children under the root,
 * in the order image, subtitle, title, before building the binding.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemTvSectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView tvSectionImage;

  @NonNull
  public final TextView tvSectionSubTitle;

  @NonNull
  public final TextView tvSectionTitle;

  private ItemTvSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView tvSectionImage, @NonNull TextView tvSectionSubTitle,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.tvSectionImage = tvSectionImage;
    this.tvSectionSubTitle = tvSectionSubTitle;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to generate the root's layout params; attaching happens separately
    // below, with addView after inflating.
    View root = inflater.inflate(R.layout.item_tv_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvSectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // the root view cannot satisfy any of these ids.
      id = R.id.tvSectionImage;
      SimpleDraweeView tvSectionImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionImage == null) {
        break missingId;
      }

      id = R.id.tvSectionSubTitle;
      TextView tvSectionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      return new ItemTvSectionBinding((ConstraintLayout) rootView, tvSectionImage, tvSectionSubTitle,
          tvSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, such as that of tvSectionTitle, so a layout out of
    // step with this class fails at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
