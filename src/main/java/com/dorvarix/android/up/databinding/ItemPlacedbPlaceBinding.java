/*
 * Binds the views of the item_placedb_place layout into a holder of nine view references: the
 * root, the same root again as clPlaceDB, and seven children found by ID. inflate creates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind checks each child ID
 * in turn and stops at the first one missing with a NullPointerException that carries that ID's
 * resource name. The views are the only state an instance holds.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.BookmarkView;

public final class ItemPlacedbPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, made public because rootView itself is private and is otherwise
   * reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout clPlaceDB;

  @NonNull
  public final ConstraintLayout clPlaceDBPlaceBottom;

  @NonNull
  public final LinearLayout llPlaceDBBtn;

  @NonNull
  public final SimpleDraweeView sdvPlaceDBPlaceImage;

  /**
   * Typed as the app's BookmarkView rather than a TextView, despite the tv prefix in its name.
   */
  @NonNull
  public final BookmarkView tvPlaceDBBookmark;

  @NonNull
  public final TextView tvPlaceDBLocation;

  @NonNull
  public final TextView tvPlaceDBShare;

  @NonNull
  public final TextView tvPlaceDBTitle;

  private ItemPlacedbPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlaceDB, @NonNull ConstraintLayout clPlaceDBPlaceBottom,
      @NonNull LinearLayout llPlaceDBBtn, @NonNull SimpleDraweeView sdvPlaceDBPlaceImage,
      @NonNull BookmarkView tvPlaceDBBookmark, @NonNull TextView tvPlaceDBLocation,
      @NonNull TextView tvPlaceDBShare, @NonNull TextView tvPlaceDBTitle) {
    this.rootView = rootView;
    this.clPlaceDB = clPlaceDB;
    this.clPlaceDBPlaceBottom = clPlaceDBPlaceBottom;
    this.llPlaceDBBtn = llPlaceDBBtn;
    this.sdvPlaceDBPlaceImage = sdvPlaceDBPlaceImage;
    this.tvPlaceDBBookmark = tvPlaceDBBookmark;
    this.tvPlaceDBLocation = tvPlaceDBLocation;
    this.tvPlaceDBShare = tvPlaceDBShare;
    this.tvPlaceDBTitle = tvPlaceDBTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacedbPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacedbPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching is done
    // separately below so that bind always receives the item's own root.
    View root = inflater.inflate(R.layout.item_placedb_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacedbPlaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly as clPlaceDB with no ID lookup, so this step never breaks out;
      // a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clPlaceDB = (ConstraintLayout) rootView;

      // From here each lookup sets id first, so a break reports exactly the absent child. For
      // example, if tvPlaceDBShare is missing, tvPlaceDBTitle is never searched and the message
      // names tvPlaceDBShare's resource.
      id = R.id.clPlaceDBPlaceBottom;
      ConstraintLayout clPlaceDBPlaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (clPlaceDBPlaceBottom == null) {
        break missingId;
      }

      id = R.id.llPlaceDBBtn;
      LinearLayout llPlaceDBBtn = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceDBBtn == null) {
        break missingId;
      }

      id = R.id.sdvPlaceDBPlaceImage;
      SimpleDraweeView sdvPlaceDBPlaceImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvPlaceDBPlaceImage == null) {
        break missingId;
      }

      id = R.id.tvPlaceDBBookmark;
      BookmarkView tvPlaceDBBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDBBookmark == null) {
        break missingId;
      }

      id = R.id.tvPlaceDBLocation;
      TextView tvPlaceDBLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDBLocation == null) {
        break missingId;
      }

      id = R.id.tvPlaceDBShare;
      TextView tvPlaceDBShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDBShare == null) {
        break missingId;
      }

      id = R.id.tvPlaceDBTitle;
      TextView tvPlaceDBTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDBTitle == null) {
        break missingId;
      }

      // rootView and clPlaceDB are the same view, passed twice.
      return new ItemPlacedbPlaceBinding((ConstraintLayout) rootView, clPlaceDB,
          clPlaceDBPlaceBottom, llPlaceDBBtn, sdvPlaceDBPlaceImage, tvPlaceDBBookmark,
          tvPlaceDBLocation, tvPlaceDBShare, tvPlaceDBTitle);
    }
    // Reached only through a break, and every break follows an assignment to id, so id is always
    // set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
