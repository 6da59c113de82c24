/*
 * Sends deposit and withdrawal requests for one user and keeps each outcome in its own flow,
 * collected by the matching wallet screen. Both requests share fetchInto, so each goes to Loading,
 * then to Success with the whole reply or to Error with its message.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.bet10.domain.model.DepositResponse
import com.example.bet10.domain.model.WithdrawalBalResponse
import com.example.bet10.domain.use_case.DepositUseCase
import com.example.bet10.domain.use_case.WithdrawUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.fetchInto
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class WalletVM @Inject constructor(
    private val depositUseCase: DepositUseCase,
    private val withdrawUseCase: WithdrawUseCase
) : ViewModel() {

    private val _depositState = MutableStateFlow<NetworkResponse<DepositResponse>>(NetworkResponse.EmptyState())
    val depositState = _depositState.asStateFlow()
    private val _withdrawState = MutableStateFlow<NetworkResponse<WithdrawalBalResponse>>(NetworkResponse.EmptyState())
    val withdrawState = _withdrawState.asStateFlow()

    fun deposit(context: Context, userId: String, amount: String, payMethod: String, ref: String) {
        // Only the amount is checked, and only for being blank. An empty pay method or reference
        // is sent as is, and values such as "0" or "-5" pass this check.
        if (amount.isBlank()) {
            _depositState.value = NetworkResponse.Error(ENTER_AMOUNT)
            return
        }
        fetchInto(_depositState, context) { depositUseCase(userId, amount, payMethod, ref) }
    }

    fun withdraw(context: Context, userId: String, amount: String, payMethod: String) {
        // Same check and message as deposit, but written to the withdraw flow only, so an error
        // here leaves a deposit result untouched.
        if (amount.isBlank()) {
            _withdrawState.value = NetworkResponse.Error(ENTER_AMOUNT)
            return
        }
        fetchInto(_withdrawState, context) { withdrawUseCase(userId, amount, payMethod) }
    }

    private companion object {
        /**
         * One text serves both empty-amount errors, so both wallet screens show the same wording.
         */
        const val ENTER_AMOUNT = "Enter an amount"
    }
}
