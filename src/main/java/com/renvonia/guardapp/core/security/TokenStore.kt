package com.renvonia.guardapp.core.security

/** Keeps the guard's API token between runs. */
interface TokenStore {
    suspend fun token(): String?
    suspend fun save(token: String)
    suspend fun clear()
}
