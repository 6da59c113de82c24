/*
 * Supplies FetchGameRulesUseCase objects to Dagger by taking a GameRuleRepo from the held provider
 * each time get() runs and passing it through newInstance, while create only wraps a provider.
 */
package com.example.bet10.domain.use_case;

import com.example.bet10.domain.repository.GameRuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchGameRulesUseCase_Factory implements Factory<FetchGameRulesUseCase> {
  private final Provider<GameRuleRepo> gameRuleRepoProvider;

  public FetchGameRulesUseCase_Factory(Provider<GameRuleRepo> gameRuleRepoProvider) {
    this.gameRuleRepoProvider = gameRuleRepoProvider;
  }

  @Override
  public FetchGameRulesUseCase get() {
    return newInstance(gameRuleRepoProvider.get());
  }

  /**
   * Only stores the provider, so no repository is requested until get() is called.
   */
  public static FetchGameRulesUseCase_Factory create(Provider<GameRuleRepo> gameRuleRepoProvider) {
    return new FetchGameRulesUseCase_Factory(gameRuleRepoProvider);
  }

  public static FetchGameRulesUseCase newInstance(GameRuleRepo gameRuleRepo) {
    return new FetchGameRulesUseCase(gameRuleRepo);
  }
}
