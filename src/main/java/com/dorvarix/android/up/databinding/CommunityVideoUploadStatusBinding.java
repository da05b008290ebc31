/*
 * Binds an inflated community_video_upload_status layout: a ConstraintLayout root holding an
 * empty-state text, a header with back, share and title views, a toolbar and a
 * RefreshRecyclerView. Callers use either inflate overload, which inflates and then delegates to
 * bind, or they call bind on a view already inflated from this layout. bind looks up seven
 * children in a fixed order and builds the binding only when all seven are found.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class CommunityVideoUploadStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerShare;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RefreshRecyclerView videoStatusRV;

  private CommunityVideoUploadStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyText, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerBack, @NonNull TextView headerShare,
      @NonNull TextView headerTitle, @NonNull Toolbar toolbar,
      @NonNull RefreshRecyclerView videoStatusRV) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.header = header;
    this.headerBack = headerBack;
    this.headerShare = headerShare;
    this.headerTitle = headerTitle;
    this.toolbar = toolbar;
    this.videoStatusRV = videoStatusRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityVideoUploadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityVideoUploadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added by hand below, which
    // keeps inflation and attachment as separate steps, and it means a null parent combined with
    // true throws at addView.
    View root = inflater.inflate(R.layout.community_video_upload_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityVideoUploadStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces seven nested checks. Any failed lookup jumps past the return with
    // id still holding the failing resource id.
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.header;
      // Each lookup's result is cast to the declared field type at this assignment. A view with
      // the right id but a different class throws ClassCastException instead of the missing-view
      // message.
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerShare;
      TextView headerShare = ViewBindings.findChildViewById(rootView, id);
      if (headerShare == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoStatusRV;
      RefreshRecyclerView videoStatusRV = ViewBindings.findChildViewById(rootView, id);
      if (videoStatusRV == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed. A missing child is therefore
      // reported before a wrong root type would be noticed.
      return new CommunityVideoUploadStatusBinding((ConstraintLayout) rootView, emptyText, header,
          headerBack, headerShare, headerTitle, toolbar, videoStatusRV);
    }
    // Builds the message from the resource name; for example, if toolbar is absent while the
    // earlier five views exist, the name of the toolbar id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
