/*
 * Provides the single preferences DataStore shared across the app, stored in a file named
 * "session" under the app's datastore directory.
 */
package com.renvonia.guardapp.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The singleton scope matters here: DataStore allows only one active instance per file, and a
 * second instance over "session" would throw when used.
 */
@Module
@InstallIn(SingletonComponent::class)
object SecurityProvidesModule {
    /** The one preferences store of the app; each user of it keeps its own keys. */
    @Provides
    @Singleton
    fun sessionDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("session") }
}
