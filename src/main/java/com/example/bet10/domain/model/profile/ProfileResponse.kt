/*
 * A user's profile: name, mob, and bank, acno, ifsc, paytm, phpay and gpay. Each is null when the
 * reply leaves it out.
 */
package com.example.bet10.domain.model.profile

import com.example.bet10.domain.model.ApiReply

data class ProfileResponse(
    override val error: Boolean,
    override val message: String?,
    val name: String?,
    val mob: String?,
    val bank: String?,
    val acno: String?,
    val ifsc: String?,
    val paytm: String?,
    val phpay: String?,
    val gpay: String?
) : ApiReply
