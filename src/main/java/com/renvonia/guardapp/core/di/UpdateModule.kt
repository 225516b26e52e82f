/*
 * Binds the update repository and update preferences interfaces to DefaultUpdateRepository and
 * DataStoreUpdatePreferences. Update code therefore depends only on the interfaces, and an
 * implementation is swapped here alone.
 */
package com.renvonia.guardapp.core.di

import com.renvonia.guardapp.core.update.DataStoreUpdatePreferences
import com.renvonia.guardapp.core.update.DefaultUpdateRepository
import com.renvonia.guardapp.core.update.UpdatePreferences
import com.renvonia.guardapp.core.update.UpdateRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UpdateModule {
    @Binds
    abstract fun updateRepository(impl: DefaultUpdateRepository): UpdateRepository

    @Binds
    abstract fun updatePreferences(impl: DataStoreUpdatePreferences): UpdatePreferences
}
