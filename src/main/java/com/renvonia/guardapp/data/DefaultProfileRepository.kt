/*
 * Stores the guard's profile as five separate keys in a preferences DataStore and rebuilds it as a
 * GuardProfile whenever the store changes. refresh downloads the user and writes it through
 * putProfile. The companion's extension functions hold the only references to the keys. Sign-in
 * and sign-out code in the same module can use them without reaching the keys directly.
 */
package com.renvonia.guardapp.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.renvonia.guardapp.core.network.ApiErrorMapper
import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.core.network.GuardApi
import com.renvonia.guardapp.core.network.dto.UserDto
import com.renvonia.guardapp.domain.model.GuardProfile
import com.renvonia.guardapp.domain.repository.ProfileRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The signed-in guard, kept in the session store; sign-in writes it, sign-out removes it. */
@Singleton
class DefaultProfileRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    private val api: GuardApi,
    private val errors: ApiErrorMapper,
) : ProfileRepository {
    /**
     * The ID key decides presence: without it the flow emits null, even if other profile keys
     * remain. A missing username or name becomes an empty string, while badge and post stay
     * nullable.
     */
    override val profile: Flow<GuardProfile?> = dataStore.data.map { prefs ->
        prefs[ID]?.let { id ->
            GuardProfile(id, prefs[USERNAME].orEmpty(), prefs[NAME].orEmpty(), prefs[BADGE], prefs[POST])
        }
    }.distinctUntilChanged()

    /**
     * The trailing Unit discards the Preferences returned by edit, so the result type is
     * ApiResult<Unit>.
     */
    override suspend fun refresh(): ApiResult<Unit> =
        errors.call { api.profile().user }.map { user -> dataStore.edit { it.putProfile(user) }; Unit }

    /**
     * Internal so other classes in the module can call these extensions; the keys themselves stay
     * private.
     */
    internal companion object {
        private val ID = longPreferencesKey("profile_id")
        private val USERNAME = stringPreferencesKey("profile_username")
        private val NAME = stringPreferencesKey("profile_name")
        private val BADGE = stringPreferencesKey("profile_badge_number")
        private val POST = stringPreferencesKey("profile_post")

        fun MutablePreferences.putProfile(user: UserDto) {
            this[ID] = user.id
            this[USERNAME] = user.username
            this[NAME] = user.name
            // The assignment inside let yields Unit, which is non-null, so remove runs only when
            // the field is null. For example, a guard whose new badgeNumber is null loses the old
            // stored badge instead of keeping it.
            user.badgeNumber?.let { this[BADGE] = it } ?: remove(BADGE)
            user.post?.let { this[POST] = it } ?: remove(POST)
        }

        /**
         * Removing ID is what makes profile emit null. The other four keys are cleared so nothing
         * stale is read after a later sign-in.
         */
        fun MutablePreferences.removeProfile() {
            listOf(ID, USERNAME, NAME, BADGE, POST).forEach { remove(it) }
        }

        /**
         * Converts a DTO straight to the domain model without touching the store.
         */
        fun UserDto.toProfile() = GuardProfile(id, username, name, badgeNumber, post)
    }
}
