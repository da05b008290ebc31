/*
 * Binds the cmu_dummy layout: a ConstraintLayout root holding a CardView, a SimpleDraweeView and
 * four TextViews. bind looks up each by id in a fixed order and throws a NullPointerException
 * naming the first missing one. Both inflate overloads inflate the layout and then delegate to
 * bind.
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

/**
 * References are final and set once through the private constructor, which only bind calls.
 */
public final class CmuDummyBinding implements ViewBinding {
  /**
   * The view handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cmuProfileLandingCardViewHeader;

  @NonNull
  public final SimpleDraweeView cmuProfileLandingProfilePic;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvBottomBottom;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvTop;

  private CmuDummyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cmuProfileLandingCardViewHeader,
      @NonNull SimpleDraweeView cmuProfileLandingProfilePic, @NonNull TextView tvBottom,
      @NonNull TextView tvBottomBottom, @NonNull TextView tvMid, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.cmuProfileLandingCardViewHeader = cmuProfileLandingCardViewHeader;
    this.cmuProfileLandingProfilePic = cmuProfileLandingProfilePic;
    this.tvBottom = tvBottom;
    this.tvBottomBottom = tvBottomBottom;
    this.tvMid = tvMid;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmuDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmuDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not parent; attaching is
    // done after, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cmu_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmuDummyBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here to the throw, with id still holding the id that failed;
    // lookups run top to bottom, so the earliest missing one is reported.
    missingId: {
      id = R.id.cmuProfileLandingCardViewHeader;
      // The found view is cast to the declared type, so a view with this id but another class
      // throws ClassCastException.
      CardView cmuProfileLandingCardViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingCardViewHeader == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingProfilePic;
      SimpleDraweeView cmuProfileLandingProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingProfilePic == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvBottomBottom;
      TextView tvBottomBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBottom == null) {
        break missingId;
      }

      id = R.id.tvMid;
      TextView tvMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeeded, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new CmuDummyBinding((ConstraintLayout) rootView, cmuProfileLandingCardViewHeader,
          cmuProfileLandingProfilePic, tvBottom, tvBottomBottom, tvMid, tvTop);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
