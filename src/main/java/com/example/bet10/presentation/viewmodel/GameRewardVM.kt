/*
 * Loads the game rewards, which need no user id, into gameRewardState through fetchInto. Each call
 * to fetchGameReward starts a new request, and the screen sees Loading, then the whole reply as
 * Success or its message as Error.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.bet10.domain.model.game_rewards.GameRewardsResponse
import com.example.bet10.domain.use_case.GameRewardUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.fetchInto
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class GameRewardVM @Inject constructor(private val gameRewardUseCase: GameRewardUseCase) : ViewModel() {

    private val _gameRewardState = MutableStateFlow<NetworkResponse<GameRewardsResponse>>(NetworkResponse.EmptyState())
    val gameRewardState = _gameRewardState.asStateFlow()

    fun fetchGameReward(context: Context) = fetchInto(_gameRewardState, context) { gameRewardUseCase() }
}
