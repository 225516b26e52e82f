/*
 * Adapts HistoryDetailViewModel_Factory to the HistoryDetailViewModel.Factory interface, where
 * create(recordId) forwards to the delegate's get. Both static methods wrap one new adapter in an
 * InstanceFactory, typed either as a javax.inject Provider or as Dagger's internal Provider. That
 * provider then hands back that same adapter.
 */
package com.renvonia.guardapp.feature.history;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HistoryDetailViewModel_Factory_Impl implements HistoryDetailViewModel.Factory {
  private final HistoryDetailViewModel_Factory delegateFactory;

  HistoryDetailViewModel_Factory_Impl(HistoryDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HistoryDetailViewModel create(String recordId) {
    return delegateFactory.get(recordId);
  }

  public static Provider<HistoryDetailViewModel.Factory> create(
      HistoryDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HistoryDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<HistoryDetailViewModel.Factory> createFactoryProvider(
      HistoryDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HistoryDetailViewModel_Factory_Impl(delegateFactory));
  }
}
