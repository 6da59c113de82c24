/*
 * Fetches a user's game history through GameHistoryUseCase and exposes it as a StateFlow of
 * NetworkResponse, grouping the records by their time value into a map keyed by that value.
 * getGameHistory checks connectivity, then emits Loading, runs the use case on the IO dispatcher
 * and turns each emitted response into Error or Success. The grouped map and the heading set are
 * fields reused across calls, so every Success hands out the same SnapshotStateMap instance. reset
 * puts the flow back to EmptyState.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.bet10.domain.model.game_history.GameHistoryData
import com.example.bet10.domain.use_case.GameHistoryUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.isConnectedToNetwork

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class GameHistoryViewModel @Inject constructor(private val gameHistoryUseCase: GameHistoryUseCase) :ViewModel() {

    private val _gameHistory = MutableStateFlow<NetworkResponse<SnapshotStateMap<String, List<GameHistoryData?>>>>(
        NetworkResponse.EmptyState()
        )
    val gameHistory: StateFlow<NetworkResponse<SnapshotStateMap<String, List<GameHistoryData?>>>>
        get() = _gameHistory.asStateFlow()
    /**
     * Cleared and refilled on every successful parse. Since each Success holds this very map,
     * collectors see its contents change in place when a later fetch repopulates it.
     */
    private val headerMap = mutableStateMapOf<String,List<GameHistoryData?>>()
    /**
     * Holds the distinct time values from the latest response. Duplicates collapse, so each
     * heading gets exactly one map entry.
     */
    private val headingSet = mutableSetOf<String>()

    fun getGameHistory(context: Context,userId:String,gameType:String,gameId:String){
        // The offline path returns before launching, so no Loading state is emitted and the use
        // case is never called.
        if (!context.isConnectedToNetwork()){
            _gameHistory.value = NetworkResponse.Error(errorMessage = "Internet Unavailable")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _gameHistory.value = NetworkResponse.Loading()
            delay(200)
            gameHistoryUseCase(userId,gameType,gameId)
                .catch {
                    // Any exception thrown by the use-case flow lands here, and a null message is
                    // passed to Error as it is.
                    _gameHistory.value = NetworkResponse.Error(
                        errorMessage =  it.message
                    )
                }.collect{
                    val body = it.body()
                    // A null body is not treated as an error. It falls through to Success with an
                    // empty headerMap.
                    if (body?.error==true){
                        _gameHistory.value = NetworkResponse.Error(errorMessage = body.message)
                    }else{
                        //parse the data
                        headingSet.clear()
                        headerMap.clear()
                        // map is used only for its side effect of filling headingSet, and its
                        // resulting list is discarded.
                        body?.data?.map {data->
                            headingSet.add(data.time)
                        }
                        // For example, records with times A, B, A give the headings {A, B}. A then
                        // maps to its two records and B to its one, and filter keeps each group in
                        // the response's order.
                        headingSet.forEach { heading->
                            val listOfHistory = body?.data?.filter {history ->
                                history.time == heading
                            }
                            listOfHistory?.let {
                                headerMap[heading] = it
                            }
                        }
                        _gameHistory.value = NetworkResponse.Success(
                            data = headerMap
                        )
                    }
                }
        }
    }
    fun reset(){
        _gameHistory.value = NetworkResponse.EmptyState()
    }
}
