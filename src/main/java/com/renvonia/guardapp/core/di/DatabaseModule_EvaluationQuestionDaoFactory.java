/*
 * Delivers EvaluationQuestionDao to Dagger: each get() asks the held provider for a GuardDatabase,
 * then DatabaseModule.INSTANCE.evaluationQuestionDao derives the DAO from it and the result is
 * checked for null.
 */
package com.renvonia.guardapp.core.di;

import com.renvonia.guardapp.core.database.EvaluationQuestionDao;
import com.renvonia.guardapp.core.database.GuardDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * {@code EvaluationQuestionDao} served from a {@link GuardDatabase}.
 */
public final class DatabaseModule_EvaluationQuestionDaoFactory implements Factory<EvaluationQuestionDao> {
  /**
   * Kept as a provider rather than a database so the lookup is deferred to each get() call.
   */
  private final Provider<GuardDatabase> databaseProvider;

  private DatabaseModule_EvaluationQuestionDaoFactory(Provider<GuardDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EvaluationQuestionDao get() {
    return evaluationQuestionDao(databaseProvider.get());
  }

  public static DatabaseModule_EvaluationQuestionDaoFactory create(
      Provider<GuardDatabase> databaseProvider) {
    return new DatabaseModule_EvaluationQuestionDaoFactory(databaseProvider);
  }

  public static EvaluationQuestionDao evaluationQuestionDao(GuardDatabase database) {
    // A null DAO from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.evaluationQuestionDao(database));
  }
}
