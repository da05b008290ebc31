/*
 * Wraps the item_channel_more_ad layout. inflate builds the view tree from that resource and hands
 * its root to bind, which looks up three required child views by ID and stores them with the root
 * in final fields. Callers either inflate a fresh tree or call bind on a tree that already exists.
 * After that, the fields are read directly, and getRoot returns the RelativeLayout to insert into
 * a hierarchy.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.NestScrollableDFPHost;

public final class ItemChannelMoreAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestScrollableDFPHost adLayout;

  @NonNull
  public final View adLayoutLine;

  @NonNull
  public final SimpleDraweeView gallerySwipe;

  private ItemChannelMoreAdBinding(@NonNull RelativeLayout rootView,
      @NonNull NestScrollableDFPHost adLayout, @NonNull View adLayoutLine,
      @NonNull SimpleDraweeView gallerySwipe) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayoutLine = adLayoutLine;
    this.gallerySwipe = gallerySwipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelMoreAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without layout params from any container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelMoreAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that container
    // without attaching, so the root is added only once, below. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_channel_more_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelMoreAdBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break out of this labeled block leaves it
    // naming the view that was not found.
    missingId: {
      id = R.id.ad_layout;
      NestScrollableDFPHost adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_layout_line;
      View adLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutLine == null) {
        break missingId;
      }

      id = R.id.gallerySwipe;
      SimpleDraweeView gallerySwipe = ViewBindings.findChildViewById(rootView, id);
      if (gallerySwipe == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here even when all three children exist.
      return new ItemChannelMoreAdBinding((RelativeLayout) rootView, adLayout, adLayoutLine,
          gallerySwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
