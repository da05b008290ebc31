package com.dorvarix.android.up;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.dorvarix.android.up.base.viewModel.LocationBaseVM;
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoVM;
import com.dorvarix.android.up.ui.articleAllComment.ArticleAllCommentV2VM;
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderPageViewModel;
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderViewModel;
import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailVM;
import com.dorvarix.android.up.ui.community.badgeList.CmuBadgeListVM;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingPointDetailVM;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingV2VM;
import com.dorvarix.android.up.ui.community.badgeList.v2.CmuLevelUpgradeViewPagerVM;
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterVM;
import com.dorvarix.android.up.ui.community.draftList.draft.DraftViewModel;
import com.dorvarix.android.up.ui.community.gallery.CmuGalleryVM;
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.CmuHashTagVM;
import com.dorvarix.android.up.ui.community.hashTag.detail.HashTagVM;
import com.dorvarix.android.up.ui.community.listFilter.CmuListFilterVM;
import com.dorvarix.android.up.ui.community.locationThemeFilter.CmuLocationThemeFilterVM;
import com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingVM;
import com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuFollowVM;
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateVM;
import com.dorvarix.android.up.ui.community.mention.CmuMentionVM;
import com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.CmuAddPostContentViewModel;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerViewModel;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM;
import com.dorvarix.android.up.ui.community.postCreateV2.template.CmuTemplateVM;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostCommentDetailListingVM;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailBottomSheetReportVM;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailSliderVM;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailVM;
import com.dorvarix.android.up.ui.community.postListing.CmuPostListingVM;
import com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderVM;
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingVM;
import com.dorvarix.android.up.ui.community.profileLandingV2.viewModel.MerchantProfileLandingVM;
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingVM;
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultVM;
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultViewPagerVM;
import com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingVM;
import com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageVM;
import com.dorvarix.android.up.ui.community.videoUploadStatus.CmuVideoUploadStatusVM;
import com.dorvarix.android.up.ui.community.webview.CmuThemeMapWebViewVM;
import com.dorvarix.android.up.ui.community.webview.CmuWebViewVM;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage.CommunityEndingPageVM;
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment.ECouponTabFragmentVM;
import com.dorvarix.android.up.ui.general.mainList.GenMainListViewModel;
import com.dorvarix.android.up.ui.general.viewModel.CmuLocationViewModel;
import com.dorvarix.android.up.ui.interest.InterestViewModel;
import com.dorvarix.android.up.ui.jetso.main.JetSoMainVM;
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantListingViewModel;
import com.dorvarix.android.up.ui.jetso.merchantListing.slider.MerchantListSliderViewModel;
import com.dorvarix.android.up.ui.jetso.mission.MissionVM;
import com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageVM;
import com.dorvarix.android.up.ui.memberActivities.MemberActivitiesVM;
import com.dorvarix.android.up.ui.placeDB.bookmark.listing.PlaceDBBookmarkListingVM;
import com.dorvarix.android.up.ui.placeDB.category.adapter.PlaceDBCategoryListingVM;
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoVM;
import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingVM_MembersInjector;
import com.dorvarix.android.up.ui.placeDB.landingV2.viewModel.PlaceDBMainV2ViewModel;
import com.dorvarix.android.up.ui.placeDB.search.listing.PlaceDbTagSearchVM;
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectVM;
import com.dorvarix.android.up.viewmodel.MissionEasterEggVM;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerEpcApp_HiltComponents_SingletonC {
  /**
   * Holds one provider per injectable view model and exposes them by class name, so a view model
   * can only be created through this component if it has both a provider field and a matching
   * entry in getHiltViewModelMap.
   */
  private static final class ViewModelCImpl extends EpcApp_HiltComponents.ViewModelC {
    /**
     * Provider fields are read when getHiltViewModelMap builds its map, and the map stores
     * whatever reference a field holds at that moment, so a field that is still null then stays
     * null in the returned map.
     */
    private Provider<ArticleAllCommentV2VM> articleAllCommentV2VMProvider;

    private Provider<BadgeListingPointDetailVM> badgeListingPointDetailVMProvider;

    private Provider<BadgeListingV2VM> badgeListingV2VMProvider;

    private Provider<BookmarkMasterVM> bookmarkMasterVMProvider;

    private Provider<ChannelSliderPageViewModel> channelSliderPageViewModelProvider;

    private Provider<ChannelSliderViewModel> channelSliderViewModelProvider;

    private Provider<CmuAddPostContentViewModel> cmuAddPostContentViewModelProvider;

    private Provider<CmuBadgeListVM> cmuBadgeListVMProvider;

    private Provider<CmuFollowVM> cmuFollowVMProvider;

    private Provider<CmuGalleryVM> cmuGalleryVMProvider;

    private Provider<CmuHashTagVM> cmuHashTagVMProvider;

    private Provider<CmuLevelUpgradeViewPagerVM> cmuLevelUpgradeViewPagerVMProvider;

    private Provider<CmuListFilterVM> cmuListFilterVMProvider;

    private Provider<CmuLocationThemeFilterVM> cmuLocationThemeFilterVMProvider;

    private Provider<CmuLocationViewModel> cmuLocationViewModelProvider;

    private Provider<CmuMainLandingVM> cmuMainLandingVMProvider;

    private Provider<CmuMentionVM> cmuMentionVMProvider;

    private Provider<CmuMostUpdateVM> cmuMostUpdateVMProvider;

    private Provider<CmuPostCommentDetailListingVM> cmuPostCommentDetailListingVMProvider;

    private Provider<CmuPostDetailBottomSheetReportVM> cmuPostDetailBottomSheetReportVMProvider;

    private Provider<CmuPostDetailSliderVM> cmuPostDetailSliderVMProvider;

    private Provider<CmuPostDetailVM> cmuPostDetailVMProvider;

    private Provider<CmuPostListingSliderVM> cmuPostListingSliderVMProvider;

    private Provider<CmuPostListingVM> cmuPostListingVMProvider;

    private Provider<CmuProfileLandingVM> cmuProfileLandingVMProvider;

    private Provider<CmuProfileListingVM> cmuProfileListingVMProvider;

    private Provider<CmuSearchResultVM> cmuSearchResultVMProvider;

    private Provider<CmuSearchResultViewPagerVM> cmuSearchResultViewPagerVMProvider;

    private Provider<CmuTemplateVM> cmuTemplateVMProvider;

    private Provider<CmuThemeLandingVM> cmuThemeLandingVMProvider;

    private Provider<CmuThemeListingManageVM> cmuThemeListingManageVMProvider;

    private Provider<CmuThemeMapWebViewVM> cmuThemeMapWebViewVMProvider;

    private Provider<CmuVideoUploadStatusVM> cmuVideoUploadStatusVMProvider;

    private Provider<CmuWebViewVM> cmuWebViewVMProvider;

    private Provider<CombinedDetailVM> combinedDetailVMProvider;

    private Provider<CommunityEndingPageVM> communityEndingPageVMProvider;

    private Provider<CustomCreativeEditorVM> customCreativeEditorVMProvider;

    private Provider<DistrictDetailOrPlaceInfoVM> districtDetailOrPlaceInfoVMProvider;

    private Provider<DraftViewModel> draftViewModelProvider;

    private Provider<ECouponTabFragmentVM> eCouponTabFragmentVMProvider;

    private Provider<GenMainListViewModel> genMainListViewModelProvider;

    private Provider<HashTagVM> hashTagVMProvider;

    private Provider<ImagePickerViewModel> imagePickerViewModelProvider;

    private Provider<InterestViewModel> interestViewModelProvider;

    private Provider<JetSoMainVM> jetSoMainVMProvider;

    private Provider<LLMSearchDirectVM> lLMSearchDirectVMProvider;

    private Provider<LocationBaseVM> locationBaseVMProvider;

    private Provider<MemberActivitiesVM> memberActivitiesVMProvider;

    private Provider<MerchantListSliderViewModel> merchantListSliderViewModelProvider;

    private Provider<MerchantListingViewModel> merchantListingViewModelProvider;

    private Provider<MerchantProfileLandingVM> merchantProfileLandingVMProvider;

    private Provider<MissionEasterEggVM> missionEasterEggVMProvider;

    private Provider<MissionVM> missionVMProvider;

    private Provider<NewMerchantPageVM> newMerchantPageVMProvider;

    private Provider<PlaceDBBookmarkListingVM> placeDBBookmarkListingVMProvider;

    private Provider<PlaceDBCategoryListingVM> placeDBCategoryListingVMProvider;

    private Provider<PlaceDBInfoVM> placeDBInfoVMProvider;

    private Provider<PlaceDBMainV2ViewModel> placeDBMainV2ViewModelProvider;

    private Provider<PlaceDbTagSearchVM> placeDbTagSearchVMProvider;

    /**
     * Returns a new immutable map on every call, so callers must not try to add or remove entries
     * on the result.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Each key is the fully qualified class name of a view model, and lookups match it exactly,
      // so renaming or moving a view model class without updating its key here breaks that lookup.
      // The providers are cast to the raw Provider type because a Provider of a subclass is not a
      // Provider<ViewModel> under Java generics. ImmutableMap rejects duplicate keys when build
      // runs, so adding the same class name twice fails when this method runs rather than at
      // compile time. The expected size of 81 only pre-sizes the builder and does not limit how
      // many entries can be added, but it should track the number of put calls so the builder does
      // not need to grow. Entries are listed in alphabetical order of the simple class name, which
      // keeps the map readable and makes a missing or duplicated entry easier to spot.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(81).put("com.dorvarix.android.up.ui.articleAllComment.ArticleAllCommentV2VM", ((Provider) articleAllCommentV2VMProvider)).put("com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingPointDetailVM", ((Provider) badgeListingPointDetailVMProvider)).put("com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingV2VM", ((Provider) badgeListingV2VMProvider)).put("com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterVM", ((Provider) bookmarkMasterVMProvider)).put("com.dorvarix.android.up.ui.channelSlider.ChannelSliderPageViewModel", ((Provider) channelSliderPageViewModelProvider)).put("com.dorvarix.android.up.ui.channelSlider.ChannelSliderViewModel", ((Provider) channelSliderViewModelProvider)).put("com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.CmuAddPostContentViewModel", ((Provider) cmuAddPostContentViewModelProvider)).put("com.dorvarix.android.up.ui.community.badgeList.CmuBadgeListVM", ((Provider) cmuBadgeListVMProvider)).put("com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuFollowVM", ((Provider) cmuFollowVMProvider)).put("com.dorvarix.android.up.ui.community.gallery.CmuGalleryVM", ((Provider) cmuGalleryVMProvider)).put("com.dorvarix.android.up.ui.community.hashTag.bottomsheet.CmuHashTagVM", ((Provider) cmuHashTagVMProvider)).put("com.dorvarix.android.up.ui.community.badgeList.v2.CmuLevelUpgradeViewPagerVM", ((Provider) cmuLevelUpgradeViewPagerVMProvider)).put("com.dorvarix.android.up.ui.community.listFilter.CmuListFilterVM", ((Provider) cmuListFilterVMProvider)).put("com.dorvarix.android.up.ui.community.locationThemeFilter.CmuLocationThemeFilterVM", ((Provider) cmuLocationThemeFilterVMProvider)).put("com.dorvarix.android.up.ui.general.viewModel.CmuLocationViewModel", ((Provider) cmuLocationViewModelProvider)).put("com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingVM", ((Provider) cmuMainLandingVMProvider)).put("com.dorvarix.android.up.ui.community.mention.CmuMentionVM", ((Provider) cmuMentionVMProvider)).put("com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateVM", ((Provider) cmuMostUpdateVMProvider)).put("com.dorvarix.android.up.ui.community.postDetail.CmuPostCommentDetailListingVM", ((Provider) cmuPostCommentDetailListingVMProvider)).put("com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailBottomSheetReportVM", ((Provider) cmuPostDetailBottomSheetReportVMProvider)).put("com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailSliderVM", ((Provider) cmuPostDetailSliderVMProvider)).put("com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailVM", ((Provider) cmuPostDetailVMProvider)).put("com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderVM", ((Provider) cmuPostListingSliderVMProvider)).put("com.dorvarix.android.up.ui.community.postListing.CmuPostListingVM", ((Provider) cmuPostListingVMProvider)).put("com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingVM", ((Provider) cmuProfileLandingVMProvider)).put("com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingVM", ((Provider) cmuProfileListingVMProvider)).put("com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultVM", ((Provider) cmuSearchResultVMProvider)).put("com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultViewPagerVM", ((Provider) cmuSearchResultViewPagerVMProvider)).put("com.dorvarix.android.up.ui.community.postCreateV2.template.CmuTemplateVM", ((Provider) cmuTemplateVMProvider)).put("com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingVM", ((Provider) cmuThemeLandingVMProvider)).put("com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageVM", ((Provider) cmuThemeListingManageVMProvider)).put("com.dorvarix.android.up.ui.community.webview.CmuThemeMapWebViewVM", ((Provider) cmuThemeMapWebViewVMProvider)).put("com.dorvarix.android.up.ui.community.videoUploadStatus.CmuVideoUploadStatusVM", ((Provider) cmuVideoUploadStatusVMProvider)).put("com.dorvarix.android.up.ui.community.webview.CmuWebViewVM", ((Provider) cmuWebViewVMProvider)).put("com.dorvarix.android.up.ui.combinedDetail.CombinedDetailVM", ((Provider) combinedDetailVMProvider)).put("com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage.CommunityEndingPageVM", ((Provider) communityEndingPageVMProvider)).put("com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM", ((Provider) customCreativeEditorVMProvider)).put("com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoVM", ((Provider) districtDetailOrPlaceInfoVMProvider)).put("com.dorvarix.android.up.ui.community.draftList.draft.DraftViewModel", ((Provider) draftViewModelProvider)).put("com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment.ECouponTabFragmentVM", ((Provider) eCouponTabFragmentVMProvider)).put("com.dorvarix.android.up.ui.general.mainList.GenMainListViewModel", ((Provider) genMainListViewModelProvider)).put("com.dorvarix.android.up.ui.community.hashTag.detail.HashTagVM", ((Provider) hashTagVMProvider)).put("com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerViewModel", ((Provider) imagePickerViewModelProvider)).put("com.dorvarix.android.up.ui.interest.InterestViewModel", ((Provider) interestViewModelProvider)).put("com.dorvarix.android.up.ui.jetso.main.JetSoMainVM", ((Provider) jetSoMainVMProvider)).put("com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectVM", ((Provider) lLMSearchDirectVMProvider)).put("com.dorvarix.android.up.base.viewModel.LocationBaseVM", ((Provider) locationBaseVMProvider)).put("com.dorvarix.android.up.ui.memberActivities.MemberActivitiesVM", ((Provider) memberActivitiesVMProvider)).put("com.dorvarix.android.up.ui.jetso.merchantListing.slider.MerchantListSliderViewModel", ((Provider) merchantListSliderViewModelProvider)).put("com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantListingViewModel", ((Provider) merchantListingViewModelProvider)).put("com.dorvarix.android.up.ui.community.profileLandingV2.viewModel.MerchantProfileLandingVM", ((Provider) merchantProfileLandingVMProvider)).put("com.dorvarix.android.up.viewmodel.MissionEasterEggVM", ((Provider) missionEasterEggVMProvider)).put("com.dorvarix.android.up.ui.jetso.mission.MissionVM", ((Provider) missionVMProvider)).put("com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageVM", ((Provider) newMerchantPageVMProvider)).put("com.dorvarix.android.up.ui.placeDB.bookmark.listing.PlaceDBBookmarkListingVM", ((Provider) placeDBBookmarkListingVMProvider)).put("com.dorvarix.android.up.ui.placeDB.category.adapter.PlaceDBCategoryListingVM", ((Provider) placeDBCategoryListingVMProvider)).put("com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoVM", ((Provider) placeDBInfoVMProvider)).put("com.dorvarix.android.up.ui.placeDB.landingV2.viewModel.PlaceDBMainV2ViewModel", ((Provider) placeDBMainV2ViewModelProvider)).put("com.dorvarix.android.up.ui.placeDB.search.listing.PlaceDbTagSearchVM", ((Provider) placeDbTagSearchVMProvider)).put("com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.PlaceDistrictListingVM", ((Provider) placeDistrictListingVMProvider)).put("com.dorvarix.android.up.ui.community.postCreateV2.PostCreateViewModelV2", ((Provider) postCreateViewModelV2Provider)).put("com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.PreviewGalleryVM", ((Provider) previewGalleryVMProvider)).put("com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.RedeemedRewardDetailViewModel", ((Provider) redeemedRewardDetailViewModelProvider)).put("com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.RedeemedRewardListingVM", ((Provider) redeemedRewardListingVMProvider)).put("com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostViewModel", ((Provider) scheduledPostViewModelProvider)).put("com.dorvarix.android.up.ui.community.search.SearchCmuApoVM", ((Provider) searchCmuApoVMProvider)).put("com.dorvarix.android.up.ui.search.main.SearchJetsoApoVM", ((Provider) searchJetsoApoVMProvider)).put("com.dorvarix.android.up.ui.placeDB.search.landing.model.SearchPlaceDBVM", ((Provider) searchPlaceDBVMProvider)).put("com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostViewModel", ((Provider) searchResultPostViewModelProvider)).put("com.dorvarix.android.up.ui.search.searchResultSliderV2.viewModel.SearchResultSliderV2VM", ((Provider) searchResultSliderV2VMProvider)).put("com.dorvarix.android.up.ui.settings.viewmodel.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.dorvarix.android.up.ui.community.socialLinks.viewmodel.SocialLinksViewModel", ((Provider) socialLinksViewModelProvider)).put("com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.TemplateListingViewModel", ((Provider) templateListingViewModelProvider)).put("com.dorvarix.android.up.ui.community.postCreateV2.themeListing.ThemeListingVM", ((Provider) themeListingVMProvider)).put("com.dorvarix.android.up.activity.campaign.ULCampaignVM", ((Provider) uLCampaignVMProvider)).put("com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileVM", ((Provider) userEditProfileVMProvider)).put("com.dorvarix.android.up.ui.userGuide.UserGuideViewModel", ((Provider) userGuideViewModelProvider)).put("com.dorvarix.android.up.ui.member.userMenu.viewModel.UserMenuViewModel", ((Provider) userMenuViewModelProvider)).put("com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailCommentVM", ((Provider) videoDetailCommentVMProvider)).put("com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVM", ((Provider) videoDetailVMProvider)).put("com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVideoListingVM", ((Provider) videoDetailVideoListingVMProvider)).build();
    }

    /**
     * No view model here takes assisted arguments, so this map is always empty; a view model that
     * needs values supplied at creation time would need an entry here instead of in
     * getHiltViewModelMap.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * A single provider class serves every binding in this component, and the id chooses which
     * object it creates, so each id must stay unique within this component and stay paired with
     * the field that holds the provider.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Keeps references to the singleton, activity-retained and view model components so that a
       * created object can draw its dependencies from any of these scopes.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and never changed, so a given instance always produces the same kind
       * of object.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }

    /**
     * Fills in the fields that PlaceDBBookmarkListingVM inherits for member injection, reusing the
     * PlaceDBListingVM members injector, after the constructor has run; it returns the same
     * instance it was given.
     */
    private PlaceDBBookmarkListingVM injectPlaceDBBookmarkListingVM(
        PlaceDBBookmarkListingVM instance) {
      // Both values come from singleton-scoped providers, so every view model injected here
      // receives the same preferences and encryption helper objects as the rest of the app.
      PlaceDBListingVM_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      PlaceDBListingVM_MembersInjector.injectUlEncryptUtil(instance, singletonCImpl.provideEncryptUtilProvider.get());
      // The caller should use the returned instance only after both injections above have run,
      // because before that the injected fields are still unset.
      return instance;
    }
  }
}
