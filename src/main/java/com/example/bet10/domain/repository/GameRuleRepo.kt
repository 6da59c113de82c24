/*
 * Source of the general rule texts, as one flow of Response.
 */
package com.example.bet10.domain.repository

import com.example.bet10.domain.model.game_rule.GameRulesRes
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface GameRuleRepo {
    fun fetchGameRules(): Flow<Response<GameRulesRes>>
}
