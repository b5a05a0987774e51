/*
 * Maps three CloudFront signed-cookie fields from JSON by their Gson names.
 */
package com.cylarix.loseweight.entity.response

import com.google.gson.annotations.SerializedName

data class CookieBean(
    @SerializedName("CloudFront-Signature") val signature: String,
    @SerializedName("CloudFront-Key-Pair-Id") val keyPairId: String,
    @SerializedName("CloudFront-Policy") val policy: String
) {
    /**
     * Joins them as name=value pairs in the order key pair id, policy, signature, then adds Secure
     * and HttpOnly.
     */
    override fun toString(): String {
        return "CloudFront-Key-Pair-Id=$keyPairId; CloudFront-Policy=$policy; CloudFront-Signature=$signature; Secure; HttpOnly"
    }
}
