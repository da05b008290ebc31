package com.dorvarix.android.up;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.dorvarix.android.up.activity.campaign.ULCampaignVM;
import com.dorvarix.android.up.base.viewModel.LocationBaseVM;
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileVM;
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoVM;
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.PlaceDistrictListingVM;
import com.dorvarix.android.up.data.repository.PlaceRepository;
import com.dorvarix.android.up.domain.community.ChangeVotingStateUseCase;
import com.dorvarix.android.up.domain.community.ConfirmPostCreateThemeListingExitUseCase;
import com.dorvarix.android.up.domain.community.CreateNewsPostUseCase;
import com.dorvarix.android.up.domain.community.EditPostUseCase;
import com.dorvarix.android.up.domain.community.EnableTemplateUseCase;
import com.dorvarix.android.up.domain.community.GetAIPostTitleUseCase;
import com.dorvarix.android.up.domain.community.GetCeSdkAssetsUseCase;
import com.dorvarix.android.up.domain.community.GetExploreContainerUseCase;
import com.dorvarix.android.up.domain.community.GetMerchantUserUseCase;
import com.dorvarix.android.up.domain.community.GetPostCreateThemeListingDataUseCase;
import com.dorvarix.android.up.domain.community.GetPostDetailForEditUseCase;
import com.dorvarix.android.up.domain.community.UploadToImageServiceUseCase;
import com.dorvarix.android.up.domain.jetso.GetECouponListUseCase;
import com.dorvarix.android.up.domain.jetso.GetRecommendECouponListUseCase;
import com.dorvarix.android.up.domain.place.GetCommunityBannerUseCase;
import com.dorvarix.android.up.domain.place.GetDiscoverListUseCase;
import com.dorvarix.android.up.domain.place.GetHotDistrictUseCase;
import com.dorvarix.android.up.domain.place.GetNearByListUseCase;
import com.dorvarix.android.up.domain.place.GetPlaceDistrictFullInfoUseCase;
import com.dorvarix.android.up.domain.place.GetPlaceDistrictListingUseCase;
import com.dorvarix.android.up.domain.place.GetPlaceInfoPagingListUseCase;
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
import com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostViewModel;
import com.dorvarix.android.up.ui.community.gallery.CmuGalleryVM;
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.CmuHashTagVM;
import com.dorvarix.android.up.ui.community.hashTag.detail.HashTagVM;
import com.dorvarix.android.up.ui.community.listFilter.CmuListFilterVM;
import com.dorvarix.android.up.ui.community.locationThemeFilter.CmuLocationThemeFilterVM;
import com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingVM;
import com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuFollowVM;
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateVM;
import com.dorvarix.android.up.ui.community.mention.CmuMentionVM;
import com.dorvarix.android.up.ui.community.postCreateV2.PostCreateViewModelV2;
import com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.CmuAddPostContentViewModel;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerViewModel;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.TemplateListingViewModel;
import com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.PreviewGalleryVM;
import com.dorvarix.android.up.ui.community.postCreateV2.template.CmuTemplateVM;
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.ThemeListingVM;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostCommentDetailListingVM;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailBottomSheetReportVM;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailSliderVM;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailVM;
import com.dorvarix.android.up.ui.community.postListing.CmuPostListingVM;
import com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderVM;
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingVM;
import com.dorvarix.android.up.ui.community.profileLandingV2.viewModel.MerchantProfileLandingVM;
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingVM;
import com.dorvarix.android.up.ui.community.search.SearchCmuApoVM;
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultVM;
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultViewPagerVM;
import com.dorvarix.android.up.ui.community.socialLinks.viewmodel.SocialLinksViewModel;
import com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingVM;
import com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageVM;
import com.dorvarix.android.up.ui.community.videoUploadStatus.CmuVideoUploadStatusVM;
import com.dorvarix.android.up.ui.community.webview.CmuThemeMapWebViewVM;
import com.dorvarix.android.up.ui.community.webview.CmuWebViewVM;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage.CommunityEndingPageVM;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailCommentVM;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVM;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVideoListingVM;
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment.ECouponTabFragmentVM;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.RedeemedRewardDetailViewModel;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.RedeemedRewardListingVM;
import com.dorvarix.android.up.ui.general.mainList.GenMainListViewModel;
import com.dorvarix.android.up.ui.general.viewModel.CmuLocationViewModel;
import com.dorvarix.android.up.ui.interest.InterestViewModel;
import com.dorvarix.android.up.ui.jetso.main.JetSoMainVM;
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantListingViewModel;
import com.dorvarix.android.up.ui.jetso.merchantListing.slider.MerchantListSliderViewModel;
import com.dorvarix.android.up.ui.jetso.mission.MissionVM;
import com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageVM;
import com.dorvarix.android.up.ui.member.userMenu.viewModel.UserMenuViewModel;
import com.dorvarix.android.up.ui.memberActivities.MemberActivitiesVM;
import com.dorvarix.android.up.ui.placeDB.bookmark.listing.PlaceDBBookmarkListingVM;
import com.dorvarix.android.up.ui.placeDB.category.adapter.PlaceDBCategoryListingVM;
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoVM;
import com.dorvarix.android.up.ui.placeDB.landingV2.viewModel.PlaceDBMainV2ViewModel;
import com.dorvarix.android.up.ui.placeDB.search.landing.model.SearchPlaceDBVM;
import com.dorvarix.android.up.ui.placeDB.search.listing.PlaceDbTagSearchVM;
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectVM;
import com.dorvarix.android.up.ui.search.main.SearchJetsoApoVM;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostViewModel;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.viewModel.SearchResultSliderV2VM;
import com.dorvarix.android.up.ui.settings.viewmodel.SettingsViewModel;
import com.dorvarix.android.up.ui.userGuide.UserGuideViewModel;
import com.dorvarix.android.up.viewmodel.MissionEasterEggVM;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hilt entry point that builds the app's component tree. It cannot be instantiated; callers start
 * from builder().
 */
