/*
 * The signed-in guard; badge number and post may be absent.
 */
package com.renvonia.guardapp.domain.model

data class GuardProfile(
    val id: Long,
    val username: String,
    val name: String,
    val badgeNumber: String?,
    val post: String?,
)
