/*
 * Builds SelfieViewModel instances from eight providers: profile, settings, duty, evaluation and
 * attendance repositories, a location provider, a selfie capture component and a clock. create
 * wraps the providers in a factory. Each get() resolves all eight in constructor order and passes
 * them to newInstance, which calls the SelfieViewModel constructor directly. The factory holds no
 * other state, so it can be reused for any number of view models.
 */
package com.renvonia.guardapp.feature.selfie;

import com.renvonia.guardapp.core.camera.SelfieCapture;
import com.renvonia.guardapp.core.common.Clock;
import com.renvonia.guardapp.core.location.LocationProvider;
import com.renvonia.guardapp.domain.repository.AttendanceRepository;
import com.renvonia.guardapp.domain.repository.DutyRepository;
import com.renvonia.guardapp.domain.repository.EvaluationRepository;
import com.renvonia.guardapp.domain.repository.ProfileRepository;
import com.renvonia.guardapp.domain.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelfieViewModel_Factory implements Factory<SelfieViewModel> {
  /**
   * Each field holds a provider and not a value, so lookup is deferred until get() is called, once
   * per created view model.
   */
  private final Provider<ProfileRepository> profilesProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<DutyRepository> dutiesProvider;

  private final Provider<EvaluationRepository> evaluationsProvider;

  private final Provider<AttendanceRepository> attendanceProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<SelfieCapture> selfieCaptureProvider;

  private final Provider<Clock> clockProvider;

  /**
   * The constructor is private, so instances come only from create. It assigns the providers
   * without checking them, so a null provider fails only when get() uses it.
   */
  private SelfieViewModel_Factory(Provider<ProfileRepository> profilesProvider,
      Provider<SettingsRepository> settingsProvider, Provider<DutyRepository> dutiesProvider,
      Provider<EvaluationRepository> evaluationsProvider,
      Provider<AttendanceRepository> attendanceProvider,
      Provider<LocationProvider> locationProvider,
      Provider<SelfieCapture> selfieCaptureProvider, Provider<Clock> clockProvider) {
    this.profilesProvider = profilesProvider;
    this.settingsProvider = settingsProvider;
    this.dutiesProvider = dutiesProvider;
    this.evaluationsProvider = evaluationsProvider;
    this.attendanceProvider = attendanceProvider;
    this.locationProvider = locationProvider;
    this.selfieCaptureProvider = selfieCaptureProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SelfieViewModel get() {
    // The eight provider values are resolved left to right in this order: profiles, settings,
    // duties, evaluations, attendance, location, selfie capture, clock. Each call returns a fresh
    // SelfieViewModel, even when the providers return shared objects.
    return newInstance(profilesProvider.get(), settingsProvider.get(), dutiesProvider.get(), evaluationsProvider.get(), attendanceProvider.get(), locationProvider.get(), selfieCaptureProvider.get(), clockProvider.get());
  }

  public static SelfieViewModel_Factory create(Provider<ProfileRepository> profilesProvider,
      Provider<SettingsRepository> settingsProvider, Provider<DutyRepository> dutiesProvider,
      Provider<EvaluationRepository> evaluationsProvider,
      Provider<AttendanceRepository> attendanceProvider,
      Provider<LocationProvider> locationProvider,
      Provider<SelfieCapture> selfieCaptureProvider, Provider<Clock> clockProvider) {
    return new SelfieViewModel_Factory(profilesProvider, settingsProvider, dutiesProvider, evaluationsProvider, attendanceProvider, locationProvider, selfieCaptureProvider, clockProvider);
  }

  /**
   * The parameters mirror the SelfieViewModel constructor one to one. Callers with ready-made
   * dependencies can use this without creating a factory.
   */
  public static SelfieViewModel newInstance(ProfileRepository profiles,
      SettingsRepository settings, DutyRepository duties, EvaluationRepository evaluations,
      AttendanceRepository attendance, LocationProvider locationProvider,
      SelfieCapture selfieCapture, Clock clock) {
    return new SelfieViewModel(profiles, settings, duties, evaluations, attendance, locationProvider, selfieCapture, clock);
  }
}
