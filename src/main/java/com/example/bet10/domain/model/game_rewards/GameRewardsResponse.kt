/*
 * Reward rates by type. GameRewardScreen prints each one as "typ_nm: rate" and treats a null list
 * as empty.
 */
package com.example.bet10.domain.model.game_rewards

import com.example.bet10.domain.model.ApiReply

data class GameRewardsResponse(
    override val error: Boolean,
    override val message: String?,
    val data: List<GameReward>?
) : ApiReply

data class GameReward(val typ_nm: String, val rate: String)