public final class DaggerEpcApp_HiltComponents_SingletonC {
  private DaggerEpcApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component scoped to a single View attached to a Fragment. It keeps references to every
   * enclosing component (singleton, retained activity, activity, fragment) so bindings from any
   * outer scope can be reached from the view scope.
   */
  private static final class ViewWithFragmentCImpl extends EpcApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference kept alongside the parent references, matching the pattern used by the other
     * component classes in this file.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The View argument is accepted but not stored. Nothing in this class reads it, so the view
     * only has to be present at build time.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Builder for the view-with-fragment component. The four parent components are fixed when it is
   * created, and only the View is supplied by the caller.
   */
  private static final class ViewWithFragmentCBuilder implements EpcApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Rejects a null View immediately, rather than deferring the failure to build().
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails if view(View) was never called. Without that call, the field is still null and a
     * component would be created with no view.
     */
    @Override
    public EpcApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component holding ViewModel bindings for one ViewModel instance. Its lifetime follows that
   * ViewModel, not the activity or the application.
   */
  private static final class ViewModelCImpl extends EpcApp_HiltComponents.ViewModelC {
    /**
     * The SavedStateHandle is stored per component. Every ViewModel created through this component
     * shares the handle passed in at construction.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Providers for each injectable ViewModel. They are assigned inside initialize(), not in the
     * field declarations. Any of them read before initialize() runs would still be null.
     */
    private Provider<ArticleAllCommentV2VM> articleAllCommentV2VMProvider;

    private Provider<BadgeListingPointDetailVM> badgeListingPointDetailVMProvider;

    private Provider<BadgeListingV2VM> badgeListingV2VMProvider;

    private Provider<BookmarkMasterVM> bookmarkMasterVMProvider;

    private Provider<ChannelSliderPageViewModel> channelSliderPageViewModelProvider;

