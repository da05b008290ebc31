/*
 * Keeps typed references to the views of item_cmu_search, whose root is a LinearLayout that also
 * serves as the llCmuSearch field. inflate builds the layout and passes its root to bind. bind
 * casts the root, then finds the eight other views by id under it in a fixed order. It returns a
 * binding only when every lookup succeeds; otherwise it throws a NullPointerException that names
 * the first missing id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.hashTagView.ContentPatternTextView;

/**
 * <p>This class implements {@link ViewBinding} for an inflated layout.</p>
 * <p>To get the ViewBinding for an already inflated view, see {@link #bind(View)}.</p>
 *
 * <p>Layout: res/layout/item_cmu_search.xml</p>
 */
public final class ItemCmuSearchBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object as llCmuSearch, because bind passes the cast
   * root into both constructor arguments.
   */
  private final LinearLayout rootView;

  /**
   * Not looked up by id, so this view can never be the cause of the missing-view error.
   */
  public final LinearLayout llCmuSearch;

  public final LinearLayout llPostDetailGroup;

  public final SimpleDraweeView sdvCmuSearchIcon;

  public final TextView tvCmuSearchAuthor;

  public final ContentPatternTextView tvCmuSearchContent;

  public final TextView tvCmuSearchTagText;

  public final TextView tvCmuSearchTime;

  public final ContentPatternTextView tvCmuSearchTitle;

  public final TextView tvPostDetailGroupIcon;

  /**
   * Private, so only bind creates instances, and it passes rootView and llCmuSearch as the same
   * LinearLayout.
   */
  private ItemCmuSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCmuSearch,
      @NonNull LinearLayout llPostDetailGroup, @NonNull SimpleDraweeView sdvCmuSearchIcon,
      @NonNull TextView tvCmuSearchAuthor, @NonNull ContentPatternTextView tvCmuSearchContent,
      @NonNull TextView tvCmuSearchTagText, @NonNull TextView tvCmuSearchTime,
      @NonNull ContentPatternTextView tvCmuSearchTitle, @NonNull TextView tvPostDetailGroupIcon) {
    this.rootView = rootView;
    this.llCmuSearch = llCmuSearch;
    this.llPostDetailGroup = llPostDetailGroup;
    this.sdvCmuSearchIcon = sdvCmuSearchIcon;
    this.tvCmuSearchAuthor = tvCmuSearchAuthor;
    this.tvCmuSearchContent = tvCmuSearchContent;
    this.tvCmuSearchTagText = tvCmuSearchTagText;
    this.tvCmuSearchTime = tvCmuSearchTime;
    this.tvCmuSearchTitle = tvCmuSearchTitle;
    this.tvPostDetailGroupIcon = tvPostDetailGroupIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView so that bind gets the
    // layout's root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cmu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The root view itself is the llCmuSearch layout.
      LinearLayout llCmuSearch = (LinearLayout) rootView;

      // The first id is assigned only after the root cast, so the cast never reaches the throw. A
      // root that is not a LinearLayout fails with ClassCastException instead of the missing-view
      // message.
      id = R.id.llPostDetailGroup;
      LinearLayout llPostDetailGroup = ViewBindings.findChildViewById(rootView, id);
      if (llPostDetailGroup == null) {
        break missingId;
      }

      id = R.id.sdvCmuSearchIcon;
      SimpleDraweeView sdvCmuSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvCmuSearchIcon == null) {
        break missingId;
      }

      id = R.id.tvCmuSearchAuthor;
      TextView tvCmuSearchAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuSearchAuthor == null) {
        break missingId;
      }

      id = R.id.tvCmuSearchContent;
      // The search content and the title views must be ContentPatternTextView instances, because
      // the lookup results are assigned to that type.
      ContentPatternTextView tvCmuSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuSearchContent == null) {
        break missingId;
      }

      id = R.id.tvCmuSearchTagText;
      TextView tvCmuSearchTagText = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuSearchTagText == null) {
        break missingId;
      }

      id = R.id.tvCmuSearchTime;
      TextView tvCmuSearchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuSearchTime == null) {
        break missingId;
      }

      id = R.id.tvCmuSearchTitle;
      ContentPatternTextView tvCmuSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuSearchTitle == null) {
        break missingId;
      }

      id = R.id.tvPostDetailGroupIcon;
      TextView tvPostDetailGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDetailGroupIcon == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view; the same cast root becomes both the
      // root and llCmuSearch.
      return new ItemCmuSearchBinding((LinearLayout) rootView, llCmuSearch, llPostDetailGroup,
          sdvCmuSearchIcon, tvCmuSearchAuthor, tvCmuSearchContent, tvCmuSearchTagText,
          tvCmuSearchTime, tvCmuSearchTitle, tvPostDetailGroupIcon);
    }
    // id holds the failing lookup, so if llPostDetailGroup and tvCmuSearchTime were both absent,
    // the message would name llPostDetailGroup, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
