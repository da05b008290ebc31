/*
 * Wraps the item_article_sub_tab layout, a ConstraintLayout root with one TextView,
 * tvArticleSubTab. The inflate overloads create the tree and delegate to bind, which requires that
 * text view to exist under the root and returns a binding holding both references; getRoot gives
 * back the root.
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

public final class ItemArticleSubTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvArticleSubTab;

  private ItemArticleSubTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvArticleSubTab) {
    this.rootView = rootView;
    this.tvArticleSubTab = tvArticleSubTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; when attachToParent is true, addView attaches
    // the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_sub_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleSubTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break keeps R.id.tvArticleSubTab in id for the error message.
    missingId: {
      id = R.id.tvArticleSubTab;
      TextView tvArticleSubTab = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleSubTab == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemArticleSubTabBinding((ConstraintLayout) rootView, tvArticleSubTab);
    }
    // Reports the missing view by resource name rather than by int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
