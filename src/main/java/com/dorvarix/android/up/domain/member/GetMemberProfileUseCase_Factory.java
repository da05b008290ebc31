/*
 * Supplies GetMemberProfileUseCase objects to Dagger by reading a stored MemberRepository provider
 * on each get() and handing the repository to newInstance.
 */
package com.dorvarix.android.up.domain.member;

import com.dorvarix.android.up.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMemberProfileUseCase_Factory implements Factory<GetMemberProfileUseCase> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  public GetMemberProfileUseCase_Factory(Provider<MemberRepository> memberRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  // Each call builds a new use case, since the factory keeps only the provider; the repository is
  // resolved at this point, not earlier.
  @Override
  public GetMemberProfileUseCase get() {
    return newInstance(memberRepositoryProvider.get());
  }

  public static GetMemberProfileUseCase_Factory create(
      Provider<MemberRepository> memberRepositoryProvider) {
    return new GetMemberProfileUseCase_Factory(memberRepositoryProvider);
  }

  public static GetMemberProfileUseCase newInstance(MemberRepository memberRepository) {
    return new GetMemberProfileUseCase(memberRepository);
  }
}
