/*
 * Builds DistrictDetailOrPlaceInfoVM instances for the injector. Five providers are stored at
 * construction. Each get call resolves all five in order and hands the values to newInstance,
 * which calls the view model constructor. No other state is kept, so every get produces a new view
 * model, while sharing of its dependencies depends only on how each provider is bound.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail.model;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.domain.place.GetPlaceDistrictFullInfoUseCase;
import com.dorvarix.android.up.domain.place.GetPlaceInfoPagingListUseCase;
import com.dorvarix.android.up.util.PlaceDBInfoUtil;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DistrictDetailOrPlaceInfoVM_Factory implements Factory<DistrictDetailOrPlaceInfoVM> {
  private final Provider<GetPlaceDistrictFullInfoUseCase> getPlaceDistrictFullInfoUseCaseProvider;

  private final Provider<GetPlaceInfoPagingListUseCase> getPlaceInfoPagingListUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PushLogUtil> pushLogUtilProvider;

  private final Provider<PlaceDBInfoUtil> placeDBInfoUtilProvider;

  // Only stores the providers; nothing is resolved until get runs, so a null provider fails there
  // rather than here.
  public DistrictDetailOrPlaceInfoVM_Factory(
      Provider<GetPlaceDistrictFullInfoUseCase> getPlaceDistrictFullInfoUseCaseProvider,
      Provider<GetPlaceInfoPagingListUseCase> getPlaceInfoPagingListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PushLogUtil> pushLogUtilProvider,
      Provider<PlaceDBInfoUtil> placeDBInfoUtilProvider) {
    this.getPlaceDistrictFullInfoUseCaseProvider = getPlaceDistrictFullInfoUseCaseProvider;
    this.getPlaceInfoPagingListUseCaseProvider = getPlaceInfoPagingListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pushLogUtilProvider = pushLogUtilProvider;
    this.placeDBInfoUtilProvider = placeDBInfoUtilProvider;
  }

  @Override
  public DistrictDetailOrPlaceInfoVM get() {
    // Resolution follows constructor parameter order, from getPlaceDistrictFullInfoUseCaseProvider
    // through to placeDBInfoUtilProvider. A fresh view model is created on every call.
    return newInstance(getPlaceDistrictFullInfoUseCaseProvider.get(), getPlaceInfoPagingListUseCaseProvider.get(), savedStateHandleProvider.get(), pushLogUtilProvider.get(), placeDBInfoUtilProvider.get());
  }

  // Static equivalent of the constructor.
  public static DistrictDetailOrPlaceInfoVM_Factory create(
      Provider<GetPlaceDistrictFullInfoUseCase> getPlaceDistrictFullInfoUseCaseProvider,
      Provider<GetPlaceInfoPagingListUseCase> getPlaceInfoPagingListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PushLogUtil> pushLogUtilProvider,
      Provider<PlaceDBInfoUtil> placeDBInfoUtilProvider) {
    return new DistrictDetailOrPlaceInfoVM_Factory(getPlaceDistrictFullInfoUseCaseProvider, getPlaceInfoPagingListUseCaseProvider, savedStateHandleProvider, pushLogUtilProvider, placeDBInfoUtilProvider);
  }

  // Passes the arguments to the constructor in its declared order and can be used without
  // providers. Any change to the view model constructor must be mirrored here, in get, in create
  // and in the constructor.
  public static DistrictDetailOrPlaceInfoVM newInstance(
      GetPlaceDistrictFullInfoUseCase getPlaceDistrictFullInfoUseCase,
      GetPlaceInfoPagingListUseCase getPlaceInfoPagingListUseCase,
      SavedStateHandle savedStateHandle, PushLogUtil pushLogUtil, PlaceDBInfoUtil placeDBInfoUtil) {
    return new DistrictDetailOrPlaceInfoVM(getPlaceDistrictFullInfoUseCase, getPlaceInfoPagingListUseCase, savedStateHandle, pushLogUtil, placeDBInfoUtil);
  }
}
