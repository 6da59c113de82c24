/*
 * Exposes the game rules endpoint as a cold Flow that emits one Retrofit Response per collection.
 */
package com.example.bet10.data.repository

import com.example.bet10.data.api.ApiService
import com.example.bet10.domain.model.game_rule.GameRulesRes
import com.example.bet10.domain.repository.GameRuleRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class GameRuleRepoImpl @Inject constructor(private val apiService: ApiService) : GameRuleRepo {
    /**
     * Calling this non-suspend method sends nothing; each collection of the returned flow sends a
     * fresh request, with no caching.
     */
    override fun fetchGameRules(): Flow<Response<GameRulesRes>> {
        return flow {
            emit(apiService.fetchGameRules())
        }
    }
}
