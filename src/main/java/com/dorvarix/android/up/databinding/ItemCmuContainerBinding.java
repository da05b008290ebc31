/*
 * Binds the item_cmu_container layout to typed fields, so callers can reach its child views
 * without doing their own lookups. A caller either uses inflate, which inflates the layout and
 * hands its root to bind, or calls bind directly on a view already inflated from that layout. bind
 * finds 28 child views by id in a fixed order. It stops at the first one it cannot find and throws
 * with that id's resource name; otherwise it passes every view to the private constructor. All
 * fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

import pl.droidsonroids.gif.GifImageView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ItemCmuContainerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. The public field cmuContainerView refers to
   * this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCmuShareFirstPost;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group clTabBtn;

  @NonNull
  public final CardView cmuATFFull;

  @NonNull
  public final TextView cmuATFFullText;

  @NonNull
  public final CardView cmuATFImage;

  @NonNull
  public final TextView cmuATFImageText;

  @NonNull
  public final RelativeLayout cmuATFLayout;

  @NonNull
  public final CardView cmuAddPostBanner;

  @NonNull
  public final TextView cmuAddPostHint;

  @NonNull
  public final View cmuContainerLine;

  @NonNull
  public final TextView cmuContainerMore;

  @NonNull
  public final FancyButton cmuContainerPostFeedMoreBtn;

  @NonNull
  public final RecyclerView cmuContainerRV;

  @NonNull
  public final TextView cmuContainerTitle;

  @NonNull
  public final RelativeLayout cmuContainerTitleLayout;

  /**
   * A ConstraintLayout Barrier has no content of its own. Its position follows the edge of the
   * views it references, and other views are constrained against it.
   */
  @NonNull
  public final Barrier cmuContainerTopBarrier;

  /**
   * The same object as rootView. bind sets it by casting the root instead of looking it up, so it
   * can never trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout cmuContainerView;

  @NonNull
  public final SimpleDraweeView cmuFocusDefaultImage;

  @NonNull
  public final SimpleDraweeView cmuOnGoingView;

  @NonNull
  public final CardView cmuOnGoingViewLayout;

  @NonNull
  public final ScrollingPagerIndicator cmuRvPagerIndicator;

  /**
   * Another Group; its visibility applies to all views it references rather than to a view of its
   * own.
   */
  @NonNull
  public final Group gpCmuNoPost;

  @NonNull
  public final ImageView hotTagManageButton;

  @NonNull
  public final LinearLayout hotTagManageButtonLayout;

  @NonNull
  public final GifImageView imgCmuNoPost;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvTabLeft;

  @NonNull
  public final TextView tvTabRight;

  @NonNull
  public final TextView txvCmuNoPostTitle;

  /**
   * Private, so bind is the only way to build an instance, and it is called only after every
   * lookup succeeded. Many parameters share a type, such as the TextViews and CardViews. Swapping
   * two of them in the call would still compile but would assign views to the wrong fields, so
   * argument order must match bind.
   */
  private ItemCmuContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCmuShareFirstPost, @NonNull Group clTabBtn,
      @NonNull CardView cmuATFFull, @NonNull TextView cmuATFFullText, @NonNull CardView cmuATFImage,
      @NonNull TextView cmuATFImageText, @NonNull RelativeLayout cmuATFLayout,
      @NonNull CardView cmuAddPostBanner, @NonNull TextView cmuAddPostHint,
      @NonNull View cmuContainerLine, @NonNull TextView cmuContainerMore,
      @NonNull FancyButton cmuContainerPostFeedMoreBtn, @NonNull RecyclerView cmuContainerRV,
      @NonNull TextView cmuContainerTitle, @NonNull RelativeLayout cmuContainerTitleLayout,
      @NonNull Barrier cmuContainerTopBarrier, @NonNull ConstraintLayout cmuContainerView,
      @NonNull SimpleDraweeView cmuFocusDefaultImage, @NonNull SimpleDraweeView cmuOnGoingView,
      @NonNull CardView cmuOnGoingViewLayout,
      @NonNull ScrollingPagerIndicator cmuRvPagerIndicator, @NonNull Group gpCmuNoPost,
      @NonNull ImageView hotTagManageButton, @NonNull LinearLayout hotTagManageButtonLayout,
      @NonNull GifImageView imgCmuNoPost, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView tvTabLeft, @NonNull TextView tvTabRight,
      @NonNull TextView txvCmuNoPostTitle) {
    this.rootView = rootView;
    this.btnCmuShareFirstPost = btnCmuShareFirstPost;
    this.clTabBtn = clTabBtn;
    this.cmuATFFull = cmuATFFull;
    this.cmuATFFullText = cmuATFFullText;
    this.cmuATFImage = cmuATFImage;
    this.cmuATFImageText = cmuATFImageText;
    this.cmuATFLayout = cmuATFLayout;
    this.cmuAddPostBanner = cmuAddPostBanner;
    this.cmuAddPostHint = cmuAddPostHint;
    this.cmuContainerLine = cmuContainerLine;
    this.cmuContainerMore = cmuContainerMore;
    this.cmuContainerPostFeedMoreBtn = cmuContainerPostFeedMoreBtn;
    this.cmuContainerRV = cmuContainerRV;
    this.cmuContainerTitle = cmuContainerTitle;
    this.cmuContainerTitleLayout = cmuContainerTitleLayout;
    this.cmuContainerTopBarrier = cmuContainerTopBarrier;
    this.cmuContainerView = cmuContainerView;
    this.cmuFocusDefaultImage = cmuFocusDefaultImage;
    this.cmuOnGoingView = cmuOnGoingView;
    this.cmuOnGoingViewLayout = cmuOnGoingViewLayout;
    this.cmuRvPagerIndicator = cmuRvPagerIndicator;
    this.gpCmuNoPost = gpCmuNoPost;
    this.hotTagManageButton = hotTagManageButton;
    this.hotTagManageButtonLayout = hotTagManageButtonLayout;
    this.imgCmuNoPost = imgCmuNoPost;
    this.titleLayout = titleLayout;
    this.tvTabLeft = tvTabLeft;
    this.tvTabRight = tvTabRight;
    this.txvCmuNoPostTitle = txvCmuNoPostTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, which is the view to add to a parent or hand back as an item view.
    return rootView;
  }

  @NonNull
  public static ItemCmuContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Without a parent, the root's layout_ attributes from the XML are
    // not turned into layout params, so the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root instead of parent,
    // while a non-null parent still supplies matching layout params. The root is then added
    // manually, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_cmu_container, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so a returned binding always has
    // every field set.
    return bind(root);
  }

  @NonNull
  public static ItemCmuContainerBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named below.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that failed. When all lookups succeed, the return inside the block runs and
    // the throw is never reached.
    missingId: {
      // Lookups run in this fixed order, and only the first failure is reported. If both
      // btn_cmu_share_first_post and clTabBtn were absent, id would still hold the first, so only
      // that name would appear in the message.
      id = R.id.btn_cmu_share_first_post;
      ImageButton btnCmuShareFirstPost = ViewBindings.findChildViewById(rootView, id);
      if (btnCmuShareFirstPost == null) {
        break missingId;
      }

      id = R.id.clTabBtn;
      Group clTabBtn = ViewBindings.findChildViewById(rootView, id);
      if (clTabBtn == null) {
        break missingId;
      }

      id = R.id.cmuATFFull;
      CardView cmuATFFull = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFFull == null) {
        break missingId;
      }

      id = R.id.cmuATFFullText;
      TextView cmuATFFullText = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFFullText == null) {
        break missingId;
      }

      id = R.id.cmuATFImage;
      CardView cmuATFImage = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFImage == null) {
        break missingId;
      }

      id = R.id.cmuATFImageText;
      TextView cmuATFImageText = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFImageText == null) {
        break missingId;
      }

      id = R.id.cmuATFLayout;
      RelativeLayout cmuATFLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFLayout == null) {
        break missingId;
      }

      id = R.id.cmuAddPostBanner;
      CardView cmuAddPostBanner = ViewBindings.findChildViewById(rootView, id);
      if (cmuAddPostBanner == null) {
        break missingId;
      }

      id = R.id.cmuAddPostHint;
      TextView cmuAddPostHint = ViewBindings.findChildViewById(rootView, id);
      if (cmuAddPostHint == null) {
        break missingId;
      }

      id = R.id.cmuContainerLine;
      View cmuContainerLine = ViewBindings.findChildViewById(rootView, id);
      if (cmuContainerLine == null) {
        break missingId;
      }

      id = R.id.cmuContainerMore;
      TextView cmuContainerMore = ViewBindings.findChildViewById(rootView, id);
      if (cmuContainerMore == null) {
        break missingId;
      }

      id = R.id.cmuContainerPostFeedMoreBtn;
      FancyButton cmuContainerPostFeedMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmuContainerPostFeedMoreBtn == null) {
        break missingId;
      }

      id = R.id.cmuContainerRV;
      RecyclerView cmuContainerRV = ViewBindings.findChildViewById(rootView, id);
      if (cmuContainerRV == null) {
        break missingId;
      }

      id = R.id.cmuContainerTitle;
      TextView cmuContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuContainerTitle == null) {
        break missingId;
      }

      id = R.id.cmuContainerTitleLayout;
      RelativeLayout cmuContainerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuContainerTitleLayout == null) {
        break missingId;
      }

      id = R.id.cmu_container_top_barrier;
      Barrier cmuContainerTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cmuContainerTopBarrier == null) {
        break missingId;
      }

      // The root itself is used here, not a child found by id. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, before the remaining lookups
      // run.
      ConstraintLayout cmuContainerView = (ConstraintLayout) rootView;

      id = R.id.cmuFocusDefaultImage;
      SimpleDraweeView cmuFocusDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (cmuFocusDefaultImage == null) {
        break missingId;
      }

      id = R.id.cmuOnGoingView;
      SimpleDraweeView cmuOnGoingView = ViewBindings.findChildViewById(rootView, id);
      if (cmuOnGoingView == null) {
        break missingId;
      }

      id = R.id.cmuOnGoingViewLayout;
      CardView cmuOnGoingViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuOnGoingViewLayout == null) {
        break missingId;
      }

      id = R.id.cmu_rv_pager_indicator;
      ScrollingPagerIndicator cmuRvPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cmuRvPagerIndicator == null) {
        break missingId;
      }

      id = R.id.gp_cmu_no_post;
      Group gpCmuNoPost = ViewBindings.findChildViewById(rootView, id);
      if (gpCmuNoPost == null) {
        break missingId;
      }

      id = R.id.hotTagManageButton;
      ImageView hotTagManageButton = ViewBindings.findChildViewById(rootView, id);
      if (hotTagManageButton == null) {
        break missingId;
      }

      id = R.id.hotTagManageButtonLayout;
      LinearLayout hotTagManageButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotTagManageButtonLayout == null) {
        break missingId;
      }

      id = R.id.img_cmu_no_post;
      GifImageView imgCmuNoPost = ViewBindings.findChildViewById(rootView, id);
      if (imgCmuNoPost == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvTabLeft;
      TextView tvTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLeft == null) {
        break missingId;
      }

      id = R.id.tvTabRight;
      TextView tvTabRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRight == null) {
        break missingId;
      }

      id = R.id.txv_cmu_no_post_title;
      TextView txvCmuNoPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvCmuNoPostTitle == null) {
        break missingId;
      }

      // Reached only after all 28 lookups return non-null. The root is cast again and passed as
      // rootView, the same object already passed as cmuContainerView.
      return new ItemCmuContainerBinding((ConstraintLayout) rootView, btnCmuShareFirstPost, clTabBtn,
          cmuATFFull, cmuATFFullText, cmuATFImage, cmuATFImageText, cmuATFLayout, cmuAddPostBanner,
          cmuAddPostHint, cmuContainerLine, cmuContainerMore, cmuContainerPostFeedMoreBtn,
          cmuContainerRV, cmuContainerTitle, cmuContainerTitleLayout, cmuContainerTopBarrier,
          cmuContainerView, cmuFocusDefaultImage, cmuOnGoingView, cmuOnGoingViewLayout,
          cmuRvPagerIndicator, gpCmuNoPost, hotTagManageButton, hotTagManageButtonLayout,
          imgCmuNoPost, titleLayout, tvTabLeft, tvTabRight, txvCmuNoPostTitle);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
