/*
 * Binds the item_cmu_merchant_about_introduce layout, whose only required child is one TextView.
 * inflate inflates the layout and calls bind, which finds that view by id and wraps it with the
 * root, or throws naming its id when it is absent.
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

/**
 * View binding for item_cmu_merchant_about_introduce.
 */
public final class ItemCmuMerchantAboutIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCmuMerchantAboutIntroduceContent;

  private ItemCmuMerchantAboutIntroduceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCmuMerchantAboutIntroduceContent) {
    this.rootView = rootView;
    this.tvCmuMerchantAboutIntroduceContent = tvCmuMerchantAboutIntroduceContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuMerchantAboutIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuMerchantAboutIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root. When attachToParent is true the root
    // is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cmu_merchant_about_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuMerchantAboutIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means tvCmuMerchantAboutIntroduceContent is
    // missing, and id still names it for the message below.
    missingId: {
      id = R.id.tvCmuMerchantAboutIntroduceContent;
      TextView tvCmuMerchantAboutIntroduceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuMerchantAboutIntroduceContent == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a ConstraintLayout.
      return new ItemCmuMerchantAboutIntroduceBinding((ConstraintLayout) rootView, tvCmuMerchantAboutIntroduceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
