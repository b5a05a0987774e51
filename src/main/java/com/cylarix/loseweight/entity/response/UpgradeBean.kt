/*
 * Carries upgrade info: two boolean flags plus title, content and url strings.
 */
package com.cylarix.loseweight.entity.response

data class UpgradeBean (
    val upgrade: Boolean,
    val force: Boolean,
    val title: String,
    val content: String,
    val url: String
)
