package com.dorvarix.android.up;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.apollographql.apollo.ApolloClient;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.up.data.network.CmuRemoteDataSource;
import com.dorvarix.android.up.data.network.JetsoRemoteDataSource;
import com.dorvarix.android.up.data.network.ListingRemoteDataSource;
import com.dorvarix.android.up.data.network.MemberRemoteDataSource;
import com.dorvarix.android.up.data.network.PlaceRemoteDataSource;
import com.dorvarix.android.up.data.network.UploadContentRemoteDataSource;
import com.dorvarix.android.up.data.repository.CmuRepository;
import com.dorvarix.android.up.data.repository.JetsoRepository;
import com.dorvarix.android.up.data.repository.ListingRepository;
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
import com.dorvarix.android.up.domain.member.CatchLoginStatusUseCase;
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedBottomSheetFragment;
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderFragment;
import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailPage;
import com.dorvarix.android.up.ui.community.badgeList.BadgeListDetailFragment;
import com.dorvarix.android.up.ui.community.badgeList.BadgeListFragment;
import com.dorvarix.android.up.ui.community.badgeList.ReceiveBadgeListFragment;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingPointDetailFragment;
import com.dorvarix.android.up.util.AppDateInUtil;
import com.dorvarix.android.up.util.PlaceDBInfoUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.ULEncryptUtil;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEpcApp_HiltComponents_SingletonC {

  // This builds the ViewModel-scoped component. Both savedStateHandle and viewModelLifecycle must
  // be set before build(), or checkBuilderRequirement throws IllegalStateException.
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
      // checkNotNull rejects a null handle at the moment it is set, not later at build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public EpcApp_HiltComponents.ViewModelC build() {
      // build() fails if either setter was never called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // The View parameter is accepted but not stored, because no binding in this component uses it.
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

  // This builds the View-scoped component. view() must be called with a non-null View before
  // build().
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
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // The Service parameter is accepted but not stored, because no binding in this component uses
  // it.
  private static final class ServiceCImpl extends EpcApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // The Service must be supplied through service() before build(); a null or missing service is
  // rejected.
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
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // This is the Fragment-scoped component. Each public inject method forwards to a private
  // injectX2 helper that performs the member injection for that fragment type.
  private static final class FragmentCImpl extends EpcApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The Fragment parameter is not stored, because no fragment-scoped binding depends on the
     * fragment instance.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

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
  }

  // This is the application-wide component. Bindings held in Provider fields are lazy singletons,
  // while the private factory methods below create a new object on every call.
  private static final class SingletonCImpl extends EpcApp_HiltComponents.SingletonC {
    private final CoroutinesDispatchersModule coroutinesDispatchersModule;

    private final PreferencesModule preferencesModule;

    private final ApplicationContextModule applicationContextModule;

    private final RepoModule repoModule;

    private final NetworkModule networkModule;

    private final AppDateInModule appDateInModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    private Provider<PreferencesUtils> providePreferencesUtilProvider;

    private Provider<ULEncryptUtil> provideEncryptUtilProvider;

    private Provider<OkHttpClient> provideAWSSageMakerClientProvider;

    private Provider<OkHttpClient> provideUploadContentClientProvider;

    private Provider<CatchLoginStatusUseCase> catchLoginStatusUseCaseProvider;

    private Provider<ApolloClient> provideAppSyncClientProvider;

    private Provider<AppDateInUtil> provideAppDateInUtilProvider;

    private Provider<PushLogUtil> providePushLogUtilProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<RetrofitUtil> provideRetrofitUtilProvider;

    private Provider<PlaceDBInfoUtil> providePlaceDBInfoUtilProvider;

    private Provider<ApolloClient> provideApolloClientProvider;

    private Provider<ListingRepository> listingRepositoryProvider;

    /**
     * The module instances are stored before initialize runs because SwitchingProvider cases read
     * these fields when get() is first called.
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
      initialize(appDateInModuleParam, applicationContextModuleParam, coroutinesDispatchersModuleParam,
          networkModuleParam, preferencesModuleParam, repoModuleParam);

    }

    /**
     * This returns a new CmuRemoteDataSource on every call. Only the SageMaker OkHttpClient and,
     * through getAppSyncRepoImpl, the AppSync ApolloClient are shared singletons here.
     */
    private CmuRemoteDataSource cmuRemoteDataSource() {
      return RepoModule_ProvideCmuRemoteDataSourceFactory.provideCmuRemoteDataSource(repoModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesDispatchersModule), getAppSyncRepoImpl(), provideAWSSageMakerClientProvider.get());
    }

    /**
     * This is unscoped and returns a new UploadContentRemoteDataSource each call, sharing only the
     * upload OkHttpClient from id 5.
     */
    private UploadContentRemoteDataSource uploadContentRemoteDataSource() {
      return RepoModule_ProvideUploadContentRemoteDataSourceFactory.provideUploadContentRemoteDataSource(repoModule, CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesDispatchersModule), provideUploadContentClientProvider.get());
    }

    private CmuRepository cmuRepository() {
      return RepoModule_ProvideCmuRepositoryFactory.provideCmuRepository(repoModule, CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesDispatchersModule), cmuRemoteDataSource(), uploadContentRemoteDataSource());
    }

    private PlaceRemoteDataSource placeRemoteDataSource() {
      return RepoModule_ProvidePlaceRemoteDataSourceFactory.providePlaceRemoteDataSource(repoModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesDispatchersModule));
    }

    private JetsoRemoteDataSource jetsoRemoteDataSource() {
      return RepoModule_ProvideJetsoRemoteDataSourceFactory.provideJetsoRemoteDataSource(repoModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesDispatchersModule));
    }

    /**
     * This is unscoped: each call builds a new JetsoRepository over a new JetsoRemoteDataSource.
     */
    private JetsoRepository jetsoRepository() {
      return RepoModule_ProvideJetsoRepositoryFactory.provideJetsoRepository(repoModule, jetsoRemoteDataSource());
    }

    private MemberRemoteDataSource memberRemoteDataSource() {
      return RepoModule_ProvideMemberRemoteDataSourceFactory.provideMemberRemoteDataSource(repoModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesDispatchersModule));
    }

    private ListingRemoteDataSource listingRemoteDataSource() {
      return RepoModule_ProvideListingRemoteDataSourceFactory.provideListingRemoteDataSource(repoModule, CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesDispatchersModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppDateInModule appDateInModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final CoroutinesDispatchersModule coroutinesDispatchersModuleParam,
        final NetworkModule networkModuleParam, final PreferencesModule preferencesModuleParam,
        final RepoModule repoModuleParam) {
      // Every singleton binding is wrapped in DoubleCheck, so each SwitchingProvider id builds its
      // object at most once per SingletonCImpl and later get() calls return the cached instance.
      // The id passed here must match the case in SwitchingProvider.get() that builds this type; a
      // mismatch still compiles because of the unchecked cast and fails only at runtime with a
      // ClassCastException.
      this.providesCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 1));
      this.providePreferencesUtilProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesUtils>(singletonCImpl, 2));
      this.provideEncryptUtilProvider = DoubleCheck.provider(new SwitchingProvider<ULEncryptUtil>(singletonCImpl, 3));
      this.provideAWSSageMakerClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.provideUploadContentClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
      // Id 0 is assigned after ids 1 to 5 because its case reads the scope, preferences, encrypt
      // and SageMaker providers. Those fields must be non-null before
      // catchLoginStatusUseCaseProvider.get() runs. Since DoubleCheck is lazy, this ordering
      // matters only if initialize were changed to call get() eagerly.
      this.catchLoginStatusUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CatchLoginStatusUseCase>(singletonCImpl, 0));
      this.provideAppSyncClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 6));
      this.provideAppDateInUtilProvider = DoubleCheck.provider(new SwitchingProvider<AppDateInUtil>(singletonCImpl, 7));
      this.providePushLogUtilProvider = DoubleCheck.provider(new SwitchingProvider<PushLogUtil>(singletonCImpl, 8));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 9));
      this.provideRetrofitUtilProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitUtil>(singletonCImpl, 10));
      this.providePlaceDBInfoUtilProvider = DoubleCheck.provider(new SwitchingProvider<PlaceDBInfoUtil>(singletonCImpl, 11));
      this.provideApolloClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 12));
      this.listingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ListingRepository>(singletonCImpl, 13));
    }

    @Override
    public CatchLoginStatusUseCase getCatchLoginStatusUseCase() {
      return catchLoginStatusUseCaseProvider.get();
    }

    @Override
    public AppSyncRepoImpl getAppSyncRepoImpl() {
      // This is unscoped: every call creates a new AppSyncRepoImpl, but all of them share the
      // single ApolloClient from provider id 6.
      return RepoModule_ProvideAppSyncRepoImplFactory.provideAppSyncRepoImpl(repoModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAppSyncClientProvider.get());
    }

    @Override
    public PreferencesUtils getPreferencesUtils() {
      return providePreferencesUtilProvider.get();
    }

    @Override
    public ULEncryptUtil getULEncryptUtil() {
      return provideEncryptUtilProvider.get();
    }

    /**
     * This always returns an empty set, so no binding disables the Fragment getContext fix in
     * Hilt.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * EpcApp has no member-injected fields, so there is nothing to inject here.
     */
    @Override
    public void injectEpcApp(EpcApp epcApp) {
    }

    /**
     * This is a single Provider class that serves all singleton bindings by numeric id, so each
     * binding does not need its own Provider class. Instances are only cached because initialize
     * wraps each one in DoubleCheck.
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
        // The id picks which binding to construct; ids 0 to 13 are the only valid values. Any
        // other id throws AssertionError, so a new provider field needs both a new case here and a
        // matching id in initialize.
        switch (id) {
          case 0: // com.dorvarix.android.up.domain.member.CatchLoginStatusUseCase 
          // cmuRepository() is not cached, so this builds a fresh CmuRepository and its remote
          // data sources. It is called only once, because this case runs inside the DoubleCheck
          // for id 0.
          return (T) new CatchLoginStatusUseCase(singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.providePreferencesUtilProvider.get(), singletonCImpl.provideEncryptUtilProvider.get(), singletonCImpl.cmuRepository());

          case 1: // kotlinx.coroutines.CoroutineScope 
          return (T) CoroutinesDispatchersModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(singletonCImpl.coroutinesDispatchersModule);

          case 2: // com.dorvarix.android.up.util.PreferencesUtils 
          return (T) PreferencesModule_ProvidePreferencesUtilFactory.providePreferencesUtil(singletonCImpl.preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.dorvarix.android.up.util.ULEncryptUtil 
          return (T) PreferencesModule_ProvideEncryptUtilFactory.provideEncryptUtil(singletonCImpl.preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // okhttp3.OkHttpClient 
          // Ids 4 and 5 both produce OkHttpClient. They are told apart only by which provider
          // field holds them, so swapping the ids in initialize would hand the upload client to
          // the CMU data source and the SageMaker client to the upload data source.
          return (T) NetworkModule_ProvideAWSSageMakerClientFactory.provideAWSSageMakerClient(singletonCImpl.networkModule);

          case 5: // okhttp3.OkHttpClient 
          return (T) NetworkModule_ProvideUploadContentClientFactory.provideUploadContentClient(singletonCImpl.networkModule);

          case 6: // com.apollographql.apollo.ApolloClient 
          // Ids 6 and 12 both produce ApolloClient through different factory methods. Id 6 feeds
          // AppSyncRepoImpl; id 12 is stored in provideApolloClientProvider.
          return (T) NetworkModule_ProvideAppSyncClientFactory.provideAppSyncClient(singletonCImpl.networkModule);

          case 7: // com.dorvarix.android.up.util.AppDateInUtil 
          // AppDateInUtil depends on the PreferencesUtils singleton from id 2, so both share one
          // preferences instance.
          return (T) AppDateInModule_ProvideAppDateInUtilFactory.provideAppDateInUtil(singletonCImpl.appDateInModule, singletonCImpl.providePreferencesUtilProvider.get());

          case 8: // com.dorvarix.android.up.util.pushLog.PushLogUtil 
          return (T) PreferencesModule_ProvidePushLogUtilFactory.providePushLogUtil(singletonCImpl.preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.google.firebase.analytics.FirebaseAnalytics 
          return (T) PreferencesModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(singletonCImpl.preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.dorvarix.android.up.util.Retrofit.RetrofitUtil 
          return (T) PreferencesModule_ProvideRetrofitUtilFactory.provideRetrofitUtil(singletonCImpl.preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.dorvarix.android.up.util.PlaceDBInfoUtil 
          return (T) PreferencesModule_ProvidePlaceDBInfoUtilFactory.providePlaceDBInfoUtil(singletonCImpl.preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.apollographql.apollo.ApolloClient 
          return (T) NetworkModule_ProvideApolloClientFactory.provideApolloClient(singletonCImpl.networkModule);

          case 13: // com.dorvarix.android.up.data.repository.ListingRepository 
          // ListingRepository is built with its constructor rather than a module factory. Its
          // ListingRemoteDataSource is created fresh, but only once, because id 13 is
          // double-checked.
          return (T) new ListingRepository(singletonCImpl.listingRemoteDataSource());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
