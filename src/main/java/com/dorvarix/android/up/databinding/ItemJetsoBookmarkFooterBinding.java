/*
 * Gives typed access to the one TextView in the item_jetso_bookmark_footer layout, whose root is a
 * ConstraintLayout. Callers either inflate, optionally attaching to a parent, or bind an existing
 * view. In both cases bind checks that the text view exists before the binding is built.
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

public final class ItemJetsoBookmarkFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.tvCalendarListFooterMore in bind, so renaming that id in the layout means
   * changing the lookup as well.
   */
  @NonNull
  public final TextView tvCalendarListFooterMore;

  private ItemJetsoBookmarkFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCalendarListFooterMore) {
    this.rootView = rootView;
    this.tvCalendarListFooterMore = tvCalendarListFooterMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJetsoBookmarkFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJetsoBookmarkFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attachment happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jetso_bookmark_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJetsoBookmarkFooterBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tvCalendarListFooterMore;
      TextView tvCalendarListFooterMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarListFooterMore == null) {
        break missingId;
      }

      // Built only after the lookup succeeded. A root that is not a ConstraintLayout makes the
      // cast throw.
      return new ItemJetsoBookmarkFooterBinding((ConstraintLayout) rootView,
          tvCalendarListFooterMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
