package com.renvonia.guardapp.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.renvonia.guardapp.core.network.ApiErrorMapper
import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.core.network.GuardApi
import com.renvonia.guardapp.core.network.dto.LoginRequest
import com.renvonia.guardapp.core.security.TokenStore
import com.renvonia.guardapp.data.DefaultProfileRepository.Companion.putProfile
import com.renvonia.guardapp.data.DefaultProfileRepository.Companion.removeProfile
import com.renvonia.guardapp.data.DefaultProfileRepository.Companion.toProfile
import com.renvonia.guardapp.domain.model.GuardProfile
import com.renvonia.guardapp.domain.repository.AuthRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Signed in while both a token and a profile are stored. */
@Singleton
class DefaultAuthRepository @Inject constructor(
    private val api: GuardApi,
    private val tokenStore: TokenStore,
    private val dataStore: DataStore<Preferences>,
    private val errors: ApiErrorMapper,
) : AuthRepository {
    /** The token lives in the same store, so every change to it passes through here. */
    override val isSignedIn: Flow<Boolean> = dataStore.data.map { tokenStore.token() != null }.distinctUntilChanged()

    override suspend fun signIn(username: String, password: String): ApiResult<GuardProfile> =
        errors.call { api.login(LoginRequest(username, password)) }.map { response ->
            dataStore.edit { it.putProfile(response.user) }
            tokenStore.save(response.token)
            response.user.toProfile()
        }

    override suspend fun signOut() {
        tokenStore.clear()
        dataStore.edit { it.removeProfile() }
    }
}
