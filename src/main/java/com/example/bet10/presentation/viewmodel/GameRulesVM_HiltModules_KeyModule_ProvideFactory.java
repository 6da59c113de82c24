/*
 * Exposes KeyModule.provide() as a Dagger factory for its key string: create returns one shared
 * instance kept in a nested holder class, and provide throws if the module method returns null.
 */
package com.example.bet10.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameRulesVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameRulesVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GameRulesVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the factory is
   * built lazily.
   */
  private static final class InstanceHolder {
    private static final GameRulesVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameRulesVM_HiltModules_KeyModule_ProvideFactory();
  }
}
