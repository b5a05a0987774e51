/*
 * Mutable profile entry holding a name, a nullable value and its QName.
 */
package com.cylarix.loseweight.entity.model

data class ProfileModel(
    var name: String,
    var value: String?,
    var qName: QName
)
