/*
 * Holds typed references to the views of the item_video_quick_desc layout: a title container,
 * bookmark and reaction views, a channel icon and name, and detail, share and title text views.
 * Callers get an instance from inflate, which builds the layout and then passes it to bind, or
 * from bind on a view tree that is already inflated. bind resolves all eight child IDs before it
 * constructs anything, so a returned binding never holds a null view. The fields cannot be
 * reassigned after construction.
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
import com.dorvarix.android.up.ui.general.view.VideoDetailBookmarkView;
import com.dorvarix.android.up.ui.general.view.VideoDetailReactionView;

public final class ItemVideoQuickDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltitle;

  @NonNull
  public final VideoDetailBookmarkView quickBookMark;

  @NonNull
  public final SimpleDraweeView quickChannelIcon;

  @NonNull
  public final TextView quickChannelName;

  @NonNull
  public final TextView quickDetail;

  @NonNull
  public final VideoDetailReactionView quickReaction;

  @NonNull
  public final TextView quickShare;

  @NonNull
  public final TextView quickTitle;

  private ItemVideoQuickDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltitle, @NonNull VideoDetailBookmarkView quickBookMark,
      @NonNull SimpleDraweeView quickChannelIcon, @NonNull TextView quickChannelName,
      @NonNull TextView quickDetail, @NonNull VideoDetailReactionView quickReaction,
      @NonNull TextView quickShare, @NonNull TextView quickTitle) {
    this.rootView = rootView;
    this.cltitle = cltitle;
    this.quickBookMark = quickBookMark;
    this.quickChannelIcon = quickChannelIcon;
    this.quickChannelName = quickChannelName;
    this.quickDetail = quickDetail;
    this.quickReaction = quickReaction;
    this.quickShare = quickShare;
    this.quickTitle = quickTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoQuickDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoQuickDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets the inflater build layout params from the
    // parent without adding the view. The add below happens only when attachToParent is true, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_video_quick_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoQuickDescBinding bind(@NonNull View rootView) {
    // id holds the ID currently being searched, so after a break it names the first missing view
    // for the exception message.
    int id;
    // Each lookup breaks out of this labeled block at the first null result, and the later IDs are
    // then never searched. The block ends in a return, so the code after it runs only through a
    // break.
    missingId: {
      id = R.id.cltitle;
      ConstraintLayout cltitle = ViewBindings.findChildViewById(rootView, id);
      if (cltitle == null) {
        break missingId;
      }

      id = R.id.quickBookMark;
      VideoDetailBookmarkView quickBookMark = ViewBindings.findChildViewById(rootView, id);
      if (quickBookMark == null) {
        break missingId;
      }

      id = R.id.quickChannelIcon;
      SimpleDraweeView quickChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (quickChannelIcon == null) {
        break missingId;
      }

      id = R.id.quickChannelName;
      TextView quickChannelName = ViewBindings.findChildViewById(rootView, id);
      if (quickChannelName == null) {
        break missingId;
      }

      id = R.id.quickDetail;
      TextView quickDetail = ViewBindings.findChildViewById(rootView, id);
      if (quickDetail == null) {
        break missingId;
      }

      id = R.id.quickReaction;
      VideoDetailReactionView quickReaction = ViewBindings.findChildViewById(rootView, id);
      if (quickReaction == null) {
        break missingId;
      }

      id = R.id.quickShare;
      TextView quickShare = ViewBindings.findChildViewById(rootView, id);
      if (quickShare == null) {
        break missingId;
      }

      id = R.id.quickTitle;
      TextView quickTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new ItemVideoQuickDescBinding((ConstraintLayout) rootView, cltitle, quickBookMark,
          quickChannelIcon, quickChannelName, quickDetail, quickReaction, quickShare, quickTitle);
    }
    // Turns the numeric ID into its resource name, for example the quickShare entry when only that
    // view is absent, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
