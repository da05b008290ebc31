/*
 * Holds typed references to the views of the activity_ul_setting_video_play layout, so callers can
 * reach them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required view by id in a fixed order and stops at the first one it cannot
 * find, reporting it by resource name in a NullPointerException. Only when all 26 lookups succeed
 * does it build the binding, whose references are final and point at views inside the tree
 * returned by getRoot.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; instances come only
 * from bind, since the constructor is private.
 */
public final class ActivityUlSettingVideoPlayBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to RelativeLayout, so the
   * layout's top element must be that class or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView autoAdjust;

  @NonNull
  public final TextView autoAdjustText;

  @NonNull
  public final RadioButton autoAdjustTick;

  @NonNull
  public final CardView autoPlayData;

  @NonNull
  public final TextView autoPlayDataText;

  @NonNull
  public final RadioButton autoPlayDataTick;

  @NonNull
  public final LinearLayout autoPlayLL;

  @NonNull
  public final CardView autoPlayOff;

  @NonNull
  public final TextView autoPlayOffText;

  @NonNull
  public final RadioButton autoPlayOffTick;

  @NonNull
  public final CardView autoPlayWifi;

  @NonNull
  public final TextView autoPlayWifiText;

  @NonNull
  public final RadioButton autoPlayWifiTick;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBackTxt;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final CardView highQuality;

  @NonNull
  public final TextView highQualityText;

  @NonNull
  public final RadioButton highQualityTick;

  @NonNull
  public final CardView simpleMode;

  @NonNull
  public final RelativeLayout simpleModeRR;

  @NonNull
  public final TextView simpleModeSubtext;

  @NonNull
  public final TextView simpleModeText;

  @NonNull
  public final RadioButton simpleModeTick;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout videoQualityLL;

  /**
   * Private, so the only path to an instance is through bind, which guarantees every argument was
   * found; it only stores the arguments, in the order bind passes them.
   */
  private ActivityUlSettingVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView autoAdjust, @NonNull TextView autoAdjustText,
      @NonNull RadioButton autoAdjustTick, @NonNull CardView autoPlayData,
      @NonNull TextView autoPlayDataText, @NonNull RadioButton autoPlayDataTick,
      @NonNull LinearLayout autoPlayLL, @NonNull CardView autoPlayOff,
      @NonNull TextView autoPlayOffText, @NonNull RadioButton autoPlayOffTick,
      @NonNull CardView autoPlayWifi, @NonNull TextView autoPlayWifiText,
      @NonNull RadioButton autoPlayWifiTick, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerBackTxt, @NonNull TextView headerText,
      @NonNull CardView highQuality, @NonNull TextView highQualityText,
      @NonNull RadioButton highQualityTick, @NonNull CardView simpleMode,
      @NonNull RelativeLayout simpleModeRR, @NonNull TextView simpleModeSubtext,
      @NonNull TextView simpleModeText, @NonNull RadioButton simpleModeTick,
      @NonNull Toolbar toolbar, @NonNull LinearLayout videoQualityLL) {
    this.rootView = rootView;
    this.autoAdjust = autoAdjust;
    this.autoAdjustText = autoAdjustText;
    this.autoAdjustTick = autoAdjustTick;
    this.autoPlayData = autoPlayData;
    this.autoPlayDataText = autoPlayDataText;
    this.autoPlayDataTick = autoPlayDataTick;
    this.autoPlayLL = autoPlayLL;
    this.autoPlayOff = autoPlayOff;
    this.autoPlayOffText = autoPlayOffText;
    this.autoPlayOffTick = autoPlayOffTick;
    this.autoPlayWifi = autoPlayWifi;
    this.autoPlayWifiText = autoPlayWifiText;
    this.autoPlayWifiTick = autoPlayWifiTick;
    this.header = header;
    this.headerBackTxt = headerBackTxt;
    this.headerText = headerText;
    this.highQuality = highQuality;
    this.highQualityText = highQualityText;
    this.highQualityTick = highQualityTick;
    this.simpleMode = simpleMode;
    this.simpleModeRR = simpleModeRR;
    this.simpleModeSubtext = simpleModeSubtext;
    this.simpleModeText = simpleModeText;
    this.simpleModeTick = simpleModeTick;
    this.toolbar = toolbar;
    this.videoQualityLL = videoQualityLL;
  }

  /**
   * Returns the same view bind received, so attaching getRoot() to a window or parent shows the
   * exact tree whose children these fields reference.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root's layout attributes are
   * not resolved against a container, and the view is left detached for the caller to attach.
   */
  @NonNull
  public static ActivityUlSettingVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it directly and a null parent would throw NullPointerException.
   */
  @NonNull
  public static ActivityUlSettingVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested, so the inflater
    // returns the layout root rather than the parent; a non-null parent still lets it build layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_ul_setting_video_play, parent, false);
    // Attaching happens before bind, so if a view is missing, the exception is thrown after the
    // root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation itself and works on a root inflated anywhere; it either returns a fully
   * populated binding or throws, and never returns a partly filled one.
   */
  @NonNull
  public static ActivityUlSettingVideoPlayBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below; reaching the
    // return at its end means all lookups succeeded. The order of the lookups decides which id is
    // reported when several views are missing.
    missingId: {
      // Assigning id before each lookup is what lets the code after the block name the failing
      // view; a lookup placed ahead of its id assignment would report the previous id instead.
      id = R.id.auto_adjust;
      // findChildViewById returns null when nothing under rootView has this id; its generic result
      // is cast to CardView on assignment, so a view of another class with this id throws
      // ClassCastException instead of reaching the null check.
      CardView autoAdjust = ViewBindings.findChildViewById(rootView, id);
      if (autoAdjust == null) {
        break missingId;
      }

      id = R.id.auto_adjust_text;
      TextView autoAdjustText = ViewBindings.findChildViewById(rootView, id);
      if (autoAdjustText == null) {
        break missingId;
      }

      id = R.id.auto_adjust_tick;
      RadioButton autoAdjustTick = ViewBindings.findChildViewById(rootView, id);
      if (autoAdjustTick == null) {
        break missingId;
      }

      id = R.id.auto_play_data;
      CardView autoPlayData = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayData == null) {
        break missingId;
      }

      id = R.id.auto_play_data_text;
      TextView autoPlayDataText = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayDataText == null) {
        break missingId;
      }

      id = R.id.auto_play_data_tick;
      RadioButton autoPlayDataTick = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayDataTick == null) {
        break missingId;
      }

      id = R.id.auto_play_LL;
      LinearLayout autoPlayLL = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayLL == null) {
        break missingId;
      }

      id = R.id.auto_play_off;
      CardView autoPlayOff = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayOff == null) {
        break missingId;
      }

      id = R.id.auto_play_off_text;
      TextView autoPlayOffText = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayOffText == null) {
        break missingId;
      }

      id = R.id.auto_play_off_tick;
      RadioButton autoPlayOffTick = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayOffTick == null) {
        break missingId;
      }

      id = R.id.auto_play_wifi;
      CardView autoPlayWifi = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayWifi == null) {
        break missingId;
      }

      id = R.id.auto_play_wifi_text;
      TextView autoPlayWifiText = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayWifiText == null) {
        break missingId;
      }

      id = R.id.auto_play_wifi_tick;
      RadioButton autoPlayWifiTick = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayWifiTick == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_back_txt;
      AppCompatImageView headerBackTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerBackTxt == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.high_quality;
      CardView highQuality = ViewBindings.findChildViewById(rootView, id);
      if (highQuality == null) {
        break missingId;
      }

      id = R.id.high_quality_text;
      TextView highQualityText = ViewBindings.findChildViewById(rootView, id);
      if (highQualityText == null) {
        break missingId;
      }

      id = R.id.high_quality_tick;
      RadioButton highQualityTick = ViewBindings.findChildViewById(rootView, id);
      if (highQualityTick == null) {
        break missingId;
      }

      id = R.id.simple_mode;
      CardView simpleMode = ViewBindings.findChildViewById(rootView, id);
      if (simpleMode == null) {
        break missingId;
      }

      id = R.id.simple_mode_RR;
      RelativeLayout simpleModeRR = ViewBindings.findChildViewById(rootView, id);
      if (simpleModeRR == null) {
        break missingId;
      }

      id = R.id.simple_mode_subtext;
      TextView simpleModeSubtext = ViewBindings.findChildViewById(rootView, id);
      if (simpleModeSubtext == null) {
        break missingId;
      }

      id = R.id.simple_mode_text;
      TextView simpleModeText = ViewBindings.findChildViewById(rootView, id);
      if (simpleModeText == null) {
        break missingId;
      }

      id = R.id.simple_mode_tick;
      RadioButton simpleModeTick = ViewBindings.findChildViewById(rootView, id);
      if (simpleModeTick == null) {
        break missingId;
      }

      // Example: if the layout lacked both toolbar and video_quality_LL, the block would break
      // here with id set to R.id.toolbar, so only the toolbar would be reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_quality_LL;
      LinearLayout videoQualityLL = ViewBindings.findChildViewById(rootView, id);
      if (videoQualityLL == null) {
        break missingId;
      }

      // The cast runs only after all 26 lookups succeed, so a root that is not a RelativeLayout
      // passes every lookup and then fails here with ClassCastException.
      return new ActivityUlSettingVideoPlayBinding((RelativeLayout) rootView, autoAdjust,
          autoAdjustText, autoAdjustTick, autoPlayData, autoPlayDataText, autoPlayDataTick,
          autoPlayLL, autoPlayOff, autoPlayOffText, autoPlayOffTick, autoPlayWifi,
          autoPlayWifiText, autoPlayWifiTick, header, headerBackTxt, headerText, highQuality,
          highQualityText, highQualityTick, simpleMode, simpleModeRR, simpleModeSubtext,
          simpleModeText, simpleModeTick, toolbar, videoQualityLL);
    }
    // Turns the numeric id into its full resource name in package:type/entry form; for example, a
    // missing toolbar gives a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled by a plain NullPointerException, and callers that catch it
    // find the resource name from above in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
