package com.renvonia.guardapp.core.security

import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.security.MessageDigest
import java.security.SecureRandom
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** Keeps a salted SHA-256 of the PIN, never the PIN itself. */
@Singleton
class DataStoreLockPreferences @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) : LockPreferences {
    override val lockEnabled: Flow<Boolean> = dataStore.data.map { it[PIN_HASH] != null }
    override val setupDone: Flow<Boolean> = dataStore.data.map { it[SETUP_DONE] == true }

    override suspend fun savePin(pin: String) {
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        dataStore.edit {
            it[PIN_SALT] = Base64.encodeToString(salt, Base64.NO_WRAP)
            it[PIN_HASH] = hash(salt, pin)
            it[SETUP_DONE] = true
        }
    }

    override suspend fun skipSetup() {
        dataStore.edit { it[SETUP_DONE] = true }
    }

    override suspend fun setLockEnabled(enabled: Boolean) {
        dataStore.edit {
            if (enabled) {
                it[SETUP_DONE] = false
            } else {
                it.remove(PIN_HASH)
                it.remove(PIN_SALT)
            }
        }
    }

    override suspend fun verify(pin: String): Boolean {
        val prefs = dataStore.data.first()
        val salt = prefs[PIN_SALT]?.let { Base64.decode(it, Base64.NO_WRAP) } ?: return false
        return prefs[PIN_HASH] == hash(salt, pin)
    }

    private fun hash(salt: ByteArray, pin: String): String {
        val digest = MessageDigest.getInstance("SHA-256").run {
            update(salt)
            digest(pin.toByteArray(Charsets.UTF_8))
        }
        return Base64.encodeToString(digest, Base64.NO_WRAP)
    }

    private companion object {
        val PIN_HASH = stringPreferencesKey("lock_pin_hash")
        val PIN_SALT = stringPreferencesKey("lock_pin_salt")
        val SETUP_DONE = booleanPreferencesKey("lock_setup_done")
    }
}
