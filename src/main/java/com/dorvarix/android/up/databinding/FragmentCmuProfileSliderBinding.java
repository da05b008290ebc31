/*
 * Gives typed access to the fragment_cmu_profile_slider layout: an included header held as a
 * CmuProfileHeaderBinding, a TabLayout, a ViewPager2 and a plain View named line. inflate builds
 * the tree and passes its root to bind, which resolves the ids in field order and either returns
 * an instance or throws naming the first missing one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;

public final class FragmentCmuProfileSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a CmuProfileHeaderBinding, although the same cmu_profile_header id maps to a
   * NormalHeaderBinding in the recyclerview binding and to a RelativeLayout in the listing
   * binding.
   */
  @NonNull
  public final CmuProfileHeaderBinding cmuProfileHeader;

  @NonNull
  public final TabLayout cmuProfileSliderTL;

  @NonNull
  public final ViewPager2 cmuProfileSliderVP;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  private FragmentCmuProfileSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CmuProfileHeaderBinding cmuProfileHeader,
      @NonNull TabLayout cmuProfileSliderTL, @NonNull ViewPager2 cmuProfileSliderVP,
      @NonNull View line) {
    this.rootView = rootView;
    this.cmuProfileHeader = cmuProfileHeader;
    this.cmuProfileSliderTL = cmuProfileSliderTL;
    this.cmuProfileSliderVP = cmuProfileSliderVP;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuProfileSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuProfileSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the returned view is the inflated root; the parent
    // only supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cmu_profile_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmuProfileSliderBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cmu_profile_header;
      View cmuProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileHeader == null) {
        break missingId;
      }
      // The header binding is created before cmuProfileSliderTL is searched.
      CmuProfileHeaderBinding binding_cmuProfileHeader = CmuProfileHeaderBinding.bind(cmuProfileHeader);

      id = R.id.cmuProfileSliderTL;
      TabLayout cmuProfileSliderTL = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileSliderTL == null) {
        break missingId;
      }

      id = R.id.cmuProfileSliderVP;
      ViewPager2 cmuProfileSliderVP = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileSliderVP == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only once all four ids were found; the cast throws if the root is not a
      // ConstraintLayout.
      return new FragmentCmuProfileSliderBinding((ConstraintLayout) rootView,
          binding_cmuProfileHeader, cmuProfileSliderTL, cmuProfileSliderVP, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
