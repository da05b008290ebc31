/*
 * Wraps the views of the fragment_tv_series_detail layout in one object, so callers reach each
 * child through a typed final field instead of repeated lookups. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up the eleven required children by id in a fixed
 * order and constructs the binding only once all of them are found. A missing child stops the
 * lookups and raises an exception naming the first missing id, so a partly filled binding is never
 * returned.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.dorvarix.android.up.R;

public final class FragmentTvSeriesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final RelativeLayout seriesHeader;

  @NonNull
  public final SimpleDraweeView seriesImage;

  @NonNull
  public final CardView seriesImageLayout;

  @NonNull
  public final ConstraintLayout seriesMain;

  @NonNull
  public final TextView seriesShare;

  @NonNull
  public final TextView seriesSubTitle;

  @NonNull
  public final TextView seriesTitle;

  @NonNull
  public final ViewPager seriesViewPager;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final CardView tabLayoutCardView;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null.
   */
  private FragmentTvSeriesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline15, @NonNull RelativeLayout seriesHeader,
      @NonNull SimpleDraweeView seriesImage, @NonNull CardView seriesImageLayout,
      @NonNull ConstraintLayout seriesMain, @NonNull TextView seriesShare,
      @NonNull TextView seriesSubTitle, @NonNull TextView seriesTitle,
      @NonNull ViewPager seriesViewPager, @NonNull CommonTabLayout tabLayout,
      @NonNull CardView tabLayoutCardView) {
    this.rootView = rootView;
    this.guideline15 = guideline15;
    this.seriesHeader = seriesHeader;
    this.seriesImage = seriesImage;
    this.seriesImageLayout = seriesImageLayout;
    this.seriesMain = seriesMain;
    this.seriesShare = seriesShare;
    this.seriesSubTitle = seriesSubTitle;
    this.seriesTitle = seriesTitle;
    this.seriesViewPager = seriesViewPager;
    this.tabLayout = tabLayout;
    this.tabLayoutCardView = tabLayoutCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvSeriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested: the parent only shapes the root's
    // layout params here, and passing true would return the parent instead of the inflated root
    // that bind needs.
    View root = inflater.inflate(R.layout.fragment_tv_series_detail, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSeriesDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so when a check breaks out of this
    // labeled block, id still holds the id that was not found; for example, if seriesImage is
    // absent the block exits on the third lookup with id equal to R.id.seriesImage.
    missingId: {
      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.seriesHeader;
      RelativeLayout seriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (seriesHeader == null) {
        break missingId;
      }

      id = R.id.seriesImage;
      SimpleDraweeView seriesImage = ViewBindings.findChildViewById(rootView, id);
      if (seriesImage == null) {
        break missingId;
      }

      id = R.id.seriesImageLayout;
      CardView seriesImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (seriesImageLayout == null) {
        break missingId;
      }

      id = R.id.seriesMain;
      ConstraintLayout seriesMain = ViewBindings.findChildViewById(rootView, id);
      if (seriesMain == null) {
        break missingId;
      }

      id = R.id.seriesShare;
      TextView seriesShare = ViewBindings.findChildViewById(rootView, id);
      if (seriesShare == null) {
        break missingId;
      }

      id = R.id.seriesSubTitle;
      TextView seriesSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (seriesSubTitle == null) {
        break missingId;
      }

      id = R.id.seriesTitle;
      TextView seriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (seriesTitle == null) {
        break missingId;
      }

      id = R.id.seriesViewPager;
      ViewPager seriesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (seriesViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutCardView;
      CardView tabLayoutCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCardView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root view to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentTvSeriesDetailBinding((ConstraintLayout) rootView, guideline15,
          seriesHeader, seriesImage, seriesImageLayout, seriesMain, seriesShare, seriesSubTitle,
          seriesTitle, seriesViewPager, tabLayout, tabLayoutCardView);
    }
    // Runs only after a break; the id is turned into its resource name so the message names the
    // missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
