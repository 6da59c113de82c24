/*
 * A user's wallet entries, each with a date, a details text and the amount amm as a whole number.
 */
package com.example.bet10.domain.model.user_wallet

import com.example.bet10.domain.model.ApiReply

data class WalletTransactionResponse(
    override val error: Boolean,
    override val message: String?,
    val data: List<WalletTransaction>?
) : ApiReply

data class WalletTransaction(val date: String, val details: String, val amm: Int)
