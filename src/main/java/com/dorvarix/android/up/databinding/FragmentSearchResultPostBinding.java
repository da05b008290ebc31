/*
 * View binding for the fragment_search_result_post layout, exposing the post result list, the tag
 * list and the included no-result view as a CustomNoSearchResultBinding. The inflate overloads
 * delegate to bind, which looks up the three children in order and throws a NullPointerException
 * naming the first missing id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentSearchResultPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView rvSearchResultPostContent;

  @NonNull
  public final RecyclerView rvSearchResultPostTag;

  /**
   * Wraps the included layout; its inner views are reached through this nested binding.
   */
  @NonNull
  public final CustomNoSearchResultBinding viewNoPostResult;

  private FragmentSearchResultPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView rvSearchResultPostContent,
      @NonNull RecyclerView rvSearchResultPostTag,
      @NonNull CustomNoSearchResultBinding viewNoPostResult) {
    this.rootView = rootView;
    this.rvSearchResultPostContent = rvSearchResultPostContent;
    this.rvSearchResultPostTag = rvSearchResultPostTag;
    this.viewNoPostResult = viewNoPostResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The view is added afterwards when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_search_result_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultPostBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the constructor and falls through to the error,
    // with id holding the failed lookup.
    missingId: {
      id = R.id.rv_search_result_post_content;
      RefreshRecyclerView rvSearchResultPostContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultPostContent == null) {
        break missingId;
      }

      id = R.id.rv_search_result_post_tag;
      RecyclerView rvSearchResultPostTag = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultPostTag == null) {
        break missingId;
      }

      id = R.id.view_no_post_result;
      View viewNoPostResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoPostResult == null) {
        break missingId;
      }
      // The found include root is bound as its own binding type before being stored.
      CustomNoSearchResultBinding binding_viewNoPostResult = CustomNoSearchResultBinding.bind(viewNoPostResult);

      // The root is cast to ConstraintLayout, so bind expects the layout's root view to be one.
      return new FragmentSearchResultPostBinding((ConstraintLayout) rootView,
          rvSearchResultPostContent, rvSearchResultPostTag, binding_viewNoPostResult);
    }
    // Resolves the failed id to its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
