/*
 * Builds HandbookViewModel instances for Dagger from two providers, one for a DocumentRepository
 * and one for a DocumentCache, which the factory holds from construction on. The constructor is
 * private, so callers obtain the factory through create; get then resolves both dependencies and
 * hands them to newInstance, which calls the view model constructor.
 */
package com.renvonia.guardapp.feature.handbook;

import com.renvonia.guardapp.core.media.DocumentCache;
import com.renvonia.guardapp.domain.repository.DocumentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HandbookViewModel_Factory implements Factory<HandbookViewModel> {
  private final Provider<DocumentRepository> documentsProvider;

  private final Provider<DocumentCache> cacheProvider;

  private HandbookViewModel_Factory(Provider<DocumentRepository> documentsProvider,
      Provider<DocumentCache> cacheProvider) {
    this.documentsProvider = documentsProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public HandbookViewModel get() {
    // Both providers are asked again on each call, so each get builds a new view model.
    return newInstance(documentsProvider.get(), cacheProvider.get());
  }

  public static HandbookViewModel_Factory create(Provider<DocumentRepository> documentsProvider,
      Provider<DocumentCache> cacheProvider) {
    return new HandbookViewModel_Factory(documentsProvider, cacheProvider);
  }

  public static HandbookViewModel newInstance(DocumentRepository documents, DocumentCache cache) {
    return new HandbookViewModel(documents, cache);
  }
}
