/*
 * Wraps one inflated item_mainlistrevamp_title layout and holds direct references to its eleven
 * child views, so callers avoid repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind can also be called on a view inflated elsewhere. It finds each required
 * child by ID in a fixed order and throws on the first one that is absent. The resulting object is
 * immutable and holds only references, so its lifetime follows that of the root view.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null once an instance exists.
 */
public final class ItemMainlistrevampTitleBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView channelArticleCollapse;

  @NonNull
  public final TextView channelArticleDESC;

  @NonNull
  public final TextView channelArticleTitle;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final RelativeLayout channelInfoLayout;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView publishAndUpdateDate;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView viewIcon;

  @NonNull
  public final TextView viewerCount;

  private ItemMainlistrevampTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorName, @NonNull TextView channelArticleCollapse,
      @NonNull TextView channelArticleDESC, @NonNull TextView channelArticleTitle,
      @NonNull ImageView channelIcon, @NonNull RelativeLayout channelInfoLayout,
      @NonNull TextView channelName, @NonNull TextView publishAndUpdateDate,
      @NonNull LinearLayout topLayout, @NonNull TextView viewIcon,
      @NonNull TextView viewerCount) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.channelArticleCollapse = channelArticleCollapse;
    this.channelArticleDESC = channelArticleDESC;
    this.channelArticleTitle = channelArticleTitle;
    this.channelIcon = channelIcon;
    this.channelInfoLayout = channelInfoLayout;
    this.channelName = channelName;
    this.publishAndUpdateDate = publishAndUpdateDate;
    this.topLayout = topLayout;
    this.viewIcon = viewIcon;
    this.viewerCount = viewerCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainlistrevampTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainlistrevampTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the inflater can build layout params from the parent and still
    // return the item's own root rather than the parent. A true attachToParent requires a non-null
    // parent, since the view is then added with parent.addView.
    View root = inflater.inflate(R.layout.item_mainlistrevamp_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainlistrevampTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // child not found. For example, if authorName and channelArticleCollapse resolve but
    // channelArticleDESC does not, the error reports channelArticleDESC and later IDs are never
    // checked.
    missingId: {
      id = R.id.authorName;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches.
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.channelArticleCollapse;
      TextView channelArticleCollapse = ViewBindings.findChildViewById(rootView, id);
      if (channelArticleCollapse == null) {
        break missingId;
      }

      id = R.id.channelArticleDESC;
      TextView channelArticleDESC = ViewBindings.findChildViewById(rootView, id);
      if (channelArticleDESC == null) {
        break missingId;
      }

      id = R.id.channelArticleTitle;
      TextView channelArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelArticleTitle == null) {
        break missingId;
      }

      id = R.id.channelIcon;
      ImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.channelInfoLayout;
      RelativeLayout channelInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelInfoLayout == null) {
        break missingId;
      }

      id = R.id.channelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.publishAndUpdateDate;
      TextView publishAndUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (publishAndUpdateDate == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewIcon;
      TextView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.viewerCount;
      TextView viewerCount = ViewBindings.findChildViewById(rootView, id);
      if (viewerCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemMainlistrevampTitleBinding((LinearLayout) rootView, authorName,
          channelArticleCollapse, channelArticleDESC, channelArticleTitle, channelIcon,
          channelInfoLayout, channelName, publishAndUpdateDate, topLayout, viewIcon, viewerCount);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
