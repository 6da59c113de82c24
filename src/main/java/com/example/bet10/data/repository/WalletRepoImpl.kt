/*
 * Implements WalletRepo with one-shot flows over ApiService. Amounts pass through exactly as the
 * caller's strings, and an HTTP error status still arrives as an emitted Response.
 */
package com.example.bet10.data.repository

import com.example.bet10.data.api.ApiService
import com.example.bet10.domain.repository.WalletRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class WalletRepoImpl @Inject constructor(private val apiService: ApiService) : WalletRepo {
    override fun depositRequest(userId: String, amount: String, payMethod: String, ref: String) =
        flow { emit(apiService.depositRequest(userId, amount, payMethod, ref)) }

    override fun withdrawAmount(userId: String, amount: String, payMethod: String) =
        flow { emit(apiService.withdrawAmount(userId, amount, payMethod)) }
}
