/*
 * Builds AttendanceSyncWorker from two values that exist only when the work runs, the app Context
 * and the WorkerParameters, plus four injected dependencies held as providers. It does not
 * implement Factory, because its get() takes those runtime arguments. The assisted-factory
 * implementation calls get() once per worker it creates. create() is the way to assemble the four
 * providers.
 */
package com.renvonia.guardapp.core.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.renvonia.guardapp.core.common.Clock;
import com.renvonia.guardapp.core.database.AttendanceDao;
import com.renvonia.guardapp.domain.repository.ProfileRepository;

import dagger.internal.Provider;

public final class AttendanceSyncWorker_Factory {
  private final Provider<AttendanceDao> daoProvider;

  private final Provider<AttendanceUploader> uploaderProvider;

  private final Provider<ProfileRepository> profilesProvider;

  private final Provider<Clock> clockProvider;

  private AttendanceSyncWorker_Factory(Provider<AttendanceDao> daoProvider,
      Provider<AttendanceUploader> uploaderProvider,
      Provider<ProfileRepository> profilesProvider, Provider<Clock> clockProvider) {
    this.daoProvider = daoProvider;
    this.uploaderProvider = uploaderProvider;
    this.profilesProvider = profilesProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * The providers are read on each call in the order DAO, uploader, profiles, clock, and a new
   * worker is returned every time. The argument order must match both newInstance and the worker
   * constructor, or values of the wrong kind would fail to compile.
   */
  public AttendanceSyncWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, daoProvider.get(), uploaderProvider.get(), profilesProvider.get(), clockProvider.get());
  }

  public static AttendanceSyncWorker_Factory create(Provider<AttendanceDao> daoProvider,
      Provider<AttendanceUploader> uploaderProvider,
      Provider<ProfileRepository> profilesProvider, Provider<Clock> clockProvider) {
    return new AttendanceSyncWorker_Factory(daoProvider, uploaderProvider, profilesProvider, clockProvider);
  }

  /**
   * The runtime arguments come first, then the injected ones, in the same order as the
   * AttendanceSyncWorker constructor.
   */
  public static AttendanceSyncWorker newInstance(Context appContext, WorkerParameters params,
      AttendanceDao dao, AttendanceUploader uploader, ProfileRepository profiles, Clock clock) {
    return new AttendanceSyncWorker(appContext, params, dao, uploader, profiles, clock);
  }
}
