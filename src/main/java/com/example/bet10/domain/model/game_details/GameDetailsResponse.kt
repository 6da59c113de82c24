/*
 * A game's rounds. GameDetailsScreen passes daygmid as the Biding route's dayGameId and status as
 * its open flag.
 */
package com.example.bet10.domain.model.game_details

import com.example.bet10.domain.model.ApiReply

data class GameDetailsResponse(
    override val error: Boolean,
    override val message: String?,
    val data: List<GameDetailsData>?
) : ApiReply

data class GameDetailsData(val daygmid: Int, val bazi_nm: String, val time: String, val status: Boolean)