    private Provider<ChannelSliderViewModel> channelSliderViewModelProvider;

    private Provider<CmuAddPostContentViewModel> cmuAddPostContentViewModelProvider;

    private Provider<SocialLinksViewModel> socialLinksViewModelProvider;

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

    private Provider<UserMenuViewModel> userMenuViewModelProvider;

    private Provider<PlaceDBBookmarkListingVM> placeDBBookmarkListingVMProvider;

    private Provider<PlaceDBCategoryListingVM> placeDBCategoryListingVMProvider;

    private Provider<PlaceDBInfoVM> placeDBInfoVMProvider;

    private Provider<PlaceDBMainV2ViewModel> placeDBMainV2ViewModelProvider;

    private Provider<SearchPlaceDBVM> searchPlaceDBVMProvider;

    private Provider<PlaceDbTagSearchVM> placeDbTagSearchVMProvider;

    private Provider<PlaceDistrictListingVM> placeDistrictListingVMProvider;

    private Provider<PostCreateViewModelV2> postCreateViewModelV2Provider;

    private Provider<PreviewGalleryVM> previewGalleryVMProvider;

    private Provider<RedeemedRewardDetailViewModel> redeemedRewardDetailViewModelProvider;

    private Provider<RedeemedRewardListingVM> redeemedRewardListingVMProvider;

    private Provider<ScheduledPostViewModel> scheduledPostViewModelProvider;

    private Provider<SearchCmuApoVM> searchCmuApoVMProvider;

    private Provider<SearchJetsoApoVM> searchJetsoApoVMProvider;

    private Provider<SearchResultPostViewModel> searchResultPostViewModelProvider;

    private Provider<SearchResultSliderV2VM> searchResultSliderV2VMProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<TemplateListingViewModel> templateListingViewModelProvider;

    private Provider<ThemeListingVM> themeListingVMProvider;

    private Provider<ULCampaignVM> uLCampaignVMProvider;

    private Provider<UserEditProfileVM> userEditProfileVMProvider;

    private Provider<UserGuideViewModel> userGuideViewModelProvider;

    private Provider<VideoDetailCommentVM> videoDetailCommentVMProvider;

    private Provider<VideoDetailVM> videoDetailVMProvider;

    private Provider<VideoDetailVideoListingVM> videoDetailVideoListingVMProvider;

    /**
     * The concrete repository provider and its interface-bound provider are separate fields.
     * Consumers that ask for ApoJetSoRepo go through bindRepositoryProvider.
     */
    private Provider<ApoJetSoRepoImpl> apoJetSoRepoImplProvider;

    private Provider<ApoJetSoRepo> bindRepositoryProvider;

    /**
     * Field assignment must come before initialize(). The provider setup reads singletonCImpl,
     * activityRetainedCImpl and savedStateHandle, and running it first would see nulls.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Every use case factory below returns a new instance on each call. Two ViewModels, or two
     * injection points in one ViewModel, get separate objects, while the repositories and the
     * preferences util they receive come from the singleton component.
     */
    private EnableTemplateUseCase enableTemplateUseCase() {
      // The preferences util is fetched through its Provider's get() at construction time, so the
      // use case holds whatever instance that provider returns at that moment.
      return new EnableTemplateUseCase(singletonCImpl.cmuRepository(), singletonCImpl.providePreferencesUtilProvider.get());
    }

    private GetExploreContainerUseCase getExploreContainerUseCase() {
      return new GetExploreContainerUseCase(singletonCImpl.cmuRepository());
    }

    private ChangeVotingStateUseCase changeVotingStateUseCase() {
      return new ChangeVotingStateUseCase(singletonCImpl.cmuRepository());
    }

    private GetPostCreateThemeListingDataUseCase getPostCreateThemeListingDataUseCase() {
      return new GetPostCreateThemeListingDataUseCase(singletonCImpl.cmuRepository());
    }

