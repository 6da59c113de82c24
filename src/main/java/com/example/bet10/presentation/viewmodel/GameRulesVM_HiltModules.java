/*
 * Registers GameRulesVM with Dagger multibindings: BindsModule puts the view model into a map of
 * ViewModel keyed by its class-name string, and KeyModule adds that same string to a set.
 */
package com.example.bet10.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GameRulesVM_HiltModules {
  private GameRulesVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.bet10.presentation.viewmodel.GameRulesVM")
    public abstract ViewModel binds(GameRulesVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string repeats the StringKey on binds, and the two must be changed together to keep
      // the set entry equal to the map key.
      return "com.example.bet10.presentation.viewmodel.GameRulesVM";
    }
  }
}
