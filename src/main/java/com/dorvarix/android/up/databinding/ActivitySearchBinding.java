/*
 * Holds typed references to the views of the activity_search layout, whose root is a LinearLayout.
 * inflate builds the view tree and passes its root to bind, and bind can also be called on an
 * existing root. bind looks up fifteen views one after another, each by a fixed id, and builds the
 * instance only when all of them are present. The first absent id ends the search with a
 * NullPointerException that names it, so callers never receive a binding with a null field.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dorvarix.android.up.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hotTopicRecycleView;

  @NonNull
  public final FlexboxLayout hotWordFlexBox;

  @NonNull
  public final LinearLayout hotWordLayout;

  @NonNull
  public final ImageView jetsoBanner;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  @NonNull
  public final FrameLayout layoutPager;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView searchRecycleView;

  @NonNull
  public final LinearLayout searchSuggestionLayout;

  @NonNull
  public final RecyclerView searchSuggestionRecycleView;

  @NonNull
  public final TextView showNoNews;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  /**
   * Reachable only from bind, after every view has been found; it copies the references and does
   * no checking of its own.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hotTopicRecycleView, @NonNull FlexboxLayout hotWordFlexBox,
      @NonNull LinearLayout hotWordLayout, @NonNull ImageView jetsoBanner,
      @NonNull SwipeRefreshLayout laySwipe, @NonNull FrameLayout layoutPager,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout searchLayout,
      @NonNull RecyclerView searchRecycleView, @NonNull LinearLayout searchSuggestionLayout,
      @NonNull RecyclerView searchSuggestionRecycleView, @NonNull TextView showNoNews,
      @NonNull TextView textView31, @NonNull TextView textView34, @NonNull TextView textView35) {
    this.rootView = rootView;
    this.hotTopicRecycleView = hotTopicRecycleView;
    this.hotWordFlexBox = hotWordFlexBox;
    this.hotWordLayout = hotWordLayout;
    this.jetsoBanner = jetsoBanner;
    this.laySwipe = laySwipe;
    this.layoutPager = layoutPager;
    this.scrollView = scrollView;
    this.searchLayout = searchLayout;
    this.searchRecycleView = searchRecycleView;
    this.searchSuggestionLayout = searchSuggestionLayout;
    this.searchSuggestionRecycleView = searchSuggestionRecycleView;
    this.showNoNews = showNoNews;
    this.textView31 = textView31;
    this.textView34 = textView34;
    this.textView35 = textView35;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given layout params from a parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes the root's
    // layout params; attaching happens below and the inflater returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The lookup order decides which id is reported when several are missing. If both laySwipe and
    // scrollView were absent, the break would happen at laySwipe, because it is tried first, and
    // scrollView would never be checked.
    missingId: {
      // The resource id is in snake_case while the field is camelCase, so hot_topic_recycle_view
      // backs hotTopicRecycleView; an error message shows the snake_case resource name, not the
      // field name.
      id = R.id.hot_topic_recycle_view;
      RecyclerView hotTopicRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (hotTopicRecycleView == null) {
        break missingId;
      }

      id = R.id.hot_word_flex_box;
      FlexboxLayout hotWordFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (hotWordFlexBox == null) {
        break missingId;
      }

      id = R.id.hot_word_layout;
      LinearLayout hotWordLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotWordLayout == null) {
        break missingId;
      }

      id = R.id.jetso_banner;
      ImageView jetsoBanner = ViewBindings.findChildViewById(rootView, id);
      if (jetsoBanner == null) {
        break missingId;
      }

      // Some ids, such as laySwipe and scrollView, keep camelCase, so the error text can take
      // either form depending on the view.
      id = R.id.laySwipe;
      SwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.layout_pager;
      FrameLayout layoutPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutPager == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_recycle_view;
      RecyclerView searchRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycleView == null) {
        break missingId;
      }

      id = R.id.search_suggestion_layout;
      LinearLayout searchSuggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionLayout == null) {
        break missingId;
      }

      id = R.id.search_suggestion_recycle_view;
      RecyclerView searchSuggestionRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionRecycleView == null) {
        break missingId;
      }

      id = R.id.showNoNews;
      TextView showNoNews = ViewBindings.findChildViewById(rootView, id);
      if (showNoNews == null) {
        break missingId;
      }

      // textView31, textView34 and textView35 are checked in this order, like every other view, so
      // the lowest-numbered one that is missing is the one reported.
      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all the lookups have succeeded; a root of any
      // other type throws a ClassCastException here instead.
      return new ActivitySearchBinding((LinearLayout) rootView, hotTopicRecycleView, hotWordFlexBox,
          hotWordLayout, jetsoBanner, laySwipe, layoutPager, scrollView, searchLayout,
          searchRecycleView, searchSuggestionLayout, searchSuggestionRecycleView, showNoNews,
          textView31, textView34, textView35);
    }
    // Reached only through a break. id still holds the failing lookup's id, which getResourceName
    // expands into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
