/*
 * Deposit and withdraw use cases over one WalletRepo; WalletVM takes both. Each forwards its
 * strings unchanged.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.repository.WalletRepo
import javax.inject.Inject

class DepositUseCase @Inject constructor(private val walletRepo: WalletRepo) {
    operator fun invoke(userId: String, amount: String, payMethod: String, ref: String) =
        walletRepo.depositRequest(userId, amount, payMethod, ref)
}

class WithdrawUseCase @Inject constructor(private val walletRepo: WalletRepo) {
    operator fun invoke(userId: String, amount: String, payMethod: String) =
        walletRepo.withdrawAmount(userId, amount, payMethod)
}
