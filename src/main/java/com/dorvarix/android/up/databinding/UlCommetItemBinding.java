/*
 * Binds the comment item layout's views to typed fields under a CardView root: three TextViews, a
 * SimpleDraweeView, a ConstraintLayout and a plain View. The inflate methods create the layout and
 * pass it to bind, which checks each child in order and throws on the first missing one. The root
 * also serves as cvItem, so that field is filled without a lookup.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class UlCommetItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ConstraintLayout commentItem;

  @NonNull
  public final TextView commentTime;

  /**
   * Points at the same CardView as rootView, so getRoot and cvItem return one object.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final SimpleDraweeView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Typed as a plain View, so the lookup accepts a view of any class that has this ID.
   */
  @NonNull
  public final View view3;

  private UlCommetItemBinding(@NonNull CardView rootView, @NonNull TextView comment,
      @NonNull ConstraintLayout commentItem, @NonNull TextView commentTime,
      @NonNull CardView cvItem, @NonNull SimpleDraweeView userIcon, @NonNull TextView userName,
      @NonNull View view3) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentItem = commentItem;
    this.commentTime = commentTime;
    this.cvItem = cvItem;
    this.userIcon = userIcon;
    this.userName = userName;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UlCommetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view only when attachToParent is true. Passing
   * true with a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static UlCommetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ul_commet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UlCommetItemBinding bind(@NonNull View rootView) {
    // Any lookup that comes back empty breaks out to the missing-view error below.
    int id;
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_item;
      ConstraintLayout commentItem = ViewBindings.findChildViewById(rootView, id);
      if (commentItem == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children, so the root's own ID
      // would never match. The root is cast instead, and the cast throws ClassCastException if the
      // root is not a CardView. This step leaves id unchanged.
      CardView cvItem = (CardView) rootView;

      id = R.id.user_icon;
      SimpleDraweeView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new UlCommetItemBinding((CardView) rootView, comment, commentItem, commentTime, cvItem,
          userIcon, userName, view3);
    }
    // Reached only through a break, when id still holds the ID that failed. The message carries
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
