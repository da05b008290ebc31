/*
 * Binds the item_top_bookmark layout: a ConstraintLayout root with a SimpleDraweeView image, a
 * ContentPatternTextView title and a divider view. Instances come only from bind, and both inflate
 * overloads end there. bind looks up the three children in field order, and on the first miss it
 * throws NullPointerException carrying that view's resource name.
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
import com.dorvarix.android.up.ui.general.view.hashTagView.ContentPatternTextView;

public final class ItemTopBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView bookmarkItemImage;

  @NonNull
  public final ContentPatternTextView bookmarkTitle;

  /**
   * Typed as a plain View, so bind only checks that some view with this id exists, not what kind
   * it is.
   */
  @NonNull
  public final View divisionLine;

  private ItemTopBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView bookmarkItemImage, @NonNull ContentPatternTextView bookmarkTitle,
      @NonNull View divisionLine) {
    this.rootView = rootView;
    this.bookmarkItemImage = bookmarkItemImage;
    this.bookmarkTitle = bookmarkTitle;
    this.divisionLine = divisionLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopBookmarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If both bookmarkTitle and
      // divisionLine are absent, id still holds R.id.bookmarkTitle at the break, and only that
      // name is reported.
      id = R.id.bookmarkItemImage;
      SimpleDraweeView bookmarkItemImage = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkItemImage == null) {
        break missingId;
      }

      id = R.id.bookmarkTitle;
      ContentPatternTextView bookmarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkTitle == null) {
        break missingId;
      }

      id = R.id.divisionLine;
      View divisionLine = ViewBindings.findChildViewById(rootView, id);
      if (divisionLine == null) {
        break missingId;
      }

      return new ItemTopBookmarkBinding((ConstraintLayout) rootView, bookmarkItemImage,
          bookmarkTitle, divisionLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
