/*
 * Two wallet forms that pass what the user types to WalletVM and show the reply's message below
 * the button. Both keep their fields in rememberSaveable state, so entries survive rotation, and
 * both read the VM state with lifecycle-aware collection. Every tap sends a new request. WalletVM
 * rejects a blank amount before anything is sent, and the other fields go as typed.
 */
package com.example.bet10.presentation

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.example.bet10.navigation.NavigateUpRoute
import com.example.bet10.presentation.common.BackScaffold
import com.example.bet10.presentation.common.ResponseContent
import com.example.bet10.presentation.viewmodel.WalletVM

/** A deposit request: the user pays [mobile] and tells the amount, the pay method and its reference. */
@Composable
fun DepositAmount(navController: NavHostController, mobile: String, uid: String, walletVM: WalletVM = hiltViewModel()) {
    val context = LocalContext.current
    // Fields are kept as raw strings and nothing is parsed here, so a non-numeric amount reaches
    // WalletVM unchanged.
    var amount by rememberSaveable { mutableStateOf("") }
    var payMethod by rememberSaveable { mutableStateOf("") }
    var ref by rememberSaveable { mutableStateOf("") }
    val deposit by walletVM.depositState.collectAsStateWithLifecycle()
    BackScaffold("Deposit", NavigateUpRoute(navController)) {
        Text("Pay to $mobile")
        OutlinedTextField(amount, { amount = it }, label = { Text("Amount") })
        OutlinedTextField(payMethod, { payMethod = it }, label = { Text("Pay method") })
        OutlinedTextField(ref, { ref = it }, label = { Text("Payment reference") })
        Button(onClick = { walletVM.deposit(context, uid, amount, payMethod, ref) }) { Text("Send request") }
        // Before the first tap the state is EmptyState, so nothing shows here. After a reply, the
        // success message or the error text replaces the spinner.
        ResponseContent(deposit) { Text(it.message.orEmpty()) }
    }
}

@Composable
fun WithdrawScreen(navController: NavHostController, uid: String, walletVM: WalletVM = hiltViewModel()) {
    val context = LocalContext.current
    var amount by rememberSaveable { mutableStateOf("") }
    var payMethod by rememberSaveable { mutableStateOf("") }
    val withdraw by walletVM.withdrawState.collectAsStateWithLifecycle()
    BackScaffold("Withdraw", NavigateUpRoute(navController)) {
        OutlinedTextField(amount, { amount = it }, label = { Text("Amount") })
        OutlinedTextField(payMethod, { payMethod = it }, label = { Text("Pay method") })
        // Unlike a deposit, a withdrawal sends no reference: only the amount and the pay method go
        // to WalletVM.withdraw.
        Button(onClick = { walletVM.withdraw(context, uid, amount, payMethod) }) { Text("Request withdrawal") }
        ResponseContent(withdraw) { Text(it.message.orEmpty()) }
    }
}
