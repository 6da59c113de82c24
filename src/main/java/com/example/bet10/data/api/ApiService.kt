/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Each suspend method maps to one
 * server script. Values go as URL query parameters, or as form body fields in the @FormUrlEncoded
 * POST methods. Every method returns a Retrofit Response, so callers such as the repositories get
 * the HTTP status and body together and must check success themselves instead of catching an
 * exception for error codes. The interface holds no state: Retrofit builds the implementation, and
 * these relative paths resolve against the base URL given to that instance.
 */
package com.example.bet10.data.api

import com.example.bet10.domain.model.AppLinkAndContact
import com.example.bet10.domain.model.AppVersionCheck
import com.example.bet10.domain.model.BidResponse
import com.example.bet10.domain.model.DepositResponse
import com.example.bet10.domain.model.ForgetPasswordResponse
import com.example.bet10.domain.model.LoginResponse
import com.example.bet10.domain.model.NotificationResponse
import com.example.bet10.domain.model.ProfileUpdateResponse
import com.example.bet10.domain.model.WithdrawalBalResponse
import com.example.bet10.domain.model.dashboard.DashboardResponse
import com.example.bet10.domain.model.game_details.GameDetailsResponse
import com.example.bet10.domain.model.game_history.GameHistoryResponse
import com.example.bet10.domain.model.game_list.GameListResponse
import com.example.bet10.domain.model.game_result.GameResultResponse
import com.example.bet10.domain.model.game_rewards.GameRewardsResponse
import com.example.bet10.domain.model.game_rule.GameRuleResponse
import com.example.bet10.domain.model.game_rule.GameRulesRes
import com.example.bet10.domain.model.profile.ProfileResponse
import com.example.bet10.domain.model.registration.RegistrationResponse
import com.example.bet10.domain.model.user_wallet.WalletTransactionResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    /**
     * Sends the game type under the key game_typ. Other scripts read gtyp for the same value, so
     * each key must match its own script exactly.
     */
    @GET("bid_rule.php?")
    suspend fun bidRule(
        @Query("gid") gameId: String,
        @Query("game_typ") gameType: String
    ): Response<GameRuleResponse>

    /**
     * The parameter order userId, gameType, gameId is the order GameHistoryRepoImpl passes
     * positionally. Reordering these parameters would silently swap the values sent as gtyp and
     * gid.
     */
    @GET("user_game_history.php?")
    suspend fun gameHistory(
        @Query("uid") userId: String,
        @Query("gtyp") gameType: String,
        @Query("gid") gameId: String
    ): Response<GameHistoryResponse>

    @GET("game_result.php?")
    suspend fun gameResult(
        @Query("gid") gameId: String,
        @Query("gtyp") gameType: String
    ): Response<GameResultResponse>

    @GET("user_profile.php?")
    suspend fun viewProfile(@Query("uid") userId: String): Response<ProfileResponse>

    @FormUrlEncoded
    @POST("update_bankdtls.php")
    suspend fun updateProfile(
        @Field("uid") userName: String,
        @Field("bank") bankName: String,
        @Field("acno") accountNumber: String,
        @Field("ifsc") ifsc: String,
        @Field("paytm") payTm: String,
        @Field("phpay") phonePe: String,
        @Field("gpay") gPay: String
    ): Response<ProfileUpdateResponse>

    /**
     * The amount is passed as a String, so no numeric formatting or range check happens at this
     * layer; the server receives exactly what the caller built.
     */
    @GET("diposit_request.php?")
    suspend fun depositRequest(
        @Query("uid") userId: String,
        @Query("amt") amount: String,
        @Query("payto") payMethod: String,
        @Query("ref") ref: String
    ): Response<DepositResponse>

    /**
     * Uses the same uid, amt and payto keys as depositRequest but has no ref parameter.
     */
    @GET("withdraw_request.php?")
    suspend fun withdrawAmount(
        @Query("uid") userId: String,
        @Query("amt") amount: String,
        @Query("payto") payMethod: String
    ): Response<WithdrawalBalResponse>


    @GET("user_wallet.php?")
    suspend fun fetchWalletTransactions(
        @Query("uid") userId: String
    ): Response<WalletTransactionResponse>

    @GET("game_list.php")
    suspend fun getGames(): Response<GameListResponse>

    /**
     * The userName argument is sent under the key uid, as in updateProfile.
     */
    @GET("daily_gamelist.php?")
    suspend fun getGameDetails(
        @Query("uid") userName: String,
        @Query("gid") gameId: String
    ): Response<GameDetailsResponse>

    @GET("game_rules.php")
    suspend fun fetchGameRules(): Response<GameRulesRes>

    @GET("game_rewrd.php")
    suspend fun fetchGameReward(): Response<GameRewardsResponse>

    /**
     * All bid details travel in one bid_dtls string. Its layout is decided entirely by the caller.
     */
    @GET("bid.php?.php?")
    suspend fun bid(
        @Query("uid") userName: String,
        @Query("daygmid") gameId: String,
        @Query("gtyp_id") gameType: String,
        @Query("bid_dtls") bid: String
    ): Response<BidResponse>

    /**
     * Starts a reset by mobile number. passwordReset then completes it by sending the same number
     * with the received otp.
     */
    @GET("forget_password.php?")
    suspend fun forgetPassword(
        @Query("mob") mobileNumber: String
    ): Response<ForgetPasswordResponse>

    @FormUrlEncoded
    @POST("forget_passwords.php?")
    suspend fun passwordReset(
        @Query("mob") mobileNumber: String,
        @Query("otp") otp: String,
        @Field("pass") password: String
    ): Response<ForgetPasswordResponse>

    @GET("app_dashbord.php?")
    suspend fun dashboard(@Query("uid") uid: String): Response<DashboardResponse>

    /**
     * Sends name, mob and div_id as query parameters and only pass in the body. registerOtpCheck
     * follows, with the same mob.
     */
    @FormUrlEncoded
    @POST("app_register.php?")
    suspend fun registration(
        @Query("name") name: String,
        @Query("mob") mob: String,
        @Field("pass") pass: String,
        @Query("div_id") deviceId: String
    ): Response<RegistrationResponse>

    /**
     * Same split as registration: the password is the only form field, while mobile and device id
     * go in the query.
     */
    @FormUrlEncoded
    @POST("verify.php?")
    suspend fun login(
        @Query("mob") mobile: String,
        @Field("pass") password: String,
        @Query("div_id") deviceId: String
    ): Response<LoginResponse>

    /**
     * Answers with LoginResponse, the same model as login, so callers can parse both replies with
     * one type.
     */
    @GET("app_register_otp_check.php?")
    suspend fun registerOtpCheck(
        @Query("mob") mobile: String,
        @Query("otp") otp: String
    ): Response<LoginResponse>

    @GET("notification_list.php?")
    suspend fun notification(@Query("uid") userName: String): Response<NotificationResponse>

    @GET("app_link.php")
    suspend fun appLinkAndContact(): Response<AppLinkAndContact>

    @GET("var_control.php")
    suspend fun appVersionCheck(): Response<AppVersionCheck>

}
