/*
 * Builds UpdateViewModel instances from providers of an update repository, an APK downloader and
 * an APK installer. create stores the three providers. Each get() resolves them in the order
 * repository, downloader, installer and passes them to newInstance, which calls the
 * UpdateViewModel constructor.
 */
package com.renvonia.guardapp.feature.update;

import com.renvonia.guardapp.core.update.ApkDownloader;
import com.renvonia.guardapp.core.update.ApkInstaller;
import com.renvonia.guardapp.core.update.UpdateRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateViewModel_Factory implements Factory<UpdateViewModel> {
  /**
   * Lookups through these providers happen only when get() runs, not when the factory is created.
   */
  private final Provider<UpdateRepository> repositoryProvider;

  private final Provider<ApkDownloader> downloaderProvider;

  private final Provider<ApkInstaller> installerProvider;

  private UpdateViewModel_Factory(Provider<UpdateRepository> repositoryProvider,
      Provider<ApkDownloader> downloaderProvider, Provider<ApkInstaller> installerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.downloaderProvider = downloaderProvider;
    this.installerProvider = installerProvider;
  }

  @Override
  public UpdateViewModel get() {
    // Every call builds a new UpdateViewModel, and nothing is cached between calls.
    return newInstance(repositoryProvider.get(), downloaderProvider.get(), installerProvider.get());
  }

  public static UpdateViewModel_Factory create(Provider<UpdateRepository> repositoryProvider,
      Provider<ApkDownloader> downloaderProvider, Provider<ApkInstaller> installerProvider) {
    return new UpdateViewModel_Factory(repositoryProvider, downloaderProvider, installerProvider);
  }

  /**
   * This builds the view model directly from already resolved dependencies, bypassing the
   * providers.
   */
  public static UpdateViewModel newInstance(UpdateRepository repository, ApkDownloader downloader,
      ApkInstaller installer) {
    return new UpdateViewModel(repository, downloader, installer);
  }
}
