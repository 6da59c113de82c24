/*
 * History entries for one user and game. Each has a time, date, bazi_nm, bid_ghor, win_nm and the
 * whole-number amounts bid_amm and win_amm.
 */
package com.example.bet10.domain.model.game_history

import com.example.bet10.domain.model.ApiReply

data class GameHistoryResponse(
    override val error: Boolean,
    override val message: String?,
    val data: List<GameHistoryData>?
) : ApiReply

data class GameHistoryData(
    val time: String,
    val bazi_nm: String,
    val date: String,
    val bid_ghor: String,
    val bid_amm: Int,
    val win_amm: Int,
    val win_nm: String
)
