/*
 * Gives typed, non-null access to the views of the search_hot_topic_item layout. inflate builds
 * the tree from the layout resource and passes its root to bind. bind checks each required child
 * by id in a fixed order and fails with the resource name of the first one missing. The
 * LinearLayout root is exposed both through getRoot() and as hotTitleItemLinear.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class SearchHotTopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final TextView hotNum;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this is the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout hotTitleItemLinear;

  @NonNull
  public final TextView topic;

  private SearchHotTopicItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hotLayout, @NonNull TextView hotNum,
      @NonNull LinearLayout hotTitleItemLinear, @NonNull TextView topic) {
    this.rootView = rootView;
    this.hotLayout = hotLayout;
    this.hotNum = hotNum;
    this.hotTitleItemLinear = hotTitleItemLinear;
    this.topic = topic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHotTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHotTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately below, so the method
    // returns the layout's root even when attachToParent is true.
    View root = inflater.inflate(R.layout.search_hot_topic_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHotTopicItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in the order hot_layout, hot_num, topic, with id set before each, so a failure
      // in any of them reports that view's id.
      id = R.id.hot_layout;
      LinearLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.hot_num;
      TextView hotNum = ViewBindings.findChildViewById(rootView, id);
      if (hotNum == null) {
        break missingId;
      }

      // This cast comes after two lookups. A root that is not a LinearLayout and is missing
      // hot_layout therefore reports the missing view, not a ClassCastException.
      LinearLayout hotTitleItemLinear = (LinearLayout) rootView;

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      return new SearchHotTopicItemBinding((LinearLayout) rootView, hotLayout, hotNum,
          hotTitleItemLinear, topic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
