/*
 * Holds compile-time string constants: a base address, endpoint paths relative to it, and one
 * local data store name.
 */
package com.example.bet10.util

object Constants {

    /**
     * Ends with a slash, and none of the paths below begins with one, so each can follow it
     * directly.
     */
    const val BASE_URL = "https://api.example/app_2/"
    /*  APP URL LINK  */
    const val APP_VERSION = "var_control.php"
    /**
     * Names the local data store and is not a path under BASE_URL.
     */
    const val DATASTORE_NAME = "bet10_data_store"
    const val LIST_OF_GAMES = "game_list.php"
    /**
     * Paths ending in a question mark are ready for query parameters right after them, while those
     * without one, such as APP_VERSION and UPDATE_PROFILE, end at the file name.
     */
    const val REGISTRATION = "app_register.php?"
    const val REGISTRATION_OTP_CHECK = "app_register_otp_check.php?"
    const val FORGET_PASSWORD = "forget_password.php?"
    const val DASHBOARD = "app_dashbord.php?"
    const val DEPOSIT = "diposit_request.php?"
    const val LOGIN = "verify.php?"
    const val VIEW_PROFILE = "user_profile.php?"
    const val UPDATE_PROFILE = "update_bankdtls.php"
    const val WALLET_TRANSACTION_HIST = "user_wallet.php?"
    const val GAME_RULES = "game_rules.php"
    const val NOTIFICATION = "notification_list.php?"
    const val PASSWORD_RESET = "forget_passwords.php?"
    const val BID_RULE = "bid_rule.php?"
    const val HISTORY = "user_game_history.php?"
    const val APP_LINK = "app_link.php"
    const val BID = "bid.php?.php?"
    const val WITHDRAWAL = "withdraw_request.php?"
    const val GAME_REWARD = "game_rewrd.php"
    const val GAME_RESULT = "game_result.php?"
    const val GAME_DETAILS = "daily_gamelist.php?"

}
