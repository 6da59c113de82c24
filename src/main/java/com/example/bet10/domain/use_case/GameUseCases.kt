/*
 * One thin use case per GameRepo call. Each invoke forwards its arguments unchanged and returns
 * the repository's flow, so checks and error handling are left to the caller. BidingVM takes two
 * of these, the rule and the bid, over one shared repository.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.repository.GameRepo
import javax.inject.Inject

class GameListUseCase @Inject constructor(private val gameRepo: GameRepo) {
    operator fun invoke() = gameRepo.getGames()
}

class GameDetailsUseCase @Inject constructor(private val gameRepo: GameRepo) {
    operator fun invoke(userId: String, gameId: String) = gameRepo.getGameDetails(userId, gameId)
}

class BidRuleUseCase @Inject constructor(private val gameRepo: GameRepo) {
    operator fun invoke(gameId: String, gameType: String) = gameRepo.bidRule(gameId, gameType)
}

class BidUseCase @Inject constructor(private val gameRepo: GameRepo) {
    operator fun invoke(userId: String, dayGameId: String, gameType: String, bid: String) =
        gameRepo.bid(userId, dayGameId, gameType, bid)
}

class GameRewardUseCase @Inject constructor(private val gameRepo: GameRepo) {
    operator fun invoke() = gameRepo.fetchGameReward()
}
