/*
 * Two rule replies. One is a single game type's bid rule, shown above the Biding form. The other
 * is GameRulesRes, whose texts GameRulesScreen prints one per line.
 */
package com.example.bet10.domain.model.game_rule

import com.example.bet10.domain.model.ApiReply

/** The bid rule of one game type: how many digits a number has and the amounts taken. */
data class GameRuleResponse(
    override val error: Boolean,
    override val message: String?,
    val digit: Int,
    val min_amm: Int,
    val max_amm: Int
) : ApiReply

data class GameRulesRes(
    override val error: Boolean,
    override val message: String?,
    val rules: List<String>?
) : ApiReply