    private GetCeSdkAssetsUseCase getCeSdkAssetsUseCase() {
      return new GetCeSdkAssetsUseCase(singletonCImpl.cmuRepository());
    }

    private CreateNewsPostUseCase createNewsPostUseCase() {
      return new CreateNewsPostUseCase(singletonCImpl.cmuRepository(), singletonCImpl.providePreferencesUtilProvider.get());
    }

    private EditPostUseCase editPostUseCase() {
      return new EditPostUseCase(singletonCImpl.cmuRepository(), singletonCImpl.providePreferencesUtilProvider.get());
    }

    private GetAIPostTitleUseCase getAIPostTitleUseCase() {
      return new GetAIPostTitleUseCase(singletonCImpl.cmuRepository());
    }

    /**
     * Builds a fresh GetPostCreateThemeListingDataUseCase as a dependency. It does not share the
     * instance handed to any ViewModel that also injects that use case directly.
     */
    private ConfirmPostCreateThemeListingExitUseCase confirmPostCreateThemeListingExitUseCase() {
      return new ConfirmPostCreateThemeListingExitUseCase(singletonCImpl.cmuRepository(), getPostCreateThemeListingDataUseCase());
    }

    private UploadToImageServiceUseCase uploadToImageServiceUseCase() {
      return new UploadToImageServiceUseCase(singletonCImpl.cmuRepository());
    }

    /**
     * A new PlaceRepository is created on every call, wrapping the singleton remote data source.
     * The place use cases below each get their own repository object even when they are created
     * for the same ViewModel.
     */
    private PlaceRepository placeRepository() {
      return new PlaceRepository(singletonCImpl.placeRemoteDataSource());
    }

    /**
     * Depends on a freshly built PlaceRepository. Any state kept in the repository is therefore
     * not shared with the other place use cases.
     */
    private GetPlaceDistrictFullInfoUseCase getPlaceDistrictFullInfoUseCase() {
      return new GetPlaceDistrictFullInfoUseCase(placeRepository());
    }

    private GetPlaceInfoPagingListUseCase getPlaceInfoPagingListUseCase() {
      return new GetPlaceInfoPagingListUseCase(placeRepository());
    }

    /**
     * The e-coupon use cases take the singleton jetso repository. Unlike the place use cases, they
     * share one repository object for the whole application.
     */
    private GetECouponListUseCase getECouponListUseCase() {
      return new GetECouponListUseCase(singletonCImpl.jetsoRepository());
    }

    private GetRecommendECouponListUseCase getRecommendECouponListUseCase() {
      return new GetRecommendECouponListUseCase(singletonCImpl.jetsoRepository());
    }

    /**
     * Uses the same singleton community repository as the other community use cases. Changes to
     * that repository's state are visible to all of them.
     */
    private GetMerchantUserUseCase getMerchantUserUseCase() {
      return new GetMerchantUserUseCase(singletonCImpl.cmuRepository());
    }

    private GetHotDistrictUseCase getHotDistrictUseCase() {
      return new GetHotDistrictUseCase(placeRepository());
    }

    private GetCommunityBannerUseCase getCommunityBannerUseCase() {
      return new GetCommunityBannerUseCase(placeRepository());
    }

    private GetDiscoverListUseCase getDiscoverListUseCase() {
      return new GetDiscoverListUseCase(placeRepository());
    }

    private GetNearByListUseCase getNearByListUseCase() {
      return new GetNearByListUseCase(placeRepository());
    }

    private GetPlaceDistrictListingUseCase getPlaceDistrictListingUseCase() {
      return new GetPlaceDistrictListingUseCase(placeRepository());
    }

    /**
     * Needs the preferences util in addition to the community repository, like the create and edit
     * post use cases.
     */
    private GetPostDetailForEditUseCase getPostDetailForEditUseCase() {
      return new GetPostDetailForEditUseCase(singletonCImpl.cmuRepository(), singletonCImpl.providePreferencesUtilProvider.get());
    }
  }

}
