package com.dorvarix.android.up;
import android.app.Activity;
import com.google.common.collect.ImmutableSet;
import com.dorvarix.android.up.activity.NewULProfileActivity;
import com.dorvarix.android.up.activity.ULVideoPlaySettingActivity;
import com.dorvarix.android.up.activity.campaign.ULCampaignActivity;
import com.dorvarix.android.up.activity.campaign.ULCampaignVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.base.viewModel.LocationBaseVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.PlaceDistrictListingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.articleAllComment.ArticleAllCommentV2Activity;
import com.dorvarix.android.up.ui.articleAllComment.ArticleAllCommentV2VM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.badgeList.CmuBadgeListVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingPointDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingV2VM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.badgeList.v2.CmuLevelUpgradeViewPagerVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.draftList.draft.DraftViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.gallery.CmuGalleryVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.CmuHashTagVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.hashTag.detail.HashTagVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.listFilter.CmuListFilterVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.locationThemeFilter.CmuLocationThemeFilterVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuFollowVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.mention.CmuMentionVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postCreateV2.PostCreateViewModelV2_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.CmuAddPostContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorActivity;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.TemplateListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.PreviewGalleryVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postCreateV2.template.CmuTemplateVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.ThemeListingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostCommentDetailListingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailBottomSheetReportVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailSliderVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postListing.CmuPostListingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.profileLandingV2.viewModel.MerchantProfileLandingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.search.SearchCmuApoVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultViewPagerVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.socialLinks.viewmodel.SocialLinksViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.videoUploadStatus.CmuVideoUploadStatusVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.webview.CmuThemeMapWebViewVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.webview.CmuWebViewVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage.CommunityEndingPageVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailCommentVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVideoListingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment.ECouponTabFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.RedeemedRewardDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.RedeemedRewardListingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.general.mainList.GenMainListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.general.viewModel.CmuLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.interest.InterestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.jetso.main.JetSoMainVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.jetso.merchantListing.MerchantListingActivity;
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.jetso.merchantListing.slider.MerchantListSliderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.jetso.mission.MissionActivity;
import com.dorvarix.android.up.ui.jetso.mission.MissionVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.main.MainActivity;
import com.dorvarix.android.up.ui.member.userMenu.viewModel.UserMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.memberActivities.MemberActivitiesVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.miniProgram.MiniProgramActivity;
import com.dorvarix.android.up.ui.placeDB.bookmark.listing.PlaceDBBookmarkListingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.placeDB.category.adapter.PlaceDBCategoryListingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.placeDB.landingV2.viewModel.PlaceDBMainV2ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.placeDB.search.landing.model.SearchPlaceDBVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.placeDB.search.listing.PlaceDbTagSearchVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.search.jetso.SearchJetsoActivity;
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.search.main.SearchJetsoApoVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.viewModel.SearchResultSliderV2VM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.settings.viewmodel.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.userGuide.UserGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.viewmodel.MissionEasterEggVM_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.Set;

/**
 * Top-level holder for the component implementations. Only the activity-level part appears here,
 * and it is reached through the singleton and activity-retained parts it is built from.
 */
public final class DaggerEpcApp_HiltComponents_SingletonC {
  /**
   * Activity-level component. It keeps references to its two parents so it can pass them on to
   * every view-model component it creates. All bindings it offers come from these parents or from
   * the fixed key set below.
   */
  private static final class ActivityCImpl extends EpcApp_HiltComponents.ActivityC {
    /**
     * Parent app-wide component. It is shared with every other activity component, so nothing
     * activity-specific should be stored through it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent component that survives configuration changes. Passing it down lets view models
     * created from this activity share the same retained scope.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * activityParam is accepted to match the factory signature, but this constructor keeps no
     * reference to it. Anything that needs the activity must get it another way.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each inject method below simply forwards to the matching private method with the "2" suffix.
     * Keep the public signature unchanged, because callers reach it through the ActivityC
     * interface.
     */
    @Override
    public void injectNewULProfileActivity(NewULProfileActivity newULProfileActivity) {
      injectNewULProfileActivity2(newULProfileActivity);
    }

    @Override
    public void injectULVideoPlaySettingActivity(
        ULVideoPlaySettingActivity uLVideoPlaySettingActivity) {
      injectULVideoPlaySettingActivity2(uLVideoPlaySettingActivity);
    }

    @Override
    public void injectULCampaignActivity(ULCampaignActivity uLCampaignActivity) {
      injectULCampaignActivity2(uLCampaignActivity);
    }

    @Override
    public void injectBaseSlidingMenuFragmentActivity(
        BaseSlidingMenuFragmentActivity baseSlidingMenuFragmentActivity) {
      injectBaseSlidingMenuFragmentActivity2(baseSlidingMenuFragmentActivity);
    }

    @Override
    public void injectArticleAllCommentV2Activity(
        ArticleAllCommentV2Activity articleAllCommentV2Activity) {
      injectArticleAllCommentV2Activity2(articleAllCommentV2Activity);
    }

    @Override
    public void injectCustomCreativeEditorActivity(
        CustomCreativeEditorActivity customCreativeEditorActivity) {
      injectCustomCreativeEditorActivity2(customCreativeEditorActivity);
    }

    @Override
    public void injectMerchantListingActivity(MerchantListingActivity merchantListingActivity) {
      injectMerchantListingActivity2(merchantListingActivity);
    }

