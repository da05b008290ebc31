/*
 * Binds the more-article item layout: a LinearLayout root holding two LinearLayout containers and
 * a RecyclerView, each exposed as a public final field. The one-argument inflate passes a null
 * parent, while the three-argument one inflates and then optionally attaches. Both hand the view
 * to bind, which resolves every child id before the constructor runs, so a returned binding never
 * holds a null field.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemMainlistrevampMoreArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout moreArticle;

  @NonNull
  public final LinearLayout moreArticleDialog;

  @NonNull
  public final RecyclerView moreArticleRecyclerView;

  private ItemMainlistrevampMoreArticleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moreArticle, @NonNull LinearLayout moreArticleDialog,
      @NonNull RecyclerView moreArticleRecyclerView) {
    this.rootView = rootView;
    this.moreArticle = moreArticle;
    this.moreArticleDialog = moreArticleDialog;
    this.moreArticleRecyclerView = moreArticleRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainlistrevampMoreArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainlistrevampMoreArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. The view is added
    // below only when attachToParent is set, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_mainlistrevamp_more_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainlistrevampMoreArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ids are checked in a fixed order. If both moreArticleDialog and moreArticleRecyclerView are
    // absent, the exception names only moreArticleDialog.
    missingId: {
      id = R.id.moreArticle;
      LinearLayout moreArticle = ViewBindings.findChildViewById(rootView, id);
      if (moreArticle == null) {
        break missingId;
      }

      id = R.id.moreArticleDialog;
      LinearLayout moreArticleDialog = ViewBindings.findChildViewById(rootView, id);
      if (moreArticleDialog == null) {
        break missingId;
      }

      id = R.id.moreArticleRecyclerView;
      RecyclerView moreArticleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreArticleRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ItemMainlistrevampMoreArticleBinding((LinearLayout) rootView, moreArticle,
          moreArticleDialog, moreArticleRecyclerView);
    }
    // getResourceName yields the package:type/entry form of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
