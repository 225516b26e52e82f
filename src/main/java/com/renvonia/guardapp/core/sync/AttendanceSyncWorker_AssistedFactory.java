/*
 * Declares the assisted factory for AttendanceSyncWorker, which inherits its creation method from
 * WorkerAssistedFactory.
 */
package com.renvonia.guardapp.core.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AttendanceSyncWorker_AssistedFactory extends WorkerAssistedFactory<AttendanceSyncWorker> {
}
