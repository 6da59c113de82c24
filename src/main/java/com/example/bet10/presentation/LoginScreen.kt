/*
 * Sign-in form. The mobile and password live in saveable state, and the button sends them together
 * with the device's ANDROID_ID to LoginVM. An effect watches the login state and, on a success
 * that carries a user, replaces sign-in with Main for that uid and name.
 */
package com.example.bet10.presentation

import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.example.bet10.R
import com.example.bet10.navigation.NavScreens
import com.example.bet10.presentation.common.ResponseContent
import com.example.bet10.presentation.viewmodel.LoginVM
import com.example.bet10.util.NetworkResponse

@Composable
fun LoginScreen(navController: NavHostController, loginVM: LoginVM = hiltViewModel()) {
    val context = LocalContext.current
    var mobile by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    val loginState by loginVM.loginState.collectAsStateWithLifecycle()

    // Keyed on the state, so it runs once for each new state value, not on every recomposition.
    LaunchedEffect(loginState) {
        val user = loginState.data
        // Both conditions are required: a success without a body does not navigate.
        if (loginState is NetworkResponse.Success && user != null) {
            // For example, uid 42 and name Ann give main/42/Ann. Both values must be present in a
            // successful reply.
            navController.navigate(NavScreens.Main.withArgs(user.uid!!, user.name!!)) {
                // Removing sign-in from the back stack means Back from Main does not return to
                // this form.
                popUpTo(NavScreens.SignIn.route) { inclusive = true }
            }
        }
    }

    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically)
    ) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
        OutlinedTextField(mobile, { mobile = it }, label = { Text("Mobile") })
        OutlinedTextField(
            password, { password = it },
            label = { Text("Password") },
            visualTransformation = PasswordVisualTransformation()
        )
        // ANDROID_ID is read when the button is tapped; a null value is sent as an empty string.
        Button(onClick = {
            val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            loginVM.login(context, mobile, password, deviceId.orEmpty())
        }) { Text("Sign in") }
        // The content block is empty, so only what ResponseContent itself renders for the state
        // appears here.
        ResponseContent(loginState) {}
    }
}
