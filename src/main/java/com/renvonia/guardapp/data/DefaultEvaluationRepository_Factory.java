/*
 * Supplies DefaultEvaluationRepository objects built from an EvaluationQuestionDao, the GuardApi,
 * an ApiErrorMapper and a Clock. create wraps the four providers without resolving them, get()
 * queries each one in constructor order, and newInstance receives the results and calls the
 * repository constructor directly.
 */
package com.renvonia.guardapp.data;

import com.renvonia.guardapp.core.common.Clock;
import com.renvonia.guardapp.core.database.EvaluationQuestionDao;
import com.renvonia.guardapp.core.network.ApiErrorMapper;
import com.renvonia.guardapp.core.network.GuardApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultEvaluationRepository_Factory implements Factory<DefaultEvaluationRepository> {
  /**
   * The DAO here is the question DAO, and EvaluationJson, which the attendance factory takes, is a
   * separate dependency not wired into this repository.
   */
  private final Provider<EvaluationQuestionDao> daoProvider;

  private final Provider<GuardApi> apiProvider;

  private final Provider<ApiErrorMapper> errorsProvider;

  private final Provider<Clock> clockProvider;

  private DefaultEvaluationRepository_Factory(Provider<EvaluationQuestionDao> daoProvider,
      Provider<GuardApi> apiProvider, Provider<ApiErrorMapper> errorsProvider,
      Provider<Clock> clockProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.errorsProvider = errorsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DefaultEvaluationRepository get() {
    // Every call performs four fresh provider lookups and returns a newly constructed repository.
    return newInstance(daoProvider.get(), apiProvider.get(), errorsProvider.get(), clockProvider.get());
  }

  public static DefaultEvaluationRepository_Factory create(
      Provider<EvaluationQuestionDao> daoProvider, Provider<GuardApi> apiProvider,
      Provider<ApiErrorMapper> errorsProvider, Provider<Clock> clockProvider) {
    return new DefaultEvaluationRepository_Factory(daoProvider, apiProvider, errorsProvider, clockProvider);
  }

  public static DefaultEvaluationRepository newInstance(EvaluationQuestionDao dao, GuardApi api,
      ApiErrorMapper errors, Clock clock) {
    return new DefaultEvaluationRepository(dao, api, errors, clock);
  }
}
