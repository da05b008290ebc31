/*
 * Gives typed access to the fragment_cmu_push_article layout: a RelativeLayout header, an included
 * header held as a NormalHeaderBinding, a FrameLayout and a TabLayout. inflate builds the tree and
 * passes its root to bind, which resolves the ids in field order and either returns an instance or
 * throws naming the first id it cannot find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;

public final class FragmentCmuPushArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate view from cmuPushArtHeaderRoot, looked up under its own id; both must exist for
   * bind to succeed.
   */
  @NonNull
  public final RelativeLayout cmuPushArtHeader;

  /**
   * Holds the included layout's binding, not a view; the included root comes from its getRoot.
   */
  @NonNull
  public final NormalHeaderBinding cmuPushArtHeaderRoot;

  @NonNull
  public final FrameLayout cmuPushArtTagFrameLayout;

  @NonNull
  public final TabLayout cmuPushArtTagLayout;

  private FragmentCmuPushArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cmuPushArtHeader,
      @NonNull NormalHeaderBinding cmuPushArtHeaderRoot,
      @NonNull FrameLayout cmuPushArtTagFrameLayout, @NonNull TabLayout cmuPushArtTagLayout) {
    this.rootView = rootView;
    this.cmuPushArtHeader = cmuPushArtHeader;
    this.cmuPushArtHeaderRoot = cmuPushArtHeaderRoot;
    this.cmuPushArtTagFrameLayout = cmuPushArtTagFrameLayout;
    this.cmuPushArtTagLayout = cmuPushArtTagLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuPushArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuPushArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens by hand so the returned
    // view is the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cmu_push_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmuPushArticleBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Only the first missing id is reported: with cmuPushArtHeader and cmuPushArtTagLayout both
      // absent, the message names cmuPushArtHeader.
      id = R.id.cmuPushArtHeader;
      RelativeLayout cmuPushArtHeader = ViewBindings.findChildViewById(rootView, id);
      if (cmuPushArtHeader == null) {
        break missingId;
      }

      id = R.id.cmuPushArtHeaderRoot;
      View cmuPushArtHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (cmuPushArtHeaderRoot == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before cmuPushArtTagFrameLayout
      // is searched.
      NormalHeaderBinding binding_cmuPushArtHeaderRoot = NormalHeaderBinding.bind(cmuPushArtHeaderRoot);

      id = R.id.cmuPushArtTagFrameLayout;
      FrameLayout cmuPushArtTagFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuPushArtTagFrameLayout == null) {
        break missingId;
      }

      id = R.id.cmuPushArtTagLayout;
      TabLayout cmuPushArtTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuPushArtTagLayout == null) {
        break missingId;
      }

      return new FragmentCmuPushArticleBinding((ConstraintLayout) rootView, cmuPushArtHeader,
          binding_cmuPushArtHeaderRoot, cmuPushArtTagFrameLayout, cmuPushArtTagLayout);
    }
    // Converts the int id into its resource name, so the exception message shows the id as written
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
