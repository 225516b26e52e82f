/*
 * Creates EvaluationJson objects from a Moshi instance: create() keeps the Moshi provider, and
 * each get() fetches a Moshi and passes it to newInstance(), which calls the EvaluationJson
 * constructor.
 */
package com.renvonia.guardapp.data;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EvaluationJson_Factory implements Factory<EvaluationJson> {
  private final Provider<Moshi> moshiProvider;

  private EvaluationJson_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public EvaluationJson get() {
    return newInstance(moshiProvider.get());
  }

  public static EvaluationJson_Factory create(Provider<Moshi> moshiProvider) {
    return new EvaluationJson_Factory(moshiProvider);
  }

  public static EvaluationJson newInstance(Moshi moshi) {
    return new EvaluationJson(moshi);
  }
}
