/*
 * Holds direct references to the views of the item_new_media_2 layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads load the layout and pass its root to bind.
 * bind checks sixteen child ids in a fixed order and wraps the included media view in a nested
 * binding. It builds the instance only when every lookup succeeds. A missing child ends binding
 * with a NullPointerException carrying that child's resource name.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.BookmarkView;

public final class ItemNewMedia2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the supplied root to ConstraintLayout, which the
   * layout's top element must satisfy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is required by bind like any visible view, so deleting it from the layout breaks
   * binding even though nothing else here depends on it.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final BookmarkView bookmarkIcon;

  @NonNull
  public final LinearLayout channelClickLayout;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final LinearLayout channelLayout;

  /**
   * Typed as plain View, so any view class at division_line satisfies bind. The same holds for
   * marginSpace.
   */
  @NonNull
  public final View divisionLine;

  /**
   * A nested binding built from the included view by IncludeMainListMediaBinding.bind, not the
   * included view itself.
   */
  @NonNull
  public final IncludeMainListMediaBinding includeMainListMediaInc;

  /**
   * This ConstraintLayout is separate from rootView: bind looks it up by item_detail_main under
   * the root, as it does every other child.
   */
  @NonNull
  public final ConstraintLayout itemDetailMain;

  @NonNull
  public final FrameLayout itemDetailView;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final View marginSpace;

  @NonNull
  public final TextView shareIcon;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final LinearLayout txtDescContainer;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments are positional and include several of the same type (View, LinearLayout, TextView).
   * Their order must match the call in bind, or views land in the wrong fields without a compile
   * error.
   */
  private ItemNewMedia2Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBottom,
      @NonNull BookmarkView bookmarkIcon, @NonNull LinearLayout channelClickLayout,
      @NonNull ImageView channelIcon, @NonNull LinearLayout channelLayout,
      @NonNull View divisionLine, @NonNull IncludeMainListMediaBinding includeMainListMediaInc,
      @NonNull ConstraintLayout itemDetailMain, @NonNull FrameLayout itemDetailView,
      @NonNull ImageView ivAds, @NonNull View marginSpace, @NonNull TextView shareIcon,
      @NonNull TextView txtDesc, @NonNull LinearLayout txtDescContainer, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.bookmarkIcon = bookmarkIcon;
    this.channelClickLayout = channelClickLayout;
    this.channelIcon = channelIcon;
    this.channelLayout = channelLayout;
    this.divisionLine = divisionLine;
    this.includeMainListMediaInc = includeMainListMediaInc;
    this.itemDetailMain = itemDetailMain;
    this.itemDetailView = itemDetailView;
    this.ivAds = ivAds;
    this.marginSpace = marginSpace;
    this.shareIcon = shareIcon;
    this.txtDesc = txtDesc;
    this.txtDescContainer = txtDescContainer;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMedia2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMedia2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToRoot false, layout params come from parent and root stays the
    // layout's own root. Attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.item_new_media_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMedia2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.bookmark_icon;
      BookmarkView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.channelClickLayout;
      LinearLayout channelClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelClickLayout == null) {
        break missingId;
      }

      id = R.id.channel_icon;
      ImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.channel_layout;
      LinearLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.division_line;
      View divisionLine = ViewBindings.findChildViewById(rootView, id);
      if (divisionLine == null) {
        break missingId;
      }

      id = R.id.includeMainListMediaInc;
      // As in the other lookups, a missing include breaks out under its own id. Only a found view
      // is passed on to build the nested binding, and the remaining lookups continue after that.
      View includeMainListMediaInc = ViewBindings.findChildViewById(rootView, id);
      if (includeMainListMediaInc == null) {
        break missingId;
      }
      IncludeMainListMediaBinding binding_includeMainListMediaInc = IncludeMainListMediaBinding.bind(includeMainListMediaInc);

      id = R.id.item_detail_main;
      ConstraintLayout itemDetailMain = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailMain == null) {
        break missingId;
      }

      id = R.id.item_detail_view;
      FrameLayout itemDetailView = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailView == null) {
        break missingId;
      }

      id = R.id.ivAds;
      ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.margin_space;
      View marginSpace = ViewBindings.findChildViewById(rootView, id);
      if (marginSpace == null) {
        break missingId;
      }

      id = R.id.share_icon;
      TextView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_desc_container;
      LinearLayout txtDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtDescContainer == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new ItemNewMedia2Binding((ConstraintLayout) rootView, barrierBottom, bookmarkIcon,
          channelClickLayout, channelIcon, channelLayout, divisionLine,
          binding_includeMainListMediaInc, itemDetailMain, itemDetailView, ivAds, marginSpace,
          shareIcon, txtDesc, txtDescContainer, txtTime, txtTitle);
    }
    // id is the id that failed. For example, if ivAds is missing, nine lookups pass, the tenth
    // breaks with id set to R.id.ivAds, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
