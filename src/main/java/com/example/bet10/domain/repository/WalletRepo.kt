/*
 * Wallet requests. Amounts travel as strings, and only the deposit request carries a ref next to
 * its pay method.
 */
package com.example.bet10.domain.repository

import com.example.bet10.domain.model.DepositResponse
import com.example.bet10.domain.model.WithdrawalBalResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface WalletRepo {
    fun depositRequest(userId: String, amount: String, payMethod: String, ref: String): Flow<Response<DepositResponse>>
    fun withdrawAmount(userId: String, amount: String, payMethod: String): Flow<Response<WithdrawalBalResponse>>
}
