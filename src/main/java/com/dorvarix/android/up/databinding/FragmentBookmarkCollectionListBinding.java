/*
 * Wraps the inflated bookmark collection list layout so callers reach its header views, toolbar
 * and RefreshRecyclerView through typed fields instead of repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind, while bind alone can wrap a tree inflated
 * elsewhere. bind looks up every child by id and calls the private constructor only after all six
 * are found, so an instance never holds a null view.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentBookmarkCollectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout headerAddToColl;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional and two of them are LinearLayouts, so swapping header and
   * headerAddToColl in this call would still compile but tie each field to the other view.
   */
  private FragmentBookmarkCollectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout header, @NonNull LinearLayout headerAddToColl,
      @NonNull AppCompatImageView headerBack, @NonNull TextView headerTitle,
      @NonNull RefreshRecyclerView refreshRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.headerAddToColl = headerAddToColl;
    this.headerBack = headerBack;
    this.headerTitle = headerTitle;
    this.refreshRecyclerView = refreshRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here even when a parent is given: the parent only supplies layout
    // params for the root, because with true the inflater would return the parent rather than the
    // inflated layout that bind must cast; a true attachToParent therefore needs a non-null parent
    // for addView below.
    View root = inflater.inflate(R.layout.fragment_bookmark_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkCollectionListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerAddToColl;
      LinearLayout headerAddToColl = ViewBindings.findChildViewById(rootView, id);
      if (headerAddToColl == null) {
        break missingId;
      }

      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.refreshRecyclerView;
      RefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new FragmentBookmarkCollectionListBinding((ConstraintLayout) rootView, header,
          headerAddToColl, headerBack, headerTitle, refreshRecyclerView, toolbar);
    }
    // Reached only through a break, so id still names the first view not found; for example, with
    // headerBack and toolbar both absent, the lookups stop at headerBack and the message ends in
    // "<package>:id/headerBack", with toolbar never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
