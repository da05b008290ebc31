/*
 * Builds the app's dependency graph as nested components. Builder.build() makes one
 * SingletonCImpl, which hands out builders for activity-retained and service components. Those
 * lead on to activity, fragment, view, view-with-fragment and view model components, and each
 * keeps references to its parents. Shared objects such as PreferencesUtils, ULEncryptUtil, both
 * ApolloClient bindings, both OkHttpClient bindings and ListingRepository sit in SingletonCImpl
 * behind memoizing providers. Most repositories, data sources and use cases are assembled anew for
 * each request. Activities and fragments receive fields through inject methods that pass singleton
 * values to members injectors. View models come from ViewModelCImpl, whose class-name-keyed
 * providers dispatch by integer id to one constructor switch.
 */
package com.dorvarix.android.up;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.apollographql.apollo.ApolloClient;
import com.dorvarix.android.up.activity.AppStartActivity;
import com.dorvarix.android.up.activity.AppStartActivity_MembersInjector;
import com.dorvarix.android.up.activity.NewULProfileActivity;
import com.dorvarix.android.up.activity.NewULProfileActivity_MembersInjector;
import com.dorvarix.android.up.activity.ULVideoPlaySettingActivity;
import com.dorvarix.android.up.activity.ULVideoPlaySettingActivity_MembersInjector;
import com.dorvarix.android.up.activity.campaign.ULCampaignActivity;
import com.dorvarix.android.up.activity.campaign.ULCampaignVM;
import com.dorvarix.android.up.activity.campaign.ULCampaignVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity_MembersInjector;
import com.dorvarix.android.up.base.viewModel.LocationBaseVM;
import com.dorvarix.android.up.base.viewModel.LocationBaseVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileVM;
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoVM;
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.PlaceDistrictListingVM;
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.PlaceDistrictListingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.data.network.CmuRemoteDataSource;
import com.dorvarix.android.up.data.network.JetsoRemoteDataSource;
import com.dorvarix.android.up.data.network.ListingRemoteDataSource;
import com.dorvarix.android.up.data.network.MemberRemoteDataSource;
import com.dorvarix.android.up.data.network.PlaceRemoteDataSource;
import com.dorvarix.android.up.data.network.UploadContentRemoteDataSource;
import com.dorvarix.android.up.data.repository.CmuRepository;
import com.dorvarix.android.up.data.repository.JetsoRepository;
import com.dorvarix.android.up.data.repository.ListingRepository;
import com.dorvarix.android.up.data.repository.MemberRepository;
import com.dorvarix.android.up.data.repository.PlaceRepository;
import com.dorvarix.android.up.di.AppDateInModule;
import com.dorvarix.android.up.di.AppDateInModule_ProvideAppDateInUtilFactory;
import com.dorvarix.android.up.di.CoroutinesDispatchersModule;
import com.dorvarix.android.up.di.CoroutinesDispatchersModule_ProvidesCoroutineScopeFactory;
import com.dorvarix.android.up.di.CoroutinesDispatchersModule_ProvidesIoDispatcherFactory;
import com.dorvarix.android.up.di.NetworkModule;
import com.dorvarix.android.up.di.NetworkModule_ProvideAWSSageMakerClientFactory;
import com.dorvarix.android.up.di.NetworkModule_ProvideApolloClientFactory;
import com.dorvarix.android.up.di.NetworkModule_ProvideAppSyncClientFactory;
import com.dorvarix.android.up.di.NetworkModule_ProvideUploadContentClientFactory;
import com.dorvarix.android.up.di.PreferencesModule;
import com.dorvarix.android.up.di.PreferencesModule_ProvideEncryptUtilFactory;
import com.dorvarix.android.up.di.PreferencesModule_ProvideFirebaseAnalyticsFactory;
import com.dorvarix.android.up.di.PreferencesModule_ProvidePlaceDBInfoUtilFactory;
import com.dorvarix.android.up.di.PreferencesModule_ProvidePreferencesUtilFactory;
import com.dorvarix.android.up.di.PreferencesModule_ProvidePushLogUtilFactory;
import com.dorvarix.android.up.di.PreferencesModule_ProvideRetrofitUtilFactory;
import com.dorvarix.android.up.di.RepoModule;
import com.dorvarix.android.up.di.RepoModule_ProvideAppSyncRepoImplFactory;
import com.dorvarix.android.up.di.RepoModule_ProvideCmuRemoteDataSourceFactory;
import com.dorvarix.android.up.di.RepoModule_ProvideCmuRepositoryFactory;
import com.dorvarix.android.up.di.RepoModule_ProvideJetsoRemoteDataSourceFactory;
import com.dorvarix.android.up.di.RepoModule_ProvideJetsoRepositoryFactory;
import com.dorvarix.android.up.di.RepoModule_ProvideListingRemoteDataSourceFactory;
import com.dorvarix.android.up.di.RepoModule_ProvideMemberRemoteDataSourceFactory;
import com.dorvarix.android.up.di.RepoModule_ProvidePlaceRemoteDataSourceFactory;
import com.dorvarix.android.up.di.RepoModule_ProvideUploadContentRemoteDataSourceFactory;
import com.dorvarix.android.up.domain.community.ChangeVotingStateUseCase;
import com.dorvarix.android.up.domain.community.ConfirmPostCreateThemeListingExitUseCase;
import com.dorvarix.android.up.domain.community.CreateNewsPostUseCase;
import com.dorvarix.android.up.domain.community.DisplayDraftButtonUserCase;
import com.dorvarix.android.up.domain.community.DownloadFileUseCase;
import com.dorvarix.android.up.domain.community.EditPostUseCase;
import com.dorvarix.android.up.domain.community.EnableTemplateUseCase;
import com.dorvarix.android.up.domain.community.GetAIPostTitleUseCase;
import com.dorvarix.android.up.domain.community.GetCeSdkAssetsUseCase;
import com.dorvarix.android.up.domain.community.GetExploreContainerUseCase;
import com.dorvarix.android.up.domain.community.GetMerchantUserUseCase;
import com.dorvarix.android.up.domain.community.GetPostCreateThemeListingDataUseCase;
import com.dorvarix.android.up.domain.community.GetPostDetailForEditUseCase;
import com.dorvarix.android.up.domain.community.GetTemplateUseCase;
import com.dorvarix.android.up.domain.community.PostStatusUseCase;
import com.dorvarix.android.up.domain.community.UploadToImageServiceUseCase;
import com.dorvarix.android.up.domain.community.UploadToVideoServiceUseCase;
import com.dorvarix.android.up.domain.jetso.GetECouponListUseCase;
import com.dorvarix.android.up.domain.jetso.GetRecommendECouponListUseCase;
import com.dorvarix.android.up.domain.jetso.GetRedeemedRewardDetailUseCase;
import com.dorvarix.android.up.domain.jetso.GetRedeemedRewardListUseCase;
import com.dorvarix.android.up.domain.member.CatchLoginStatusUseCase;
import com.dorvarix.android.up.domain.member.ConfirmUserProfileUpdateUseCase;
import com.dorvarix.android.up.domain.member.GetMemberProfileUseCase;
import com.dorvarix.android.up.domain.place.GetCommunityBannerUseCase;
import com.dorvarix.android.up.domain.place.GetDiscoverListUseCase;
import com.dorvarix.android.up.domain.place.GetHotDistrictUseCase;
import com.dorvarix.android.up.domain.place.GetNearByListUseCase;
import com.dorvarix.android.up.domain.place.GetPlaceDistrictFullInfoUseCase;
import com.dorvarix.android.up.domain.place.GetPlaceDistrictListingUseCase;
import com.dorvarix.android.up.domain.place.GetPlaceInfoPagingListUseCase;
import com.dorvarix.android.up.domain.search.AdvanceSearchButtonUseCase;
import com.dorvarix.android.up.domain.search.GenButtonListUseCase;
import com.dorvarix.android.up.domain.userMenu.GetUserMenuUseCase;
import com.dorvarix.android.up.repository.apollo.ApoJetSoRepo;
import com.dorvarix.android.up.repository.apollo.ApoJetSoRepoImpl;
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.ui.articleAllComment.ArticleAllCommentV2Activity;
import com.dorvarix.android.up.ui.articleAllComment.ArticleAllCommentV2VM;
import com.dorvarix.android.up.ui.articleAllComment.ArticleAllCommentV2VM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedBottomSheetFragment;
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedBottomSheetFragment_MembersInjector;
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderFragment;
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderFragment_MembersInjector;
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderPageViewModel;
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderViewModel;
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailPage;
import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailPage_MembersInjector;
import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailVM;
import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.badgeList.BadgeListDetailFragment;
import com.dorvarix.android.up.ui.community.badgeList.BadgeListDetailFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.badgeList.BadgeListFragment;
import com.dorvarix.android.up.ui.community.badgeList.BadgeListFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.badgeList.CmuBadgeListVM;
import com.dorvarix.android.up.ui.community.badgeList.CmuBadgeListVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.badgeList.ReceiveBadgeListFragment;
import com.dorvarix.android.up.ui.community.badgeList.ReceiveBadgeListFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingPointDetailFragment;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingPointDetailFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingPointDetailVM;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingPointDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingV2Fragment;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingV2Fragment_MembersInjector;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingV2VM;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingV2VM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.badgeList.v2.CmuLevelUpgradeViewPagerFragment;
import com.dorvarix.android.up.ui.community.badgeList.v2.CmuLevelUpgradeViewPagerFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.badgeList.v2.CmuLevelUpgradeViewPagerVM;
import com.dorvarix.android.up.ui.community.badgeList.v2.CmuLevelUpgradeViewPagerVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterFragment;
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterVM;
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.draftList.draft.DraftFragment;
import com.dorvarix.android.up.ui.community.draftList.draft.DraftViewModel;
import com.dorvarix.android.up.ui.community.draftList.draft.DraftViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostFragment;
import com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostViewModel;
import com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.gallery.CmuGalleryFragment;
import com.dorvarix.android.up.ui.community.gallery.CmuGalleryVM;
import com.dorvarix.android.up.ui.community.gallery.CmuGalleryVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.CmuHashTagBottomSheetFragment;
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.CmuHashTagVM;
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.CmuHashTagVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.hashTag.detail.HashTagDetailFragment;
import com.dorvarix.android.up.ui.community.hashTag.detail.HashTagDetailFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.hashTag.detail.HashTagVM;
import com.dorvarix.android.up.ui.community.hashTag.detail.HashTagVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.listFilter.CmuListFilterBottomSheetFragment;
import com.dorvarix.android.up.ui.community.listFilter.CmuListFilterBottomSheetFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.listFilter.CmuListFilterVM;
import com.dorvarix.android.up.ui.community.listFilter.CmuListFilterVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.locationThemeFilter.CmuLocationThemeFilterVM;
import com.dorvarix.android.up.ui.community.locationThemeFilter.CmuLocationThemeFilterVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.locationThemeFilter.LocationThemeFilterBottomSheetFragment;
import com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingFragment;
import com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingVM;
import com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.mainLanding.detail.CmuSearchFragment;
import com.dorvarix.android.up.ui.community.mainLanding.detail.CmuSearchFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuFollowFragment;
import com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuFollowFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuFollowVM;
import com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuFollowVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateFragment;
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateVM;
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.mention.CmuMentionBottomSheetFragment;
import com.dorvarix.android.up.ui.community.mention.CmuMentionBottomSheetFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.mention.CmuMentionVM;
import com.dorvarix.android.up.ui.community.mention.CmuMentionVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postCreateV2.CmuPostCreateFragmentV2;
import com.dorvarix.android.up.ui.community.postCreateV2.CmuPostCreateFragmentV2_MembersInjector;
import com.dorvarix.android.up.ui.community.postCreateV2.PostCreateViewModelV2;
import com.dorvarix.android.up.ui.community.postCreateV2.PostCreateViewModelV2_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.CmuAddPostContentFragment;
import com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.CmuAddPostContentFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.CmuAddPostContentViewModel;
import com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.CmuAddPostContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerMasterActivity;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerViewModel;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.albumSelector.AlbumSelectorFragment;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorActivity;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing.TemplateListingFragment;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.TemplateListingViewModel;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.TemplateListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.preview.TemplatePreviewFragment;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.fragment.ImagePickerFragment;
import com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.PreviewGalleryFragment;
import com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.PreviewGalleryVM;
import com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.PreviewGalleryVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postCreateV2.template.CmuTemplateVM;
import com.dorvarix.android.up.ui.community.postCreateV2.template.CmuTemplateVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postCreateV2.template.TemplateBottomSheetFragment;
import com.dorvarix.android.up.ui.community.postCreateV2.template.TemplateBottomSheetFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.CmuPostCreateThemeListingFragment;
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.ThemeListingVM;
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.ThemeListingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostCommentDetailListingVM;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostCommentDetailListingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailBottomSheetReportFragment;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailBottomSheetReportVM;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailBottomSheetReportVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailCommentFragment;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailFragment;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailReactionBottomSheetFragment;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailSliderFragment;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailSliderVM;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailSliderVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailV2Fragment;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailVM;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postListing.CmuPostListingFragment;
import com.dorvarix.android.up.ui.community.postListing.CmuPostListingFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.postListing.CmuPostListingVM;
import com.dorvarix.android.up.ui.community.postListing.CmuPostListingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderFragment;
import com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderVM;
import com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingFragment;
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingVM;
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.profileLandingV2.viewModel.MerchantProfileLandingVM;
import com.dorvarix.android.up.ui.community.profileLandingV2.viewModel.MerchantProfileLandingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.profileLandingViewPagerV2.CmuMerchantAboutFragment;
import com.dorvarix.android.up.ui.community.profileLandingViewPagerV2.CmuMerchantAboutFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.profileLandingViewPagerV2.CmuMerchantPostListingFragment;
import com.dorvarix.android.up.ui.community.profileLandingViewPagerV2.CmuMerchantPostListingFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.profileLandingViewPagerV2.CmuProfileLandingViewPagerV2Fragment;
import com.dorvarix.android.up.ui.community.profileLandingViewPagerV2.CmuProfileLandingViewPagerV2Fragment_MembersInjector;
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragment;
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingVM;
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.profileListingSlider.CmuProfileSliderFragment;
import com.dorvarix.android.up.ui.community.profileListingSlider.CmuProfileSliderFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.search.SearchCmuApoVM;
import com.dorvarix.android.up.ui.community.search.SearchCmuApoVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.search.SearchCmuFragment;
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultVM;
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultViewPagerFragment;
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultViewPagerVM;
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultViewPagerVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.socialLinks.InsertSocialLinkFragment;
import com.dorvarix.android.up.ui.community.socialLinks.SocialLinksFragment;
import com.dorvarix.android.up.ui.community.socialLinks.viewmodel.SocialLinksViewModel;
import com.dorvarix.android.up.ui.community.socialLinks.viewmodel.SocialLinksViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingFragment;
import com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingVM;
import com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageFragment;
import com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageVM;
import com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.videoUploadStatus.CmuVideoUploadStatusFragment;
import com.dorvarix.android.up.ui.community.videoUploadStatus.CmuVideoUploadStatusFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.videoUploadStatus.CmuVideoUploadStatusVM;
import com.dorvarix.android.up.ui.community.videoUploadStatus.CmuVideoUploadStatusVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.webview.CmuThemeMapWebViewVM;
import com.dorvarix.android.up.ui.community.webview.CmuThemeMapWebViewVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.community.webview.CmuWebViewFragment;
import com.dorvarix.android.up.ui.community.webview.CmuWebViewVM;
import com.dorvarix.android.up.ui.community.webview.CmuWebViewVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.ChannelArticleViewPager2Fragment;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.ChannelArticleViewPager2Fragment_MembersInjector;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2.ChannelArticleV2Fragment;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2.ChannelArticleV2Fragment_MembersInjector;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3Fragment;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3Fragment_MembersInjector;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage.CommunityEndingPageFragment;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage.CommunityEndingPageVM;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage.CommunityEndingPageVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.ShortVideoCoreFragment;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.ShortVideoCoreFragment_MembersInjector;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.ShortVideoFragment;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.ShortVideoFragment_MembersInjector;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailCommentVM;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailCommentVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailFragment;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailFragment_MembersInjector;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVM;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVideoListingVM;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVideoListingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.ECouponListingFragment;
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment.ECouponTabFragment;
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment.ECouponTabFragmentVM;
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment.ECouponTabFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.RedeemedRewardDetailFragment;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.RedeemedRewardDetailViewModel;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.RedeemedRewardDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.RedeemedRewardListingFragment;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.RedeemedRewardListingVM;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.RedeemedRewardListingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment;
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment_MembersInjector;
import com.dorvarix.android.up.ui.general.mainList.GenMainListViewModel;
import com.dorvarix.android.up.ui.general.mainList.GenMainListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.general.viewModel.CmuLocationViewModel;
import com.dorvarix.android.up.ui.general.viewModel.CmuLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.interest.InterestViewModel;
import com.dorvarix.android.up.ui.interest.InterestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.jetso.main.JetSoMainFragment;
import com.dorvarix.android.up.ui.jetso.main.JetSoMainFragment_MembersInjector;
import com.dorvarix.android.up.ui.jetso.main.JetSoMainVM;
import com.dorvarix.android.up.ui.jetso.main.JetSoMainVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.jetso.merchantListing.MerchantListingActivity;
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantListingFragment;
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantListingFragment_MembersInjector;
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantListingViewModel;
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.jetso.merchantListing.slider.MerchantListSliderFragment;
import com.dorvarix.android.up.ui.jetso.merchantListing.slider.MerchantListSliderViewModel;
import com.dorvarix.android.up.ui.jetso.merchantListing.slider.MerchantListSliderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.jetso.mission.MissionActivity;
import com.dorvarix.android.up.ui.jetso.mission.MissionFragment;
import com.dorvarix.android.up.ui.jetso.mission.MissionFragment_MembersInjector;
import com.dorvarix.android.up.ui.jetso.mission.MissionVM;
import com.dorvarix.android.up.ui.jetso.mission.MissionVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageFragment;
import com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageVM;
import com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.jetso.searchResultNews.JetSoSearchResultNewsFragment;
import com.dorvarix.android.up.ui.jetso.searchResultNews.JetSoSearchResultNewsFragment_MembersInjector;
import com.dorvarix.android.up.ui.jetso.searchResultTopic.JetSoSearchResultTopicFragment;
import com.dorvarix.android.up.ui.jetso.searchResultTopic.JetSoSearchResultTopicFragment_MembersInjector;
import com.dorvarix.android.up.ui.main.MainActivity;
import com.dorvarix.android.up.ui.main.MainActivity_MembersInjector;
import com.dorvarix.android.up.ui.member.userMenu.UserMenuFragment;
import com.dorvarix.android.up.ui.member.userMenu.UserMenuFragment_MembersInjector;
import com.dorvarix.android.up.ui.member.userMenu.viewModel.UserMenuViewModel;
import com.dorvarix.android.up.ui.member.userMenu.viewModel.UserMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.memberActivities.MemberActivitiesFragment;
import com.dorvarix.android.up.ui.memberActivities.MemberActivitiesFragment_MembersInjector;
import com.dorvarix.android.up.ui.memberActivities.MemberActivitiesVM;
import com.dorvarix.android.up.ui.memberActivities.MemberActivitiesVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.miniProgram.MiniProgramActivity;
import com.dorvarix.android.up.ui.miniProgram.MiniProgramFragment;
import com.dorvarix.android.up.ui.miniProgram.MiniProgramFragment_MembersInjector;
import com.dorvarix.android.up.ui.placeDB.bookmark.listing.PlaceDBBookmarkListingFragment;
import com.dorvarix.android.up.ui.placeDB.bookmark.listing.PlaceDBBookmarkListingVM;
import com.dorvarix.android.up.ui.placeDB.bookmark.listing.PlaceDBBookmarkListingVM_Factory;
import com.dorvarix.android.up.ui.placeDB.bookmark.listing.PlaceDBBookmarkListingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.placeDB.category.PlaceDBCategoryListingDetailFragment;
import com.dorvarix.android.up.ui.placeDB.category.PlaceDBCategoryListingFragment;
import com.dorvarix.android.up.ui.placeDB.category.adapter.PlaceDBCategoryListingVM;
import com.dorvarix.android.up.ui.placeDB.category.adapter.PlaceDBCategoryListingVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.placeDB.info.PlaceDBInfoDetailFragment;
import com.dorvarix.android.up.ui.placeDB.info.PlaceDBInfoFragment;
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoVM;
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingFragment;
import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingFragment_MembersInjector;
import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingVM_MembersInjector;
import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBMainFragment;
import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBMainFragment_MembersInjector;
import com.dorvarix.android.up.ui.placeDB.landing.nearby.PlaceDBNearByListingFragment;
import com.dorvarix.android.up.ui.placeDB.landingV2.PlaceDBMainV2Fragment;
import com.dorvarix.android.up.ui.placeDB.preview.holder.PlacePreviewItemFragment;
import com.dorvarix.android.up.ui.placeDB.landingV2.PlaceDBMainV2Fragment_MembersInjector;
import com.dorvarix.android.up.ui.placeDB.landingV2.viewModel.PlaceDBMainV2ViewModel;
import com.dorvarix.android.up.ui.placeDB.landingV2.viewModel.PlaceDBMainV2ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.placeDB.search.landing.SearchPlaceDBMainFragment;
import com.dorvarix.android.up.ui.placeDB.search.landing.model.SearchPlaceDBVM;
import com.dorvarix.android.up.ui.placeDB.search.landing.model.SearchPlaceDBVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.placeDB.search.listing.PlaceDBTagSearchFragment;
import com.dorvarix.android.up.ui.placeDB.search.listing.PlaceDBTagSearchListingFragment;
import com.dorvarix.android.up.ui.placeDB.search.listing.PlaceDbTagSearchVM;
import com.dorvarix.android.up.ui.placeDB.search.listing.PlaceDbTagSearchVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.placeDB.search.result.PlaceDBSearchResultListingFragment;
import com.dorvarix.android.up.ui.reward.RewardListV2Fragment;
import com.dorvarix.android.up.ui.reward.RewardListV2Fragment_MembersInjector;
import com.dorvarix.android.up.ui.search.jetso.SearchJetsoActivity;
import com.dorvarix.android.up.ui.search.jetso.SearchJetsoFragment;
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectFragment;
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectFragment_MembersInjector;
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectVM;
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.search.llmSearchTAndC.LLMSearchTAndCBottomSheetFragment;
import com.dorvarix.android.up.ui.search.main.SearchJetsoApoVM;
import com.dorvarix.android.up.ui.search.main.SearchJetsoApoVM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderFragment;
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderFragment_MembersInjector;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.SearchResultSliderV2Fragment;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.SearchResultSliderV2Fragment_MembersInjector;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostFragment;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostViewModel;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.viewModel.SearchResultSliderV2VM;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.viewModel.SearchResultSliderV2VM_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.settings.SettingsFragment;
import com.dorvarix.android.up.ui.settings.viewmodel.SettingsViewModel;
import com.dorvarix.android.up.ui.settings.viewmodel.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.ui.tv.main.TVMainFragment;
import com.dorvarix.android.up.ui.tv.main.TVMainFragment_MembersInjector;
import com.dorvarix.android.up.ui.tv.videoListing.VideoListingMostUpdateFragment;
import com.dorvarix.android.up.ui.tv.videoListing.VideoListingMostUpdateFragment_MembersInjector;
import com.dorvarix.android.up.ui.userGuide.UserGuideViewModel;
import com.dorvarix.android.up.ui.userGuide.UserGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.up.util.AppDateInUtil;
import com.dorvarix.android.up.util.PlaceDBInfoUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.ULEncryptUtil;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;
import com.dorvarix.android.up.viewmodel.MissionEasterEggVM;
import com.dorvarix.android.up.viewmodel.MissionEasterEggVM_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

