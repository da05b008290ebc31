/*
 * Binds a layout with an auto-complete text field, a hint text, a thumbnail image and a Barrier,
 * all under a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind
 * checks four child ids in order and throws for the first absent one, naming it by resource name.
 * The root appears twice in the result, as getRoot's value and as the addCollLayout field.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemBookmarkAddCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView addCollAutoCompleteTextView;

  @NonNull
  public final TextView addCollHint;

  /**
   * Same object as rootView: bind casts the root for this field instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout addCollLayout;

  @NonNull
  public final SimpleDraweeView addCollThumbnail;

  /**
   * A Barrier is a helper view of ConstraintLayout, so it is found by id like the other children.
   */
  @NonNull
  public final Barrier imageGroup;

  private ItemBookmarkAddCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView addCollAutoCompleteTextView, @NonNull TextView addCollHint,
      @NonNull ConstraintLayout addCollLayout, @NonNull SimpleDraweeView addCollThumbnail,
      @NonNull Barrier imageGroup) {
    this.rootView = rootView;
    this.addCollAutoCompleteTextView = addCollAutoCompleteTextView;
    this.addCollHint = addCollHint;
    this.addCollLayout = addCollLayout;
    this.addCollThumbnail = addCollThumbnail;
    this.imageGroup = imageGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkAddCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the parent, yet
    // returns the root itself. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_bookmark_add_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkAddCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addCollAutoCompleteTextView;
      AutoCompleteTextView addCollAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (addCollAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.addCollHint;
      TextView addCollHint = ViewBindings.findChildViewById(rootView, id);
      if (addCollHint == null) {
        break missingId;
      }

      // This cast runs before the thumbnail and barrier lookups, so a root of another class throws
      // ClassCastException even when those views are missing.
      ConstraintLayout addCollLayout = (ConstraintLayout) rootView;

      id = R.id.addCollThumbnail;
      SimpleDraweeView addCollThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (addCollThumbnail == null) {
        break missingId;
      }

      id = R.id.imageGroup;
      Barrier imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      return new ItemBookmarkAddCollectionBinding((ConstraintLayout) rootView,
          addCollAutoCompleteTextView, addCollHint, addCollLayout, addCollThumbnail, imageGroup);
    }
    // With the thumbnail present but the barrier missing, id was last set to R.id.imageGroup, so
    // the message names imageGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
