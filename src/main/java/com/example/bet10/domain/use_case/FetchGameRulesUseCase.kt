/*
 * Passes straight through to GameRuleRepo; each invoke returns a new cold flow.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.repository.GameRuleRepo
import javax.inject.Inject

class FetchGameRulesUseCase @Inject constructor(private val gameRuleRepo: GameRuleRepo) {
    operator fun invoke() = gameRuleRepo.fetchGameRules()
}
