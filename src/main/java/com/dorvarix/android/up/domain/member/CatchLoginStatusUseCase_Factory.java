/*
 * Supplies CatchLoginStatusUseCase objects to Dagger from four providers: a coroutine scope,
 * preferences helper, encryption helper and CmuRepository. The providers are stored at
 * construction, and get() reads each one in turn and passes the four values, in the same order, to
 * newInstance and then to the use case constructor. No instance is kept, so each get() yields a
 * new use case.
 */
package com.dorvarix.android.up.domain.member;

import com.dorvarix.android.up.data.repository.CmuRepository;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.ULEncryptUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatchLoginStatusUseCase_Factory implements Factory<CatchLoginStatusUseCase> {
  // Its name ties this scope to login status; get() hands whatever scope this provider returns
  // directly to the use case.
  private final Provider<CoroutineScope> loginStatusCoroutineScopeProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<ULEncryptUtil> ulEncryptUtilProvider;

  private final Provider<CmuRepository> cmuRepositoryProvider;

  public CatchLoginStatusUseCase_Factory(
      Provider<CoroutineScope> loginStatusCoroutineScopeProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider,
      Provider<CmuRepository> cmuRepositoryProvider) {
    this.loginStatusCoroutineScopeProvider = loginStatusCoroutineScopeProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.ulEncryptUtilProvider = ulEncryptUtilProvider;
    this.cmuRepositoryProvider = cmuRepositoryProvider;
  }

  // Providers are read left to right as listed, once per call; any provider that throws stops the
  // build before the use case is made.
  @Override
  public CatchLoginStatusUseCase get() {
    return newInstance(loginStatusCoroutineScopeProvider.get(), preferencesUtilsProvider.get(), ulEncryptUtilProvider.get(), cmuRepositoryProvider.get());
  }

  public static CatchLoginStatusUseCase_Factory create(
      Provider<CoroutineScope> loginStatusCoroutineScopeProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider,
      Provider<CmuRepository> cmuRepositoryProvider) {
    return new CatchLoginStatusUseCase_Factory(loginStatusCoroutineScopeProvider, preferencesUtilsProvider, ulEncryptUtilProvider, cmuRepositoryProvider);
  }

  // Lets callers build the use case with values they already hold, skipping the providers;
  // parameter order must match the constructor's.
  public static CatchLoginStatusUseCase newInstance(CoroutineScope loginStatusCoroutineScope,
      PreferencesUtils preferencesUtils, ULEncryptUtil ulEncryptUtil, CmuRepository cmuRepository) {
    return new CatchLoginStatusUseCase(loginStatusCoroutineScope, preferencesUtils, ulEncryptUtil, cmuRepository);
  }
}
