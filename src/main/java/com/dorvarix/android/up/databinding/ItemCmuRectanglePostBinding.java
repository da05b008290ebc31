/*
 * Keeps typed references to the five child views of item_cmu_rectangle_post: a card view, a
 * channel icon and name, a drawee image and a ContentPatternTextView title. inflate builds the
 * layout and passes the new root to bind, and bind can also be called on a view that is already
 * inflated. bind finds the children by id under the root and builds the binding only when all of
 * them exist. Otherwise it throws a NullPointerException that names the first id that was not
 * found.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.hashTagView.ContentPatternTextView;

/**
 * <p>This class implements {@link ViewBinding} for an inflated layout.</p>
 * <p>To get the ViewBinding for an already inflated view, see {@link #bind(View)}.</p>
 *
 * <p>Layout: res/layout/item_cmu_rectangle_post.xml</p>
 */
public final class ItemCmuRectanglePostBinding implements ViewBinding {
  /**
   * Root of the bound tree, obtained by casting the view passed to bind to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final CardView cmuRecCardView;

  public final ImageView cmuRecChannelIcon;

  public final TextView cmuRecChannelName;

  public final SimpleDraweeView cmuRecImage;

  public final ContentPatternTextView cmuRecTitle;

  /**
   * Private, so callers go through inflate or bind, which check every view for null before calling
   * here.
   */
  private ItemCmuRectanglePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cmuRecCardView, @NonNull ImageView cmuRecChannelIcon,
      @NonNull TextView cmuRecChannelName, @NonNull SimpleDraweeView cmuRecImage,
      @NonNull ContentPatternTextView cmuRecTitle) {
    this.rootView = rootView;
    this.cmuRecCardView = cmuRecCardView;
    this.cmuRecChannelIcon = cmuRecChannelIcon;
    this.cmuRecChannelName = cmuRecChannelName;
    this.cmuRecImage = cmuRecImage;
    this.cmuRecTitle = cmuRecTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuRectanglePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuRectanglePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the inflater layout params for the root; attaching happens through
    // addView so that bind always receives the new root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cmu_rectangle_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuRectanglePostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Each null lookup breaks out to the throw after the block, so a binding is returned only when
    // every field is set.
    missingId: {
      id = R.id.cmuRecCardView;
      CardView cmuRecCardView = ViewBindings.findChildViewById(rootView, id);
      if (cmuRecCardView == null) {
        break missingId;
      }

      id = R.id.cmuRecChannelIcon;
      ImageView cmuRecChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuRecChannelIcon == null) {
        break missingId;
      }

      id = R.id.cmuRecChannelName;
      TextView cmuRecChannelName = ViewBindings.findChildViewById(rootView, id);
      if (cmuRecChannelName == null) {
        break missingId;
      }

      id = R.id.cmuRecImage;
      SimpleDraweeView cmuRecImage = ViewBindings.findChildViewById(rootView, id);
      if (cmuRecImage == null) {
        break missingId;
      }

      id = R.id.cmuRecTitle;
      // The title must be found as a ContentPatternTextView; the result is assigned to that type
      // without a check here.
      ContentPatternTextView cmuRecTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuRecTitle == null) {
        break missingId;
      }

      // Reached only after all five children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemCmuRectanglePostBinding((ConstraintLayout) rootView, cmuRecCardView,
          cmuRecChannelIcon, cmuRecChannelName, cmuRecImage, cmuRecTitle);
    }
    // id still holds the lookup that failed, so a missing card view is reported as cmuRecCardView
    // before any later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
