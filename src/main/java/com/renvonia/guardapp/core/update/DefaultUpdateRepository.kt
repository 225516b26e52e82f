package com.renvonia.guardapp.core.update

import com.renvonia.guardapp.core.common.Clock
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * Decides from the manifest: Required when the installed version is below its minimum supported
 * one, Available when it is newer and, on a quiet check, was not dismissed, UpToDate otherwise. A
 * quiet check runs at most once per [QUIET_INTERVAL_MILLIS]; a forced one always runs.
 */
@Singleton
class DefaultUpdateRepository @Inject constructor(
    private val source: UpdateManifestSource,
    private val preferences: UpdatePreferences,
    private val clock: Clock,
    private val installedVersionCode: Int,
) : UpdateRepository {
    private val _status = MutableStateFlow<UpdateStatus>(UpdateStatus.Unknown)
    override val status: StateFlow<UpdateStatus> = _status.asStateFlow()
    private val _available = MutableStateFlow<List<AppUpdate>>(emptyList())
    override val available: StateFlow<List<AppUpdate>> = _available.asStateFlow()
    private val _isChecking = MutableStateFlow(false)
    override val isChecking: StateFlow<Boolean> = _isChecking.asStateFlow()

    override suspend fun check(force: Boolean): CheckOutcome {
        val now = clock.nowMillis()
        if (!force && now - preferences.lastCheckedAt() < QUIET_INTERVAL_MILLIS) return CheckOutcome.Throttled
        _isChecking.value = true
        return try {
            val manifest = source.manifest()
            val versions = runCatching { source.versions() }.getOrDefault(emptyList())
            preferences.markChecked(now)
            val latest = manifest.toAppUpdate()
            val status = when {
                installedVersionCode < manifest.minSupportedVersionCode -> UpdateStatus.Required(latest)
                latest.versionCode > installedVersionCode &&
                    (force || latest.versionCode != preferences.dismissedVersionCode.first()) -> UpdateStatus.Available(latest)
                else -> UpdateStatus.UpToDate
            }
            _available.value = (versions + manifest)
                .filter { it.versionCode > installedVersionCode }
                .distinctBy { it.versionCode }
                .sortedByDescending { it.versionCode }
                .map { it.toAppUpdate() }
            _status.value = status
            CheckOutcome.Checked(status)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            CheckOutcome.Failed(e.message ?: "Update check failed")
        } catch (e: RuntimeException) {
            CheckOutcome.Failed(e.message ?: "Update check failed")
        } finally {
            _isChecking.value = false
        }
    }

    override suspend fun dismiss(update: AppUpdate) {
        preferences.dismiss(update.versionCode)
        if ((_status.value as? UpdateStatus.Available)?.update?.versionCode == update.versionCode) {
            _status.value = UpdateStatus.UpToDate
        }
    }

    private companion object {
        const val QUIET_INTERVAL_MILLIS = 6 * 60 * 60 * 1000L
    }
}
