/*
 * Adapts ApiService.gameHistory to the GameHistoryRepo contract by wrapping that single call in a
 * cold Flow that emits the raw Retrofit Response once.
 */
package com.example.bet10.data.repository

import com.example.bet10.data.api.ApiService
import com.example.bet10.domain.model.game_history.GameHistoryResponse
import com.example.bet10.domain.repository.GameHistoryRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class GameHistoryRepoImpl @Inject constructor(
    private val apiService: ApiService
) : GameHistoryRepo {

    override suspend fun gameHistory(
        userId: String,
        gameType: String,
        gameId: String
    ): Flow<Response<GameHistoryResponse>> {
        // The request runs only when the flow is collected, and runs again on each new collection.
        // A network exception reaches the collector.
        return flow {
            emit(apiService.gameHistory(userId, gameType, gameId))
        }
    }
}
