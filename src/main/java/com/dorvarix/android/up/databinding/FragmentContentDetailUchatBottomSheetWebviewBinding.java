/*
 * Binds the fragment_content_detail_uchat_bottom_sheet_webview layout: a web view with its loading
 * bar, a close image, another image, a card and a top ConstraintLayout. inflate builds the view
 * tree and hands it to bind, which resolves six children by id. The resulting instance holds them
 * as non-null final fields, plus the private root returned by getRoot. A missing child ends in an
 * exception rather than a partial binding.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentContentDetailUchatBottomSheetWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentDetailUChatTop;

  @NonNull
  public final CardView cvUChat;

  @NonNull
  public final ImageView ivContentDetailUChat;

  @NonNull
  public final ImageView ivUChatWVClose;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final WebView wvUChatWV;

  private FragmentContentDetailUchatBottomSheetWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentDetailUChatTop, @NonNull CardView cvUChat,
      @NonNull ImageView ivContentDetailUChat, @NonNull ImageView ivUChatWVClose,
      @NonNull ProgressBar pbLoading, @NonNull WebView wvUChatWV) {
    this.rootView = rootView;
    this.clContentDetailUChatTop = clContentDetailUChatTop;
    this.cvUChat = cvUChat;
    this.ivContentDetailUChat = ivContentDetailUChat;
    this.ivUChatWVClose = ivUChatWVClose;
    this.pbLoading = pbLoading;
    this.wvUChatWV = wvUChatWV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentDetailUchatBottomSheetWebviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent and so no parent layout parameters; the
    // caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentDetailUchatBottomSheetWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added afterwards,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_content_detail_uchat_bottom_sheet_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentDetailUchatBottomSheetWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the exception. Falling through to its return
    // needs all six children, checked in field order.
    missingId: {
      id = R.id.clContentDetailUChatTop;
      ConstraintLayout clContentDetailUChatTop = ViewBindings.findChildViewById(rootView, id);
      if (clContentDetailUChatTop == null) {
        break missingId;
      }

      id = R.id.cvUChat;
      CardView cvUChat = ViewBindings.findChildViewById(rootView, id);
      if (cvUChat == null) {
        break missingId;
      }

      id = R.id.ivContentDetailUChat;
      ImageView ivContentDetailUChat = ViewBindings.findChildViewById(rootView, id);
      if (ivContentDetailUChat == null) {
        break missingId;
      }

      id = R.id.ivUChatWVClose;
      ImageView ivUChatWVClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUChatWVClose == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.wvUChatWV;
      WebView wvUChatWV = ViewBindings.findChildViewById(rootView, id);
      if (wvUChatWV == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new FragmentContentDetailUchatBottomSheetWebviewBinding((ConstraintLayout) rootView,
          clContentDetailUChatTop, cvUChat, ivContentDetailUChat, ivUChatWVClose, pbLoading,
          wvUChatWV);
    }
    // Turns the last attempted id into its resource name; for example, the entry for wvUChatWV
    // when only the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
