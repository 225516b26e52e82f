/*
 * Adds the worker's assisted factory to a map of worker factories, so a lookup by the worker's
 * fully qualified class name finds the factory that builds AttendanceSyncWorker.
 */
package com.renvonia.guardapp.core.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AttendanceSyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.renvonia.guardapp.core.sync.AttendanceSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(AttendanceSyncWorker_AssistedFactory factory);
}
