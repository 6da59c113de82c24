/*
 * Results by date and bazi_nm, each result kept as the string the backend sent.
 */
package com.example.bet10.domain.model.game_result

import com.example.bet10.domain.model.ApiReply

data class GameResultResponse(
    override val error: Boolean,
    override val message: String?,
    val data: List<GameResultData>?
) : ApiReply

data class GameResultData(val date: String, val bazi_nm: String, val result: String)
