/*
 * Gives typed access to the views of the fragment_video_listing_base layout: a top bar with logo,
 * title, search and bookmark views, a tab RecyclerView, and a FragmentContainerView. inflate
 * builds the layout and hands the root to bind. bind looks up the seven children by id, casts the
 * root to ConstraintLayout, and passes everything to the private constructor; the first id not
 * found aborts with an exception naming it.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

/**
 * Fields are final and set only through bind, so each reference stays fixed for the binding's
 * lifetime.
 */
public final class FragmentVideoListingBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Fresco SimpleDraweeView, so images are expected to be set through Fresco's controller and
   * URI calls rather than plain ImageView setters.
   */
  @NonNull
  public final SimpleDraweeView bookMarkIcon;

  @NonNull
  public final ConstraintLayout clVideoListingBaseTopBar;

  @NonNull
  public final ImageView ivVideoListingBaseLogo;

  @NonNull
  public final RecyclerView rvVideoListingBaseTab;

  @NonNull
  public final TextView tvVideoListingBaseSearch;

  @NonNull
  public final TextView tvVideoListingBaseTitle;

  @NonNull
  public final FragmentContainerView videoListingBaseContainer;

  private FragmentVideoListingBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView bookMarkIcon,
      @NonNull ConstraintLayout clVideoListingBaseTopBar, @NonNull ImageView ivVideoListingBaseLogo,
      @NonNull RecyclerView rvVideoListingBaseTab, @NonNull TextView tvVideoListingBaseSearch,
      @NonNull TextView tvVideoListingBaseTitle,
      @NonNull FragmentContainerView videoListingBaseContainer) {
    this.rootView = rootView;
    this.bookMarkIcon = bookMarkIcon;
    this.clVideoListingBaseTopBar = clVideoListingBaseTopBar;
    this.ivVideoListingBaseLogo = ivVideoListingBaseLogo;
    this.rvVideoListingBaseTab = rvVideoListingBaseTab;
    this.tvVideoListingBaseSearch = tvVideoListingBaseSearch;
    this.tvVideoListingBaseTitle = tvVideoListingBaseTitle;
    this.videoListingBaseContainer = videoListingBaseContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListingBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent.
    // The attach happens explicitly below, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_video_listing_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListingBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block past the return. id keeps the value that failed,
    // for use in the message below.
    missingId: {
      id = R.id.bookMarkIcon;
      SimpleDraweeView bookMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookMarkIcon == null) {
        break missingId;
      }

      id = R.id.clVideoListingBaseTopBar;
      ConstraintLayout clVideoListingBaseTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clVideoListingBaseTopBar == null) {
        break missingId;
      }

      id = R.id.ivVideoListingBaseLogo;
      ImageView ivVideoListingBaseLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoListingBaseLogo == null) {
        break missingId;
      }

      id = R.id.rvVideoListingBaseTab;
      RecyclerView rvVideoListingBaseTab = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoListingBaseTab == null) {
        break missingId;
      }

      id = R.id.tvVideoListingBaseSearch;
      TextView tvVideoListingBaseSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoListingBaseSearch == null) {
        break missingId;
      }

      id = R.id.tvVideoListingBaseTitle;
      TextView tvVideoListingBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoListingBaseTitle == null) {
        break missingId;
      }

      id = R.id.videoListingBaseContainer;
      FragmentContainerView videoListingBaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoListingBaseContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentVideoListingBaseBinding((ConstraintLayout) rootView, bookMarkIcon,
          clVideoListingBaseTopBar, ivVideoListingBaseLogo, rvVideoListingBaseTab,
          tvVideoListingBaseSearch, tvVideoListingBaseTitle, videoListingBaseContainer);
    }
    // Converts the failing numeric id into its resource name. For example, a missing tab list
    // gives a message ending in id/rvVideoListingBaseTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
