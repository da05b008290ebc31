/*
 * Binds the views of the fragment_gift_box_bottom layout, whose root is a ConstraintLayout, into
 * typed fields. inflate builds the tree and passes its root to bind. bind looks up nine children
 * by id in declaration order and calls the private constructor only when all nine are present;
 * otherwise it throws a NullPointerException naming the first missing id. Every field here is a
 * plain view found under the root, with no nested binding classes.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class FragmentGiftBoxBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView giftBoxBG;

  @NonNull
  public final TextView giftBoxCancel;

  @NonNull
  public final RelativeLayout giftBoxHeader;

  @NonNull
  public final TextView giftBoxHeaderSubTitle;

  @NonNull
  public final TextView giftBoxHeaderTitle;

  @NonNull
  public final SimpleDraweeView giftBoxMore;

  @NonNull
  public final RecyclerView giftBoxRV;

  /**
   * A second ConstraintLayout, found by id under the root and distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout giftBoxRVLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The constructor is private, so instances come only from bind once all nine lookups succeed. It
   * stores the references without checking them.
   */
  private FragmentGiftBoxBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView giftBoxBG, @NonNull TextView giftBoxCancel,
      @NonNull RelativeLayout giftBoxHeader, @NonNull TextView giftBoxHeaderSubTitle,
      @NonNull TextView giftBoxHeaderTitle, @NonNull SimpleDraweeView giftBoxMore,
      @NonNull RecyclerView giftBoxRV, @NonNull ConstraintLayout giftBoxRVLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.giftBoxBG = giftBoxBG;
    this.giftBoxCancel = giftBoxCancel;
    this.giftBoxHeader = giftBoxHeader;
    this.giftBoxHeaderSubTitle = giftBoxHeaderSubTitle;
    this.giftBoxHeaderTitle = giftBoxHeaderTitle;
    this.giftBoxMore = giftBoxMore;
    this.giftBoxRV = giftBoxRV;
    this.giftBoxRVLayout = giftBoxRVLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBoxBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBoxBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply LayoutParams while still returning the
    // layout's own root for bind, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_gift_box_bottom, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBoxBottomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      // Lookups stop at the first miss. If both giftBoxCancel and progressBar were absent, the
      // break happens at giftBoxCancel, and only that id is reported.
      id = R.id.giftBoxBG;
      SimpleDraweeView giftBoxBG = ViewBindings.findChildViewById(rootView, id);
      if (giftBoxBG == null) {
        break missingId;
      }

      id = R.id.giftBoxCancel;
      TextView giftBoxCancel = ViewBindings.findChildViewById(rootView, id);
      if (giftBoxCancel == null) {
        break missingId;
      }

      id = R.id.giftBoxHeader;
      RelativeLayout giftBoxHeader = ViewBindings.findChildViewById(rootView, id);
      if (giftBoxHeader == null) {
        break missingId;
      }

      id = R.id.giftBoxHeaderSubTitle;
      TextView giftBoxHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftBoxHeaderSubTitle == null) {
        break missingId;
      }

      id = R.id.giftBoxHeaderTitle;
      TextView giftBoxHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftBoxHeaderTitle == null) {
        break missingId;
      }

      id = R.id.giftBoxMore;
      SimpleDraweeView giftBoxMore = ViewBindings.findChildViewById(rootView, id);
      if (giftBoxMore == null) {
        break missingId;
      }

      id = R.id.giftBoxRV;
      RecyclerView giftBoxRV = ViewBindings.findChildViewById(rootView, id);
      if (giftBoxRV == null) {
        break missingId;
      }

      id = R.id.giftBoxRVLayout;
      // This lookup searches the descendants of rootView, so a nested ConstraintLayout is found
      // here even though the root has the same type.
      ConstraintLayout giftBoxRVLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftBoxRVLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // By this point all nine views are non-null. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentGiftBoxBottomBinding((ConstraintLayout) rootView, giftBoxBG, giftBoxCancel,
          giftBoxHeader, giftBoxHeaderSubTitle, giftBoxHeaderTitle, giftBoxMore, giftBoxRV,
          giftBoxRVLayout, progressBar);
    }
    // getResourceName gives the package-qualified entry name, for example package:id/progressBar
    // when only the last lookup failed. It throws Resources.NotFoundException if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
