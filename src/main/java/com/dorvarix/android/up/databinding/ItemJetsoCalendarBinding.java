/*
 * Gives typed access to the thirteen child views of the item_jetso_calendar layout, whose root is
 * a ConstraintLayout. They are a header image, jsCalHeader, plus two parallel sections, article
 * and jetso. Each section has a RecyclerView, a NestedScrollableHost, a header layout, and an
 * icon, title and more text. inflate builds the layout and passes it to bind, which must find all
 * thirteen before a binding exists. A single missing view makes the whole bind fail with that
 * view's id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.NestedScrollableHost;

public final class ItemJetsoCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every jsCalArticle field has a jsCalJetso field of the same type and role, so a mix-up between
   * the two sections still compiles.
   */
  @NonNull
  public final RecyclerView jsCalArticleRV;

  /**
   * Header layout of the article section. The icon, title and more views are looked up from the
   * root, not through this layout.
   */
  @NonNull
  public final ConstraintLayout jsCalArticleRVHeader;

  @NonNull
  public final SimpleDraweeView jsCalArticleRVHeaderIcon;

  @NonNull
  public final TextView jsCalArticleRVHeaderMore;

  @NonNull
  public final TextView jsCalArticleRVHeaderTitle;

  @NonNull
  public final NestedScrollableHost jsCalArticleRVHost;

  /**
   * Sits outside the two sections. bind looks it up after the article group and before the jetso
   * group.
   */
  @NonNull
  public final SimpleDraweeView jsCalHeader;

  @NonNull
  public final RecyclerView jsCalJetsoRV;

  @NonNull
  public final ConstraintLayout jsCalJetsoRVHeader;

  @NonNull
  public final SimpleDraweeView jsCalJetsoRVHeaderIcon;

  @NonNull
  public final TextView jsCalJetsoRVHeaderMore;

  @NonNull
  public final TextView jsCalJetsoRVHeaderTitle;

  @NonNull
  public final NestedScrollableHost jsCalJetsoRVHost;

  /**
   * The parameters are positional and include two RecyclerViews, three SimpleDraweeViews, four
   * TextViews and two hosts. The call in bind must list them in exactly this order.
   */
  private ItemJetsoCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView jsCalArticleRV, @NonNull ConstraintLayout jsCalArticleRVHeader,
      @NonNull SimpleDraweeView jsCalArticleRVHeaderIcon,
      @NonNull TextView jsCalArticleRVHeaderMore, @NonNull TextView jsCalArticleRVHeaderTitle,
      @NonNull NestedScrollableHost jsCalArticleRVHost, @NonNull SimpleDraweeView jsCalHeader,
      @NonNull RecyclerView jsCalJetsoRV, @NonNull ConstraintLayout jsCalJetsoRVHeader,
      @NonNull SimpleDraweeView jsCalJetsoRVHeaderIcon, @NonNull TextView jsCalJetsoRVHeaderMore,
      @NonNull TextView jsCalJetsoRVHeaderTitle, @NonNull NestedScrollableHost jsCalJetsoRVHost) {
    this.rootView = rootView;
    this.jsCalArticleRV = jsCalArticleRV;
    this.jsCalArticleRVHeader = jsCalArticleRVHeader;
    this.jsCalArticleRVHeaderIcon = jsCalArticleRVHeaderIcon;
    this.jsCalArticleRVHeaderMore = jsCalArticleRVHeaderMore;
    this.jsCalArticleRVHeaderTitle = jsCalArticleRVHeaderTitle;
    this.jsCalArticleRVHost = jsCalArticleRVHost;
    this.jsCalHeader = jsCalHeader;
    this.jsCalJetsoRV = jsCalJetsoRV;
    this.jsCalJetsoRVHeader = jsCalJetsoRVHeader;
    this.jsCalJetsoRVHeaderIcon = jsCalJetsoRVHeaderIcon;
    this.jsCalJetsoRVHeaderMore = jsCalJetsoRVHeaderMore;
    this.jsCalJetsoRVHeaderTitle = jsCalJetsoRVHeaderTitle;
    this.jsCalJetsoRVHost = jsCalJetsoRVHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJetsoCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJetsoCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is left to addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jetso_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJetsoCalendarBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Lookups run through the article group first, then jsCalHeader, then the jetso group. When
    // several views are missing, the error names whichever comes first in that order; for example,
    // if both hosts are missing it reports jsCalArticleRVHost.
    missingId: {
      id = R.id.jsCalArticleRV;
      RecyclerView jsCalArticleRV = ViewBindings.findChildViewById(rootView, id);
      if (jsCalArticleRV == null) {
        break missingId;
      }

      id = R.id.jsCalArticleRVHeader;
      ConstraintLayout jsCalArticleRVHeader = ViewBindings.findChildViewById(rootView, id);
      if (jsCalArticleRVHeader == null) {
        break missingId;
      }

      id = R.id.jsCalArticleRVHeaderIcon;
      SimpleDraweeView jsCalArticleRVHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (jsCalArticleRVHeaderIcon == null) {
        break missingId;
      }

      id = R.id.jsCalArticleRVHeaderMore;
      TextView jsCalArticleRVHeaderMore = ViewBindings.findChildViewById(rootView, id);
      if (jsCalArticleRVHeaderMore == null) {
        break missingId;
      }

      id = R.id.jsCalArticleRVHeaderTitle;
      TextView jsCalArticleRVHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (jsCalArticleRVHeaderTitle == null) {
        break missingId;
      }

      id = R.id.jsCalArticleRVHost;
      NestedScrollableHost jsCalArticleRVHost = ViewBindings.findChildViewById(rootView, id);
      if (jsCalArticleRVHost == null) {
        break missingId;
      }

      id = R.id.jsCalHeader;
      SimpleDraweeView jsCalHeader = ViewBindings.findChildViewById(rootView, id);
      if (jsCalHeader == null) {
        break missingId;
      }

      id = R.id.jsCalJetsoRV;
      RecyclerView jsCalJetsoRV = ViewBindings.findChildViewById(rootView, id);
      if (jsCalJetsoRV == null) {
        break missingId;
      }

      id = R.id.jsCalJetsoRVHeader;
      ConstraintLayout jsCalJetsoRVHeader = ViewBindings.findChildViewById(rootView, id);
      if (jsCalJetsoRVHeader == null) {
        break missingId;
      }

      id = R.id.jsCalJetsoRVHeaderIcon;
      SimpleDraweeView jsCalJetsoRVHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (jsCalJetsoRVHeaderIcon == null) {
        break missingId;
      }

      id = R.id.jsCalJetsoRVHeaderMore;
      TextView jsCalJetsoRVHeaderMore = ViewBindings.findChildViewById(rootView, id);
      if (jsCalJetsoRVHeaderMore == null) {
        break missingId;
      }

      id = R.id.jsCalJetsoRVHeaderTitle;
      TextView jsCalJetsoRVHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (jsCalJetsoRVHeaderTitle == null) {
        break missingId;
      }

      id = R.id.jsCalJetsoRVHost;
      NestedScrollableHost jsCalJetsoRVHost = ViewBindings.findChildViewById(rootView, id);
      if (jsCalJetsoRVHost == null) {
        break missingId;
      }

      // Reached only with all thirteen views non-null. Swapping same-typed arguments here would
      // still compile, but it would bind the jetso list to the article field, for example, so keep
      // the order matching the constructor.
      return new ItemJetsoCalendarBinding((ConstraintLayout) rootView, jsCalArticleRV,
          jsCalArticleRVHeader, jsCalArticleRVHeaderIcon, jsCalArticleRVHeaderMore,
          jsCalArticleRVHeaderTitle, jsCalArticleRVHost, jsCalHeader, jsCalJetsoRV,
          jsCalJetsoRVHeader, jsCalJetsoRVHeaderIcon, jsCalJetsoRVHeaderMore, jsCalJetsoRVHeaderTitle,
          jsCalJetsoRVHost);
    }
    // getResourceName turns the id into package:type/name text. A missing view never leads to a
    // null return, only to this exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