/**
 * Hilt entry point that builds the app's component tree. It cannot be instantiated; callers start
 * from builder().
 *
 * This is the Hilt root component implementation for the application. The nested ViewModelCImpl
 * below wires the view model providers for the ViewModelC scope.
 *
 * Root of the application-wide dependency graph; the view model component below reads its shared
 * dependencies through the singletonCImpl reference it holds.
 *
 * Hilt-generated root of the singleton component graph. Nested component classes take their parent
 * implementations through their constructors, so a child component can reach every provider of the
 * components above it.
 *
 * Top-level holder for the component implementations. Only the activity-level part appears here,
 * and it is reached through the singleton and activity-retained parts it is built from.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEpcApp_HiltComponents_SingletonC {
  // The outer class only groups the component and builder classes and is never instantiated. The
  // graph begins at builder(), and the SingletonCImpl returned by Builder.build() is the ancestor
  // of every other component in this file.
  private DaggerEpcApp_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on each call. Two built graphs would each hold their own memoized
  // singletons, so singleton objects are shared only among components that descend from the same
  // built SingletonCImpl.
  public static Builder builder() {
    return new Builder();
  }

  // Component for a view that lives inside a fragment. It declares no inject methods or bindings
  // of its own here. It keeps all four ancestors so that anything resolved through it can still
  // reach fragment, activity, retained and singleton objects.
  private static final class ViewWithFragmentCImpl extends EpcApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Reached only from ViewWithFragmentCBuilder.build(), after the view has been checked. The
     * four parent references are the ones the builder captured from the FragmentCImpl that created
     * it.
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

  // Collects the one required input, the View, on top of the ancestor chain captured by
  // FragmentCImpl.viewWithFragmentComponentBuilder(). Each build() call makes a separate
  // component, so calling build() twice on one builder gives two components over the same view.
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

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Preconditions.checkNotNull throws NullPointerException at once on a null view, so the
      // failure appears at this call rather than later in build(). Returning this lets the setter
      // and build() be chained.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EpcApp_HiltComponents.ViewWithFragmentC build() {
      // checkBuilderRequirement throws IllegalStateException naming View when view(...) was never
      // called. If view(...) was called twice, only the last value reaches the new component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }
  // Component that creates view models. Its constructor receives the SavedStateHandle and
  // ViewModelLifecycle from ViewModelCBuilder, and initialize() creates one unmemoized
  // SwitchingProvider per view model. getHiltViewModelMap() then exposes those providers by fully
  // qualified class name. Repositories and use cases are built by the private helper methods each
  // time a view model needs them. The only exception is ApoJetSoRepo, which is memoized once per
  // component instance.
  private static final class ViewModelCImpl extends EpcApp_HiltComponents.ViewModelC {
    /**
     * The single handle given to this component. Every view model built here that takes a
     * SavedStateHandle receives this same object, read straight from the field inside
     * SwitchingProvider.get().
     */
    private final SavedStateHandle savedStateHandle;
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Passed as the third argument of every SwitchingProvider, so the switch can reach the helper
     * methods, the handle and bindRepositoryProvider of this exact instance.
     */
    private final ViewModelCImpl viewModelCImpl = this;
    /**
     * Each provider field is named after the view model it builds. The id it receives in
     * initialize() selects a case in SwitchingProvider.get(), so the field, its id and its key in
     * getHiltViewModelMap() must describe the same class. Declaration order is not id order:
     * socialLinksViewModelProvider is declared near the top but takes id 72.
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
     * Raw provider for id 49, which creates a new ApoJetSoRepoImpl on every get(). The view-model
     * cases read bindRepositoryProvider instead, which wraps this same object in DoubleCheck.
     */
    private Provider<ApoJetSoRepoImpl> apoJetSoRepoImplProvider;
    /**
     * The ApoJetSoRepo binding as seen by view models. Within one ViewModelCImpl, the first get()
     * builds an ApoJetSoRepoImpl over the singleton Apollo client of id 12, and later calls return
     * that object. Cases 48, 50 and 67 share it, but view models from different ViewModelCImpl
     * instances each get their own repository.
     */
    private Provider<ApoJetSoRepo> bindRepositoryProvider;

    /**
     * Fields are assigned before initialize() runs. The providers created there read
     * savedStateHandle and the parent references only when get() is called, so everything a view
     * model needs is in place before the builder returns this component.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // initialize() has to run inside the constructor. Until it does, every provider field is
      // null, and getHiltViewModelMap() would pass those nulls to ImmutableMap, which rejects null
      // values with NullPointerException.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new EnableTemplateUseCase on every call from a freshly assembled CmuRepository and
     * the singleton PreferencesUtils. Cases 6 and 28 therefore each receive their own use case
     * object.
     */
    private EnableTemplateUseCase enableTemplateUseCase() {
      return new EnableTemplateUseCase(singletonCImpl.cmuRepository(), singletonCImpl.providePreferencesUtilProvider.get());
    }

    /**
     * Used only by case 15. Each call goes through singletonCImpl.cmuRepository(), which runs the
     * repository module method again, together with the data source and AppSync repository methods
     * beneath it.
     */
    private GetExploreContainerUseCase getExploreContainerUseCase() {
      return new GetExploreContainerUseCase(singletonCImpl.cmuRepository());
    }

    /**
     * Used only by case 21, CmuPostDetailVM, where it is the fourth constructor argument after the
     * AppSync repository, preferences and handle.
     */
    private ChangeVotingStateUseCase changeVotingStateUseCase() {
      return new ChangeVotingStateUseCase(singletonCImpl.cmuRepository());
    }

    /**
     * Used directly by cases 30, 61 and 74, and also nested inside
     * confirmPostCreateThemeListingExitUseCase(). Each call makes one cmuRepository() call and
     * returns a new object.
     */
    private GetPostCreateThemeListingDataUseCase getPostCreateThemeListingDataUseCase() {
      return new GetPostCreateThemeListingDataUseCase(singletonCImpl.cmuRepository());
    }

    /**
     * Only CustomCreativeEditorVM, case 36, takes this use case, and it is that view model's sole
     * dependency.
     */
    private GetCeSdkAssetsUseCase getCeSdkAssetsUseCase() {
      return new GetCeSdkAssetsUseCase(singletonCImpl.cmuRepository());
    }

    /**
     * One of the many use cases case 61 builds for PostCreateViewModelV2. It pairs a fresh
     * CmuRepository with the singleton PreferencesUtils.
     */
    private CreateNewsPostUseCase createNewsPostUseCase() {
      return new CreateNewsPostUseCase(singletonCImpl.cmuRepository(), singletonCImpl.providePreferencesUtilProvider.get());
    }

    /**
     * Also built only for case 61. It receives its own CmuRepository call, separate from the one
     * behind createNewsPostUseCase().
     */
    private EditPostUseCase editPostUseCase() {
      return new EditPostUseCase(singletonCImpl.cmuRepository(), singletonCImpl.providePreferencesUtilProvider.get());
    }

    /**
     * Used only by case 61. It costs one cmuRepository() call and needs no preferences.
     */
    private GetAIPostTitleUseCase getAIPostTitleUseCase() {
      return new GetAIPostTitleUseCase(singletonCImpl.cmuRepository());
    }

    /**
     * Nests a second GetPostCreateThemeListingDataUseCase inside the exit use case. Case 74
     * therefore holds two distinct objects of that type: one passed as its third argument and one
     * inside its fourth. Building this use case costs two cmuRepository() calls, one for itself
     * and one for the nested use case.
     */
    private ConfirmPostCreateThemeListingExitUseCase confirmPostCreateThemeListingExitUseCase() {
      return new ConfirmPostCreateThemeListingExitUseCase(singletonCImpl.cmuRepository(), getPostCreateThemeListingDataUseCase());
    }

    /**
     * Shared by four view models: cases 61, 62, 75 and 76. Each of them gets a new instance built
     * on its own cmuRepository() call.
     */
    private UploadToImageServiceUseCase uploadToImageServiceUseCase() {
      return new UploadToImageServiceUseCase(singletonCImpl.cmuRepository());
    }

    /**
     * Because of new, each call yields a distinct PlaceRepository. Case 58 makes four of them, one
     * each for the hot district, banner, discover and nearby use cases, and case 37 makes two. The
     * data source beneath each comes from singletonCImpl.placeRemoteDataSource(), which calls the
     * repo module method every time.
     */
    private PlaceRepository placeRepository() {
      return new PlaceRepository(singletonCImpl.placeRemoteDataSource());
    }

    /**
     * Case 37 is the only caller. It is built alongside getPlaceInfoPagingListUseCase(), each over
     * its own placeRepository() result.
     */
    private GetPlaceDistrictFullInfoUseCase getPlaceDistrictFullInfoUseCase() {
      return new GetPlaceDistrictFullInfoUseCase(placeRepository());
    }

    private GetPlaceInfoPagingListUseCase getPlaceInfoPagingListUseCase() {
      return new GetPlaceInfoPagingListUseCase(placeRepository());
    }

    /**
     * Case 39 builds this together with getRecommendECouponListUseCase(), so constructing one
     * ECouponTabFragmentVM calls jetsoRepository() twice.
     */
    private GetECouponListUseCase getECouponListUseCase() {
      return new GetECouponListUseCase(singletonCImpl.jetsoRepository());
    }

    /**
     * Shared by cases 39 and 64, but never as one object: each view model gets a new instance over
     * its own jetsoRepository() call.
     */
    private GetRecommendECouponListUseCase getRecommendECouponListUseCase() {
      return new GetRecommendECouponListUseCase(singletonCImpl.jetsoRepository());
    }

    /**
     * Case 51, MerchantProfileLandingVM, is the only user. It sits beside the application context
     * and the handle in that constructor.
     */
    private GetMerchantUserUseCase getMerchantUserUseCase() {
      return new GetMerchantUserUseCase(singletonCImpl.cmuRepository());
    }

    /**
     * This and the three helpers after it are consumed together by case 58. Each one wraps a new
     * PlaceRepository, so their repositories do not share an object.
     */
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

    /**
     * Used only by case 60, PlaceDistrictListingVM, together with the singleton PushLogUtil.
     */
    private GetPlaceDistrictListingUseCase getPlaceDistrictListingUseCase() {
      return new GetPlaceDistrictListingUseCase(placeRepository());
    }

    /**
     * Becomes the second argument of case 61, right after the singleton PreferencesUtils, and is
     * itself given the same PreferencesUtils instance.
     */
    private GetPostDetailForEditUseCase getPostDetailForEditUseCase() {
      return new GetPostDetailForEditUseCase(singletonCImpl.cmuRepository(), singletonCImpl.providePreferencesUtilProvider.get());
    }

    // Each provider builds its view model through SwitchingProvider, selected by index.
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 through 81 are each handed out once here, and there are no other SwitchingProvider
      // constructions in this class, so the default branch of get() cannot be reached from these
      // fields. Assignment order does not matter for dependencies, because a SwitchingProvider
      // reads sibling fields such as bindRepositoryProvider only when get() runs, after
      // initialize() has finished.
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
      // The assignment inside the expression stores the raw id-49 provider in
      // apoJetSoRepoImplProvider and wraps that same object for bindRepositoryProvider. The raw
      // Provider cast is needed because Java generics do not treat Provider<ApoJetSoRepoImpl> as
      // Provider<ApoJetSoRepo>. Case 48 is created one step earlier yet still works, since it
      // reads the field lazily.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) (this.apoJetSoRepoImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49)));
      this.merchantListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.merchantProfileLandingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.missionEasterEggVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.missionVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.newMerchantPageVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.placeDBBookmarkListingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.placeDBCategoryListingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.placeDBInfoVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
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

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new ImmutableMap on every call, keyed by each view model's fully qualified class
      // name. The expected size of 81 covers every id except 49, which is a repository rather than
      // a view model. A duplicate key would make build() throw IllegalArgumentException. The raw
      // casts are needed because each Provider of a concrete type is not a Provider of ViewModel.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(81).put("com.dorvarix.android.up.ui.articleAllComment.ArticleAllCommentV2VM", ((Provider) articleAllCommentV2VMProvider)).put("com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingPointDetailVM", ((Provider) badgeListingPointDetailVMProvider)).put("com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingV2VM", ((Provider) badgeListingV2VMProvider)).put("com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterVM", ((Provider) bookmarkMasterVMProvider)).put("com.dorvarix.android.up.ui.channelSlider.ChannelSliderPageViewModel", ((Provider) channelSliderPageViewModelProvider)).put("com.dorvarix.android.up.ui.channelSlider.ChannelSliderViewModel", ((Provider) channelSliderViewModelProvider)).put("com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.CmuAddPostContentViewModel", ((Provider) cmuAddPostContentViewModelProvider)).put("com.dorvarix.android.up.ui.community.badgeList.CmuBadgeListVM", ((Provider) cmuBadgeListVMProvider)).put("com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuFollowVM", ((Provider) cmuFollowVMProvider)).put("com.dorvarix.android.up.ui.community.gallery.CmuGalleryVM", ((Provider) cmuGalleryVMProvider)).put("com.dorvarix.android.up.ui.community.hashTag.bottomsheet.CmuHashTagVM", ((Provider) cmuHashTagVMProvider)).put("com.dorvarix.android.up.ui.community.badgeList.v2.CmuLevelUpgradeViewPagerVM", ((Provider) cmuLevelUpgradeViewPagerVMProvider)).put("com.dorvarix.android.up.ui.community.listFilter.CmuListFilterVM", ((Provider) cmuListFilterVMProvider)).put("com.dorvarix.android.up.ui.community.locationThemeFilter.CmuLocationThemeFilterVM", ((Provider) cmuLocationThemeFilterVMProvider)).put("com.dorvarix.android.up.ui.general.viewModel.CmuLocationViewModel", ((Provider) cmuLocationViewModelProvider)).put("com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingVM", ((Provider) cmuMainLandingVMProvider)).put("com.dorvarix.android.up.ui.community.mention.CmuMentionVM", ((Provider) cmuMentionVMProvider)).put("com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateVM", ((Provider) cmuMostUpdateVMProvider)).put("com.dorvarix.android.up.ui.community.postDetail.CmuPostCommentDetailListingVM", ((Provider) cmuPostCommentDetailListingVMProvider)).put("com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailBottomSheetReportVM", ((Provider) cmuPostDetailBottomSheetReportVMProvider)).put("com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailSliderVM", ((Provider) cmuPostDetailSliderVMProvider)).put("com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailVM", ((Provider) cmuPostDetailVMProvider)).put("com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderVM", ((Provider) cmuPostListingSliderVMProvider)).put("com.dorvarix.android.up.ui.community.postListing.CmuPostListingVM", ((Provider) cmuPostListingVMProvider)).put("com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingVM", ((Provider) cmuProfileLandingVMProvider)).put("com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingVM", ((Provider) cmuProfileListingVMProvider)).put("com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultVM", ((Provider) cmuSearchResultVMProvider)).put("com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultViewPagerVM", ((Provider) cmuSearchResultViewPagerVMProvider)).put("com.dorvarix.android.up.ui.community.postCreateV2.template.CmuTemplateVM", ((Provider) cmuTemplateVMProvider)).put("com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingVM", ((Provider) cmuThemeLandingVMProvider)).put("com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageVM", ((Provider) cmuThemeListingManageVMProvider)).put("com.dorvarix.android.up.ui.community.webview.CmuThemeMapWebViewVM", ((Provider) cmuThemeMapWebViewVMProvider)).put("com.dorvarix.android.up.ui.community.videoUploadStatus.CmuVideoUploadStatusVM", ((Provider) cmuVideoUploadStatusVMProvider)).put("com.dorvarix.android.up.ui.community.webview.CmuWebViewVM", ((Provider) cmuWebViewVMProvider)).put("com.dorvarix.android.up.ui.combinedDetail.CombinedDetailVM", ((Provider) combinedDetailVMProvider)).put("com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage.CommunityEndingPageVM", ((Provider) communityEndingPageVMProvider)).put("com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM", ((Provider) customCreativeEditorVMProvider)).put("com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoVM", ((Provider) districtDetailOrPlaceInfoVMProvider)).put("com.dorvarix.android.up.ui.community.draftList.draft.DraftViewModel", ((Provider) draftViewModelProvider)).put("com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment.ECouponTabFragmentVM", ((Provider) eCouponTabFragmentVMProvider)).put("com.dorvarix.android.up.ui.general.mainList.GenMainListViewModel", ((Provider) genMainListViewModelProvider)).put("com.dorvarix.android.up.ui.community.hashTag.detail.HashTagVM", ((Provider) hashTagVMProvider)).put("com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerViewModel", ((Provider) imagePickerViewModelProvider)).put("com.dorvarix.android.up.ui.interest.InterestViewModel", ((Provider) interestViewModelProvider)).put("com.dorvarix.android.up.ui.jetso.main.JetSoMainVM", ((Provider) jetSoMainVMProvider)).put("com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectVM", ((Provider) lLMSearchDirectVMProvider)).put("com.dorvarix.android.up.base.viewModel.LocationBaseVM", ((Provider) locationBaseVMProvider)).put("com.dorvarix.android.up.ui.memberActivities.MemberActivitiesVM", ((Provider) memberActivitiesVMProvider)).put("com.dorvarix.android.up.ui.jetso.merchantListing.slider.MerchantListSliderViewModel", ((Provider) merchantListSliderViewModelProvider)).put("com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantListingViewModel", ((Provider) merchantListingViewModelProvider)).put("com.dorvarix.android.up.ui.community.profileLandingV2.viewModel.MerchantProfileLandingVM", ((Provider) merchantProfileLandingVMProvider)).put("com.dorvarix.android.up.viewmodel.MissionEasterEggVM", ((Provider) missionEasterEggVMProvider)).put("com.dorvarix.android.up.ui.jetso.mission.MissionVM", ((Provider) missionVMProvider)).put("com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageVM", ((Provider) newMerchantPageVMProvider)).put("com.dorvarix.android.up.ui.placeDB.bookmark.listing.PlaceDBBookmarkListingVM", ((Provider) placeDBBookmarkListingVMProvider)).put("com.dorvarix.android.up.ui.placeDB.category.adapter.PlaceDBCategoryListingVM", ((Provider) placeDBCategoryListingVMProvider)).put("com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoVM", ((Provider) placeDBInfoVMProvider)).put("com.dorvarix.android.up.ui.placeDB.landingV2.viewModel.PlaceDBMainV2ViewModel", ((Provider) placeDBMainV2ViewModelProvider)).put("com.dorvarix.android.up.ui.placeDB.search.listing.PlaceDbTagSearchVM", ((Provider) placeDbTagSearchVMProvider)).put("com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.PlaceDistrictListingVM", ((Provider) placeDistrictListingVMProvider)).put("com.dorvarix.android.up.ui.community.postCreateV2.PostCreateViewModelV2", ((Provider) postCreateViewModelV2Provider)).put("com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.PreviewGalleryVM", ((Provider) previewGalleryVMProvider)).put("com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.RedeemedRewardDetailViewModel", ((Provider) redeemedRewardDetailViewModelProvider)).put("com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.RedeemedRewardListingVM", ((Provider) redeemedRewardListingVMProvider)).put("com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostViewModel", ((Provider) scheduledPostViewModelProvider)).put("com.dorvarix.android.up.ui.community.search.SearchCmuApoVM", ((Provider) searchCmuApoVMProvider)).put("com.dorvarix.android.up.ui.search.main.SearchJetsoApoVM", ((Provider) searchJetsoApoVMProvider)).put("com.dorvarix.android.up.ui.placeDB.search.landing.model.SearchPlaceDBVM", ((Provider) searchPlaceDBVMProvider)).put("com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostViewModel", ((Provider) searchResultPostViewModelProvider)).put("com.dorvarix.android.up.ui.search.searchResultSliderV2.viewModel.SearchResultSliderV2VM", ((Provider) searchResultSliderV2VMProvider)).put("com.dorvarix.android.up.ui.settings.viewmodel.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.dorvarix.android.up.ui.community.socialLinks.viewmodel.SocialLinksViewModel", ((Provider) socialLinksViewModelProvider)).put("com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.TemplateListingViewModel", ((Provider) templateListingViewModelProvider)).put("com.dorvarix.android.up.ui.community.postCreateV2.themeListing.ThemeListingVM", ((Provider) themeListingVMProvider)).put("com.dorvarix.android.up.activity.campaign.ULCampaignVM", ((Provider) uLCampaignVMProvider)).put("com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileVM", ((Provider) userEditProfileVMProvider)).put("com.dorvarix.android.up.ui.userGuide.UserGuideViewModel", ((Provider) userGuideViewModelProvider)).put("com.dorvarix.android.up.ui.member.userMenu.viewModel.UserMenuViewModel", ((Provider) userMenuViewModelProvider)).put("com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailCommentVM", ((Provider) videoDetailCommentVMProvider)).put("com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVM", ((Provider) videoDetailVMProvider)).put("com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVideoListingVM", ((Provider) videoDetailVideoListingVMProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Returns an empty immutable map on every call, so no view model in this component has an
      // assisted-injection entry; all of them are listed in getHiltViewModelMap().
      return ImmutableMap.<String, Object>of();
    }

    /**
     * A single class serves every view-model binding: the id fixed at construction picks one case
     * in get(). It holds component references rather than captured values, so it always reads the
     * current fields of its ViewModelCImpl and SingletonCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ViewModelCImpl viewModelCImpl;
      /**
       * Set once from ViewModelCImpl.initialize() and never changed. It must match the type T the
       * holder expects, because get() casts without a check and a wrong id would only show up as
       * ClassCastException where the result is used.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each call runs the chosen constructor again and caches nothing, so every get() yields a
        // new view model. Dependencies not wrapped in DoubleCheck, such as getAppSyncRepoImpl()
        // and the use-case helpers, are rebuilt on each call as well.
        switch (id) {
          case 0: // com.dorvarix.android.up.ui.articleAllComment.ArticleAllCommentV2VM 
          // RetrofitUtil (singleton id 10), PreferencesUtils (id 2) and ULEncryptUtil (id 3) are
          // memoized, so every ArticleAllCommentV2VM drawn from the same SingletonCImpl shares
          // them. Only the handle belongs to this component.
          return (T) new ArticleAllCommentV2VM(singletonCImpl.provideRetrofitUtilProvider.get(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.provideEncryptUtilProvider.get());

          case 1: // com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingPointDetailVM 
          // getAppSyncRepoImpl() runs the repo module method on each construction. Two
          // BadgeListingPointDetailVM objects therefore each get the result of a separate module
          // call, though both are built on the one AppSync ApolloClient of id 6.
          return (T) new BadgeListingPointDetailVM(singletonCImpl.getAppSyncRepoImpl(), viewModelCImpl.savedStateHandle);

          case 2: // com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingV2VM 
          return (T) new BadgeListingV2VM(singletonCImpl.getAppSyncRepoImpl());

          case 3: // com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterVM 
          return (T) new BookmarkMasterVM(singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 4: // com.dorvarix.android.up.ui.channelSlider.ChannelSliderPageViewModel 
          return (T) new ChannelSliderPageViewModel(singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 5: // com.dorvarix.android.up.ui.channelSlider.ChannelSliderViewModel 
          return (T) new ChannelSliderViewModel(singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 6: // com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.CmuAddPostContentViewModel 
          // The Context comes from applicationContextModule through its factory on each call. The
          // third argument is a fresh EnableTemplateUseCase from this component's helper.
          return (T) new CmuAddPostContentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.enableTemplateUseCase());

          case 7: // com.dorvarix.android.up.ui.community.badgeList.CmuBadgeListVM 
          return (T) new CmuBadgeListVM(singletonCImpl.getAppSyncRepoImpl());

          case 8: // com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuFollowVM 
          return (T) new CmuFollowVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get());

          case 9: // com.dorvarix.android.up.ui.community.gallery.CmuGalleryVM 
          return (T) new CmuGalleryVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get());

          case 10: // com.dorvarix.android.up.ui.community.hashTag.bottomsheet.CmuHashTagVM 
          return (T) new CmuHashTagVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 11: // com.dorvarix.android.up.ui.community.badgeList.v2.CmuLevelUpgradeViewPagerVM 
          return (T) new CmuLevelUpgradeViewPagerVM(viewModelCImpl.savedStateHandle, singletonCImpl.getAppSyncRepoImpl());

          case 12: // com.dorvarix.android.up.ui.community.listFilter.CmuListFilterVM 
          // Takes nothing but the handle, so constructing it touches no singleton provider and no
          // repository.
          return (T) new CmuListFilterVM(viewModelCImpl.savedStateHandle);

          case 13: // com.dorvarix.android.up.ui.community.locationThemeFilter.CmuLocationThemeFilterVM 
          return (T) new CmuLocationThemeFilterVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 14: // com.dorvarix.android.up.ui.general.viewModel.CmuLocationViewModel 
          return (T) new CmuLocationViewModel(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 15: // com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingVM 
          // The only view model that takes getExploreContainerUseCase(). Constructing it calls
          // getAppSyncRepoImpl() twice: once directly and once inside the CmuRepository behind the
          // use case.
          return (T) new CmuMainLandingVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.getExploreContainerUseCase());

          case 16: // com.dorvarix.android.up.ui.community.mention.CmuMentionVM 
          return (T) new CmuMentionVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 17: // com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateVM 
          // The only community view model here that also takes the singleton PushLogUtil (id 8)
          // besides preferences, and it takes no handle.
          return (T) new CmuMostUpdateVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), singletonCImpl.providePushLogUtilProvider.get());

          case 18: // com.dorvarix.android.up.ui.community.postDetail.CmuPostCommentDetailListingVM 
          return (T) new CmuPostCommentDetailListingVM(singletonCImpl.getAppSyncRepoImpl());

          case 19: // com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailBottomSheetReportVM 
          return (T) new CmuPostDetailBottomSheetReportVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get());

          case 20: // com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailSliderVM 
          return (T) new CmuPostDetailSliderVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 21: // com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailVM 
          // The fourth argument, changeVotingStateUseCase(), brings its own CmuRepository,
          // separate from the AppSync repository passed first.
          return (T) new CmuPostDetailVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.changeVotingStateUseCase());

          case 22: // com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderVM 
          return (T) new CmuPostListingSliderVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 23: // com.dorvarix.android.up.ui.community.postListing.CmuPostListingVM 
          return (T) new CmuPostListingVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 24: // com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingVM 
          return (T) new CmuProfileLandingVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 25: // com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingVM 
          return (T) new CmuProfileListingVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 26: // com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultVM 
          return (T) new CmuSearchResultVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get());

          case 27: // com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultViewPagerVM 
          return (T) new CmuSearchResultViewPagerVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get());

          case 28: // com.dorvarix.android.up.ui.community.postCreateV2.template.CmuTemplateVM 
          return (T) new CmuTemplateVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.enableTemplateUseCase());

          case 29: // com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingVM 
          return (T) new CmuThemeLandingVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 30: // com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageVM 
          // This view model receives no PreferencesUtils, unlike most of its neighbours. Its use
          // case is the same kind case 74 receives, but it is a new instance.
          return (T) new CmuThemeListingManageVM(singletonCImpl.getAppSyncRepoImpl(), viewModelCImpl.savedStateHandle, viewModelCImpl.getPostCreateThemeListingDataUseCase());

          case 31: // com.dorvarix.android.up.ui.community.webview.CmuThemeMapWebViewVM 
          return (T) new CmuThemeMapWebViewVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 32: // com.dorvarix.android.up.ui.community.videoUploadStatus.CmuVideoUploadStatusVM 
          return (T) new CmuVideoUploadStatusVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get());

          case 33: // com.dorvarix.android.up.ui.community.webview.CmuWebViewVM 
          return (T) new CmuWebViewVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 34: // com.dorvarix.android.up.ui.combinedDetail.CombinedDetailVM 
          return (T) new CombinedDetailVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 35: // com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage.CommunityEndingPageVM 
          // Takes no arguments at all, so its provider exists only to let the factory find it by
          // key.
          return (T) new CommunityEndingPageVM();

          case 36: // com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM 
          return (T) new CustomCreativeEditorVM(viewModelCImpl.getCeSdkAssetsUseCase());

          case 37: // com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoVM 
          // Takes five arguments: two use cases over two new PlaceRepository objects, the handle,
          // and the singleton PushLogUtil (id 8) and PlaceDBInfoUtil (id 11). The first get() of
          // id 11 runs the preferences module method with the application context.
          return (T) new DistrictDetailOrPlaceInfoVM(viewModelCImpl.getPlaceDistrictFullInfoUseCase(), viewModelCImpl.getPlaceInfoPagingListUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.providePushLogUtilProvider.get(), singletonCImpl.providePlaceDBInfoUtilProvider.get());

          case 38: // com.dorvarix.android.up.ui.community.draftList.draft.DraftViewModel 
          return (T) new DraftViewModel(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get());

          case 39: // com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment.ECouponTabFragmentVM 
          // Constructing this view model makes two jetsoRepository() calls, one inside each use
          // case. The recommend use case type is also used by case 64.
          return (T) new ECouponTabFragmentVM(viewModelCImpl.getECouponListUseCase(), viewModelCImpl.getRecommendECouponListUseCase());

          case 40: // com.dorvarix.android.up.ui.general.mainList.GenMainListViewModel 
          // AppDateInUtil (id 7) is built from PreferencesUtils (id 2). If this is the first
          // access, the get() of id 7 also triggers creation of PreferencesUtils before the second
          // argument is read.
          return (T) new GenMainListViewModel(singletonCImpl.provideAppDateInUtilProvider.get(), singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get());

          case 41: // com.dorvarix.android.up.ui.community.hashTag.detail.HashTagVM 
          return (T) new HashTagVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 42: // com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerViewModel 
          return (T) new ImagePickerViewModel(singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 43: // com.dorvarix.android.up.ui.interest.InterestViewModel 
          return (T) new InterestViewModel(singletonCImpl.getAppSyncRepoImpl());

          case 44: // com.dorvarix.android.up.ui.jetso.main.JetSoMainVM 
          return (T) new JetSoMainVM(singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.provideEncryptUtilProvider.get());

          case 45: // com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectVM 
          // Only the handle is passed; no singleton object or use case is involved.
          return (T) new LLMSearchDirectVM(viewModelCImpl.savedStateHandle);

          case 46: // com.dorvarix.android.up.base.viewModel.LocationBaseVM 
          // Takes the Context held by applicationContextModule and the handle, without any
          // repository.
          return (T) new LocationBaseVM(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 47: // com.dorvarix.android.up.ui.memberActivities.MemberActivitiesVM 
          return (T) new MemberActivitiesVM(singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 48: // com.dorvarix.android.up.ui.jetso.merchantListing.slider.MerchantListSliderViewModel 
          // Reads bindRepositoryProvider, so it shares one ApoJetSoRepoImpl with cases 50 and 67
          // when they are drawn from the same ViewModelCImpl.
          return (T) new MerchantListSliderViewModel(viewModelCImpl.bindRepositoryProvider.get());

          case 49: // com.dorvarix.android.up.repository.apollo.ApoJetSoRepoImpl 
          // Reached only through apoJetSoRepoImplProvider. It reads provideApolloClientProvider
          // (singleton id 12), not the AppSync client of id 6. Both fields have type ApolloClient,
          // so swapping them would still compile but would hand this repository the other client.
          return (T) new ApoJetSoRepoImpl(singletonCImpl.provideApolloClientProvider.get());

          case 50: // com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantListingViewModel 
          // Uses the same memoized ApoJetSoRepo as case 48, so a listing and a slider view model
          // made by one component work over one repository object.
          return (T) new MerchantListingViewModel(viewModelCImpl.bindRepositoryProvider.get());

          case 51: // com.dorvarix.android.up.ui.community.profileLandingV2.viewModel.MerchantProfileLandingVM 
          // The merchant user use case brings its own CmuRepository; the Context is the
          // application one, not an activity.
          return (T) new MerchantProfileLandingVM(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.getMerchantUserUseCase());

          case 52: // com.dorvarix.android.up.viewmodel.MissionEasterEggVM 
          // Cases 52 and 53 take the same two singletons, PreferencesUtils (id 2) and
          // ULEncryptUtil (id 3), in the same order.
          return (T) new MissionEasterEggVM(singletonCImpl.providePreferencesUtilProvider.get(), singletonCImpl.provideEncryptUtilProvider.get());

          case 53: // com.dorvarix.android.up.ui.jetso.mission.MissionVM 
          return (T) new MissionVM(singletonCImpl.providePreferencesUtilProvider.get(), singletonCImpl.provideEncryptUtilProvider.get());

          case 54: // com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageVM 
          return (T) new NewMerchantPageVM(singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 55: // com.dorvarix.android.up.ui.placeDB.bookmark.listing.PlaceDBBookmarkListingVM 
          // Builds the view model through its constructor factory first, then sets two fields.
          // Those fields are therefore still unset while the constructor runs, and only code that
          // runs after injectPlaceDBBookmarkListingVM returns can rely on them.
          return (T) viewModelCImpl.injectPlaceDBBookmarkListingVM(PlaceDBBookmarkListingVM_Factory.newInstance(viewModelCImpl.savedStateHandle));

          case 56: // com.dorvarix.android.up.ui.placeDB.category.adapter.PlaceDBCategoryListingVM 
          return (T) new PlaceDBCategoryListingVM(viewModelCImpl.savedStateHandle);

          case 57: // com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoVM 
          return (T) new PlaceDBInfoVM(singletonCImpl.getAppSyncRepoImpl(), viewModelCImpl.savedStateHandle);

          case 58: // com.dorvarix.android.up.ui.placeDB.landingV2.viewModel.PlaceDBMainV2ViewModel 
          // Takes four use cases, each built on a new PlaceRepository, so constructing one
          // PlaceDBMainV2ViewModel calls placeRepository() and
          // singletonCImpl.placeRemoteDataSource() four times each.
          return (T) new PlaceDBMainV2ViewModel(viewModelCImpl.getHotDistrictUseCase(), viewModelCImpl.getCommunityBannerUseCase(), viewModelCImpl.getDiscoverListUseCase(), viewModelCImpl.getNearByListUseCase(), viewModelCImpl.savedStateHandle);

          case 59: // com.dorvarix.android.up.ui.placeDB.search.listing.PlaceDbTagSearchVM 
          return (T) new PlaceDbTagSearchVM(viewModelCImpl.savedStateHandle);

          case 60: // com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.PlaceDistrictListingVM 
          // Takes one place use case and the singleton PushLogUtil, and no handle.
          return (T) new PlaceDistrictListingVM(viewModelCImpl.getPlaceDistrictListingUseCase(), singletonCImpl.providePushLogUtilProvider.get());

          case 61: // com.dorvarix.android.up.ui.community.postCreateV2.PostCreateViewModelV2 
          // Worked count of cmuRepository() calls made while building one PostCreateViewModelV2:
          // the detail, create, edit, AI title, theme data, image, video and draft use cases make
          // one each. The exit use case makes two, one for itself and one for its nested theme use
          // case. postStatusUseCase() makes none. That totals ten, and each call also reruns
          // getAppSyncRepoImpl().
          return (T) new PostCreateViewModelV2(singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.getPostDetailForEditUseCase(), viewModelCImpl.createNewsPostUseCase(), viewModelCImpl.editPostUseCase(), viewModelCImpl.getAIPostTitleUseCase(), viewModelCImpl.getPostCreateThemeListingDataUseCase(), viewModelCImpl.confirmPostCreateThemeListingExitUseCase(), viewModelCImpl.uploadToImageServiceUseCase(), viewModelCImpl.uploadToVideoServiceUseCase(), viewModelCImpl.displayDraftButtonUserCase(), viewModelCImpl.postStatusUseCase());

          case 62: // com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.PreviewGalleryVM 
          // DownloadFileUseCase is constructed directly with no arguments. The image and video
          // upload use cases each run cmuRepository() once.
          return (T) new PreviewGalleryVM(viewModelCImpl.uploadToImageServiceUseCase(), viewModelCImpl.uploadToVideoServiceUseCase(), new DownloadFileUseCase());

          case 63: // com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.RedeemedRewardDetailViewModel 
          return (T) new RedeemedRewardDetailViewModel(viewModelCImpl.getRedeemedRewardDetailUseCase());

          case 64: // com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.RedeemedRewardListingVM 
          // Shares its use case types with cases 39 and 63 but not their instances; the two use
          // cases here call jetsoRepository() once each.
          return (T) new RedeemedRewardListingVM(viewModelCImpl.getRedeemedRewardListUseCase(), viewModelCImpl.getRecommendECouponListUseCase());

          case 65: // com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostViewModel 
          return (T) new ScheduledPostViewModel(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get());

          case 66: // com.dorvarix.android.up.ui.community.search.SearchCmuApoVM 
          return (T) new SearchCmuApoVM(singletonCImpl.getAppSyncRepoImpl());

          case 67: // com.dorvarix.android.up.ui.search.main.SearchJetsoApoVM 
          // The third reader of bindRepositoryProvider, together with cases 48 and 50.
          return (T) new SearchJetsoApoVM(viewModelCImpl.bindRepositoryProvider.get());

          case 68: // com.dorvarix.android.up.ui.placeDB.search.landing.model.SearchPlaceDBVM 
          return (T) new SearchPlaceDBVM(singletonCImpl.getAppSyncRepoImpl());

          case 69: // com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostViewModel 
          return (T) new SearchResultPostViewModel(viewModelCImpl.savedStateHandle);

          case 70: // com.dorvarix.android.up.ui.search.searchResultSliderV2.viewModel.SearchResultSliderV2VM 
          // Both button use cases take only PreferencesUtils, so this view model reaches no
          // repository.
          return (T) new SearchResultSliderV2VM(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.advanceSearchButtonUseCase(), viewModelCImpl.genButtonListUseCase());

          case 71: // com.dorvarix.android.up.ui.settings.viewmodel.SettingsViewModel 
          // CatchLoginStatusUseCase comes from a DoubleCheck in SingletonCImpl. Cases 71, 76 and
          // 78 therefore all hold the same instance, along with anyone calling
          // getCatchLoginStatusUseCase().
          return (T) new SettingsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.catchLoginStatusUseCaseProvider.get());

          case 72: // com.dorvarix.android.up.ui.community.socialLinks.viewmodel.SocialLinksViewModel 
          return (T) new SocialLinksViewModel(singletonCImpl.getAppSyncRepoImpl());

          case 73: // com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.TemplateListingViewModel 
          return (T) new TemplateListingViewModel(viewModelCImpl.getTemplateUseCase());

          case 74: // com.dorvarix.android.up.ui.community.postCreateV2.themeListing.ThemeListingVM 
          // Receives two separate GetPostCreateThemeListingDataUseCase objects: the third
          // argument, and the one nested inside the fourth. Building it makes three
          // cmuRepository() calls.
          return (T) new ThemeListingVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.getPostCreateThemeListingDataUseCase(), viewModelCImpl.confirmPostCreateThemeListingExitUseCase());

          case 75: // com.dorvarix.android.up.activity.campaign.ULCampaignVM 
          // The image upload use case is the only dependency, so building this view model makes
          // one cmuRepository() call.
          return (T) new ULCampaignVM(viewModelCImpl.uploadToImageServiceUseCase());

          case 76: // com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileVM 
          // The longest constructor here, with nine arguments. The profile and confirm use cases
          // each get a new MemberRepository, and the image upload use case brings one
          // CmuRepository. The remaining values, apart from the Context and the handle, are
          // memoized singletons.
          return (T) new UserEditProfileVM(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.catchLoginStatusUseCaseProvider.get(), viewModelCImpl.getMemberProfileUseCase(), viewModelCImpl.uploadToImageServiceUseCase(), viewModelCImpl.confirmUserProfileUpdateUseCase(), singletonCImpl.providePreferencesUtilProvider.get(), singletonCImpl.provideEncryptUtilProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.providePushLogUtilProvider.get());

          case 77: // com.dorvarix.android.up.ui.userGuide.UserGuideViewModel 
          return (T) new UserGuideViewModel(singletonCImpl.getAppSyncRepoImpl());

          case 78: // com.dorvarix.android.up.ui.member.userMenu.viewModel.UserMenuViewModel 
          // The menu use case sits over the singleton ListingRepository, so every
          // UserMenuViewModel reads the same repository object. It also shares the singleton
          // CatchLoginStatusUseCase with cases 71 and 76.
          return (T) new UserMenuViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.getUserMenuUseCase(), singletonCImpl.catchLoginStatusUseCaseProvider.get());

          case 79: // com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailCommentVM 
          return (T) new VideoDetailCommentVM(singletonCImpl.providePreferencesUtilProvider.get(), singletonCImpl.provideEncryptUtilProvider.get());

          case 80: // com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVM 
          // Takes the singleton PreferencesUtils and this component's handle, the same pair as
          // cases 47 and 54.
          return (T) new VideoDetailVM(singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 81: // com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVideoListingVM 
          return (T) new VideoDetailVideoListingVM(singletonCImpl.providePreferencesUtilProvider.get(), singletonCImpl.provideEncryptUtilProvider.get());

          // Reachable only if a SwitchingProvider is made with an id outside 0 to 81. The
          // AssertionError carries the bad id in its message.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Field injection for case 55. It runs after construction, and both values are memoized
     * singletons, so every PlaceDBBookmarkListingVM gets the same PreferencesUtils and
     * ULEncryptUtil.
     */
    private PlaceDBBookmarkListingVM injectPlaceDBBookmarkListingVM(
        PlaceDBBookmarkListingVM instance) {
      PlaceDBListingVM_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      PlaceDBListingVM_MembersInjector.injectUlEncryptUtil(instance, singletonCImpl.provideEncryptUtilProvider.get());
      return instance;
    }

    /**
     * The use cases below, like the ones above, are built fresh on every call from the singleton
     * repositories and preferences util.
     */
    private UploadToVideoServiceUseCase uploadToVideoServiceUseCase() {
      // Used by cases 61 and 62. Each call pairs a fresh CmuRepository with the singleton
      // PreferencesUtils.
      return new UploadToVideoServiceUseCase(singletonCImpl.cmuRepository(), singletonCImpl.providePreferencesUtilProvider.get());
    }

    private DisplayDraftButtonUserCase displayDraftButtonUserCase() {
      // Built only for case 61, as its second-to-last argument.
      return new DisplayDraftButtonUserCase(singletonCImpl.cmuRepository(), singletonCImpl.providePreferencesUtilProvider.get());
    }

    private PostStatusUseCase postStatusUseCase() {
      // Needs no repository at all, only the singleton PreferencesUtils. It is the last argument
      // of case 61.
      return new PostStatusUseCase(singletonCImpl.providePreferencesUtilProvider.get());
    }

    private GetTemplateUseCase getTemplateUseCase() {
      // Used only by case 73, TemplateListingViewModel, where it is the sole dependency.
      return new GetTemplateUseCase(singletonCImpl.cmuRepository());
    }

    private GetRedeemedRewardDetailUseCase getRedeemedRewardDetailUseCase() {
      // Used only by case 63. Each call builds its use case over a new jetsoRepository() result.
      return new GetRedeemedRewardDetailUseCase(singletonCImpl.jetsoRepository());
    }

    private GetRedeemedRewardListUseCase getRedeemedRewardListUseCase() {
      // Used only by case 64, next to a recommend-coupon use case built over its own separate
      // jetsoRepository() result.
      return new GetRedeemedRewardListUseCase(singletonCImpl.jetsoRepository());
    }

    private AdvanceSearchButtonUseCase advanceSearchButtonUseCase() {
      // This and genButtonListUseCase() both feed case 70. Each takes only the singleton
      // PreferencesUtils.
      return new AdvanceSearchButtonUseCase(singletonCImpl.providePreferencesUtilProvider.get());
    }

    private GenButtonListUseCase genButtonListUseCase() {
      return new GenButtonListUseCase(singletonCImpl.providePreferencesUtilProvider.get());
    }

    /**
     * Like placeRepository(), a new MemberRepository over a new MemberRemoteDataSource on every
     * call.
     */
    private MemberRepository memberRepository() {
      // Case 76 is the only consumer, through two use cases, so building one UserEditProfileVM
      // creates two MemberRepository objects.
      return new MemberRepository(singletonCImpl.memberRemoteDataSource());
    }

    private GetMemberProfileUseCase getMemberProfileUseCase() {
      // The profile use case passed to case 76, over its own MemberRepository.
      return new GetMemberProfileUseCase(memberRepository());
    }

    private ConfirmUserProfileUpdateUseCase confirmUserProfileUpdateUseCase() {
      // Also for case 76. Its MemberRepository is not the one inside getMemberProfileUseCase().
      return new ConfirmUserProfileUpdateUseCase(memberRepository());
    }

    /**
     * The menu use case shares the singleton ListingRepository (provider id 13).
     */
    private GetUserMenuUseCase getUserMenuUseCase() {
      // The use case itself is new on every call, and only the ListingRepository under it is
      // shared. That repository is first built when the first UserMenuViewModel is created.
      return new GetUserMenuUseCase(singletonCImpl.listingRepositoryProvider.get());
    }
  }

  // Returned new by ActivityCImpl each time a view model component is requested. It needs a
  // SavedStateHandle and a ViewModelLifecycle before build().
  private static final class ViewModelCBuilder implements EpcApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException here; a later call replaces an earlier handle.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle throws NullPointerException here, in the same way as the handle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public EpcApp_HiltComponents.ViewModelC build() {
      // Both requirements are checked before construction, so a missing handle or lifecycle
      // surfaces as IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() call makes a new ViewModelCImpl with new providers and a new
      // bindRepositoryProvider memo. View models from separate builds share no repository object.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Component for a view hosted directly by an activity. It keeps the singleton, retained and
  // activity components so that anything it serves can reach their objects; it has no fragment
  // parent.
  private static final class ViewCImpl extends EpcApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Created by ActivityCImpl.viewComponentBuilder() with the activity chain already captured. Only
  // the View must be supplied.
  private static final class ViewCBuilder implements EpcApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EpcApp_HiltComponents.ViewC build() {
      // Throws IllegalStateException when view(...) was never called; otherwise it makes a new
      // ViewCImpl each time.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Component for a Service. Its only parent is the singleton component, so objects held by
  // activity or fragment components are out of reach from here.
  private static final class ServiceCImpl extends EpcApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Handed out new by SingletonCImpl.serviceComponentBuilder(), and requires the Service before
  // build().
  private static final class ServiceCBuilder implements EpcApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public EpcApp_HiltComponents.ServiceC build() {
      // A missing service throws IllegalStateException; each successful call makes a new
      // ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }
  // Sets fragment fields. Each overriding inject method forwards to a private method with the same
  // name plus a 2, or plus 22 for CmuPostCreateFragmentV2 whose name already ends in 2. That
  // private method passes singleton values to the fragment's members injector. Overrides with
  // empty bodies set nothing on their fragment.
  private static final class FragmentCImpl extends EpcApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * The forwarding pattern starts here. The private methods return the instance, but these void
     * overrides discard it, so injection works only through the side effects on the fragment.
     */
    @Override
    public void injectBookmarkIntegratedBottomSheetFragment(
        BookmarkIntegratedBottomSheetFragment bookmarkIntegratedBottomSheetFragment) {
      injectBookmarkIntegratedBottomSheetFragment2(bookmarkIntegratedBottomSheetFragment);
    }

    @Override
    public void injectChannelSliderFragment(ChannelSliderFragment channelSliderFragment) {
      injectChannelSliderFragment2(channelSliderFragment);
    }

    @Override
    public void injectCombinedDetailPage(CombinedDetailPage combinedDetailPage) {
      injectCombinedDetailPage2(combinedDetailPage);
    }

    @Override
    public void injectBadgeListDetailFragment(BadgeListDetailFragment badgeListDetailFragment) {
      injectBadgeListDetailFragment2(badgeListDetailFragment);
    }

    @Override
    public void injectBadgeListFragment(BadgeListFragment badgeListFragment) {
      injectBadgeListFragment2(badgeListFragment);
    }

    @Override
    public void injectReceiveBadgeListFragment(ReceiveBadgeListFragment receiveBadgeListFragment) {
      injectReceiveBadgeListFragment2(receiveBadgeListFragment);
    }

    @Override
    public void injectBadgeListingPointDetailFragment(
        BadgeListingPointDetailFragment badgeListingPointDetailFragment) {
      injectBadgeListingPointDetailFragment2(badgeListingPointDetailFragment);
    }

    /**
     * Fragments reuse their activity's view model factory parts, so a fragment and its activity
     * resolve view models from the same key set and the same kind of ViewModelCBuilder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes its own self-reference as the fragment parent, so the view-with-fragment component
      // can reach this fragment component as well as its ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectBadgeListingV2Fragment(BadgeListingV2Fragment badgeListingV2Fragment) {
      injectBadgeListingV2Fragment2(badgeListingV2Fragment);
    }

    @Override
    public void injectCmuLevelUpgradeViewPagerFragment(
        CmuLevelUpgradeViewPagerFragment cmuLevelUpgradeViewPagerFragment) {
      injectCmuLevelUpgradeViewPagerFragment2(cmuLevelUpgradeViewPagerFragment);
    }

    @Override
    public void injectCmuHashTagBottomSheetFragment(
        CmuHashTagBottomSheetFragment cmuHashTagBottomSheetFragment) {
      injectCmuHashTagBottomSheetFragment2(cmuHashTagBottomSheetFragment);
    }

    @Override
    public void injectHashTagDetailFragment(HashTagDetailFragment hashTagDetailFragment) {
      injectHashTagDetailFragment2(hashTagDetailFragment);
    }

    @Override
    public void injectCmuListFilterBottomSheetFragment(
        CmuListFilterBottomSheetFragment cmuListFilterBottomSheetFragment) {
      injectCmuListFilterBottomSheetFragment2(cmuListFilterBottomSheetFragment);
    }

    @Override
    public void injectLocationThemeFilterBottomSheetFragment(
        LocationThemeFilterBottomSheetFragment locationThemeFilterBottomSheetFragment) {
      injectLocationThemeFilterBottomSheetFragment2(locationThemeFilterBottomSheetFragment);
    }

    @Override
    public void injectCmuMainLandingFragment(CmuMainLandingFragment cmuMainLandingFragment) {
      injectCmuMainLandingFragment2(cmuMainLandingFragment);
    }

    @Override
    public void injectCmuSearchFragment(CmuSearchFragment cmuSearchFragment) {
      injectCmuSearchFragment2(cmuSearchFragment);
    }

    @Override
    public void injectCmuFollowFragment(CmuFollowFragment cmuFollowFragment) {
      injectCmuFollowFragment2(cmuFollowFragment);
    }

    @Override
    public void injectCmuMostUpdateFragment(CmuMostUpdateFragment cmuMostUpdateFragment) {
      injectCmuMostUpdateFragment2(cmuMostUpdateFragment);
    }

    @Override
    public void injectCmuMentionBottomSheetFragment(
        CmuMentionBottomSheetFragment cmuMentionBottomSheetFragment) {
      injectCmuMentionBottomSheetFragment2(cmuMentionBottomSheetFragment);
    }

    @Override
    public void injectCmuPostCreateFragmentV2(CmuPostCreateFragmentV2 cmuPostCreateFragmentV2) {
      // Forwards to injectCmuPostCreateFragmentV22, which sets only PreferencesUtils on the
      // fragment.
      injectCmuPostCreateFragmentV22(cmuPostCreateFragmentV2);
    }

    @Override
    public void injectCmuAddPostContentFragment(
        CmuAddPostContentFragment cmuAddPostContentFragment) {
      injectCmuAddPostContentFragment2(cmuAddPostContentFragment);
    }

    @Override
    public void injectTemplateBottomSheetFragment(
        TemplateBottomSheetFragment templateBottomSheetFragment) {
      injectTemplateBottomSheetFragment2(templateBottomSheetFragment);
    }

    @Override
    public void injectCmuPostListingFragment(CmuPostListingFragment cmuPostListingFragment) {
      injectCmuPostListingFragment2(cmuPostListingFragment);
    }

    @Override
    public void injectCmuPostListingSliderFragment(
        CmuPostListingSliderFragment cmuPostListingSliderFragment) {
      injectCmuPostListingSliderFragment2(cmuPostListingSliderFragment);
    }

    @Override
    public void injectCmuProfileLandingFragment(
        CmuProfileLandingFragment cmuProfileLandingFragment) {
      injectCmuProfileLandingFragment2(cmuProfileLandingFragment);
    }

    @Override
    public void injectCmuMerchantAboutFragment(CmuMerchantAboutFragment cmuMerchantAboutFragment) {
      injectCmuMerchantAboutFragment2(cmuMerchantAboutFragment);
    }

    @Override
    public void injectCmuMerchantPostListingFragment(
        CmuMerchantPostListingFragment cmuMerchantPostListingFragment) {
      injectCmuMerchantPostListingFragment2(cmuMerchantPostListingFragment);
    }

    @Override
    public void injectCmuProfileLandingViewPagerV2Fragment(
        CmuProfileLandingViewPagerV2Fragment cmuProfileLandingViewPagerV2Fragment) {
      injectCmuProfileLandingViewPagerV2Fragment2(cmuProfileLandingViewPagerV2Fragment);
    }

    @Override
    public void injectCmuProfileListingFragment(CmuProfileListingFragment cmuProfileListingFragment) {
      injectCmuProfileListingFragment2(cmuProfileListingFragment);
    }

    @Override
    public void injectCmuProfileSliderFragment(CmuProfileSliderFragment cmuProfileSliderFragment) {
      injectCmuProfileSliderFragment2(cmuProfileSliderFragment);
    }

    @Override
    public void injectCmuThemeLandingFragment(CmuThemeLandingFragment cmuThemeLandingFragment) {
      injectCmuThemeLandingFragment2(cmuThemeLandingFragment);
    }

    @Override
    public void injectCmuThemeListingManageFragment(
        CmuThemeListingManageFragment cmuThemeListingManageFragment) {
      injectCmuThemeListingManageFragment2(cmuThemeListingManageFragment);
    }

    @Override
    public void injectCmuVideoUploadStatusFragment(
        CmuVideoUploadStatusFragment cmuVideoUploadStatusFragment) {
      injectCmuVideoUploadStatusFragment2(cmuVideoUploadStatusFragment);
    }

    @Override
    public void injectChannelArticleViewPager2Fragment(
        ChannelArticleViewPager2Fragment channelArticleViewPager2Fragment) {
      injectChannelArticleViewPager2Fragment2(channelArticleViewPager2Fragment);
    }

    @Override
    public void injectChannelArticleV2Fragment(
        ChannelArticleV2Fragment channelArticleV2Fragment) {
      injectChannelArticleV2Fragment2(channelArticleV2Fragment);
    }

    @Override
    public void injectChannelArticleV3Fragment(
        ChannelArticleV3Fragment channelArticleV3Fragment) {
      injectChannelArticleV3Fragment2(channelArticleV3Fragment);
    }

    @Override
    public void injectShortVideoCoreFragment(ShortVideoCoreFragment shortVideoCoreFragment) {
      injectShortVideoCoreFragment2(shortVideoCoreFragment);
    }

    @Override
    public void injectShortVideoFragment(ShortVideoFragment shortVideoFragment) {
      injectShortVideoFragment2(shortVideoFragment);
    }

    @Override
    public void injectVideoDetailFragment(VideoDetailFragment videoDetailFragment) {
      injectVideoDetailFragment2(videoDetailFragment);
    }

    @Override
    public void injectGenMainListFragment(GenMainListFragment genMainListFragment) {
      injectGenMainListFragment2(genMainListFragment);
    }

    @Override
    public void injectJetSoMainFragment(JetSoMainFragment jetSoMainFragment) {
      injectJetSoMainFragment2(jetSoMainFragment);
    }

    @Override
    public void injectMerchantListingFragment(MerchantListingFragment merchantListingFragment) {
      injectMerchantListingFragment2(merchantListingFragment);
    }

    @Override
    public void injectMissionFragment(MissionFragment missionFragment) {
      injectMissionFragment2(missionFragment);
    }

    @Override
    public void injectJetSoSearchResultNewsFragment(
        JetSoSearchResultNewsFragment jetSoSearchResultNewsFragment) {
      injectJetSoSearchResultNewsFragment2(jetSoSearchResultNewsFragment);
    }

    @Override
    public void injectJetSoSearchResultTopicFragment(
        JetSoSearchResultTopicFragment jetSoSearchResultTopicFragment) {
      injectJetSoSearchResultTopicFragment2(jetSoSearchResultTopicFragment);
    }

    @Override
    public void injectUserMenuFragment(UserMenuFragment userMenuFragment) {
      injectUserMenuFragment2(userMenuFragment);
    }

    @Override
    public void injectMemberActivitiesFragment(MemberActivitiesFragment memberActivitiesFragment) {
      injectMemberActivitiesFragment2(memberActivitiesFragment);
    }

    @Override
    public void injectMiniProgramFragment(MiniProgramFragment miniProgramFragment) {
      injectMiniProgramFragment2(miniProgramFragment);
    }

    @Override
    public void injectPlaceDBBookmarkListingFragment(
        PlaceDBBookmarkListingFragment placeDBBookmarkListingFragment) {
      injectPlaceDBBookmarkListingFragment2(placeDBBookmarkListingFragment);
    }

    @Override
    public void injectPlaceDBCategoryListingDetailFragment(
        PlaceDBCategoryListingDetailFragment placeDBCategoryListingDetailFragment) {
      injectPlaceDBCategoryListingDetailFragment2(placeDBCategoryListingDetailFragment);
    }

    @Override
    public void injectPlaceDBListingFragment(PlaceDBListingFragment placeDBListingFragment) {
      injectPlaceDBListingFragment2(placeDBListingFragment);
    }

    @Override
    public void injectPlaceDBMainFragment(PlaceDBMainFragment placeDBMainFragment) {
      injectPlaceDBMainFragment2(placeDBMainFragment);
    }

    @Override
    public void injectPlaceDBNearByListingFragment(
        PlaceDBNearByListingFragment placeDBNearByListingFragment) {
      injectPlaceDBNearByListingFragment2(placeDBNearByListingFragment);
    }

    @Override
    public void injectPlaceDBMainV2Fragment(PlaceDBMainV2Fragment placeDBMainV2Fragment) {
      injectPlaceDBMainV2Fragment2(placeDBMainV2Fragment);
    }

    @Override
    public void injectPlaceDBTagSearchListingFragment(
        PlaceDBTagSearchListingFragment placeDBTagSearchListingFragment) {
      injectPlaceDBTagSearchListingFragment2(placeDBTagSearchListingFragment);
    }

    @Override
    public void injectPlaceDBSearchResultListingFragment(
        PlaceDBSearchResultListingFragment placeDBSearchResultListingFragment) {
      injectPlaceDBSearchResultListingFragment2(placeDBSearchResultListingFragment);
    }

    @Override
    public void injectRewardListV2Fragment(RewardListV2Fragment rewardListV2Fragment) {
      injectRewardListV2Fragment2(rewardListV2Fragment);
    }

    @Override
    public void injectLLMSearchDirectFragment(LLMSearchDirectFragment lLMSearchDirectFragment) {
      injectLLMSearchDirectFragment2(lLMSearchDirectFragment);
    }

    @Override
    public void injectSearchResultSliderFragment(
        SearchResultSliderFragment searchResultSliderFragment) {
      injectSearchResultSliderFragment2(searchResultSliderFragment);
    }

    @Override
    public void injectSearchResultSliderV2Fragment(
        SearchResultSliderV2Fragment searchResultSliderV2Fragment) {
      injectSearchResultSliderV2Fragment2(searchResultSliderV2Fragment);
    }

    @Override
    public void injectTVMainFragment(TVMainFragment tVMainFragment) {
      injectTVMainFragment2(tVMainFragment);
    }

    @Override
    public void injectVideoListingMostUpdateFragment(
        VideoListingMostUpdateFragment videoListingMostUpdateFragment) {
      injectVideoListingMostUpdateFragment2(videoListingMostUpdateFragment);
    }

    /**
     * Sets one field, the singleton PreferencesUtils, through the fragment's own injector.
     */
    private BookmarkIntegratedBottomSheetFragment injectBookmarkIntegratedBottomSheetFragment2(
        BookmarkIntegratedBottomSheetFragment instance) {
      BookmarkIntegratedBottomSheetFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    /**
     * Sets five singleton fields in order. The first get(), AppDateInUtil, builds PreferencesUtils
     * if it does not exist yet, so by the second call that value is already memoized.
     */
    private ChannelSliderFragment injectChannelSliderFragment2(ChannelSliderFragment instance) {
      ChannelSliderFragment_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      ChannelSliderFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      ChannelSliderFragment_MembersInjector.injectUlEncryptUtil(instance, singletonCImpl.provideEncryptUtilProvider.get());
      ChannelSliderFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      ChannelSliderFragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      return instance;
    }

    /**
     * Three fields, each from a singleton provider: preferences, analytics and push log.
     */
    private CombinedDetailPage injectCombinedDetailPage2(CombinedDetailPage instance) {
      CombinedDetailPage_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      CombinedDetailPage_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      CombinedDetailPage_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      return instance;
    }

    /**
     * This and the next three badge fragments each receive only PreferencesUtils.
     */
    private BadgeListDetailFragment injectBadgeListDetailFragment2(BadgeListDetailFragment instance) {
      BadgeListDetailFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    private BadgeListFragment injectBadgeListFragment2(BadgeListFragment instance) {
      BadgeListFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    private ReceiveBadgeListFragment injectReceiveBadgeListFragment2(
        ReceiveBadgeListFragment instance) {
      ReceiveBadgeListFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    private BadgeListingPointDetailFragment injectBadgeListingPointDetailFragment2(
        BadgeListingPointDetailFragment instance) {
      BadgeListingPointDetailFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    /**
     * Push log is set before preferences. These values are independent singletons, so swapping the
     * two calls would change nothing they receive.
     */
    private BadgeListingV2Fragment injectBadgeListingV2Fragment2(BadgeListingV2Fragment instance) {
      BadgeListingV2Fragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      BadgeListingV2Fragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    private CmuLevelUpgradeViewPagerFragment injectCmuLevelUpgradeViewPagerFragment2(
        CmuLevelUpgradeViewPagerFragment instance) {
      CmuLevelUpgradeViewPagerFragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      CmuLevelUpgradeViewPagerFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    /**
     * An empty body: this fragment gets no field from this component. The same holds for every
     * other inject override below whose body is empty.
     */
    @Override
    public void injectCmuGalleryFragment(CmuGalleryFragment cmuGalleryFragment) {
    }

    @Override
    public void injectPreviewGalleryFragment(PreviewGalleryFragment previewGalleryFragment) {
    }

    @Override
    public void injectImagePickerFragment(ImagePickerFragment imagePickerFragment) {
    }

    @Override
    public void injectBookmarkMasterFragment(BookmarkMasterFragment bookmarkMasterFragment) {
    }

    @Override
    public void injectSearchCmuFragment(SearchCmuFragment searchCmuFragment) {
    }

    @Override
    public void injectRedeemedRewardListingFragment(
        RedeemedRewardListingFragment redeemedRewardListingFragment) {
    }

    @Override
    public void injectRedeemedRewardDetailFragment(
        RedeemedRewardDetailFragment redeemedRewardDetailFragment) {
    }

    @Override
    public void injectAlbumSelectorFragment(AlbumSelectorFragment albumSelectorFragment) {
    }

    @Override
    public void injectCmuSearchResultViewPagerFragment(
        CmuSearchResultViewPagerFragment cmuSearchResultViewPagerFragment) {
    }

    @Override
    public void injectCmuPostCreateThemeListingFragment(
        CmuPostCreateThemeListingFragment cmuPostCreateThemeListingFragment) {
    }

    @Override
    public void injectTemplateListingFragment(TemplateListingFragment templateListingFragment) {
    }

    @Override
    public void injectTemplatePreviewFragment(TemplatePreviewFragment templatePreviewFragment) {
    }

    @Override
    public void injectNewMerchantPageFragment(NewMerchantPageFragment newMerchantPageFragment) {
    }

    @Override
    public void injectMerchantListSliderFragment(
        MerchantListSliderFragment merchantListSliderFragment) {
    }

    @Override
    public void injectSocialLinksFragment(SocialLinksFragment socialLinksFragment) {
    }

    @Override
    public void injectCmuWebViewFragment(CmuWebViewFragment cmuWebViewFragment) {
    }

    @Override
    public void injectInsertSocialLinkFragment(InsertSocialLinkFragment insertSocialLinkFragment) {
    }

    @Override
    public void injectScheduledPostFragment(ScheduledPostFragment scheduledPostFragment) {
    }

    @Override
    public void injectDraftFragment(DraftFragment draftFragment) {
    }

    @Override
    public void injectECouponListingFragment(ECouponListingFragment eCouponListingFragment) {
    }

    @Override
    public void injectCmuPostDetailReactionBottomSheetFragment(
        CmuPostDetailReactionBottomSheetFragment cmuPostDetailReactionBottomSheetFragment) {
    }

    @Override
    public void injectCmuPostDetailSliderFragment(
        CmuPostDetailSliderFragment cmuPostDetailSliderFragment) {
    }

    @Override
    public void injectCmuPostDetailV2Fragment(CmuPostDetailV2Fragment cmuPostDetailV2Fragment) {
    }

    @Override
    public void injectCommunityEndingPageFragment(
        CommunityEndingPageFragment communityEndingPageFragment) {
    }

    @Override
    public void injectCmuPostDetailCommentFragment(
        CmuPostDetailCommentFragment cmuPostDetailCommentFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectCmuPostDetailBottomSheetReportFragment(
        CmuPostDetailBottomSheetReportFragment cmuPostDetailBottomSheetReportFragment) {
    }

    @Override
    public void injectCmuPostDetailFragment(CmuPostDetailFragment cmuPostDetailFragment) {
    }

    /**
     * The main place fragment uses its own injector, and only PushLogUtil is set.
     */
    private PlaceDBMainFragment injectPlaceDBMainFragment2(
        PlaceDBMainFragment placeDBMainFragment) {
      PlaceDBMainFragment_MembersInjector.injectPushLogUtil(placeDBMainFragment, singletonCImpl.providePushLogUtilProvider.get());
      return placeDBMainFragment;
    }

    /**
     * The bookmark listing fragment is passed to the injector named for PlaceDBListingFragment.
     * That injector accepts it and sets PushLogUtil. The category detail, tag search, nearby and
     * search result fragments below follow the same path.
     */
    private PlaceDBBookmarkListingFragment injectPlaceDBBookmarkListingFragment2(
        PlaceDBBookmarkListingFragment placeDBBookmarkListingFragment) {
      PlaceDBListingFragment_MembersInjector.injectPushLogUtil(placeDBBookmarkListingFragment, singletonCImpl.providePushLogUtilProvider.get());
      return placeDBBookmarkListingFragment;
    }

    private PlaceDBCategoryListingDetailFragment injectPlaceDBCategoryListingDetailFragment2(
        PlaceDBCategoryListingDetailFragment placeDBCategoryListingDetailFragment) {
      PlaceDBListingFragment_MembersInjector.injectPushLogUtil(placeDBCategoryListingDetailFragment, singletonCImpl.providePushLogUtilProvider.get());
      return placeDBCategoryListingDetailFragment;
    }

    @Override
    public void injectPlaceDBInfoDetailFragment(
        PlaceDBInfoDetailFragment placeDBInfoDetailFragment) {
    }

    @Override
    public void injectPlaceDBInfoFragment(PlaceDBInfoFragment placeDBInfoFragment) {
    }

    @Override
    public void injectPlacePreviewItemFragment(PlacePreviewItemFragment placePreviewItemFragment) {
    }

    @Override
    public void injectPlaceDBCategoryListingFragment(
        PlaceDBCategoryListingFragment placeDBCategoryListingFragment) {
    }

    private PlaceDBListingFragment injectPlaceDBListingFragment2(
        PlaceDBListingFragment placeDBListingFragment) {
      // The listing fragment itself, injected through its own injector with PushLogUtil.
      PlaceDBListingFragment_MembersInjector.injectPushLogUtil(placeDBListingFragment, singletonCImpl.providePushLogUtilProvider.get());
      return placeDBListingFragment;
    }

    @Override
    public void injectPlaceDBTagSearchFragment(PlaceDBTagSearchFragment placeDBTagSearchFragment) {
    }

    private PlaceDBTagSearchListingFragment injectPlaceDBTagSearchListingFragment2(
        PlaceDBTagSearchListingFragment placeDBTagSearchListingFragment) {
      PlaceDBListingFragment_MembersInjector.injectPushLogUtil(placeDBTagSearchListingFragment, singletonCImpl.providePushLogUtilProvider.get());
      return placeDBTagSearchListingFragment;
    }

    private PlaceDBNearByListingFragment injectPlaceDBNearByListingFragment2(
        PlaceDBNearByListingFragment placeDBNearByListingFragment) {
      PlaceDBListingFragment_MembersInjector.injectPushLogUtil(placeDBNearByListingFragment, singletonCImpl.providePushLogUtilProvider.get());
      return placeDBNearByListingFragment;
    }

    private PlaceDBSearchResultListingFragment injectPlaceDBSearchResultListingFragment2(
        PlaceDBSearchResultListingFragment placeDBSearchResultListingFragment) {
      PlaceDBListingFragment_MembersInjector.injectPushLogUtil(placeDBSearchResultListingFragment, singletonCImpl.providePushLogUtilProvider.get());
      return placeDBSearchResultListingFragment;
    }

    @Override
    public void injectSearchPlaceDBMainFragment(
        SearchPlaceDBMainFragment searchPlaceDBMainFragment) {
    }

    private PlaceDBMainV2Fragment injectPlaceDBMainV2Fragment2(
        PlaceDBMainV2Fragment placeDBMainV2Fragment) {
      // The second main place fragment gets PushLogUtil through its own injector.
      PlaceDBMainV2Fragment_MembersInjector.injectPushLogUtil(placeDBMainV2Fragment, singletonCImpl.providePushLogUtilProvider.get());
      return placeDBMainV2Fragment;
    }

    @Override
    public void injectLLMSearchTAndCBottomSheetFragment(
        LLMSearchTAndCBottomSheetFragment lLMSearchTAndCBottomSheetFragment) {
    }

    private RewardListV2Fragment injectRewardListV2Fragment2(
        RewardListV2Fragment rewardListV2Fragment) {
      // Analytics is set before preferences; both are singletons.
      RewardListV2Fragment_MembersInjector.injectFirebaseAnalytics(rewardListV2Fragment, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      RewardListV2Fragment_MembersInjector.injectPreferencesUtils(rewardListV2Fragment, singletonCImpl.providePreferencesUtilProvider.get());
      return rewardListV2Fragment;
    }

    private LLMSearchDirectFragment injectLLMSearchDirectFragment2(
        LLMSearchDirectFragment lLMSearchDirectFragment) {
      LLMSearchDirectFragment_MembersInjector.injectPreferencesUtils(lLMSearchDirectFragment, singletonCImpl.providePreferencesUtilProvider.get());
      return lLMSearchDirectFragment;
    }

    private SearchResultSliderFragment injectSearchResultSliderFragment2(
        SearchResultSliderFragment searchResultSliderFragment) {
      // Only FirebaseAnalytics is set; this fragment gets no PreferencesUtils or PushLogUtil here.
      SearchResultSliderFragment_MembersInjector.injectFirebaseAnalytics(searchResultSliderFragment, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return searchResultSliderFragment;
    }

    @Override
    public void injectSearchResultPostFragment(
        SearchResultPostFragment searchResultPostFragment) {
    }

    private SearchResultSliderV2Fragment injectSearchResultSliderV2Fragment2(
        SearchResultSliderV2Fragment searchResultSliderV2Fragment) {
      // Only the singleton PushLogUtil reaches this fragment.
      SearchResultSliderV2Fragment_MembersInjector.injectPushLogUtil(searchResultSliderV2Fragment, singletonCImpl.providePushLogUtilProvider.get());
      return searchResultSliderV2Fragment;
    }

    @Override
    public void injectSearchJetsoFragment(SearchJetsoFragment searchJetsoFragment) {
    }

    @Override
    public void injectECouponTabFragment(ECouponTabFragment eCouponTabFragment) {
    }

    private TVMainFragment injectTVMainFragment2(TVMainFragment tVMainFragment) {
      // Sets only AppDateInUtil, which may also build PreferencesUtils on first access.
      TVMainFragment_MembersInjector.injectAppDateInUtil(tVMainFragment, singletonCImpl.provideAppDateInUtilProvider.get());
      return tVMainFragment;
    }

    private VideoListingMostUpdateFragment injectVideoListingMostUpdateFragment2(
        VideoListingMostUpdateFragment videoListingMostUpdateFragment) {
      // Same single field as TVMainFragment, through this fragment's own injector.
      VideoListingMostUpdateFragment_MembersInjector.injectAppDateInUtil(videoListingMostUpdateFragment, singletonCImpl.provideAppDateInUtilProvider.get());
      return videoListingMostUpdateFragment;
    }

    private ChannelArticleV2Fragment injectChannelArticleV2Fragment2(
        ChannelArticleV2Fragment instance) {
      // Five fields; ChannelArticleV3Fragment below receives the same five values in the same
      // order.
      ChannelArticleV2Fragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      ChannelArticleV2Fragment_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      ChannelArticleV2Fragment_MembersInjector.injectUlEncryptUtil(instance, singletonCImpl.provideEncryptUtilProvider.get());
      ChannelArticleV2Fragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      ChannelArticleV2Fragment_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private ChannelArticleV3Fragment injectChannelArticleV3Fragment2(
        ChannelArticleV3Fragment instance) {
      ChannelArticleV3Fragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      ChannelArticleV3Fragment_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      ChannelArticleV3Fragment_MembersInjector.injectUlEncryptUtil(instance, singletonCImpl.provideEncryptUtilProvider.get());
      ChannelArticleV3Fragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      ChannelArticleV3Fragment_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private ChannelArticleViewPager2Fragment injectChannelArticleViewPager2Fragment2(
        ChannelArticleViewPager2Fragment instance) {
      // Three fields; unlike the two article fragments, it gets no ULEncryptUtil or AppDateInUtil.
      ChannelArticleViewPager2Fragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      ChannelArticleViewPager2Fragment_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      ChannelArticleViewPager2Fragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      return instance;
    }

    private CmuAddPostContentFragment injectCmuAddPostContentFragment2(
        CmuAddPostContentFragment instance) {
      // Only PushLogUtil is set on the add-content fragment.
      CmuAddPostContentFragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      return instance;
    }

    private CmuFollowFragment injectCmuFollowFragment2(CmuFollowFragment instance) {
      // Preferences and analytics, both memoized singletons.
      CmuFollowFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      CmuFollowFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private CmuListFilterBottomSheetFragment injectCmuListFilterBottomSheetFragment2(
        CmuListFilterBottomSheetFragment instance) {
      CmuListFilterBottomSheetFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    private CmuMainLandingFragment injectCmuMainLandingFragment2(CmuMainLandingFragment instance) {
      CmuMainLandingFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    private CmuMentionBottomSheetFragment injectCmuMentionBottomSheetFragment2(
        CmuMentionBottomSheetFragment instance) {
      CmuMentionBottomSheetFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    private CmuMerchantAboutFragment injectCmuMerchantAboutFragment2(
        CmuMerchantAboutFragment instance) {
      CmuMerchantAboutFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      CmuMerchantAboutFragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      return instance;
    }

    private CmuMerchantPostListingFragment injectCmuMerchantPostListingFragment2(
        CmuMerchantPostListingFragment instance) {
      CmuMerchantPostListingFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      CmuMerchantPostListingFragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      return instance;
    }

    private CmuMostUpdateFragment injectCmuMostUpdateFragment2(CmuMostUpdateFragment instance) {
      CmuMostUpdateFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      CmuMostUpdateFragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      CmuMostUpdateFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    private CmuPostCreateFragmentV2 injectCmuPostCreateFragmentV22(
        CmuPostCreateFragmentV2 instance) {
      CmuPostCreateFragmentV2_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    private CmuPostListingFragment injectCmuPostListingFragment2(CmuPostListingFragment instance) {
      CmuPostListingFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    private CmuPostListingSliderFragment injectCmuPostListingSliderFragment2(
        CmuPostListingSliderFragment instance) {
      CmuPostListingSliderFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    private CmuProfileLandingFragment injectCmuProfileLandingFragment2(
        CmuProfileLandingFragment instance) {
      CmuProfileLandingFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    private CmuProfileLandingViewPagerV2Fragment injectCmuProfileLandingViewPagerV2Fragment2(
        CmuProfileLandingViewPagerV2Fragment instance) {
      CmuProfileLandingViewPagerV2Fragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      CmuProfileLandingViewPagerV2Fragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      return instance;
    }

    private CmuProfileListingFragment injectCmuProfileListingFragment2(
        CmuProfileListingFragment instance) {
      CmuProfileListingFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      // Sets PreferencesUtils and AppDateInUtil, and AppDateInUtil itself wraps that same
      // PreferencesUtils instance.
      CmuProfileListingFragment_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private CmuProfileSliderFragment injectCmuProfileSliderFragment2(
        CmuProfileSliderFragment instance) {
      CmuProfileSliderFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    private CmuSearchFragment injectCmuSearchFragment2(CmuSearchFragment instance) {
      CmuSearchFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      CmuSearchFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private CmuThemeLandingFragment injectCmuThemeLandingFragment2(
        CmuThemeLandingFragment instance) {
      CmuThemeLandingFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      // Unlike the other values injected here, AppSyncRepoImpl is not memoized. Each injection
      // calls the repo module method again, so every CmuThemeLandingFragment receives the result
      // of its own call.
      CmuThemeLandingFragment_MembersInjector.injectAppSyncRepoImpl(instance, singletonCImpl.getAppSyncRepoImpl());
      return instance;
    }

    private CmuThemeListingManageFragment injectCmuThemeListingManageFragment2(
        CmuThemeListingManageFragment instance) {
      CmuThemeListingManageFragment_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private CmuVideoUploadStatusFragment injectCmuVideoUploadStatusFragment2(
        CmuVideoUploadStatusFragment instance) {
      CmuVideoUploadStatusFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      CmuVideoUploadStatusFragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      return instance;
    }

    private GenMainListFragment injectGenMainListFragment2(GenMainListFragment instance) {
      GenMainListFragment_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private HashTagDetailFragment injectHashTagDetailFragment2(HashTagDetailFragment instance) {
      HashTagDetailFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      // Same as the theme landing fragment: AppSyncRepoImpl comes from a fresh module call on each
      // injection.
      HashTagDetailFragment_MembersInjector.injectAppSyncRepoImpl(instance, singletonCImpl.getAppSyncRepoImpl());
      return instance;
    }

    private JetSoMainFragment injectJetSoMainFragment2(JetSoMainFragment instance) {
      JetSoMainFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      // Sets preferences and the singleton ULEncryptUtil, the same pair JetSoMainVM takes in its
      // constructor.
      JetSoMainFragment_MembersInjector.injectUlEncryptUtil(instance, singletonCImpl.provideEncryptUtilProvider.get());
      return instance;
    }

    private JetSoSearchResultNewsFragment injectJetSoSearchResultNewsFragment2(
        JetSoSearchResultNewsFragment instance) {
      JetSoSearchResultNewsFragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      return instance;
    }

    private JetSoSearchResultTopicFragment injectJetSoSearchResultTopicFragment2(
        JetSoSearchResultTopicFragment instance) {
      JetSoSearchResultTopicFragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      return instance;
    }

    private MemberActivitiesFragment injectMemberActivitiesFragment2(
        MemberActivitiesFragment instance) {
      MemberActivitiesFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      MemberActivitiesFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private MerchantListingFragment injectMerchantListingFragment2(
        MerchantListingFragment instance) {
      MerchantListingFragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      return instance;
    }

    private MiniProgramFragment injectMiniProgramFragment2(MiniProgramFragment instance) {
      // Push log first, then AppDateInUtil; both singletons.
      MiniProgramFragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      MiniProgramFragment_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private MissionFragment injectMissionFragment2(MissionFragment instance) {
      MissionFragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      return instance;
    }

    private ShortVideoCoreFragment injectShortVideoCoreFragment2(ShortVideoCoreFragment instance) {
      ShortVideoCoreFragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      ShortVideoCoreFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    private ShortVideoFragment injectShortVideoFragment2(ShortVideoFragment instance) {
      ShortVideoFragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      ShortVideoFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    private TemplateBottomSheetFragment injectTemplateBottomSheetFragment2(
        TemplateBottomSheetFragment instance) {
      TemplateBottomSheetFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      TemplateBottomSheetFragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      return instance;
    }

    private UserMenuFragment injectUserMenuFragment2(UserMenuFragment instance) {
      // Only PushLogUtil; the user menu's data arrives through UserMenuViewModel.
      UserMenuFragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      return instance;
    }

    private VideoDetailFragment injectVideoDetailFragment2(VideoDetailFragment instance) {
      // Preferences and push log, both singletons.
      VideoDetailFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      VideoDetailFragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      return instance;
    }

    /**
     * Both bottom sheets are CmuMentionBottomSheetFragment subclasses without injected fields of
     * their own, so they receive only the fields that class declares.
     */
    private CmuHashTagBottomSheetFragment injectCmuHashTagBottomSheetFragment2(
        CmuHashTagBottomSheetFragment instance) {
      CmuMentionBottomSheetFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    private LocationThemeFilterBottomSheetFragment injectLocationThemeFilterBottomSheetFragment2(
        LocationThemeFilterBottomSheetFragment instance) {
      CmuMentionBottomSheetFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }
  }

  // Root component. It holds the six module instances and fourteen memoizing providers, and serves
  // the bindings every child reads through its singletonCImpl field. Values behind a provider are
  // built at most once per instance. The private helper methods run their module methods again on
  // every call.
  private static final class SingletonCImpl extends EpcApp_HiltComponents.SingletonC {
    /**
     * The module instances passed in from Builder.build(). The factory calls below take them as
     * arguments, so the same module objects serve every call.
     */
    private final CoroutinesDispatchersModule coroutinesDispatchersModule;

    private final PreferencesModule preferencesModule;

    private final ApplicationContextModule applicationContextModule;

    private final RepoModule repoModule;

    private final NetworkModule networkModule;

    private final AppDateInModule appDateInModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Memoized CoroutineScope from id 1. Its only reader here is CatchLoginStatusUseCase, which
     * therefore holds the one scope for the life of this component.
     */
    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    /**
     * Memoized PreferencesUtils from id 2, the most widely read value in the graph. AppDateInUtil
     * (id 7) is built from it.
     */
    private Provider<PreferencesUtils> providePreferencesUtilProvider;

    private Provider<ULEncryptUtil> provideEncryptUtilProvider;

    /**
     * This and the next field are two separate OkHttpClient singletons (ids 4 and 5). The
     * SageMaker one feeds cmuRemoteDataSource(), and the upload one feeds
     * uploadContentRemoteDataSource().
     */
    private Provider<OkHttpClient> provideAWSSageMakerClientProvider;

    private Provider<OkHttpClient> provideUploadContentClientProvider;

    /**
     * Memoized at id 0. Its single instance captures one CmuRepository at construction and keeps
     * it for as long as the use case lives.
     */
    private Provider<CatchLoginStatusUseCase> catchLoginStatusUseCaseProvider;

    /**
     * AppSync ApolloClient from id 6, read by getAppSyncRepoImpl(). It is distinct from
     * provideApolloClientProvider, which ApoJetSoRepoImpl uses.
     */
    private Provider<ApolloClient> provideAppSyncClientProvider;

    private Provider<AppDateInUtil> provideAppDateInUtilProvider;

    private Provider<PushLogUtil> providePushLogUtilProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<RetrofitUtil> provideRetrofitUtilProvider;

    private Provider<PlaceDBInfoUtil> providePlaceDBInfoUtilProvider;

    /**
     * Apollo client from id 12, read only by the ApoJetSoRepoImpl case in ViewModelCImpl.
     */
    private Provider<ApolloClient> provideApolloClientProvider;

    /**
     * Memoized ListingRepository from id 13, so listingRemoteDataSource() runs at most once per
     * SingletonCImpl.
     */
    private Provider<ListingRepository> listingRepositoryProvider;

    /**
     * Stores the modules, then creates every provider in initialize(). No provider builds anything
     * until its first get(), so constructing the component creates no singleton objects.
     */
    private SingletonCImpl(AppDateInModule appDateInModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        CoroutinesDispatchersModule coroutinesDispatchersModuleParam, NetworkModule networkModuleParam,
        PreferencesModule preferencesModuleParam, RepoModule repoModuleParam) {
      this.coroutinesDispatchersModule = coroutinesDispatchersModuleParam;
      this.preferencesModule = preferencesModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.repoModule = repoModuleParam;
      this.networkModule = networkModuleParam;
      this.appDateInModule = appDateInModuleParam;
      // initialize() has to finish before the component is returned, because the switching
      // providers read sibling provider fields, which stay null until assigned.
      initialize(appDateInModuleParam, applicationContextModuleParam, coroutinesDispatchersModuleParam,
          networkModuleParam, preferencesModuleParam, repoModuleParam);

    }

    private CmuRemoteDataSource cmuRemoteDataSource() {
      // Calls the repo module method on each call with the application context, the IO dispatcher,
      // a fresh getAppSyncRepoImpl() result and the memoized SageMaker client. Each CmuRepository
      // built through cmuRepository() passes through here once.
      return RepoModule_ProvideCmuRemoteDataSourceFactory.provideCmuRemoteDataSource(repoModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesDispatchersModule), getAppSyncRepoImpl(), provideAWSSageMakerClientProvider.get());
    }

    private UploadContentRemoteDataSource uploadContentRemoteDataSource() {
      // Gets the IO dispatcher from the coroutines module each time, and the upload OkHttpClient
      // from its DoubleCheck.
      return RepoModule_ProvideUploadContentRemoteDataSourceFactory.provideUploadContentRemoteDataSource(repoModule, CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesDispatchersModule), provideUploadContentClientProvider.get());
    }

    private CmuRepository cmuRepository() {
      // Not memoized: every caller, including every use-case helper in ViewModelCImpl, triggers a
      // new module call with fresh remote and upload data source results. The one exception is
      // CatchLoginStatusUseCase, which is itself memoized and so keeps a single result.
      return RepoModule_ProvideCmuRepositoryFactory.provideCmuRepository(repoModule, CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesDispatchersModule), cmuRemoteDataSource(), uploadContentRemoteDataSource());
    }

    private PlaceRemoteDataSource placeRemoteDataSource() {
      // Called once for each placeRepository() call in ViewModelCImpl, with the Context and the IO
      // dispatcher.
      return RepoModule_ProvidePlaceRemoteDataSourceFactory.providePlaceRemoteDataSource(repoModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesDispatchersModule));
    }

    private JetsoRemoteDataSource jetsoRemoteDataSource() {
      return RepoModule_ProvideJetsoRemoteDataSourceFactory.provideJetsoRemoteDataSource(repoModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesDispatchersModule));
    }

    private JetsoRepository jetsoRepository() {
      // Wraps a fresh jetsoRemoteDataSource() result on each call, as used by the four jetso
      // use-case helpers.
      return RepoModule_ProvideJetsoRepositoryFactory.provideJetsoRepository(repoModule, jetsoRemoteDataSource());
    }

    private MemberRemoteDataSource memberRemoteDataSource() {
      // Called once for each memberRepository() call in ViewModelCImpl.
      return RepoModule_ProvideMemberRemoteDataSourceFactory.provideMemberRemoteDataSource(repoModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesDispatchersModule));
    }

    private ListingRemoteDataSource listingRemoteDataSource() {
      // Its only caller is case 13, which is memoized, so this runs at most once per
      // SingletonCImpl.
      return RepoModule_ProvideListingRemoteDataSourceFactory.provideListingRemoteDataSource(repoModule, CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesDispatchersModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppDateInModule appDateInModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final CoroutinesDispatchersModule coroutinesDispatchersModuleParam,
        final NetworkModule networkModuleParam, final PreferencesModule preferencesModuleParam,
        final RepoModule repoModuleParam) {
      // Each provider is a DoubleCheck around a SwitchingProvider: the first get() runs the switch
      // case, and later calls, including from other threads, return the stored object.
      this.providesCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 1));
      this.providePreferencesUtilProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesUtils>(singletonCImpl, 2));
      this.provideEncryptUtilProvider = DoubleCheck.provider(new SwitchingProvider<ULEncryptUtil>(singletonCImpl, 3));
      this.provideAWSSageMakerClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.provideUploadContentClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
      // Given id 0 but created after ids 1 to 5. Order does not affect dependencies, since all
      // reads happen in get(). Its first get() builds ids 1, 2 and 3, then through cmuRepository()
      // reaches ids 6, 4 and 5, if they are not built yet.
      this.catchLoginStatusUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CatchLoginStatusUseCase>(singletonCImpl, 0));
      this.provideAppSyncClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 6));
      this.provideAppDateInUtilProvider = DoubleCheck.provider(new SwitchingProvider<AppDateInUtil>(singletonCImpl, 7));
      this.providePushLogUtilProvider = DoubleCheck.provider(new SwitchingProvider<PushLogUtil>(singletonCImpl, 8));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 9));
      this.provideRetrofitUtilProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitUtil>(singletonCImpl, 10));
      this.providePlaceDBInfoUtilProvider = DoubleCheck.provider(new SwitchingProvider<PlaceDBInfoUtil>(singletonCImpl, 11));
      this.provideApolloClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 12));
      // The last provider assigned. Its id, 13, is the largest, and the default branch handles
      // anything beyond it.
      this.listingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ListingRepository>(singletonCImpl, 13));
    }

    @Override
    public CatchLoginStatusUseCase getCatchLoginStatusUseCase() {
      // Exposes the single memoized use case to callers outside the component tree; they receive
      // the same object the view models get.
      return catchLoginStatusUseCaseProvider.get();
    }

    @Override
    public AppSyncRepoImpl getAppSyncRepoImpl() {
      // Not memoized. Each call runs the repo module method with the Context and the memoized
      // AppSync client. View model cases, fragment injections and cmuRemoteDataSource() all come
      // through here.
      return RepoModule_ProvideAppSyncRepoImplFactory.provideAppSyncRepoImpl(repoModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAppSyncClientProvider.get());
    }

    @Override
    public PreferencesUtils getPreferencesUtils() {
      // Returns the same memoized PreferencesUtils the view models and fragments receive.
      return providePreferencesUtilProvider.get();
    }

    @Override
    public ULEncryptUtil getULEncryptUtil() {
      // Returns the same memoized ULEncryptUtil given to the view models and fragments.
      return provideEncryptUtilProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty immutable set on every call, so this component contributes no Boolean to
      // that flag set.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new ActivityRetainedCBuilder tied to this singleton. The retained
      // component therefore shares every memoized object here.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new ServiceCBuilder, whose components can read only from this
      // singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * An empty body: no field of the application object is set by this component.
     */
    @Override
    public void injectEpcApp(EpcApp epcApp) {
    }

    /**
     * Singleton counterpart of the view model switch. It holds only the component and an id, and
     * every instance is wrapped in DoubleCheck by initialize(), so each case runs at most once.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dorvarix.android.up.domain.member.CatchLoginStatusUseCase 
          // Reads three memoized providers and one unmemoized CmuRepository. Since this case runs
          // once, the use case keeps that CmuRepository for as long as it lives.
          return (T) new CatchLoginStatusUseCase(singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.providePreferencesUtilProvider.get(), singletonCImpl.provideEncryptUtilProvider.get(), singletonCImpl.cmuRepository());

          case 1: // kotlinx.coroutines.CoroutineScope 
          // The CoroutineScope comes from the coroutines module. After the DoubleCheck stores it,
          // every later read returns that same scope.
          return (T) CoroutinesDispatchersModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(singletonCImpl.coroutinesDispatchersModule);

          case 2: // com.dorvarix.android.up.util.PreferencesUtils 
          // PreferencesUtils is built from the application context by the preferences module, and
          // many later cases read it back.
          return (T) PreferencesModule_ProvidePreferencesUtilFactory.providePreferencesUtil(singletonCImpl.preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.dorvarix.android.up.util.ULEncryptUtil 
          // ULEncryptUtil also comes from the preferences module with the application context, not
          // from a security module.
          return (T) PreferencesModule_ProvideEncryptUtilFactory.provideEncryptUtil(singletonCImpl.preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // okhttp3.OkHttpClient 
          // Ids 4 and 5 both produce OkHttpClient but through different module methods. Swapping
          // them would compile and still feed the wrong client to a data source.
          return (T) NetworkModule_ProvideAWSSageMakerClientFactory.provideAWSSageMakerClient(singletonCImpl.networkModule);

          case 5: // okhttp3.OkHttpClient 
          return (T) NetworkModule_ProvideUploadContentClientFactory.provideUploadContentClient(singletonCImpl.networkModule);

          case 6: // com.apollographql.apollo.ApolloClient 
          // The AppSync client needs only the network module, so building it touches no other
          // provider.
          return (T) NetworkModule_ProvideAppSyncClientFactory.provideAppSyncClient(singletonCImpl.networkModule);

          case 7: // com.dorvarix.android.up.util.AppDateInUtil 
          // The only singleton case that reads another memoized provider for its arguments:
          // AppDateInUtil is built on top of PreferencesUtils (id 2).
          return (T) AppDateInModule_ProvideAppDateInUtilFactory.provideAppDateInUtil(singletonCImpl.appDateInModule, singletonCImpl.providePreferencesUtilProvider.get());

          case 8: // com.dorvarix.android.up.util.pushLog.PushLogUtil 
          // PushLogUtil is built from the application context by the preferences module.
          return (T) PreferencesModule_ProvidePushLogUtilFactory.providePushLogUtil(singletonCImpl.preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.google.firebase.analytics.FirebaseAnalytics 
          // FirebaseAnalytics is obtained through the preferences module with the application
          // context. Fragments receive it through injectFirebaseAnalytics.
          return (T) PreferencesModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(singletonCImpl.preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.dorvarix.android.up.util.Retrofit.RetrofitUtil 
          // Provides RetrofitUtil, which only ArticleAllCommentV2VM takes.
          return (T) PreferencesModule_ProvideRetrofitUtilFactory.provideRetrofitUtil(singletonCImpl.preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.dorvarix.android.up.util.PlaceDBInfoUtil 
          // Provides PlaceDBInfoUtil, which only DistrictDetailOrPlaceInfoVM takes.
          return (T) PreferencesModule_ProvidePlaceDBInfoUtilFactory.providePlaceDBInfoUtil(singletonCImpl.preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.apollographql.apollo.ApolloClient 
          // The second ApolloClient, built by a different network module method than id 6. It is
          // read through ApoJetSoRepoImpl.
          return (T) NetworkModule_ProvideApolloClientFactory.provideApolloClient(singletonCImpl.networkModule);

          case 13: // com.dorvarix.android.up.data.repository.ListingRepository 
          // Constructed directly with new over the listing data source. The DoubleCheck makes it
          // the single ListingRepository behind every GetUserMenuUseCase.
          return (T) new ListingRepository(singletonCImpl.listingRemoteDataSource());

          // Reached only for an id outside 0 to 13, and the error message carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Created by ActivityCImpl.fragmentComponentBuilder() with the activity chain captured. Only the
  // Fragment must be supplied.
  private static final class FragmentCBuilder implements EpcApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public EpcApp_HiltComponents.FragmentC build() {
      // A missing fragment throws IllegalStateException; otherwise each call yields a new
      // FragmentCImpl for the same parent chain.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Collects module instances before the singleton exists. Every module except
  // ApplicationContextModule has a default created in build() when it is left unset.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AppDateInModule appDateInModule;

    private CoroutinesDispatchersModule coroutinesDispatchersModule;

    private NetworkModule networkModule;

    private PreferencesModule preferencesModule;

    private RepoModule repoModule;

    private Builder() {
    }

    public Builder appDateInModule(AppDateInModule appDateInModule) {
      // Rejects null with NullPointerException. Calling the setter again replaces the earlier
      // module.
      this.appDateInModule = Preconditions.checkNotNull(appDateInModule);
      return this;
    }

    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // The one module the caller must supply. Everything that needs a Context reads it through
      // this module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder coroutinesDispatchersModule(
        CoroutinesDispatchersModule coroutinesDispatchersModule) {
      this.coroutinesDispatchersModule = Preconditions.checkNotNull(coroutinesDispatchersModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder repoModule(RepoModule repoModule) {
      this.repoModule = Preconditions.checkNotNull(repoModule);
      return this;
    }

    /**
     * Fills in defaults and checks requirements, then creates the singleton. Each call makes a new
     * SingletonCImpl and sets the missing modules on this builder, so later calls reuse those same
     * module objects.
     */
    public EpcApp_HiltComponents.SingletonC build() {
      if (appDateInModule == null) {
        this.appDateInModule = new AppDateInModule();
      }
      // Throws IllegalStateException when applicationContextModule(...) was never called. The
      // check sits after the AppDateInModule default, but no default is created for this module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (coroutinesDispatchersModule == null) {
        this.coroutinesDispatchersModule = new CoroutinesDispatchersModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (repoModule == null) {
        this.repoModule = new RepoModule();
      }
      // The argument order follows the SingletonCImpl constructor, which is not the order of the
      // builder fields.
      return new SingletonCImpl(appDateInModule, applicationContextModule, coroutinesDispatchersModule, networkModule, preferencesModule, repoModule);
    }
  }

  // Component that outlives configuration changes for an activity. It holds only the singleton
  // parent and a memoized ActivityRetainedLifecycle, and hands out activity builders.
  private static final class ActivityRetainedCImpl extends EpcApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The holder is required by the builder and passed to initialize(); only the lifecycle
      // provider is created there.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes one ActivityRetainedLifecycle per retained component, so every call to
      // getActivityRetainedLifecycle() on this instance returns it.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new ActivityCBuilder over this retained component and its singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the memoized lifecycle, building it on the first call.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch shape as the other components, with a single case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle comes from a static factory that takes no argument from this component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Handed out by SingletonCImpl.retainedComponentBuilder(), and needs a SavedStateHandleHolder
  // before build().
  private static final class ActivityRetainedCBuilder implements EpcApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public EpcApp_HiltComponents.ActivityRetainedC build() {
      // A missing holder throws IllegalStateException; each call makes a new ActivityRetainedCImpl
      // with its own lifecycle memo.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }
  // Component for an activity. It injects activity fields, supplies the view model key set and
  // builders, and creates fragment and view components that keep it as their parent.
  private static final class ActivityCImpl extends EpcApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectAppStartActivity(AppStartActivity appStartActivity) {
      injectAppStartActivity2(appStartActivity);
    }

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

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the view model key set with a new ViewModelCBuilder on each call, so each factory
      // built from this hands out ViewModelCImpl instances with their own providers.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Gathers one key string per view model from each key factory. getHiltViewModelMap() keys
      // its providers by class-name strings, so a view model added to one set but not the other
      // could not be resolved.
      return ImmutableSet.<String>of(ArticleAllCommentV2VM_HiltModules_KeyModule_ProvideFactory.provide(), BadgeListingPointDetailVM_HiltModules_KeyModule_ProvideFactory.provide(), BadgeListingV2VM_HiltModules_KeyModule_ProvideFactory.provide(), BookmarkMasterVM_HiltModules_KeyModule_ProvideFactory.provide(), ChannelSliderPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChannelSliderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CmuAddPostContentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CmuBadgeListVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuFollowVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuGalleryVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuHashTagVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuLevelUpgradeViewPagerVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuListFilterVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuLocationThemeFilterVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CmuMainLandingVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuMentionVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuMostUpdateVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuPostCommentDetailListingVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuPostDetailBottomSheetReportVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuPostDetailSliderVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuPostDetailVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuPostListingSliderVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuPostListingVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuProfileLandingVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuProfileListingVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuSearchResultVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuSearchResultViewPagerVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuTemplateVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuThemeLandingVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuThemeListingManageVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuThemeMapWebViewVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuVideoUploadStatusVM_HiltModules_KeyModule_ProvideFactory.provide(), CmuWebViewVM_HiltModules_KeyModule_ProvideFactory.provide(), CombinedDetailVM_HiltModules_KeyModule_ProvideFactory.provide(), CommunityEndingPageVM_HiltModules_KeyModule_ProvideFactory.provide(), CustomCreativeEditorVM_HiltModules_KeyModule_ProvideFactory.provide(), DistrictDetailOrPlaceInfoVM_HiltModules_KeyModule_ProvideFactory.provide(), DraftViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ECouponTabFragmentVM_HiltModules_KeyModule_ProvideFactory.provide(), GenMainListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HashTagVM_HiltModules_KeyModule_ProvideFactory.provide(), ImagePickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InterestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), JetSoMainVM_HiltModules_KeyModule_ProvideFactory.provide(), LLMSearchDirectVM_HiltModules_KeyModule_ProvideFactory.provide(), LocationBaseVM_HiltModules_KeyModule_ProvideFactory.provide(), MemberActivitiesVM_HiltModules_KeyModule_ProvideFactory.provide(), MerchantListSliderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MerchantListingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MerchantProfileLandingVM_HiltModules_KeyModule_ProvideFactory.provide(), MissionEasterEggVM_HiltModules_KeyModule_ProvideFactory.provide(), MissionVM_HiltModules_KeyModule_ProvideFactory.provide(), NewMerchantPageVM_HiltModules_KeyModule_ProvideFactory.provide(), PlaceDBBookmarkListingVM_HiltModules_KeyModule_ProvideFactory.provide(), PlaceDBCategoryListingVM_HiltModules_KeyModule_ProvideFactory.provide(), PlaceDBInfoVM_HiltModules_KeyModule_ProvideFactory.provide(), PlaceDBMainV2ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlaceDbTagSearchVM_HiltModules_KeyModule_ProvideFactory.provide(), PlaceDistrictListingVM_HiltModules_KeyModule_ProvideFactory.provide(), PostCreateViewModelV2_HiltModules_KeyModule_ProvideFactory.provide(), PreviewGalleryVM_HiltModules_KeyModule_ProvideFactory.provide(), RedeemedRewardDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RedeemedRewardListingVM_HiltModules_KeyModule_ProvideFactory.provide(), ScheduledPostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchCmuApoVM_HiltModules_KeyModule_ProvideFactory.provide(), SearchJetsoApoVM_HiltModules_KeyModule_ProvideFactory.provide(), SearchPlaceDBVM_HiltModules_KeyModule_ProvideFactory.provide(), SearchResultPostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchResultSliderV2VM_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SocialLinksViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TemplateListingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ThemeListingVM_HiltModules_KeyModule_ProvideFactory.provide(), ULCampaignVM_HiltModules_KeyModule_ProvideFactory.provide(), UserEditProfileVM_HiltModules_KeyModule_ProvideFactory.provide(), UserGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoDetailCommentVM_HiltModules_KeyModule_ProvideFactory.provide(), VideoDetailVM_HiltModules_KeyModule_ProvideFactory.provide(), VideoDetailVideoListingVM_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new ViewModelCBuilder each time, the same kind getHiltInternalFactoryFactory()
      // wraps.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * An empty body: the image picker activity gets no field from this component.
     */
    @Override
    public void injectImagePickerMasterActivity(ImagePickerMasterActivity imagePickerMasterActivity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component's self-reference, so fragments created through it reach this
      // activity component and its parents.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Passes the same chain as for fragments, but without a fragment parent.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private AppStartActivity injectAppStartActivity2(AppStartActivity instance) {
      // Superclass field first, then the subclass one. Both receive the same memoized
      // AppDateInUtil, so the two fields hold the same object.
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      AppStartActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private NewULProfileActivity injectNewULProfileActivity2(NewULProfileActivity instance) {
      // Same two-step pattern as AppStartActivity; both fields get the single AppDateInUtil.
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      NewULProfileActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private ULVideoPlaySettingActivity injectULVideoPlaySettingActivity2(
        ULVideoPlaySettingActivity instance) {
      // The base AppDateInUtil comes first, then the subclass's own preferences and push log
      // singletons.
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      ULVideoPlaySettingActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      ULVideoPlaySettingActivity_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      return instance;
    }

    private ULCampaignActivity injectULCampaignActivity2(ULCampaignActivity instance) {
      // This activity and the ones below that call only the base injector receive just the
      // AppDateInUtil declared by BaseSlidingMenuFragmentActivity.
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private BaseSlidingMenuFragmentActivity injectBaseSlidingMenuFragmentActivity2(
        BaseSlidingMenuFragmentActivity instance) {
      // The base activity itself, injected through its own injector with the shared AppDateInUtil.
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private ArticleAllCommentV2Activity injectArticleAllCommentV2Activity2(
        ArticleAllCommentV2Activity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private CustomCreativeEditorActivity injectCustomCreativeEditorActivity2(
        CustomCreativeEditorActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private MerchantListingActivity injectMerchantListingActivity2(
        MerchantListingActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private MissionActivity injectMissionActivity2(MissionActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // Same pattern as AppStartActivity; the base and MainActivity fields end up holding one
      // AppDateInUtil object.
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      MainActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private MiniProgramActivity injectMiniProgramActivity2(MiniProgramActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private SearchJetsoActivity injectSearchJetsoActivity2(SearchJetsoActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }
  }

  // Created by ActivityRetainedCImpl.activityComponentBuilder(). The Activity must be supplied
  // before build().
  private static final class ActivityCBuilder implements EpcApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException here, before build() is reached.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public EpcApp_HiltComponents.ActivityC build() {
      // A missing activity throws IllegalStateException; each call makes a new ActivityCImpl under
      // the same retained component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
