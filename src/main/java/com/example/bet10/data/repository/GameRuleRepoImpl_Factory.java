/*
 * Supplies GameRuleRepoImpl objects to Dagger: get() asks the held provider for an ApiService and
 * hands it to the static newInstance, which is the only place here that calls the repository
 * constructor.
 */
package com.example.bet10.data.repository;

import com.example.bet10.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameRuleRepoImpl_Factory implements Factory<GameRuleRepoImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public GameRuleRepoImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GameRuleRepoImpl get() {
    // The ApiService is requested on every get() call rather than at construction, so the provider
    // decides whether instances are shared.
    return newInstance(apiServiceProvider.get());
  }

  public static GameRuleRepoImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new GameRuleRepoImpl_Factory(apiServiceProvider);
  }

  public static GameRuleRepoImpl newInstance(ApiService apiService) {
    return new GameRuleRepoImpl(apiService);
  }
}
