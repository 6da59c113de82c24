/*
 * Holds the state of the bidding page: the rule for one game and type, and the outcome of placing
 * a bid. Each request goes through fetchInto, which writes Loading, then Success or Error, into
 * the matching flow the screen collects. The two flows are independent, so a rule fetch never
 * clears a bid result.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.bet10.domain.model.BidResponse
import com.example.bet10.domain.model.game_rule.GameRuleResponse
import com.example.bet10.domain.use_case.BidRuleUseCase
import com.example.bet10.domain.use_case.BidUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.fetchInto
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class BidingVM @Inject constructor(
    private val bidRuleUseCase: BidRuleUseCase,
    private val bidUseCase: BidUseCase
) : ViewModel() {

    private val _bidRuleState = MutableStateFlow<NetworkResponse<GameRuleResponse>>(NetworkResponse.EmptyState())
    val bidRuleState = _bidRuleState.asStateFlow()
    private val _bidState = MutableStateFlow<NetworkResponse<BidResponse>>(NetworkResponse.EmptyState())
    val bidState = _bidState.asStateFlow()

    fun fetchBidRule(context: Context, gameId: String, gameType: String) =
        fetchInto(_bidRuleState, context) { bidRuleUseCase(gameId, gameType) }

    /** Sends one bid as bid_dtls "number:amount". */
    fun placeBid(context: Context, userId: String, dayGameId: String, gameType: String, number: String, amount: String) {
        // This check comes before any network test, so blank input gives this error even offline.
        // Values aren't trimmed or parsed: number "4" and amount "100" become "4:100", while " 4"
        // would be sent with its space.
        if (number.isBlank() || amount.isBlank()) {
            _bidState.value = NetworkResponse.Error("Enter a number and an amount")
            return
        }
        fetchInto(_bidState, context) { bidUseCase(userId, dayGameId, gameType, "$number:$amount") }
    }
}
