/*
 * Loads the details of one game for one user into gameDetailsState. The read-only view hides the
 * mutable flow, so only fetchGameDetails, through fetchInto, changes it: Loading first, then the
 * whole reply as Success or its message as Error.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.bet10.domain.model.game_details.GameDetailsResponse
import com.example.bet10.domain.use_case.GameDetailsUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.fetchInto
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class GameDetailsVM @Inject constructor(private val gameDetailsUseCase: GameDetailsUseCase) : ViewModel() {

    private val _gameDetailsState = MutableStateFlow<NetworkResponse<GameDetailsResponse>>(NetworkResponse.EmptyState())
    val gameDetailsState = _gameDetailsState.asStateFlow()

    fun fetchGameDetails(context: Context, userId: String, gameId: String) =
        fetchInto(_gameDetailsState, context) { gameDetailsUseCase(userId, gameId) }
}
