/*
 * Loads game rules through FetchGameRulesUseCase and publishes the outcome as a StateFlow of
 * NetworkResponse<GameRulesRes>. fetchGameRule reports an Error at once when offline. Otherwise it
 * sets Loading and collects the use-case flow in viewModelScope. A socket timeout becomes a fixed
 * message and any other exception keeps its own message. Each response becomes Error or Success
 * depending on the body's error flag.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.bet10.domain.model.game_rule.GameRulesRes
import com.example.bet10.domain.use_case.FetchGameRulesUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.isConnectedToNetwork

import java.net.SocketTimeoutException

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GameRulesVM @Inject constructor(private val fetchGameRulesUseCase: FetchGameRulesUseCase):ViewModel() {

    private val _gameRuleState = MutableStateFlow<NetworkResponse<GameRulesRes>>(
        NetworkResponse.EmptyState()
    )
    val gameRuleState = _gameRuleState.asStateFlow()

    fun fetchGameRule(context: Context){
        if (!context.isConnectedToNetwork()){
            _gameRuleState.update {
                NetworkResponse.Error("You are not connected to any network")
            }
            return
        }
        // Runs on viewModelScope's default dispatcher, unlike the game-history fetch, which
        // switches to IO.
        viewModelScope.launch {
            _gameRuleState.update {
                NetworkResponse.Loading()
            }
            fetchGameRulesUseCase()
                .catch { exception ->
                    if (exception is SocketTimeoutException){
                        _gameRuleState.update {
                            NetworkResponse.Error("Can not reach server")
                        }
                        // Returning here keeps the generic handler below from overwriting the
                        // timeout message.
                        return@catch
                    }
                    _gameRuleState.update {
                        NetworkResponse.Error(exception.message)
                    }
                }
                .collect{ response ->
                    val body = response.body()
                    // Only an explicit true flag yields Error. A null body or a false flag falls
                    // through to Success.
                    if (body?.error==true){
                        _gameRuleState.update {
                            NetworkResponse.Error(body.message)
                        }
                    }else{
                        _gameRuleState.update {
                            // body can be null here, so Success may carry a null payload that
                            // observers must handle.
                            NetworkResponse.Success(body)
                        }
                    }
                }
        }
    }

}
