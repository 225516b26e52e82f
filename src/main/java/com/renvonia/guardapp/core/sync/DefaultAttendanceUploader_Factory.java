/*
 * Supplies DefaultAttendanceUploader objects, each built from a GuardApi and an ApiErrorMapper
 * taken from their providers. create() stores the two providers. get() reads them and passes both
 * values to newInstance(), which calls the uploader constructor.
 */
package com.renvonia.guardapp.core.sync;

import com.renvonia.guardapp.core.network.ApiErrorMapper;
import com.renvonia.guardapp.core.network.GuardApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAttendanceUploader_Factory implements Factory<DefaultAttendanceUploader> {
  private final Provider<GuardApi> apiProvider;

  private final Provider<ApiErrorMapper> errorsProvider;

  private DefaultAttendanceUploader_Factory(Provider<GuardApi> apiProvider,
      Provider<ApiErrorMapper> errorsProvider) {
    this.apiProvider = apiProvider;
    this.errorsProvider = errorsProvider;
  }

  @Override
  public DefaultAttendanceUploader get() {
    // The API is read before the error mapper, matching the constructor's parameter order. Both
    // are read again per call, so each call returns a new uploader.
    return newInstance(apiProvider.get(), errorsProvider.get());
  }

  public static DefaultAttendanceUploader_Factory create(Provider<GuardApi> apiProvider,
      Provider<ApiErrorMapper> errorsProvider) {
    return new DefaultAttendanceUploader_Factory(apiProvider, errorsProvider);
  }

  public static DefaultAttendanceUploader newInstance(GuardApi api, ApiErrorMapper errors) {
    return new DefaultAttendanceUploader(api, errors);
  }
}
