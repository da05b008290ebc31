/*
 * Maps layout resource ids and view tags to the binding classes for this package's layouts, and
 * maps numeric binding-variable ids back to their names. Resource ids go through
 * INTERNAL_LAYOUT_ID_LOOKUP to small local ids, and getDataBinder switches on those to pick a
 * binding class. Before building it, getDataBinder checks that the root view's tag matches the
 * exact string expected for that layout. getLayoutId runs the other way, from a tag string to a
 * resource id, using InnerLayoutIdLookup. collectDependencies names two more mappers, one for the
 * androidx base adapters and one for the tedimagepicker library, so their layouts can be resolved
 * as well.
 */
package com.dorvarix.android.up;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.up.databinding.ActivityCalandarListBindingImpl;
import com.dorvarix.android.up.databinding.ActivityMiniProgramBindingImpl;
import com.dorvarix.android.up.databinding.ActivityOrderHistoryBindingImpl;
import com.dorvarix.android.up.databinding.ActivityOrderHistoryPdfWebviewBindingImpl;
import com.dorvarix.android.up.databinding.ActivityReferralBindingImpl;
import com.dorvarix.android.up.databinding.CellDraftListDeleteToolbarBindingImpl;
import com.dorvarix.android.up.databinding.FragmentDraftBindingImpl;
import com.dorvarix.android.up.databinding.FragmentDraftListBindingImpl;
import com.dorvarix.android.up.databinding.FragmentInsertSocialLinkBindingImpl;
import com.dorvarix.android.up.databinding.FragmentMiniProgramBindingImpl;
import com.dorvarix.android.up.databinding.FragmentRedeemedRewardDetailBindingImpl;
import com.dorvarix.android.up.databinding.FragmentScheduledPostBindingImpl;
import com.dorvarix.android.up.databinding.FragmentSettingsAboutUsBindingImpl;
import com.dorvarix.android.up.databinding.FragmentSettingsBindingImpl;
import com.dorvarix.android.up.databinding.FragmentSocialLinksBindingImpl;
import com.dorvarix.android.up.databinding.FragmentSocialLinksBottomSheetBindingImpl;
import com.dorvarix.android.up.databinding.ItemAddSocialLinkBindingImpl;
import com.dorvarix.android.up.databinding.ItemDraftBindingImpl;
import com.dorvarix.android.up.databinding.ItemMiniProgramBindingImpl;
import com.dorvarix.android.up.databinding.ItemPostTypeSelectorBindingImpl;
import com.dorvarix.android.up.databinding.ItemRedeemedRewardDetailListBindingImpl;
import com.dorvarix.android.up.databinding.ItemScheduledPostBindingImpl;
import com.dorvarix.android.up.databinding.ItemSettingsItemListBindingImpl;
import com.dorvarix.android.up.databinding.ItemSocialLinkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 24 and are used only as switch labels. None of them may be 0,
   * because SparseIntArray.get returns 0 for an absent key and getDataBinder treats 0 as "layout
   * not handled here".
   */
  private static final int LAYOUT_ACTIVITYCALANDARLIST = 1;

  private static final int LAYOUT_ACTIVITYORDERHISTORY = 2;

  private static final int LAYOUT_ACTIVITYORDERHISTORYPDFWEBVIEW = 3;

  private static final int LAYOUT_ACTIVITYREFERRAL = 4;

  private static final int LAYOUT_CELLDRAFTLISTDELETETOOLBAR = 5;

  private static final int LAYOUT_FRAGMENTDRAFT = 6;

  private static final int LAYOUT_FRAGMENTDRAFTLIST = 7;

  private static final int LAYOUT_FRAGMENTINSERTSOCIALLINK = 8;

  private static final int LAYOUT_FRAGMENTMINIPROGRAM = 9;

  private static final int LAYOUT_FRAGMENTREDEEMEDREWARDDETAIL = 10;

  private static final int LAYOUT_FRAGMENTSCHEDULEDPOST = 11;

  private static final int LAYOUT_FRAGMENTSETTINGS = 12;

  private static final int LAYOUT_FRAGMENTSETTINGSABOUTUS = 13;

  private static final int LAYOUT_FRAGMENTSOCIALLINKS = 14;

  private static final int LAYOUT_FRAGMENTSOCIALLINKSBOTTOMSHEET = 15;

  private static final int LAYOUT_ITEMADDSOCIALLINK = 16;

  private static final int LAYOUT_ITEMDRAFT = 17;

  private static final int LAYOUT_ITEMMINIPROGRAM = 18;

  private static final int LAYOUT_ITEMPOSTTYPESELECTOR = 19;

  private static final int LAYOUT_ITEMREDEEMEDREWARDDETAILLIST = 20;

  private static final int LAYOUT_ITEMSCHEDULEDPOST = 21;

  private static final int LAYOUT_ITEMSETTINGSITEMLIST = 22;

  private static final int LAYOUT_ITEMSOCIALLINK = 23;

  /**
   * This id is numbered last even though its name would sort between others. Any unique nonzero
   * value works, since the switch matches by value and not by position.
   */
  private static final int LAYOUT_ACTIVITYMINIPROGRAM = 24;

  /**
   * Keyed by R.layout resource id, with a local id as the value. A resource id that was never put
   * here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Filled once during class initialization, so the map is complete before any getDataBinder
    // call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calandar_list, LAYOUT_ACTIVITYCALANDARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_history, LAYOUT_ACTIVITYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_history_pdf_webview, LAYOUT_ACTIVITYORDERHISTORYPDFWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral, LAYOUT_ACTIVITYREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_draft_list_delete_toolbar, LAYOUT_CELLDRAFTLISTDELETETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draft, LAYOUT_FRAGMENTDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draft_list, LAYOUT_FRAGMENTDRAFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insert_social_link, LAYOUT_FRAGMENTINSERTSOCIALLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_program, LAYOUT_FRAGMENTMINIPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeemed_reward_detail, LAYOUT_FRAGMENTREDEEMEDREWARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scheduled_post, LAYOUT_FRAGMENTSCHEDULEDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_about_us, LAYOUT_FRAGMENTSETTINGSABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_links, LAYOUT_FRAGMENTSOCIALLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_links_bottom_sheet, LAYOUT_FRAGMENTSOCIALLINKSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_social_link, LAYOUT_ITEMADDSOCIALLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draft, LAYOUT_ITEMDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mini_program, LAYOUT_ITEMMINIPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_type_selector, LAYOUT_ITEMPOSTTYPESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_redeemed_reward_detail_list, LAYOUT_ITEMREDEEMEDREWARDDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scheduled_post, LAYOUT_ITEMSCHEDULEDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_item_list, LAYOUT_ITEMSETTINGSITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_link, LAYOUT_ITEMSOCIALLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mini_program, LAYOUT_ACTIVITYMINIPROGRAM);
  }

  /**
   * Builds the binding for one inflated root view. It returns null when the layout id is not one
   * of this package's layouts, and it throws when the layout is known but the view's tag is
   * missing or different from the expected one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids yield 0, which skips the whole block and falls through to return null. For
    // example, a layout owned by one of the dependency mappers gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a null tag on any known layout fails with a
      // RuntimeException rather than an IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by String.equals against one exact string, so a tag of another
      // type or with a different suffix is rejected.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALANDARLIST: {
          // Worked trace: layoutId R.layout.activity_calandar_list maps to 1, lands here, and with
          // tag "layout/activity_calandar_list_0" constructs ActivityCalandarListBindingImpl from
          // the component and view.
          if ("layout/activity_calandar_list_0".equals(tag)) {
            return new ActivityCalandarListBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a mismatch between the layout and
          // the view it came from can be read straight from the exception.
          throw new IllegalArgumentException("The tag for activity_calandar_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERHISTORY: {
          if ("layout/activity_order_history_0".equals(tag)) {
            return new ActivityOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERHISTORYPDFWEBVIEW: {
          if ("layout/activity_order_history_pdf_webview_0".equals(tag)) {
            return new ActivityOrderHistoryPdfWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_history_pdf_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRAL: {
          if ("layout/activity_referral_0".equals(tag)) {
            return new ActivityReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDRAFTLISTDELETETOOLBAR: {
          if ("layout/cell_draft_list_delete_toolbar_0".equals(tag)) {
            return new CellDraftListDeleteToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_draft_list_delete_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAFT: {
          // Worked trace: R.layout.fragment_draft maps to 6, which is LAYOUT_FRAGMENTDRAFT. A tag
          // of "layout/fragment_draft_0" builds FragmentDraftBindingImpl, and any other tag throws
          // below.
          if ("layout/fragment_draft_0".equals(tag)) {
            return new FragmentDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAFTLIST: {
          if ("layout/fragment_draft_list_0".equals(tag)) {
            return new FragmentDraftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draft_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSERTSOCIALLINK: {
          if ("layout/fragment_insert_social_link_0".equals(tag)) {
            return new FragmentInsertSocialLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insert_social_link is invalid. Received: " + tag);
        }
        // This case sits out of numeric order. That has no effect, because switch dispatch uses
        // the label's value.
        case  LAYOUT_ACTIVITYMINIPROGRAM: {
          if ("layout/activity_mini_program_0".equals(tag)) {
            return new ActivityMiniProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mini_program is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINIPROGRAM: {
          if ("layout/fragment_mini_program_0".equals(tag)) {
            return new FragmentMiniProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mini_program is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMEDREWARDDETAIL: {
          if ("layout/fragment_redeemed_reward_detail_0".equals(tag)) {
            return new FragmentRedeemedRewardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeemed_reward_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEDPOST: {
          if ("layout/fragment_scheduled_post_0".equals(tag)) {
            return new FragmentScheduledPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scheduled_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSABOUTUS: {
          if ("layout/fragment_settings_about_us_0".equals(tag)) {
            return new FragmentSettingsAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALLINKS: {
          if ("layout/fragment_social_links_0".equals(tag)) {
            return new FragmentSocialLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_links is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALLINKSBOTTOMSHEET: {
          if ("layout/fragment_social_links_bottom_sheet_0".equals(tag)) {
            return new FragmentSocialLinksBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_links_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDSOCIALLINK: {
          if ("layout/item_add_social_link_0".equals(tag)) {
            return new ItemAddSocialLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_social_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAFT: {
          if ("layout/item_draft_0".equals(tag)) {
            return new ItemDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINIPROGRAM: {
          if ("layout/item_mini_program_0".equals(tag)) {
            return new ItemMiniProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mini_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTTYPESELECTOR: {
          if ("layout/item_post_type_selector_0".equals(tag)) {
            return new ItemPostTypeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_type_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDEEMEDREWARDDETAILLIST: {
          if ("layout/item_redeemed_reward_detail_list_0".equals(tag)) {
            return new ItemRedeemedRewardDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_redeemed_reward_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULEDPOST: {
          if ("layout/item_scheduled_post_0".equals(tag)) {
            return new ItemScheduledPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scheduled_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSITEMLIST: {
          if ("layout/item_settings_item_list_0".equals(tag)) {
            return new ItemSettingsItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCIALLINK: {
          if ("layout/item_social_link_0".equals(tag)) {
            return new ItemSocialLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_social_link is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unmapped layout ids, because every mapped case either returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It returns null for every input. Its only
   * other effect is to throw a RuntimeException when the layout is mapped and the first view has
   * no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so indexing it cannot fail.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag such as "layout/item_draft_0" to the R.layout id of the layout
   * it came from. A null tag or an unknown tag gives 0, the same "not found" value used for local
   * ids.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a missing key comes back as null. The ternary turns that
    // into 0 instead of letting auto-unboxing throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. Ids outside 0 to 35 give null,
   * because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below. The list is new on each call,
    // so a caller may modify it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This one covers the image picker library's layouts, whose ids are absent from
    // INTERNAL_LAYOUT_ID_LOOKUP and so return null from this class's getDataBinder.
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only on first access, which is the first
   * convertBrIdToString call, because a nested class is initialized on first use.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 35 are dense and each maps to one variable name. For example, 18 maps to "item"
     * and 34 to "viewmodel".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Id 0 is "_all", a name that does not belong to any single variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "album");
      sKeys.put(3, "background");
      sKeys.put(4, "buttonBackground");
      sKeys.put(5, "buttonDrawableOnly");
      sKeys.put(6, "buttonGravity");
      sKeys.put(7, "buttonText");
      sKeys.put(8, "buttonTextColor");
      sKeys.put(9, "duration");
      sKeys.put(10, "holder");
      sKeys.put(11, "imageCountFormat");
      sKeys.put(12, "isAlbumOpened");
      sKeys.put(13, "isDeleteEnable");
      sKeys.put(14, "isEmptyList");
      sKeys.put(15, "isLoading");
      sKeys.put(16, "isOpened");
      sKeys.put(17, "isSelected");
      sKeys.put(18, "item");
      sKeys.put(19, "items");
      sKeys.put(20, "linkType");
      sKeys.put(21, "media");
      sKeys.put(22, "mediaCountText");
      sKeys.put(23, "payload");
      sKeys.put(24, "selectType");
      sKeys.put(25, "selectedAlbum");
      sKeys.put(26, "selectedNumber");
      sKeys.put(27, "showButton");
      sKeys.put(28, "showDuration");
      sKeys.put(29, "showZoom");
      sKeys.put(30, "socialLink");
      sKeys.put(31, "text");
      sKeys.put(32, "textColor");
      sKeys.put(33, "uri");
      sKeys.put(34, "viewmodel");
      sKeys.put(35, "vm");
    }
  }

  /**
   * The inverse of the tag strings tested in getDataBinder. Each key here must match the string in
   * the corresponding case exactly, or a tag accepted there would have no entry here, and the
   * reverse also holds.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 24 entries. The number passed is only an initial capacity, and HashMap resizes as
     * entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Worked example: getLayoutId("layout/activity_calandar_list_0") returns
      // R.layout.activity_calandar_list, the same id that INTERNAL_LAYOUT_ID_LOOKUP maps to local
      // id 1.
      sKeys.put("layout/activity_calandar_list_0", com.dorvarix.android.up.R.layout.activity_calandar_list);
      sKeys.put("layout/activity_mini_program_0", com.dorvarix.android.up.R.layout.activity_mini_program);
      sKeys.put("layout/activity_order_history_0", com.dorvarix.android.up.R.layout.activity_order_history);
      sKeys.put("layout/activity_order_history_pdf_webview_0", com.dorvarix.android.up.R.layout.activity_order_history_pdf_webview);
      sKeys.put("layout/activity_referral_0", com.dorvarix.android.up.R.layout.activity_referral);
      sKeys.put("layout/cell_draft_list_delete_toolbar_0", com.dorvarix.android.up.R.layout.cell_draft_list_delete_toolbar);
      sKeys.put("layout/fragment_draft_0", com.dorvarix.android.up.R.layout.fragment_draft);
      sKeys.put("layout/fragment_draft_list_0", com.dorvarix.android.up.R.layout.fragment_draft_list);
      sKeys.put("layout/fragment_insert_social_link_0", com.dorvarix.android.up.R.layout.fragment_insert_social_link);
      sKeys.put("layout/fragment_mini_program_0", com.dorvarix.android.up.R.layout.fragment_mini_program);
      sKeys.put("layout/fragment_redeemed_reward_detail_0", com.dorvarix.android.up.R.layout.fragment_redeemed_reward_detail);
      sKeys.put("layout/fragment_scheduled_post_0", com.dorvarix.android.up.R.layout.fragment_scheduled_post);
      sKeys.put("layout/fragment_settings_0", com.dorvarix.android.up.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_about_us_0", com.dorvarix.android.up.R.layout.fragment_settings_about_us);
      sKeys.put("layout/fragment_social_links_0", com.dorvarix.android.up.R.layout.fragment_social_links);
      sKeys.put("layout/fragment_social_links_bottom_sheet_0", com.dorvarix.android.up.R.layout.fragment_social_links_bottom_sheet);
      sKeys.put("layout/item_add_social_link_0", com.dorvarix.android.up.R.layout.item_add_social_link);
      sKeys.put("layout/item_draft_0", com.dorvarix.android.up.R.layout.item_draft);
      sKeys.put("layout/item_mini_program_0", com.dorvarix.android.up.R.layout.item_mini_program);
      sKeys.put("layout/item_post_type_selector_0", com.dorvarix.android.up.R.layout.item_post_type_selector);
      sKeys.put("layout/item_redeemed_reward_detail_list_0", com.dorvarix.android.up.R.layout.item_redeemed_reward_detail_list);
      sKeys.put("layout/item_scheduled_post_0", com.dorvarix.android.up.R.layout.item_scheduled_post);
      sKeys.put("layout/item_settings_item_list_0", com.dorvarix.android.up.R.layout.item_settings_item_list);
      sKeys.put("layout/item_social_link_0", com.dorvarix.android.up.R.layout.item_social_link);
    }
  }
}
