/*
 * Builds AnnouncementsViewModel instances for Dagger. create stores an AnnouncementRepository
 * provider, and each get call resolves one repository from it and passes it to newInstance, which
 * runs the constructor.
 */
package com.renvonia.guardapp.feature.reference;

import com.renvonia.guardapp.domain.repository.AnnouncementRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnnouncementsViewModel_Factory implements Factory<AnnouncementsViewModel> {
  private final Provider<AnnouncementRepository> announcementsProvider;

  private AnnouncementsViewModel_Factory(
      Provider<AnnouncementRepository> announcementsProvider) {
    this.announcementsProvider = announcementsProvider;
  }

  @Override
  public AnnouncementsViewModel get() {
    // The repository is resolved here rather than in the constructor, so the lookup waits until a
    // view model is actually requested and is repeated for each one.
    return newInstance(announcementsProvider.get());
  }

  public static AnnouncementsViewModel_Factory create(
      Provider<AnnouncementRepository> announcementsProvider) {
    return new AnnouncementsViewModel_Factory(announcementsProvider);
  }

  public static AnnouncementsViewModel newInstance(AnnouncementRepository announcements) {
    return new AnnouncementsViewModel(announcements);
  }
}
