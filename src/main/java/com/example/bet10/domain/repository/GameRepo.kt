/*
 * Game calls, each returning a flow of a Retrofit Response. A refused HTTP status arrives as a
 * value, and the body's error flag is separate from that status.
 */
package com.example.bet10.domain.repository

import com.example.bet10.domain.model.BidResponse
import com.example.bet10.domain.model.game_details.GameDetailsResponse
import com.example.bet10.domain.model.game_list.GameListResponse
import com.example.bet10.domain.model.game_rewards.GameRewardsResponse
import com.example.bet10.domain.model.game_rule.GameRuleResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface GameRepo {
    fun getGames(): Flow<Response<GameListResponse>>
    fun getGameDetails(userId: String, gameId: String): Flow<Response<GameDetailsResponse>>
    /**
     * gameType is a numeric string; BidingScreen sends the selected tab's ordinal plus one.
     */
    fun bidRule(gameId: String, gameType: String): Flow<Response<GameRuleResponse>>
    fun bid(userId: String, dayGameId: String, gameType: String, bid: String): Flow<Response<BidResponse>>
    fun fetchGameReward(): Flow<Response<GameRewardsResponse>>
}
