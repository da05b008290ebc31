/*
 * Binds the fragment_place_preview layout, whose root is a ConstraintLayout, to typed fields for
 * headerClose, tutorialMessageLayout and viewPager2. inflate creates the tree and passes it to
 * bind. bind checks the three ids in order and builds the binding only when all are present;
 * otherwise it throws naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorvarix.android.up.R;

public final class FragmentPlacePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerClose;

  @NonNull
  public final ConstraintLayout tutorialMessageLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentPlacePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerClose, @NonNull ConstraintLayout tutorialMessageLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.headerClose = headerClose;
    this.tutorialMessageLayout = tutorialMessageLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_place_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacePreviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.headerClose;
      TextView headerClose = ViewBindings.findChildViewById(rootView, id);
      if (headerClose == null) {
        break missingId;
      }

      id = R.id.tutorialMessageLayout;
      ConstraintLayout tutorialMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialMessageLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and runs only after headerClose,
      // tutorialMessageLayout and viewPager2 have all been found.
      return new FragmentPlacePreviewBinding((ConstraintLayout) rootView, headerClose,
          tutorialMessageLayout, viewPager2);
    }
    // If, say, only viewPager2 is absent, the block is left with id equal to R.id.viewPager2, and
    // the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
