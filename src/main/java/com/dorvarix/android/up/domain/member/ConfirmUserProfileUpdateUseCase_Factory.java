/*
 * Supplies ConfirmUserProfileUpdateUseCase objects to Dagger: a MemberRepository provider is
 * stored, then read on each get() and its result passed to the use case constructor through
 * newInstance.
 */
package com.dorvarix.android.up.domain.member;

import com.dorvarix.android.up.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmUserProfileUpdateUseCase_Factory implements Factory<ConfirmUserProfileUpdateUseCase> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  public ConfirmUserProfileUpdateUseCase_Factory(
      Provider<MemberRepository> memberRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  // No instance is cached, so every call returns a new use case; sharing of the repository depends
  // on the provider's scope.
  @Override
  public ConfirmUserProfileUpdateUseCase get() {
    return newInstance(memberRepositoryProvider.get());
  }

  public static ConfirmUserProfileUpdateUseCase_Factory create(
      Provider<MemberRepository> memberRepositoryProvider) {
    return new ConfirmUserProfileUpdateUseCase_Factory(memberRepositoryProvider);
  }

  public static ConfirmUserProfileUpdateUseCase newInstance(MemberRepository memberRepository) {
    return new ConfirmUserProfileUpdateUseCase(memberRepository);
  }
}
