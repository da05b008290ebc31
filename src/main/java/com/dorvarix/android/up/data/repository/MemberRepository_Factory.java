/*
 * Supplies MemberRepository instances for injection from a single stored provider of the remote
 * data source. Every get call resolves that provider and passes the result to newInstance, which
 * always constructs a new repository.
 */
package com.dorvarix.android.up.data.repository;

import com.dorvarix.android.up.data.network.MemberRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberRepository_Factory implements Factory<MemberRepository> {
  private final Provider<MemberRemoteDataSource> memberRemoteDataSourceProvider;

  public MemberRepository_Factory(Provider<MemberRemoteDataSource> memberRemoteDataSourceProvider) {
    this.memberRemoteDataSourceProvider = memberRemoteDataSourceProvider;
  }

  @Override
  public MemberRepository get() {
    // The provider is asked again on each call; nothing is cached here.
    return newInstance(memberRemoteDataSourceProvider.get());
  }

  public static MemberRepository_Factory create(
      Provider<MemberRemoteDataSource> memberRemoteDataSourceProvider) {
    return new MemberRepository_Factory(memberRemoteDataSourceProvider);
  }

  public static MemberRepository newInstance(MemberRemoteDataSource memberRemoteDataSource) {
    return new MemberRepository(memberRemoteDataSource);
  }
}
