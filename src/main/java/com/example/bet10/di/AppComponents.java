/*
 * The constructor fills a map from each view model's class name to a Provider that builds that
 * view model. Hilt's factory reads getViewModelKeys, asks for the builder and calls build(), then
 * looks the class name up in getHiltViewModelMap. Every one of those steps returns this object, so
 * all the wiring lives in the constructor.
 */
package com.example.bet10.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.example.bet10.data.api.ApiService;
import com.example.bet10.data.repository.GameHistoryRepoImpl;
import com.example.bet10.data.repository.GameRepoImpl;
import com.example.bet10.data.repository.GameRuleRepoImpl_Factory;
import com.example.bet10.data.repository.UserRepoImpl;
import com.example.bet10.data.repository.WalletRepoImpl;
import com.example.bet10.domain.use_case.BidRuleUseCase;
import com.example.bet10.domain.use_case.BidUseCase;
import com.example.bet10.domain.use_case.DashboardUseCase;
import com.example.bet10.domain.use_case.DepositUseCase;
import com.example.bet10.domain.use_case.FetchGameRulesUseCase_Factory;
import com.example.bet10.domain.use_case.GameDetailsUseCase;
import com.example.bet10.domain.use_case.GameHistoryUseCase;
import com.example.bet10.domain.use_case.GameListUseCase;
import com.example.bet10.domain.use_case.GameRewardUseCase;
import com.example.bet10.domain.use_case.LoginUseCase;
import com.example.bet10.domain.use_case.NotificationUseCase;
import com.example.bet10.domain.use_case.ProfileUseCase;
import com.example.bet10.domain.use_case.WithdrawUseCase;
import com.example.bet10.presentation.viewmodel.BidingVM;
import com.example.bet10.presentation.viewmodel.DashboardVM;
import com.example.bet10.presentation.viewmodel.GameDetailsVM;
import com.example.bet10.presentation.viewmodel.GameHistoryViewModel;
import com.example.bet10.presentation.viewmodel.GameResultViewModel;
import com.example.bet10.presentation.viewmodel.GameRewardVM;
import com.example.bet10.presentation.viewmodel.GameRulesVM_Factory;
import com.example.bet10.presentation.viewmodel.GameRulesVM_HiltModules_KeyModule_ProvideFactory;
import com.example.bet10.presentation.viewmodel.LoginVM;
import com.example.bet10.presentation.viewmodel.NotificationVM;
import com.example.bet10.presentation.viewmodel.ProfileVM;
import com.example.bet10.presentation.viewmodel.WalletVM;
import com.example.bet10.util.Constants;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Written by hand in place of the components Hilt's processor would generate (activity component,
 * ViewModelComponent builder and ViewModelComponent, hilt-android 2.49): one object plays every role.
 * MainActivity.generatedComponent() returns it, so hiltViewModel() creates the view models from here.
 * The backend's base URL is the system property app.base_url, by default Constants.BASE_URL.
 */
public final class AppComponents implements GeneratedComponent,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, ViewModelComponentBuilder,
    ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
  /**
   * Built eagerly together with the object. Retrofit rejects a base URL that does not end in a
   * slash. Gson sets model properties by their exact JSON key names, such as bazi_nm.
   */
  public final ApiService apiService = new Retrofit.Builder()
      .baseUrl(System.getProperty("app.base_url", Constants.BASE_URL))
      .addConverterFactory(GsonConverterFactory.create())
      .build()
      .create(ApiService.class);
  /**
   * The keys are class names, which is the form the map is looked up by. The map is filled only in
   * the constructor and afterwards only read.
   */
  private final Map<String, Provider<ViewModel>> viewModels = new HashMap<>();

  public AppComponents() {
    // Gives the generated factories, which take a Provider, the same ApiService instance.
    Provider<ApiService> api = () -> apiService;
    // GameRulesVM is the only view model wired through generated factories. The ::get references
    // adapt each factory into the Provider that the next factory takes, down to a GameRuleRepoImpl
    // over the same ApiService.
    viewModels.put(GameRulesVM_HiltModules_KeyModule_ProvideFactory.provide(),
        GameRulesVM_Factory.create(
            FetchGameRulesUseCase_Factory.create(GameRuleRepoImpl_Factory.create(api)::get))::get);
    // The history repository is built inside the lambda, so each GameHistoryViewModel gets its own
    // repository. The user, game and wallet repositories are shared instead.
    viewModels.put(GameHistoryViewModel.class.getName(),
        () -> new GameHistoryViewModel(new GameHistoryUseCase(new GameHistoryRepoImpl(apiService))));
    // One instance serves the Login, Dashboard, Profile and Notification view models. Since it
    // holds only the ApiService, sharing carries no state between them.
    UserRepoImpl user = new UserRepoImpl(apiService);
    viewModels.put(LoginVM.class.getName(), () -> new LoginVM(new LoginUseCase(user)));
    viewModels.put(DashboardVM.class.getName(), () -> new DashboardVM(new DashboardUseCase(user)));
    viewModels.put(ProfileVM.class.getName(), () -> new ProfileVM(new ProfileUseCase(user)));
    viewModels.put(NotificationVM.class.getName(),
        () -> new NotificationVM(new NotificationUseCase(user)));
    // Shared by the game list, details, bidding and reward view models. BidingVM gets two use
    // cases over this same instance.
    GameRepoImpl game = new GameRepoImpl(apiService);
    viewModels.put(GameResultViewModel.class.getName(),
        () -> new GameResultViewModel(new GameListUseCase(game)));
    viewModels.put(GameDetailsVM.class.getName(),
        () -> new GameDetailsVM(new GameDetailsUseCase(game)));
    viewModels.put(BidingVM.class.getName(),
        () -> new BidingVM(new BidRuleUseCase(game), new BidUseCase(game)));
    viewModels.put(GameRewardVM.class.getName(), () -> new GameRewardVM(new GameRewardUseCase(game)));
    WalletRepoImpl wallet = new WalletRepoImpl(apiService);
    viewModels.put(WalletVM.class.getName(),
        () -> new WalletVM(new DepositUseCase(wallet), new WithdrawUseCase(wallet)));
  }

  // ActivityCreatorEntryPoint: the keys of the view models this component creates.
  @Override public Set<String> getViewModelKeys() { return viewModels.keySet(); }

  /**
   * Returning this means every view model is built from the same map and the same repositories.
   */
  @Override public ViewModelComponentBuilder getViewModelComponentBuilder() { return this; }

  // ViewModelComponentBuilder: one component serves every view model (none is ViewModel-scoped).
  @Override public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) { return this; }

  /**
   * The lifecycle is dropped here, just as the SavedStateHandle is, so no view model built here
   * receives either one.
   */
  @Override public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) { return this; }

  @Override public ViewModelComponent build() { return this; }

  // ViewModelFactoriesEntryPoint
  @Override public Map<String, Provider<ViewModel>> getHiltViewModelMap() { return viewModels; }

  /**
   * Empty and immutable because no view model here is created through assisted injection.
   */
  @Override public Map<String, Object> getHiltViewModelAssistedMap() { return Map.of(); }
}
