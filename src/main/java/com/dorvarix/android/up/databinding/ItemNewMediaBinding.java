/*
 * Holds typed references to the twenty-two named child views of the item_new_media layout and to
 * its ConstraintLayout root, so callers reach them without repeated findViewById calls. Both
 * inflate overloads build the view tree from the layout and pass it to bind, which also accepts a
 * tree inflated elsewhere. bind resolves each view by id in a fixed order. It then either builds
 * the holder with all of them or throws a NullPointerException naming the first id it could not
 * find. Every field is assigned once in the private constructor and never changes afterwards.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

/**
 * Instances come only from bind or the inflate overloads because the constructor is private;
 * implementing ViewBinding lets generic code reach the root through getRoot.
 */
public final class ItemNewMediaBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout; it stays private
   * and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookmarkIcon;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final View divisionLine;

  @NonNull
  public final ImageView imageView;

  /**
   * Unlike imageView, this is a Fresco SimpleDraweeView rather than a plain ImageView, and bind
   * requires that type for this id.
   */
  @NonNull
  public final SimpleDraweeView imageViewtest;

  @NonNull
  public final FrameLayout itemDetailView;

  @NonNull
  public final ProgressBar loadingHint;

  @NonNull
  public final View marginSpace;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final TextView shareIcon;

  /**
   * The three tab cards each pair with a TextView (tab1 with tab1Text, and so on); bind checks
   * each card before its text.
   */
  @NonNull
  public final CardView tab1;

  @NonNull
  public final TextView tab1Text;

  @NonNull
  public final CardView tab2;

  @NonNull
  public final TextView tab2Text;

  @NonNull
  public final CardView tab3;

  @NonNull
  public final TextView tab3Text;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final LinearLayout txtDescContainer;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView videoPlayerBtn;

  private ItemNewMediaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookmarkIcon,
      @NonNull ImageView channelIcon, @NonNull LinearLayout channelLayout,
      @NonNull View divisionLine, @NonNull ImageView imageView,
      @NonNull SimpleDraweeView imageViewtest, @NonNull FrameLayout itemDetailView,
      @NonNull ProgressBar loadingHint, @NonNull View marginSpace,
      @NonNull FrameLayout mediaContainer, @NonNull TextView shareIcon, @NonNull CardView tab1,
      @NonNull TextView tab1Text, @NonNull CardView tab2, @NonNull TextView tab2Text,
      @NonNull CardView tab3, @NonNull TextView tab3Text, @NonNull TextView txtDesc,
      @NonNull LinearLayout txtDescContainer, @NonNull TextView txtTime, @NonNull TextView txtTitle,
      @NonNull TextView videoPlayerBtn) {
    this.rootView = rootView;
    this.bookmarkIcon = bookmarkIcon;
    this.channelIcon = channelIcon;
    this.channelLayout = channelLayout;
    this.divisionLine = divisionLine;
    this.imageView = imageView;
    this.imageViewtest = imageViewtest;
    this.itemDetailView = itemDetailView;
    this.loadingHint = loadingHint;
    this.marginSpace = marginSpace;
    this.mediaContainer = mediaContainer;
    this.shareIcon = shareIcon;
    this.tab1 = tab1;
    this.tab1Text = tab1Text;
    this.tab2 = tab2;
    this.tab2Text = tab2Text;
    this.tab3 = tab3;
    this.tab3Text = tab3Text;
    this.txtDesc = txtDesc;
    this.txtDescContainer = txtDescContainer;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.videoPlayerBtn = videoPlayerBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent means layout attributes on the root that depend on a parent's
   * LayoutParams are not applied; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ItemNewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // never parent; a non-null parent only supplies matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_new_media, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is invoked on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so the lookups search a root that is already inside parent when
    // attaching was requested.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a ConstraintLayout that contains every required id;
   * otherwise bind throws instead of returning a partial holder.
   */
  @NonNull
  public static ItemNewMediaBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view.
    int id;
    // Every failed lookup jumps out of this labeled block to the error path below, and the block
    // ends in a return, so code after it runs only when some lookup failed.
    missingId: {
      // Lookups follow field order, so when several views are absent the error names the earliest
      // one; for example, if both tab_2 and txt_title are missing, the message cites tab_2 and
      // txt_title is never searched.
      id = R.id.bookmark_icon;
      TextView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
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

      // Resource ids mix naming styles (bookmark_icon, imageView, videoPlayer_btn), and each field
      // is the camelCase form of its id, so renaming an id in the layout also requires changing
      // the matching lookup here.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewtest;
      // The result is assigned to the declared type, so a view with this id that is not a
      // SimpleDraweeView raises ClassCastException rather than the missing-view error.
      SimpleDraweeView imageViewtest = ViewBindings.findChildViewById(rootView, id);
      if (imageViewtest == null) {
        break missingId;
      }

      id = R.id.item_detail_view;
      FrameLayout itemDetailView = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailView == null) {
        break missingId;
      }

      id = R.id.loading_hint;
      ProgressBar loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      id = R.id.margin_space;
      View marginSpace = ViewBindings.findChildViewById(rootView, id);
      if (marginSpace == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.share_icon;
      TextView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // The tabs are checked in pairs, card first and then text, for tabs 1 to 3.
      id = R.id.tab_1;
      CardView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_1_text;
      TextView tab1Text = ViewBindings.findChildViewById(rootView, id);
      if (tab1Text == null) {
        break missingId;
      }

      id = R.id.tab_2;
      CardView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_2_text;
      TextView tab2Text = ViewBindings.findChildViewById(rootView, id);
      if (tab2Text == null) {
        break missingId;
      }

      id = R.id.tab_3;
      CardView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab_3_text;
      TextView tab3Text = ViewBindings.findChildViewById(rootView, id);
      if (tab3Text == null) {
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

      id = R.id.videoPlayer_btn;
      TextView videoPlayerBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the root cast is not guarded
      // by the labeled block, and a root of another type throws ClassCastException here.
      return new ItemNewMediaBinding((ConstraintLayout) rootView, bookmarkIcon, channelIcon,
          channelLayout, divisionLine, imageView, imageViewtest, itemDetailView, loadingHint,
          marginSpace, mediaContainer, shareIcon, tab1, tab1Text, tab2, tab2Text, tab3, tab3Text,
          txtDesc, txtDescContainer, txtTime, txtTitle, videoPlayerBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/tab_2 instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
