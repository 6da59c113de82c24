/*
 * Forwards to GameHistoryRepo and keeps its suspend, so calling it needs a coroutine too.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.repository.GameHistoryRepo
import javax.inject.Inject

class GameHistoryUseCase @Inject constructor(private val gameHistoryRepo: GameHistoryRepo) {
    suspend operator fun invoke(userId: String, gameType: String, gameId: String) =
        gameHistoryRepo.gameHistory(userId, gameType, gameId)
}
