/*
 * Dashboard reply: wallet is the balance shown. A null dipo_no keeps HomeContent's Deposit button
 * disabled.
 */
package com.example.bet10.domain.model.dashboard

import com.example.bet10.domain.model.ApiReply

data class DashboardResponse(
    override val error: Boolean,
    override val message: String?,
    val name: String?,
    val wallet: Int,
    val dipo_no: String?
) : ApiReply
