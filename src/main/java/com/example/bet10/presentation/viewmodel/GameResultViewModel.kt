/*
 * Loads the list of games and keeps only the reply's data in gameListResponse, not the whole
 * reply.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.bet10.domain.model.game_list.Games
import com.example.bet10.domain.use_case.GameListUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.fetchInto
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class GameResultViewModel @Inject constructor(private val gameListUseCase: GameListUseCase) : ViewModel() {

    private val _gameListResponse = MutableStateFlow<NetworkResponse<List<Games>>>(NetworkResponse.EmptyState())
    val gameListResponse = _gameListResponse.asStateFlow()

    /**
     * Uses the mapping overload of fetchInto, which reduces a successful reply to its data and
     * turns a null list into an empty one. Success here therefore always carries a list, and
     * ResponseContent draws its content even when there are no games.
     */
    fun getGameList(context: Context) =
        fetchInto(_gameListResponse, context, { gameListUseCase() }) { it.data.orEmpty() }
}
