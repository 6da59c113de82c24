/*
 * Supplies GameRulesVM objects to Dagger: get() resolves a FetchGameRulesUseCase from the held
 * provider and passes it to newInstance, which is the only caller of the view model constructor
 * here.
 */
package com.example.bet10.presentation.viewmodel;

import com.example.bet10.domain.use_case.FetchGameRulesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameRulesVM_Factory implements Factory<GameRulesVM> {
  private final Provider<FetchGameRulesUseCase> fetchGameRulesUseCaseProvider;

  public GameRulesVM_Factory(Provider<FetchGameRulesUseCase> fetchGameRulesUseCaseProvider) {
    this.fetchGameRulesUseCaseProvider = fetchGameRulesUseCaseProvider;
  }

  @Override
  public GameRulesVM get() {
    return newInstance(fetchGameRulesUseCaseProvider.get());
  }

  public static GameRulesVM_Factory create(
      Provider<FetchGameRulesUseCase> fetchGameRulesUseCaseProvider) {
    return new GameRulesVM_Factory(fetchGameRulesUseCaseProvider);
  }

  /**
   * Because it is static, code that already holds a use case can build the view model without a
   * provider.
   */
  public static GameRulesVM newInstance(FetchGameRulesUseCase fetchGameRulesUseCase) {
    return new GameRulesVM(fetchGameRulesUseCase);
  }
}
