/*
 * Binds the item_short_video_detail layout to typed references: the root ConstraintLayout plus 29
 * descendant views, among them two RecyclerViews, a SeekBar, a NestedScrollView and two app views
 * from the ui.general.view package. Callers either inflate the layout through an inflate overload,
 * which always ends in bind, or hand an already inflated root straight to bind. bind resolves each
 * child id in a fixed order and builds the object only when every lookup succeeds; the first id
 * that finds nothing aborts with a NullPointerException naming that resource. All references are
 * final and set once by the private constructor, so one binding always points into one inflated
 * tree.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.ShortVideoBookmarkView;
import com.dorvarix.android.up.ui.general.view.VideoDetailReactionView;
import com.nhaarman.supertooltips.ToolTipRelativeLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ItemShortVideoDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its type is fixed to ConstraintLayout because
   * bind casts the incoming root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authorCL;

  @NonNull
  public final RecyclerView authorIconRV;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ShortVideoBookmarkView bookmarkBtn;

  @NonNull
  public final ConstraintLayout channelLL;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ImageView commentBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View descSeparator;

  @NonNull
  public final RecyclerView hashTagRV;

  @NonNull
  public final ImageView hideDetailBtn;

  @NonNull
  public final ToolTipRelativeLayout hideHint;

  @NonNull
  public final FancyButton moreBtn;

  @NonNull
  public final LinearLayout optionsLL;

  @NonNull
  public final ImageView programmeIcon;

  @NonNull
  public final TextView programmeTitle;

  @NonNull
  public final VideoDetailReactionView reactionBtn;

  @NonNull
  public final TextView seriesBtn;

  @NonNull
  public final View seriesBtnBG;

  @NonNull
  public final ConstraintLayout seriesBtnLL;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ConstraintLayout shortDetailMain;

  @NonNull
  public final SeekBar timeSliderBarLL;

  @NonNull
  public final ConstraintLayout timeSliderControlLL;

  @NonNull
  public final TextView timeSliderTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleCL;

  @NonNull
  public final NestedScrollView titleScrollView;

  @NonNull
  public final LinearLayout titleScrollViewContentLL;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores the references as given and does no checking of its own.
   */
  private ItemShortVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authorCL, @NonNull RecyclerView authorIconRV,
      @NonNull TextView authorName, @NonNull ShortVideoBookmarkView bookmarkBtn,
      @NonNull ConstraintLayout channelLL, @NonNull TextView channelName,
      @NonNull ImageView commentBtn, @NonNull TextView desc, @NonNull View descSeparator,
      @NonNull RecyclerView hashTagRV, @NonNull ImageView hideDetailBtn,
      @NonNull ToolTipRelativeLayout hideHint, @NonNull FancyButton moreBtn,
      @NonNull LinearLayout optionsLL, @NonNull ImageView programmeIcon,
      @NonNull TextView programmeTitle, @NonNull VideoDetailReactionView reactionBtn,
      @NonNull TextView seriesBtn, @NonNull View seriesBtnBG, @NonNull ConstraintLayout seriesBtnLL,
      @NonNull ImageView shareBtn, @NonNull ConstraintLayout shortDetailMain,
      @NonNull SeekBar timeSliderBarLL, @NonNull ConstraintLayout timeSliderControlLL,
      @NonNull TextView timeSliderTime, @NonNull TextView title, @NonNull ConstraintLayout titleCL,
      @NonNull NestedScrollView titleScrollView, @NonNull LinearLayout titleScrollViewContentLL) {
    this.rootView = rootView;
    this.authorCL = authorCL;
    this.authorIconRV = authorIconRV;
    this.authorName = authorName;
    this.bookmarkBtn = bookmarkBtn;
    this.channelLL = channelLL;
    this.channelName = channelName;
    this.commentBtn = commentBtn;
    this.desc = desc;
    this.descSeparator = descSeparator;
    this.hashTagRV = hashTagRV;
    this.hideDetailBtn = hideDetailBtn;
    this.hideHint = hideHint;
    this.moreBtn = moreBtn;
    this.optionsLL = optionsLL;
    this.programmeIcon = programmeIcon;
    this.programmeTitle = programmeTitle;
    this.reactionBtn = reactionBtn;
    this.seriesBtn = seriesBtn;
    this.seriesBtnBG = seriesBtnBG;
    this.seriesBtnLL = seriesBtnLL;
    this.shareBtn = shareBtn;
    this.shortDetailMain = shortDetailMain;
    this.timeSliderBarLL = timeSliderBarLL;
    this.timeSliderControlLL = timeSliderControlLL;
    this.timeSliderTime = timeSliderTime;
    this.title = title;
    this.titleCL = titleCL;
    this.titleScrollView = titleScrollView;
    this.titleScrollViewContentLL = titleScrollViewContentLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_short_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required child is missing the exception is
    // thrown while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value set by the last attempted lookup survives
    // the break and identifies the missing view.
    int id;
    // Every break leaves this block and skips the return, falling through to the error path below;
    // reaching the return means all lookups found a view.
    missingId: {
      // Each step sets id before searching. Example: if authorCL and authorIconRV are found but
      // authorName is not, the break leaves id equal to R.id.authorName, no later lookup runs, and
      // the message names authorName.
      id = R.id.authorCL;
      // findChildViewById searches the descendants of rootView and returns the match cast to the
      // declared variable type; a view of another class under this id fails here with
      // ClassCastException instead of the missing-ID error.
      ConstraintLayout authorCL = ViewBindings.findChildViewById(rootView, id);
      if (authorCL == null) {
        break missingId;
      }

      id = R.id.authorIconRV;
      RecyclerView authorIconRV = ViewBindings.findChildViewById(rootView, id);
      if (authorIconRV == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.bookmark_btn;
      // ShortVideoBookmarkView and, further down, VideoDetailReactionView are treated like any
      // other type: the lookup only requires the id to hold a view of that class.
      ShortVideoBookmarkView bookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkBtn == null) {
        break missingId;
      }

      id = R.id.channelLL;
      ConstraintLayout channelLL = ViewBindings.findChildViewById(rootView, id);
      if (channelLL == null) {
        break missingId;
      }

      id = R.id.channelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      ImageView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_separator;
      View descSeparator = ViewBindings.findChildViewById(rootView, id);
      if (descSeparator == null) {
        break missingId;
      }

      id = R.id.hashTagRV;
      RecyclerView hashTagRV = ViewBindings.findChildViewById(rootView, id);
      if (hashTagRV == null) {
        break missingId;
      }

      id = R.id.hide_detail_btn;
      ImageView hideDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (hideDetailBtn == null) {
        break missingId;
      }

      id = R.id.hide_hint;
      ToolTipRelativeLayout hideHint = ViewBindings.findChildViewById(rootView, id);
      if (hideHint == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      FancyButton moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.optionsLL;
      LinearLayout optionsLL = ViewBindings.findChildViewById(rootView, id);
      if (optionsLL == null) {
        break missingId;
      }

      id = R.id.programme_icon;
      ImageView programmeIcon = ViewBindings.findChildViewById(rootView, id);
      if (programmeIcon == null) {
        break missingId;
      }

      id = R.id.programme_title;
      TextView programmeTitle = ViewBindings.findChildViewById(rootView, id);
      if (programmeTitle == null) {
        break missingId;
      }

      id = R.id.reaction_btn;
      VideoDetailReactionView reactionBtn = ViewBindings.findChildViewById(rootView, id);
      if (reactionBtn == null) {
        break missingId;
      }

      id = R.id.seriesBtn;
      TextView seriesBtn = ViewBindings.findChildViewById(rootView, id);
      if (seriesBtn == null) {
        break missingId;
      }

      id = R.id.seriesBtnBG;
      View seriesBtnBG = ViewBindings.findChildViewById(rootView, id);
      if (seriesBtnBG == null) {
        break missingId;
      }

      id = R.id.seriesBtnLL;
      ConstraintLayout seriesBtnLL = ViewBindings.findChildViewById(rootView, id);
      if (seriesBtnLL == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shortDetailMain;
      ConstraintLayout shortDetailMain = ViewBindings.findChildViewById(rootView, id);
      if (shortDetailMain == null) {
        break missingId;
      }

      id = R.id.timeSliderBarLL;
      SeekBar timeSliderBarLL = ViewBindings.findChildViewById(rootView, id);
      if (timeSliderBarLL == null) {
        break missingId;
      }

      id = R.id.timeSliderControlLL;
      ConstraintLayout timeSliderControlLL = ViewBindings.findChildViewById(rootView, id);
      if (timeSliderControlLL == null) {
        break missingId;
      }

      id = R.id.timeSliderTime;
      TextView timeSliderTime = ViewBindings.findChildViewById(rootView, id);
      if (timeSliderTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleCL;
      ConstraintLayout titleCL = ViewBindings.findChildViewById(rootView, id);
      if (titleCL == null) {
        break missingId;
      }

      id = R.id.titleScrollView;
      NestedScrollView titleScrollView = ViewBindings.findChildViewById(rootView, id);
      if (titleScrollView == null) {
        break missingId;
      }

      id = R.id.titleScrollViewContentLL;
      LinearLayout titleScrollViewContentLL = ViewBindings.findChildViewById(rootView, id);
      if (titleScrollViewContentLL == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root that is not a
      // ConstraintLayout throws ClassCastException here; the children are passed in the same order
      // as the constructor's parameters.
      return new ItemShortVideoDetailBinding((ConstraintLayout) rootView, authorCL, authorIconRV,
          authorName, bookmarkBtn, channelLL, channelName, commentBtn, desc, descSeparator,
          hashTagRV, hideDetailBtn, hideHint, moreBtn, optionsLL, programmeIcon, programmeTitle,
          reactionBtn, seriesBtn, seriesBtnBG, seriesBtnLL, shareBtn, shortDetailMain,
          timeSliderBarLL, timeSliderControlLL, timeSliderTime, title, titleCL, titleScrollView,
          titleScrollViewContentLL);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if id is not
    // a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a layout lacking any required view always ends in this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
