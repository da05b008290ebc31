package com.dorvarix.android.up;

import androidx.lifecycle.SavedStateHandle;
import com.dorvarix.android.up.base.viewModel.LocationBaseVM;
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoVM;
import com.dorvarix.android.up.repository.apollo.ApoJetSoRepo;
import com.dorvarix.android.up.repository.apollo.ApoJetSoRepoImpl;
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
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectVM;
import com.dorvarix.android.up.viewmodel.MissionEasterEggVM;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * This is the Hilt root component implementation for the application. The nested ViewModelCImpl
 * below wires the view model providers for the ViewModelC scope.
 */
public final class DaggerEpcApp_HiltComponents_SingletonC {
  /**
   * This is the view-model-level component. It holds one provider per injectable view model, plus
   * the repository binding that those view models depend on. A new component, and so a new set of
   * providers, is made for each view model creation request, which carries its own
   * SavedStateHandle and ViewModelLifecycle.
   */
  private static final class ViewModelCImpl extends EpcApp_HiltComponents.ViewModelC {
    /**
     * This is the unscoped provider for the concrete repository. Each get() yields a new instance,
     * and it is only reached through bindRepositoryProvider when a single shared repository is
     * wanted.
     */
    private Provider<ApoJetSoRepoImpl> apoJetSoRepoImplProvider;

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

    /**
     * This is a scoped binding for the repository interface. It is filled in the same statement
     * that fills apoJetSoRepoImplProvider, so both fields are set together and neither is null
     * after initialize.
     */
    private Provider<ApoJetSoRepo> bindRepositoryProvider;

    private Provider<MerchantListSliderViewModel> merchantListSliderViewModelProvider;

    private Provider<MerchantListingViewModel> merchantListingViewModelProvider;

    private Provider<MerchantProfileLandingVM> merchantProfileLandingVMProvider;

    private Provider<MissionEasterEggVM> missionEasterEggVMProvider;

    private Provider<MissionVM> missionVMProvider;

    private Provider<NewMerchantPageVM> newMerchantPageVMProvider;

    private Provider<PlaceDBBookmarkListingVM> placeDBBookmarkListingVMProvider;

    private Provider<PlaceDBCategoryListingVM> placeDBCategoryListingVMProvider;

    private Provider<PlaceDBInfoVM> placeDBInfoVMProvider;

    // Each provider builds its view model through SwitchingProvider, selected by index.
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each index passed here must match the case in SwitchingProvider that builds the matching
      // type. If two fields swap numbers, the wrong object comes back at runtime, and the compiler
      // does not catch it because the generic type is inferred from the field. The indices run
      // from 0 upward with no gaps, one per provider.
      this.articleAllCommentV2VMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.badgeListingPointDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.badgeListingV2VMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.bookmarkMasterVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.channelSliderPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.channelSliderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.cmuAddPostContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.cmuBadgeListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.cmuFollowVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.cmuGalleryVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.cmuHashTagVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.cmuLevelUpgradeViewPagerVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.cmuListFilterVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.cmuLocationThemeFilterVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.cmuLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.cmuMainLandingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.cmuMentionVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.cmuMostUpdateVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.cmuPostCommentDetailListingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.cmuPostDetailBottomSheetReportVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.cmuPostDetailSliderVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.cmuPostDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.cmuPostListingSliderVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.cmuPostListingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.cmuProfileLandingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.cmuProfileListingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.cmuSearchResultVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.cmuSearchResultViewPagerVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.cmuTemplateVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.cmuThemeLandingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.cmuThemeListingManageVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.cmuThemeMapWebViewVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.cmuVideoUploadStatusVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.cmuWebViewVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.combinedDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.communityEndingPageVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.customCreativeEditorVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.districtDetailOrPlaceInfoVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.draftViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.eCouponTabFragmentVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.genMainListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.hashTagVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.imagePickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.interestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.jetSoMainVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.lLMSearchDirectVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.locationBaseVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.memberActivitiesVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.merchantListSliderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      // The repository binding is wrapped in DoubleCheck, so every view model in this component
      // that asks for ApoJetSoRepo gets one shared instance, created on first use. The unwrapped
      // provider is kept in apoJetSoRepoImplProvider, and each get() on it builds a fresh
      // ApoJetSoRepoImpl. Code that needs the shared repository must go through
      // bindRepositoryProvider. The raw Provider cast lets a provider of the implementation type
      // stand in for the interface type.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) (this.apoJetSoRepoImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49)));
      // Index 49 belongs to the repository, not to a view model. Because of that, the view model
      // indices after this point are one higher than their position in the view model list. For
      // example, MerchantListingViewModel is the 50th view model by order but uses index 50, not
      // 49.
      this.merchantListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.merchantProfileLandingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.missionEasterEggVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.missionVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.newMerchantPageVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.placeDBBookmarkListingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.placeDBCategoryListingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.placeDBInfoVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      // The numbering carries on without a break past the providers declared above. Any index
      // added or removed must be reflected in SwitchingProvider's dispatch for every later entry.
      this.placeDBMainV2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.placeDbTagSearchVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.placeDistrictListingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.postCreateViewModelV2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.previewGalleryVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.redeemedRewardDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.redeemedRewardListingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.scheduledPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.searchCmuApoVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.searchJetsoApoVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.searchPlaceDBVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.searchResultPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.searchResultSliderV2VMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.socialLinksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.templateListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.themeListingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.uLCampaignVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.userEditProfileVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.userGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.userMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.videoDetailCommentVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      this.videoDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      this.videoDetailVideoListingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
    }
  }
}
