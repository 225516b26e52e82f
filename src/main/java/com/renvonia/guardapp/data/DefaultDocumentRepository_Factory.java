/*
 * Builds DefaultDocumentRepository from only the GuardApi and an ApiErrorMapper, with no DAO or
 * Clock. get() resolves both providers on each call, the api first, and newInstance uses them to
 * construct a new repository every time.
 */
package com.renvonia.guardapp.data;

import com.renvonia.guardapp.core.network.ApiErrorMapper;
import com.renvonia.guardapp.core.network.GuardApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultDocumentRepository_Factory implements Factory<DefaultDocumentRepository> {
  private final Provider<GuardApi> apiProvider;

  private final Provider<ApiErrorMapper> errorsProvider;

  private DefaultDocumentRepository_Factory(Provider<GuardApi> apiProvider,
      Provider<ApiErrorMapper> errorsProvider) {
    this.apiProvider = apiProvider;
    this.errorsProvider = errorsProvider;
  }

  @Override
  public DefaultDocumentRepository get() {
    return newInstance(apiProvider.get(), errorsProvider.get());
  }

  public static DefaultDocumentRepository_Factory create(Provider<GuardApi> apiProvider,
      Provider<ApiErrorMapper> errorsProvider) {
    return new DefaultDocumentRepository_Factory(apiProvider, errorsProvider);
  }

  /**
   * This path constructs the repository without providers, for callers that already hold both
   * dependencies.
   */
  public static DefaultDocumentRepository newInstance(GuardApi api, ApiErrorMapper errors) {
    return new DefaultDocumentRepository(api, errors);
  }
}
