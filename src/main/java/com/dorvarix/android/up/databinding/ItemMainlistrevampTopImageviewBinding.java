/*
 * Wraps an inflated item_mainlistrevamp_top_imageview layout, whose root is a ConstraintLayout,
 * and holds its one required child, the SimpleDraweeView topImage. The inflate overloads build the
 * tree and pass it to bind, which resolves topImage or throws; bind also works on a view inflated
 * elsewhere.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemMainlistrevampTopImageviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView topImage;

  private ItemMainlistrevampTopImageviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView topImage) {
    this.rootView = rootView;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainlistrevampTopImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainlistrevampTopImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachment is requested it happens through
    // parent.addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_mainlistrevamp_top_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainlistrevampTopImageviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.topImage;
      // A null result means the layout lacks topImage, which sends control past the return to the
      // exception below.
      SimpleDraweeView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      return new ItemMainlistrevampTopImageviewBinding((ConstraintLayout) rootView, topImage);
    }
    // id still holds R.id.topImage here, since it is the only lookup, so the message always names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
