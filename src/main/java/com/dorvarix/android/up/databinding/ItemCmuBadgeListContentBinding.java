/*
 * Binds the item_cmu_badge_list_content layout to typed view fields. Callers either pass an
 * already inflated view to bind or call inflate, which builds the layout and then hands its root
 * to bind. bind resolves six child ids in a fixed order and uses the root itself as a seventh
 * view. It throws a NullPointerException naming the first id it cannot find, so it returns a
 * binding only once every child lookup has succeeded.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemCmuBadgeListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBadgeListContentTitle;

  /**
   * Same object as the root: bind fills it with the root view cast to ConstraintLayout rather than
   * with a looked-up child.
   */
  @NonNull
  public final ConstraintLayout clCmuBadgeListContent;

  @NonNull
  public final LinearLayout llCmuBadgeListContentOnClickLayer;

  @NonNull
  public final LinearLayout llCmuProfileListingBadgeList;

  @NonNull
  public final LinearLayout llCmuProfileListingBadgeOrdering;

  @NonNull
  public final RecyclerView rvCmuBadgeListContent;

  @NonNull
  public final TextView tvCmuBadgeListContent;

  private ItemCmuBadgeListContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBadgeListContentTitle,
      @NonNull ConstraintLayout clCmuBadgeListContent,
      @NonNull LinearLayout llCmuBadgeListContentOnClickLayer,
      @NonNull LinearLayout llCmuProfileListingBadgeList,
      @NonNull LinearLayout llCmuProfileListingBadgeOrdering,
      @NonNull RecyclerView rvCmuBadgeListContent, @NonNull TextView tvCmuBadgeListContent) {
    this.rootView = rootView;
    this.clBadgeListContentTitle = clBadgeListContentTitle;
    this.clCmuBadgeListContent = clCmuBadgeListContent;
    this.llCmuBadgeListContentOnClickLayer = llCmuBadgeListContentOnClickLayer;
    this.llCmuProfileListingBadgeList = llCmuProfileListingBadgeList;
    this.llCmuProfileListingBadgeOrdering = llCmuProfileListingBadgeOrdering;
    this.rvCmuBadgeListContent = rvCmuBadgeListContent;
    this.tvCmuBadgeListContent = tvCmuBadgeListContent;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuBadgeListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuBadgeListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent while still returning the inflated root rather than parent; attaching, if asked,
    // happens separately below.
    View root = inflater.inflate(R.layout.item_cmu_badge_list_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuBadgeListContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id holding the id that failed, and
    // only a full pass reaches the return. The label and the String local below can share the name
    // missingId because Java keeps labels apart from variables.
    missingId: {
      id = R.id.clBadgeListContentTitle;
      ConstraintLayout clBadgeListContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (clBadgeListContentTitle == null) {
        break missingId;
      }

      ConstraintLayout clCmuBadgeListContent = (ConstraintLayout) rootView;

      id = R.id.llCmuBadgeListContentOnClickLayer;
      LinearLayout llCmuBadgeListContentOnClickLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCmuBadgeListContentOnClickLayer == null) {
        break missingId;
      }

      id = R.id.llCmuProfileListingBadgeList;
      LinearLayout llCmuProfileListingBadgeList = ViewBindings.findChildViewById(rootView, id);
      if (llCmuProfileListingBadgeList == null) {
        break missingId;
      }

      id = R.id.llCmuProfileListingBadgeOrdering;
      LinearLayout llCmuProfileListingBadgeOrdering = ViewBindings.findChildViewById(rootView, id);
      if (llCmuProfileListingBadgeOrdering == null) {
        break missingId;
      }

      id = R.id.rvCmuBadgeListContent;
      RecyclerView rvCmuBadgeListContent = ViewBindings.findChildViewById(rootView, id);
      if (rvCmuBadgeListContent == null) {
        break missingId;
      }

      id = R.id.tvCmuBadgeListContent;
      TextView tvCmuBadgeListContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuBadgeListContent == null) {
        break missingId;
      }

      return new ItemCmuBadgeListContentBinding((ConstraintLayout) rootView,
          clBadgeListContentTitle, clCmuBadgeListContent, llCmuBadgeListContentOnClickLayer,
          llCmuProfileListingBadgeList, llCmuProfileListingBadgeOrdering, rvCmuBadgeListContent,
          tvCmuBadgeListContent);
    }
    // Example: if clBadgeListContentTitle is found but llCmuBadgeListContentOnClickLayer is not,
    // id still holds R.id.llCmuBadgeListContentOnClickLayer, so the message names that resource
    // and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
