package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

/**
 * A view binding class for the {@code R.layout.bookmark_anim_view_2} resource file.
 */
public final class BookmarkAnimView2Binding implements ViewBinding {
  /**
   * The root is also exposed as bookmarkMain, so both fields point to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addBookmark;

  @NonNull
  public final TextView addBookmarkIcon;

  @NonNull
  public final TextView addBookmarkText;

  @NonNull
  public final RelativeLayout bookmarkClose;

  @NonNull
  public final TextView bookmarkCloseIcon;

  @NonNull
  public final TextView bookmarkCloseText;

  @NonNull
  public final RelativeLayout bookmarkMain;

  @NonNull
  public final RelativeLayout cancelBookmark;

  @NonNull
  public final TextView cancelBookmarkIcon;

  @NonNull
  public final TextView cancelBookmarkText;

  @NonNull
  public final RelativeLayout shareBookmark;

  @NonNull
  public final TextView shareBookmarkIcon;

  @NonNull
  public final TextView shareBookmarkText;

  private BookmarkAnimView2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addBookmark, @NonNull TextView addBookmarkIcon,
      @NonNull TextView addBookmarkText, @NonNull RelativeLayout bookmarkClose,
      @NonNull TextView bookmarkCloseIcon, @NonNull TextView bookmarkCloseText,
      @NonNull RelativeLayout bookmarkMain, @NonNull RelativeLayout cancelBookmark,
      @NonNull TextView cancelBookmarkIcon, @NonNull TextView cancelBookmarkText,
      @NonNull RelativeLayout shareBookmark, @NonNull TextView shareBookmarkIcon,
      @NonNull TextView shareBookmarkText) {
    this.rootView = rootView;
    this.addBookmark = addBookmark;
    this.addBookmarkIcon = addBookmarkIcon;
    this.addBookmarkText = addBookmarkText;
    this.bookmarkClose = bookmarkClose;
    this.bookmarkCloseIcon = bookmarkCloseIcon;
    this.bookmarkCloseText = bookmarkCloseText;
    this.bookmarkMain = bookmarkMain;
    this.cancelBookmark = cancelBookmark;
    this.cancelBookmarkIcon = cancelBookmarkIcon;
    this.cancelBookmarkText = cancelBookmarkText;
    this.shareBookmark = shareBookmark;
    this.shareBookmarkIcon = shareBookmarkIcon;
    this.shareBookmarkText = shareBookmarkText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link BookmarkAnimView2Binding} by {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code root} = {@code null}, {@code attachToRoot} = {@code false}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views defined
   *                 in the layout
   */
  @NonNull
  public static BookmarkAnimView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link BookmarkAnimView2Binding} from its layout resource.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views defined
   *                 in the layout
   * @param root The optional parent {@link ViewGroup} to try to attach the inflated layout
   *             to (depending on {@code attachToRoot})
   * @param attachToRoot {@code true} to add the inflated layout as a child of {@code root}
   */
  @NonNull
  public static BookmarkAnimView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed as false so the inflater always returns the inflated root, which bind
    // needs; attaching happens in the next step instead.
    View rootView = inflater.inflate(R.layout.bookmark_anim_view_2, root, false);
    if (attachToRoot) {
      // Throws NullPointerException when attachToRoot is true but root is null.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the given root {@link View} to a new {@link BookmarkAnimView2Binding}.
   *
   * @param rootView The root view of the inflated layout.
   */
  @NonNull
  public static BookmarkAnimView2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block lets any missing child jump straight to the error path with id still set
    // to that child's ID.
    missingId: {
      id = R.id.add_bookmark;
      RelativeLayout addBookmark = ViewBindings.findChildViewById(rootView, id);
      if (addBookmark == null) {
        break missingId;
      }

      id = R.id.add_bookmark_icon;
      TextView addBookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (addBookmarkIcon == null) {
        break missingId;
      }

      id = R.id.add_bookmark_text;
      TextView addBookmarkText = ViewBindings.findChildViewById(rootView, id);
      if (addBookmarkText == null) {
        break missingId;
      }

      id = R.id.bookmark_close;
      RelativeLayout bookmarkClose = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkClose == null) {
        break missingId;
      }

      id = R.id.bookmark_close_icon;
      TextView bookmarkCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCloseIcon == null) {
        break missingId;
      }

      id = R.id.bookmark_close_text;
      TextView bookmarkCloseText = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCloseText == null) {
        break missingId;
      }

      // bookmarkMain is the root itself, not a looked-up child, so it never triggers the
      // missing-view path; a non-RelativeLayout root throws ClassCastException.
      RelativeLayout bookmarkMain = (RelativeLayout) rootView;

      id = R.id.cancel_bookmark;
      RelativeLayout cancelBookmark = ViewBindings.findChildViewById(rootView, id);
      if (cancelBookmark == null) {
        break missingId;
      }

      id = R.id.cancel_bookmark_icon;
      TextView cancelBookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelBookmarkIcon == null) {
        break missingId;
      }

      id = R.id.cancel_bookmark_text;
      TextView cancelBookmarkText = ViewBindings.findChildViewById(rootView, id);
      if (cancelBookmarkText == null) {
        break missingId;
      }

      id = R.id.share_bookmark;
      RelativeLayout shareBookmark = ViewBindings.findChildViewById(rootView, id);
      if (shareBookmark == null) {
        break missingId;
      }

      id = R.id.share_bookmark_icon;
      TextView shareBookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareBookmarkIcon == null) {
        break missingId;
      }

      id = R.id.share_bookmark_text;
      TextView shareBookmarkText = ViewBindings.findChildViewById(rootView, id);
      if (shareBookmarkText == null) {
        break missingId;
      }

      // The same root view is passed both as rootView and as bookmarkMain.
      return new BookmarkAnimView2Binding((RelativeLayout) rootView, addBookmark, addBookmarkIcon,
          addBookmarkText, bookmarkClose, bookmarkCloseIcon, bookmarkCloseText, bookmarkMain,
          cancelBookmark, cancelBookmarkIcon, cancelBookmarkText, shareBookmark, shareBookmarkIcon,
          shareBookmarkText);
    }
    // Only the first missing view is reported; later missing views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
