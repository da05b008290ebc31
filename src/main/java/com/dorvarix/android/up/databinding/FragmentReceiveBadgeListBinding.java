/*
 * Binds the badge-list fragment layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_receive_badge_list and hands its root to bind. bind looks up the header row,
 * its two text views, the toolbar and the ViewPager2 by id, and stores them in one immutable
 * object. bind throws a NullPointerException naming the first id it cannot find, so a layout edit
 * that drops or renames any of these five views fails on first use rather than as a later null.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvarix.android.up.R;

public final class FragmentReceiveBadgeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerBack;

  @NonNull
  public final TextView headerMainText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vpReceiveBadgeList;

  /**
   * Private so that instances come only from bind, after every view has been checked as non-null.
   */
  private FragmentReceiveBadgeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout header, @NonNull TextView headerBack, @NonNull TextView headerMainText,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 vpReceiveBadgeList) {
    this.rootView = rootView;
    this.header = header;
    this.headerBack = headerBack;
    this.headerMainText = headerMainText;
    this.toolbar = toolbar;
    this.vpReceiveBadgeList = vpReceiveBadgeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiveBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and no layout params from a container are applied
    // to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand, so root is the layout's
    // own top view rather than the parent that LayoutInflater returns on attach. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_receive_badge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveBadgeListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBack;
      TextView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerMainText;
      TextView headerMainText = ViewBindings.findChildViewById(rootView, id);
      if (headerMainText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpReceiveBadgeList;
      ViewPager2 vpReceiveBadgeList = ViewBindings.findChildViewById(rootView, id);
      if (vpReceiveBadgeList == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentReceiveBadgeListBinding((ConstraintLayout) rootView, header, headerBack,
          headerMainText, toolbar, vpReceiveBadgeList);
    }
    // Reached only through a break, so id still holds the lookup that returned null. For example,
    // it is R.id.toolbar when the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
