/*
 * Wraps an inflated no-search-result layout whose root is a NestedScrollView, and exposes its
 * seven named child views as final fields. Callers either inflate the layout through one of the
 * inflate overloads or hand an already inflated view to bind. Both routes end in bind, which looks
 * up every child by id; the private constructor only stores what bind found. If the layout lacks
 * any required id, bind throws a NullPointerException naming the first missing id, so no binding
 * ever holds a null view.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class CustomNoSearchResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cmuSlidePostsCreateBtn;

  @NonNull
  public final TextView exploreMoreText;

  @NonNull
  public final SimpleDraweeView leftIcon;

  @NonNull
  public final CardView noSearchResult;

  /**
   * Same object as rootView, because bind takes it from the root itself rather than from a lookup.
   */
  @NonNull
  public final NestedScrollView noSearchResultLayout;

  @NonNull
  public final TextView noSearchResultRightIcon;

  @NonNull
  public final SimpleDraweeView nonSearchResultIcon;

  @NonNull
  public final TextView nonSearchResultText;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private CustomNoSearchResultBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cmuSlidePostsCreateBtn, @NonNull TextView exploreMoreText,
      @NonNull SimpleDraweeView leftIcon, @NonNull CardView noSearchResult,
      @NonNull NestedScrollView noSearchResultLayout, @NonNull TextView noSearchResultRightIcon,
      @NonNull SimpleDraweeView nonSearchResultIcon, @NonNull TextView nonSearchResultText) {
    this.rootView = rootView;
    this.cmuSlidePostsCreateBtn = cmuSlidePostsCreateBtn;
    this.exploreMoreText = exploreMoreText;
    this.leftIcon = leftIcon;
    this.noSearchResult = noSearchResult;
    this.noSearchResultLayout = noSearchResultLayout;
    this.noSearchResultRightIcon = noSearchResultRightIcon;
    this.nonSearchResultIcon = nonSearchResultIcon;
    this.nonSearchResultText = nonSearchResultText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it, and attaching
    // is done by hand below. That means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_no_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNoSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id set to
    // the first required view that was not found. Because lookups run in this order, a layout
    // missing both leftIcon and nonSearchResultText reports leftIcon.
    missingId: {
      id = R.id.cmuSlidePostsCreateBtn;
      CardView cmuSlidePostsCreateBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmuSlidePostsCreateBtn == null) {
        break missingId;
      }

      id = R.id.exploreMoreText;
      TextView exploreMoreText = ViewBindings.findChildViewById(rootView, id);
      if (exploreMoreText == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      SimpleDraweeView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.noSearchResult;
      CardView noSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResult == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type fails here
      // with ClassCastException, before the later lookups run.
      NestedScrollView noSearchResultLayout = (NestedScrollView) rootView;

      id = R.id.noSearchResultRightIcon;
      TextView noSearchResultRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultRightIcon == null) {
        break missingId;
      }

      id = R.id.nonSearchResultIcon;
      SimpleDraweeView nonSearchResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (nonSearchResultIcon == null) {
        break missingId;
      }

      id = R.id.nonSearchResultText;
      TextView nonSearchResultText = ViewBindings.findChildViewById(rootView, id);
      if (nonSearchResultText == null) {
        break missingId;
      }

      return new CustomNoSearchResultBinding((NestedScrollView) rootView,
          cmuSlidePostsCreateBtn, exploreMoreText, leftIcon, noSearchResult,
          noSearchResultLayout, noSearchResultRightIcon, nonSearchResultIcon, nonSearchResultText);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
