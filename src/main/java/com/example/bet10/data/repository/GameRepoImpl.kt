/*
 * Implements GameRepo by wrapping each ApiService call in a cold flow that emits the single
 * Retrofit Response and then completes.
 */
package com.example.bet10.data.repository

import com.example.bet10.data.api.ApiService
import com.example.bet10.domain.repository.GameRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GameRepoImpl @Inject constructor(private val apiService: ApiService) : GameRepo {
    /**
     * Nothing is requested until the flow is collected, and every collection requests again. A
     * call that fails throws to the collector instead of emitting.
     */
    override fun getGames() = flow { emit(apiService.getGames()) }

    override fun getGameDetails(userId: String, gameId: String) =
        flow { emit(apiService.getGameDetails(userId, gameId)) }

    override fun bidRule(gameId: String, gameType: String) =
        flow { emit(apiService.bidRule(gameId, gameType)) }

    override fun bid(userId: String, dayGameId: String, gameType: String, bid: String) =
        flow { emit(apiService.bid(userId, dayGameId, gameType, bid)) }

    override fun fetchGameReward() = flow { emit(apiService.fetchGameReward()) }
}
