/*
 * Implements the worker's assisted factory by passing the runtime Context and WorkerParameters to
 * AttendanceSyncWorker_Factory, which adds the injected dependencies. Both static methods wrap one
 * new implementation in an InstanceFactory. One returns it as a javax.inject.Provider and the
 * other as a dagger.internal.Provider, so either kind of caller gets a provider that always hands
 * back that instance.
 */
package com.renvonia.guardapp.core.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AttendanceSyncWorker_AssistedFactory_Impl implements AttendanceSyncWorker_AssistedFactory {
  private final AttendanceSyncWorker_Factory delegateFactory;

  /**
   * The constructor is package-private, so outside the package this class is only reachable
   * through the two static methods.
   */
  AttendanceSyncWorker_AssistedFactory_Impl(AttendanceSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AttendanceSyncWorker create(Context appContext, WorkerParameters params) {
    // A new worker is built on every call, and the delegate supplies the DAO, uploader, profile
    // repository and clock.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<AttendanceSyncWorker_AssistedFactory> create(
      AttendanceSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AttendanceSyncWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AttendanceSyncWorker_AssistedFactory> createFactoryProvider(
      AttendanceSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AttendanceSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
