/*
 * Binds the fragemnt_cmu_search_result_v2 layout, whose root is a ConstraintLayout, to three
 * buttons, a RecyclerView and a ScrollView. Either inflate overload builds the tree and calls
 * bind. bind finds each child by id in a fixed order and returns a binding only when all five are
 * present; otherwise it throws, naming the first id not found. The fields are final and public, so
 * callers read the views directly and cannot swap them for others.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

/**
 * All construction goes through bind, because the constructor is private; a binding never holds a
 * null view.
 */
public final class FragemntCmuSearchResultV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearchResultV2Post;

  @NonNull
  public final Button btnSearchResultV2Topic;

  @NonNull
  public final Button btnSearchResultV2User;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final ScrollView svSearchResultV2Title;

  private FragemntCmuSearchResultV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSearchResultV2Post, @NonNull Button btnSearchResultV2Topic,
      @NonNull Button btnSearchResultV2User, @NonNull RecyclerView rvSearchResult,
      @NonNull ScrollView svSearchResultV2Title) {
    this.rootView = rootView;
    this.btnSearchResultV2Post = btnSearchResultV2Post;
    this.btnSearchResultV2Topic = btnSearchResultV2Topic;
    this.btnSearchResultV2User = btnSearchResultV2User;
    this.rvSearchResult = rvSearchResult;
    this.svSearchResultV2Title = svSearchResultV2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragemntCmuSearchResultV2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflated root has no parent and gets no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragemntCmuSearchResultV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached manually afterwards, so bind works on the
    // layout root rather than on the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragemnt_cmu_search_result_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemntCmuSearchResultV2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      // The lookups run Post, Topic, User, then the RecyclerView and the ScrollView. For example,
      // with btnSearchResultV2User and rvSearchResult both missing, the error names
      // btnSearchResultV2User.
      id = R.id.btnSearchResultV2Post;
      Button btnSearchResultV2Post = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchResultV2Post == null) {
        break missingId;
      }

      id = R.id.btnSearchResultV2Topic;
      Button btnSearchResultV2Topic = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchResultV2Topic == null) {
        break missingId;
      }

      id = R.id.btnSearchResultV2User;
      Button btnSearchResultV2User = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchResultV2User == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.svSearchResultV2Title;
      ScrollView svSearchResultV2Title = ViewBindings.findChildViewById(rootView, id);
      if (svSearchResultV2Title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws a ClassCastException
      // here, after all five lookups have succeeded.
      return new FragemntCmuSearchResultV2Binding((ConstraintLayout) rootView,
          btnSearchResultV2Post, btnSearchResultV2Topic, btnSearchResultV2User, rvSearchResult,
          svSearchResultV2Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message contains the resource name of the id found missing, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
