/*
 * Games on offer. HomeContent uses game_nm as the title of a game's details screen.
 */
package com.example.bet10.domain.model.game_list

import com.example.bet10.domain.model.ApiReply

data class GameListResponse(
    override val error: Boolean,
    override val message: String?,
    val data: List<Games>?
) : ApiReply

data class Games(val gid: Int, val game_nm: String)