    @Override
    public void injectMissionActivity(MissionActivity missionActivity) {
      injectMissionActivity2(missionActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectMiniProgramActivity(MiniProgramActivity miniProgramActivity) {
      injectMiniProgramActivity2(miniProgramActivity);
    }

    @Override
    public void injectSearchJetsoActivity(SearchJetsoActivity searchJetsoActivity) {
      injectSearchJetsoActivity2(searchJetsoActivity);
    }

    /**
     * Builds the factory-of-factories that view-model creation goes through. It pairs the allowed
     * key set with a builder for a new view-model component. A new key set and a new builder are
     * created on every call, so callers should not expect the same instance back.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Passing the same two parents as getViewModelComponentBuilder keeps both paths creating
      // view models against the same singleton and retained scopes.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Set of view-model keys this activity may create through injection. A view model annotated
     * for injection whose key is missing here will not be built by this factory path. Adding a
     * view model means adding its key provider to this list.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // ImmutableSet.of drops repeated keys and keeps the first occurrence, so listing the same
      // provider twice is harmless. Iteration follows the order written here, which is
      // alphabetical by class name. Keeping that order makes additions easy to check. A null key
      // would make ImmutableSet.of throw NullPointerException, so every provide() used here must
      // return a non-null string.
      return ImmutableSet.<String>of(ArticleAllCommentV2VM_HiltModules_KeyModule_ProvideFactory.provide(), BadgeListingPointDetailVM_HiltModules_KeyModule_ProvideFactory.provide(), BadgeListingV2VM_HiltModules_KeyModule_ProvideFactory.provide(), BookmarkMasterVM_HiltModules_KeyModule_ProvideFactory.provide(), ChannelSliderPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChannelSliderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CmuAddPostContentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CmuBadgeListVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuFollowVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuGalleryVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuHashTagVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuLevelUpgradeViewPagerVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuListFilterVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuLocationThemeFilterVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CmuMainLandingVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuMentionVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuMostUpdateVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuPostCommentDetailListingVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuPostDetailBottomSheetReportVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuPostDetailSliderVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuPostDetailVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuPostListingSliderVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuPostListingVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuProfileLandingVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuProfileListingVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuSearchResultVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuSearchResultViewPagerVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuTemplateVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuThemeLandingVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuThemeListingManageVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuThemeMapWebViewVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuVideoUploadStatusVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuWebViewVM_HiltModules_KeyModule_ProvideFactory.provide(), CombinedDetailVM_HiltModules_KeyModule_ProvideFactory.provide(), CommunityEndingPageVM_HiltModules_KeyModule_ProvideFactory.provide(), CustomCreativeEditorVM_HiltModules_KeyModule_ProvideFactory.provide(), DistrictDetailOrPlaceInfoVM_HiltModules_KeyModule_ProvideFactory.provide(), DraftViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ECouponTabFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), GenMainListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HashTagVM_HiltModules_KeyModule_ProvideFactory.provide(), ImagePickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InterestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), JetSoMainVM_HiltModules_KeyModule_ProvideFactory.provide(), LLMSearchDirectVM_HiltModules_KeyModule_ProvideFactory.provide(), LocationBaseVM_HiltModules_KeyModule_ProvideFactory.provide(), MemberActivitiesVM_HiltModules_KeyModule_ProvideFactory.provide(), MerchantListSliderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MerchantListingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MerchantProfileLandingVM_HiltModules_KeyModule_ProvideFactory.provide(), MissionEasterEggVM_HiltModules_KeyModule_ProvideFactory.provide(), MissionVM_HiltModules_KeyModule_ProvideFactory.provide(), NewMerchantPageVM_HiltModules_KeyModule_ProvideFactory.provide(), PlaceDBBookmarkListingVM_HiltModules_KeyModule_ProvideFactory.provide(), PlaceDBCategoryListingVM_HiltModules_KeyModule_ProvideFactory.provide(), PlaceDBInfoVM_HiltModules_KeyModule_ProvideFactory.provide(), PlaceDBMainV2ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlaceDbTagSearchVM_HiltModules_KeyModule_ProvideFactory.provide(), PlaceDistrictListingVM_HiltModules_KeyModule_ProvideFactory.provide(), PostCreateViewModelV2_HiltModules_KeyModule_ProvideFactory.provide(), PreviewGalleryVM_HiltModules_KeyModule_ProvideFactory.provide(), RedeemedRewardDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RedeemedRewardListingVM_HiltModules_KeyModule_ProvideFactory.provide(), ScheduledPostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchCmuApoVM_HiltModules_KeyModule_ProvideFactory.provide(), SearchJetsoApoVM_HiltModules_KeyModule_ProvideFactory.provide(), SearchPlaceDBVM_HiltModules_KeyModule_ProvideFactory.provide(), SearchResultPostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchResultSliderV2VM_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SocialLinksViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TemplateListingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ThemeListingVM_HiltModules_KeyModule_ProvideFactory.provide(), ULCampaignVM_HiltModules_KeyModule_ProvideFactory.provide(), UserEditProfileVM_HiltModules_KeyModule_ProvideFactory.provide(), UserGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoDetailCommentVM_HiltModules_KeyModule_ProvideFactory.provide(), VideoDetailVM_HiltModules_KeyModule_ProvideFactory.provide(), VideoDetailVideoListingVM_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a builder for a view-model component, bound to this activity's singleton and
     * retained parents.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder is made per call, so each view-model component built from it is separate.
      // They share state only through the two parent components.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

  }
}
