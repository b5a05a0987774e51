package com.cylarix.loseweight.entity.response

import serialization.FieldName

data class CookieBean(
    @FieldName("CloudFront-Signature") val signature: String,
    @FieldName("CloudFront-Key-Pair-Id") val keyPairId: String,
    @FieldName("CloudFront-Policy") val policy: String
) {
    /**
     * Joins key pair id, policy and signature into one cookie string with Secure and HttpOnly.
     */
    override fun toString(): String {
        return "CloudFront-Key-Pair-Id=$keyPairId; CloudFront-Policy=$policy; CloudFront-Signature=$signature; Secure; HttpOnly"
    }
}
