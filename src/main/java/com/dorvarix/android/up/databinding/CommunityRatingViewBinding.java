/*
 * Wraps one inflated community_rating_view layout and keeps typed references to its five rating
 * views and its root LinearLayout. Both inflate overloads end in bind. bind either resolves every
 * view or throws, so a returned binding never holds a null field.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class CommunityRatingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View rating1;

  @NonNull
  public final View rating2;

  @NonNull
  public final View rating3;

  @NonNull
  public final View rating4;

  @NonNull
  public final View rating5;

  @NonNull
  public final LinearLayout ratingLayout;

  private CommunityRatingViewBinding(@NonNull LinearLayout rootView, @NonNull View rating1,
      @NonNull View rating2, @NonNull View rating3, @NonNull View rating4, @NonNull View rating5,
      @NonNull LinearLayout ratingLayout) {
    this.rootView = rootView;
    this.rating1 = rating1;
    this.rating2 = rating2;
    this.rating3 = rating3;
    this.rating4 = rating4;
    this.rating5 = rating5;
    this.ratingLayout = ratingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_ attributes get no layout params until a
    // container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching is left to the explicit addView, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.community_rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityRatingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view, checked in order from rating_1 to rating_5.
    missingId: {
      id = R.id.rating_1;
      View rating1 = ViewBindings.findChildViewById(rootView, id);
      if (rating1 == null) {
        break missingId;
      }

      id = R.id.rating_2;
      View rating2 = ViewBindings.findChildViewById(rootView, id);
      if (rating2 == null) {
        break missingId;
      }

      id = R.id.rating_3;
      View rating3 = ViewBindings.findChildViewById(rootView, id);
      if (rating3 == null) {
        break missingId;
      }

      id = R.id.rating_4;
      View rating4 = ViewBindings.findChildViewById(rootView, id);
      if (rating4 == null) {
        break missingId;
      }

      id = R.id.rating_5;
      View rating5 = ViewBindings.findChildViewById(rootView, id);
      if (rating5 == null) {
        break missingId;
      }

      // ratingLayout is the root itself, taken by cast rather than by lookup. It is therefore the
      // same object that getRoot returns.
      LinearLayout ratingLayout = (LinearLayout) rootView;

      return new CommunityRatingViewBinding((LinearLayout) rootView, rating1, rating2, rating3,
          rating4, rating5, ratingLayout);
    }
    // Reached only by a break. getResourceName turns the integer id into its resource name, so the
    // exception names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
