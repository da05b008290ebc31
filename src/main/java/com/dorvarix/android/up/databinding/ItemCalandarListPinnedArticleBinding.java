/*
 * Binds item_calandar_list_pinned_article. bind looks up eight children by ID: five TextViews, a
 * SimpleDraweeView, an inner ConstraintLayout and a BookmarkView. It also exposes the root
 * ConstraintLayout under a second field. Both inflate overloads inflate without attaching and then
 * call bind, so the checks are the same however the binding is made. Construction succeeds only
 * when every lookup is non-null; otherwise bind throws, naming the first missing ID.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.BookmarkView;

public final class ItemCalandarListPinnedArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addToCalendar;

  /**
   * Holds the same object as rootView. bind fills it by casting the root rather than by a lookup,
   * so it can never be missing, and getRoot() returns this very view.
   */
  @NonNull
  public final ConstraintLayout clPinnedArticleWhole;

  @NonNull
  public final SimpleDraweeView ivCalandarListPinned;

  @NonNull
  public final ConstraintLayout rlCalandarListBottom;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView tvCalandarListDate;

  @NonNull
  public final TextView tvCalandarListNotice;

  @NonNull
  public final TextView tvCalandarListTitle;

  /**
   * Typed as BookmarkView. The view at this ID in the layout must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BookmarkView tvCalendarListPinnedArticleBookmark;

  private ItemCalandarListPinnedArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToCalendar, @NonNull ConstraintLayout clPinnedArticleWhole,
      @NonNull SimpleDraweeView ivCalandarListPinned,
      @NonNull ConstraintLayout rlCalandarListBottom, @NonNull TextView shareButton,
      @NonNull TextView tvCalandarListDate, @NonNull TextView tvCalandarListNotice,
      @NonNull TextView tvCalandarListTitle,
      @NonNull BookmarkView tvCalendarListPinnedArticleBookmark) {
    this.rootView = rootView;
    this.addToCalendar = addToCalendar;
    this.clPinnedArticleWhole = clPinnedArticleWhole;
    this.ivCalandarListPinned = ivCalandarListPinned;
    this.rlCalandarListBottom = rlCalandarListBottom;
    this.shareButton = shareButton;
    this.tvCalandarListDate = tvCalandarListDate;
    this.tvCalandarListNotice = tvCalandarListNotice;
    this.tvCalandarListTitle = tvCalandarListTitle;
    this.tvCalendarListPinnedArticleBookmark = tvCalendarListPinnedArticleBookmark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalandarListPinnedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalandarListPinnedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the root's layout attributes be resolved against it while keeping
    // the view unattached. attachToParent separately decides whether the view is added.
    View root = inflater.inflate(R.layout.item_calandar_list_pinned_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalandarListPinnedArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID add_to_calendar maps to the camelCase field addToCalendar, and
      // share_button below maps the same way. The remaining IDs already match their field names.
      id = R.id.add_to_calendar;
      TextView addToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendar == null) {
        break missingId;
      }

      // The root is taken as this field without a search, so this step has no null check and
      // leaves id unchanged. A later break can still only report an ID that was set by a lookup.
      ConstraintLayout clPinnedArticleWhole = (ConstraintLayout) rootView;

      id = R.id.ivCalandarListPinned;
      SimpleDraweeView ivCalandarListPinned = ViewBindings.findChildViewById(rootView, id);
      if (ivCalandarListPinned == null) {
        break missingId;
      }

      id = R.id.rlCalandarListBottom;
      // A nested ConstraintLayout found by ID like the leaf views. Unlike clPinnedArticleWhole, it
      // can be missing and trigger the error path.
      ConstraintLayout rlCalandarListBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlCalandarListBottom == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tvCalandarListDate;
      TextView tvCalandarListDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalandarListDate == null) {
        break missingId;
      }

      id = R.id.tvCalandarListNotice;
      TextView tvCalandarListNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvCalandarListNotice == null) {
        break missingId;
      }

      id = R.id.tvCalandarListTitle;
      TextView tvCalandarListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalandarListTitle == null) {
        break missingId;
      }

      id = R.id.tvCalendarListPinnedArticleBookmark;
      BookmarkView tvCalendarListPinnedArticleBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarListPinnedArticleBookmark == null) {
        break missingId;
      }

      // rootView is cast again here, and the same object is passed twice: once as the root and
      // once as clPinnedArticleWhole.
      return new ItemCalandarListPinnedArticleBinding((ConstraintLayout) rootView, addToCalendar,
          clPinnedArticleWhole, ivCalandarListPinned, rlCalandarListBottom, shareButton,
          tvCalandarListDate, tvCalandarListNotice, tvCalandarListTitle,
          tvCalendarListPinnedArticleBookmark);
    }
    // Example: if every view exists except share_button, id was last set to R.id.share_button. The
    // message names that ID, and the date, notice, title and bookmark checks never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
