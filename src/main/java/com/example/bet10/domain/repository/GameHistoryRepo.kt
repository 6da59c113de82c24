/*
 * History source. Its method is suspend, so even getting the flow needs a coroutine.
 */
package com.example.bet10.domain.repository

import com.example.bet10.domain.model.game_history.GameHistoryResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface GameHistoryRepo {
    suspend fun gameHistory(userId: String, gameType: String, gameId: String): Flow<Response<GameHistoryResponse>>
}
