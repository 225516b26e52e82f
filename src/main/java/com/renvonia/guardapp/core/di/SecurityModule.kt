/*
 * Binds the security interfaces to their implementations, so consumers inject only TokenStore,
 * LockPreferences, AppLock or RosterPreferences. AuthInterceptor, for one, reads the token through
 * TokenStore, which resolves to KeystoreTokenStore.
 */
package com.renvonia.guardapp.core.di

import com.renvonia.guardapp.core.security.AppLock
import com.renvonia.guardapp.core.security.AppLockManager
import com.renvonia.guardapp.core.security.DataStoreLockPreferences
import com.renvonia.guardapp.core.security.DataStoreRosterPreferences
import com.renvonia.guardapp.core.security.KeystoreTokenStore
import com.renvonia.guardapp.core.security.LockPreferences
import com.renvonia.guardapp.core.security.RosterPreferences
import com.renvonia.guardapp.core.security.TokenStore
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SecurityModule {
    @Binds
    abstract fun tokenStore(impl: KeystoreTokenStore): TokenStore

    @Binds
    abstract fun lockPreferences(impl: DataStoreLockPreferences): LockPreferences

    /**
     * Each parameter must be a subtype of its return type, and the graph checks this when it is
     * built.
     */
    @Binds
    abstract fun appLock(impl: AppLockManager): AppLock

    @Binds
    abstract fun rosterPreferences(impl: DataStoreRosterPreferences): RosterPreferences
}
