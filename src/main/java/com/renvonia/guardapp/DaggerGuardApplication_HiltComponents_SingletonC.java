/*
 * Wires the application's object graph by hand: a singleton component owns every shared service,
 * and child components for retained activity state, activities, fragments, views, view models and
 * services are built from it by chained builders that pass their parents down. Each shared binding
 * is reached through a numbered provider whose get() switches on its id and builds the object from
 * other providers, so nothing is created until first asked for. Scoped bindings are cached once
 * per component; view models, DAOs and small helpers are built anew on each request. One session
 * DataStore and one main HTTP client feed most repositories.
 */
package com.renvonia.guardapp;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.renvonia.guardapp.core.camera.SelfieCapture;
import com.renvonia.guardapp.core.common.SystemClock;
import com.renvonia.guardapp.core.connectivity.ConnectivityNetworkMonitor;
import com.renvonia.guardapp.core.database.AnnouncementDao;
import com.renvonia.guardapp.core.database.AttendanceDao;
import com.renvonia.guardapp.core.database.CheckpointDao;
import com.renvonia.guardapp.core.database.DutyDao;
import com.renvonia.guardapp.core.database.EvaluationQuestionDao;
import com.renvonia.guardapp.core.database.GuardDatabase;
import com.renvonia.guardapp.core.database.ScheduleDao;
import com.renvonia.guardapp.core.di.DatabaseModule_AnnouncementDaoFactory;
import com.renvonia.guardapp.core.di.DatabaseModule_AttendanceDaoFactory;
import com.renvonia.guardapp.core.di.DatabaseModule_CheckpointDaoFactory;
import com.renvonia.guardapp.core.di.DatabaseModule_DatabaseFactory;
import com.renvonia.guardapp.core.di.DatabaseModule_DutyDaoFactory;
import com.renvonia.guardapp.core.di.DatabaseModule_EvaluationQuestionDaoFactory;
import com.renvonia.guardapp.core.di.DatabaseModule_ScheduleDaoFactory;
import com.renvonia.guardapp.core.di.LocalBackendModule_LocalBackendFactory;
import com.renvonia.guardapp.core.di.MockApiModule_MockApiInterceptorFactory;
import com.renvonia.guardapp.core.di.NetworkModule_GuardApiFactory;
import com.renvonia.guardapp.core.di.NetworkModule_MoshiFactory;
import com.renvonia.guardapp.core.di.NetworkModule_OkHttpClientFactory;
import com.renvonia.guardapp.core.di.NetworkModule_RetrofitFactory;
import com.renvonia.guardapp.core.di.SecurityProvidesModule_SessionDataStoreFactory;
import com.renvonia.guardapp.core.di.UpdateNetworkModule;
import com.renvonia.guardapp.core.di.UpdateNetworkModule_UpdateCacheDirFactory;
import com.renvonia.guardapp.core.di.UpdateNetworkModule_UpdateClientFactory;
import com.renvonia.guardapp.core.di.UpdateNetworkModule_UpdateManifestUrlFactory;
import com.renvonia.guardapp.core.di.UpdateNetworkModule_UpdateVersionsUrlFactory;
import com.renvonia.guardapp.core.location.FusedLocationProvider;
import com.renvonia.guardapp.core.media.DocumentCache;
import com.renvonia.guardapp.core.media.SelfieStore;
import com.renvonia.guardapp.core.network.ApiErrorMapper;
import com.renvonia.guardapp.core.network.AuthInterceptor;
import com.renvonia.guardapp.core.network.GuardApi;
import com.renvonia.guardapp.core.network.OkHttpCustomizer;
import com.renvonia.guardapp.core.onboarding.DataStoreOnboardingPreferences;
import com.renvonia.guardapp.core.security.AppLockManager;
import com.renvonia.guardapp.core.security.DataStoreLockPreferences;
import com.renvonia.guardapp.core.security.DataStoreRosterPreferences;
import com.renvonia.guardapp.core.security.KeystoreTokenStore;
import com.renvonia.guardapp.core.session.SessionEvents;
import com.renvonia.guardapp.core.sync.AttendanceSyncWorker;
import com.renvonia.guardapp.core.sync.AttendanceSyncWorker_AssistedFactory;
import com.renvonia.guardapp.core.sync.DefaultAttendanceUploader;
import com.renvonia.guardapp.core.sync.WorkManagerSyncScheduler;
import com.renvonia.guardapp.core.update.ApkDownloader;
import com.renvonia.guardapp.core.update.ApkInstaller;
import com.renvonia.guardapp.core.update.DataStoreUpdatePreferences;
import com.renvonia.guardapp.core.update.DefaultUpdateRepository;
import com.renvonia.guardapp.core.update.UpdateManifestSource;
import com.renvonia.guardapp.data.DataStoreSettingsCache;
import com.renvonia.guardapp.data.DefaultAnnouncementRepository;
import com.renvonia.guardapp.data.DefaultAttendanceRepository;
import com.renvonia.guardapp.data.DefaultAuthRepository;
import com.renvonia.guardapp.data.DefaultCheckpointRepository;
import com.renvonia.guardapp.data.DefaultDocumentRepository;
import com.renvonia.guardapp.data.DefaultDutyRepository;
import com.renvonia.guardapp.data.DefaultEvaluationRepository;
import com.renvonia.guardapp.data.DefaultProfileRepository;
import com.renvonia.guardapp.data.DefaultScheduleRepository;
import com.renvonia.guardapp.data.DefaultSettingsRepository;
import com.renvonia.guardapp.data.EvaluationJson;
import com.renvonia.guardapp.feature.account.AccountViewModel;
import com.renvonia.guardapp.feature.account.AccountViewModel_HiltModules;
import com.renvonia.guardapp.feature.account.AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvonia.guardapp.feature.account.AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvonia.guardapp.feature.auth.LoginViewModel;
import com.renvonia.guardapp.feature.auth.LoginViewModel_HiltModules;
import com.renvonia.guardapp.feature.auth.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvonia.guardapp.feature.auth.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvonia.guardapp.feature.handbook.HandbookViewModel;
import com.renvonia.guardapp.feature.handbook.HandbookViewModel_HiltModules;
import com.renvonia.guardapp.feature.handbook.HandbookViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvonia.guardapp.feature.handbook.HandbookViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvonia.guardapp.feature.history.HistoryDetailViewModel;
import com.renvonia.guardapp.feature.history.HistoryDetailViewModel_HiltModules;
import com.renvonia.guardapp.feature.history.HistoryDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.renvonia.guardapp.feature.history.HistoryDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvonia.guardapp.feature.history.HistoryViewModel;
import com.renvonia.guardapp.feature.history.HistoryViewModel_HiltModules;
import com.renvonia.guardapp.feature.history.HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvonia.guardapp.feature.history.HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvonia.guardapp.feature.home.HomeLocationMapViewModel;
import com.renvonia.guardapp.feature.home.HomeLocationMapViewModel_HiltModules;
import com.renvonia.guardapp.feature.home.HomeLocationMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvonia.guardapp.feature.home.HomeLocationMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvonia.guardapp.feature.home.HomeViewModel;
import com.renvonia.guardapp.feature.home.HomeViewModel_HiltModules;
import com.renvonia.guardapp.feature.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvonia.guardapp.feature.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvonia.guardapp.feature.lock.LockSetupViewModel;
import com.renvonia.guardapp.feature.lock.LockSetupViewModel_HiltModules;
import com.renvonia.guardapp.feature.lock.LockSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvonia.guardapp.feature.lock.LockSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvonia.guardapp.feature.onboarding.OnboardingViewModel;
import com.renvonia.guardapp.feature.onboarding.OnboardingViewModel_HiltModules;
import com.renvonia.guardapp.feature.onboarding.OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvonia.guardapp.feature.onboarding.OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvonia.guardapp.feature.reference.AnnouncementsViewModel;
import com.renvonia.guardapp.feature.reference.AnnouncementsViewModel_HiltModules;
import com.renvonia.guardapp.feature.reference.AnnouncementsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvonia.guardapp.feature.reference.AnnouncementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvonia.guardapp.feature.reference.CheckpointMapViewModel;
import com.renvonia.guardapp.feature.reference.CheckpointMapViewModel_HiltModules;
import com.renvonia.guardapp.feature.reference.CheckpointMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvonia.guardapp.feature.reference.CheckpointMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvonia.guardapp.feature.reference.CheckpointVisitsViewModel;
import com.renvonia.guardapp.feature.reference.CheckpointVisitsViewModel_HiltModules;
import com.renvonia.guardapp.feature.reference.CheckpointVisitsViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.renvonia.guardapp.feature.reference.CheckpointVisitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvonia.guardapp.feature.reference.CheckpointsViewModel;
import com.renvonia.guardapp.feature.reference.CheckpointsViewModel_HiltModules;
import com.renvonia.guardapp.feature.reference.CheckpointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvonia.guardapp.feature.reference.CheckpointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvonia.guardapp.feature.reference.DutiesViewModel;
import com.renvonia.guardapp.feature.reference.DutiesViewModel_HiltModules;
import com.renvonia.guardapp.feature.reference.DutiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvonia.guardapp.feature.reference.DutiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvonia.guardapp.feature.reference.RoundViewModel;
import com.renvonia.guardapp.feature.reference.RoundViewModel_HiltModules;
import com.renvonia.guardapp.feature.reference.RoundViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvonia.guardapp.feature.reference.RoundViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvonia.guardapp.feature.reference.ScheduleViewModel;
import com.renvonia.guardapp.feature.reference.ScheduleViewModel_HiltModules;
import com.renvonia.guardapp.feature.reference.ScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvonia.guardapp.feature.reference.ScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvonia.guardapp.feature.reports.ReportPdfWriter;
import com.renvonia.guardapp.feature.reports.ReportsViewModel;
import com.renvonia.guardapp.feature.reports.ReportsViewModel_HiltModules;
import com.renvonia.guardapp.feature.reports.ReportsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvonia.guardapp.feature.reports.ReportsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvonia.guardapp.feature.scan.ScanViewModel;
import com.renvonia.guardapp.feature.scan.ScanViewModel_HiltModules;
import com.renvonia.guardapp.feature.scan.ScanViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvonia.guardapp.feature.scan.ScanViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvonia.guardapp.feature.selfie.SelfieViewModel;
import com.renvonia.guardapp.feature.selfie.SelfieViewModel_HiltModules;
import com.renvonia.guardapp.feature.selfie.SelfieViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvonia.guardapp.feature.selfie.SelfieViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvonia.guardapp.feature.update.UpdateViewModel;
import com.renvonia.guardapp.feature.update.UpdateViewModel_HiltModules;
import com.renvonia.guardapp.feature.update.UpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvonia.guardapp.feature.update.UpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvonia.guardapp.ui.AuthGateViewModel;
import com.renvonia.guardapp.ui.AuthGateViewModel_HiltModules;
import com.renvonia.guardapp.ui.AuthGateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvonia.guardapp.ui.AuthGateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Outer holder for the singleton component and every child component and builder; all nested types
 * are private, so the rest of the app reaches this graph only through builder() and the component
 * interfaces it returns.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerGuardApplication_HiltComponents_SingletonC {
  // Never instantiated; the only way in is the static builder() method.
  private DaggerGuardApplication_HiltComponents_SingletonC() {
  }

  // Each call returns a fresh Builder with no module set, so the caller must supply the context
  // module before build().
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one module the singleton component needs; other providers take no configuration
  // and are reached through static factory calls.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called; build() checks for that.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Passing null throws at once through checkNotNull, so a missing module is caught here rather
     * than later at first use of the context.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws if applicationContextModule() was never called; otherwise returns a new singleton
     * component, and calling build() twice yields two independent graphs with separate caches.
     */
    public GuardApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builds the retained-activity component, which sits between the singleton and each activity or
  // view model component and receives the singleton it hangs under at construction.
  private static final class ActivityRetainedCBuilder implements GuardApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required before build(); left unset it stays null and build() throws.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected here, not deferred to build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Creates a new retained component each time, so each has its own cached lifecycle object.
     */
    @Override
    public GuardApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds a per-activity component tied to one retained component; the activity instance itself
  // is checked for presence but not kept by the component.
  private static final class ActivityCBuilder implements GuardApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null at the call rather than at build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws if activity() was not called first; the new component shares the parents passed to
     * this builder.
     */
    @Override
    public GuardApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds a fragment component under one activity component, carrying all three ancestors so
  // lookups reach the activity's view model factory.
  private static final class FragmentCBuilder implements GuardApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected immediately.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Requires fragment() first; each call makes a new fragment component.
     */
    @Override
    public GuardApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds the view component that hangs under a fragment, carrying all four ancestors.
  private static final class ViewWithFragmentCBuilder implements GuardApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected immediately; build() also throws if this was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GuardApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a view component directly under an activity, without a fragment in the chain.
  private static final class ViewCBuilder implements GuardApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is rejected immediately; build() throws if no view was set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GuardApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Collects the two per-view-model inputs; both must be set before build(), and the same
  // singleton and retained parents are handed to every view model component it creates.
  private static final class ViewModelCBuilder implements GuardApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle set here is the one passed on to RoundViewModel, the only view model in this
      // graph that takes it.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks the handle and then the lifecycle; either missing makes build() throw, so both
     * setters must run before it.
     */
    @Override
    public GuardApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds a service component directly under the singleton; it skips the retained and activity
  // levels.
  private static final class ServiceCBuilder implements GuardApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected immediately; build() throws if no service was set.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public GuardApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds only its ancestor references and exposes no bindings of its own; the view passed in is
  // not stored.
  private static final class ViewWithFragmentCImpl extends GuardApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Set at declaration, which Java runs before the constructor body, so it is already non-null
     * whenever the component hands itself to a child builder.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment component with no bindings of its own; it defers view model creation to its activity
  // and can spawn view components bound to the fragment.
  private static final class FragmentCImpl extends GuardApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity, so a fragment sees the same view model keys and gets a fresh
     * factory object on each call, built from the activity's parents.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * The new builder carries this fragment, so views built from it have the full ancestor chain.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // View component attached to an activity only; it stores the ancestors and offers no bindings.
  private static final class ViewCImpl extends GuardApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component; its main job is supplying the key set and builder that view model
  // lookup relies on.
  private static final class ActivityCImpl extends GuardApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * MainActivity receives no fields from this graph; the call only satisfies the component
     * interface.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Bundles the current key map with a fresh view model builder each call; that builder later
     * creates a separate view model component for each view model, so each gets its own
     * SavedStateHandle.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists every view model this graph can create, including the two built through assisted
     * factories, keyed by class-name strings and resolved against Class keys when looked up; the
     * values come from each module's provide().
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The builder is sized for 21 entries: the 19 plain view models plus the two assisted ones,
      // which is why this map is longer than the provider map in the view model component; adding
      // a view model means adding it here too.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(21).put(AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountViewModel_HiltModules.KeyModule.provide()).put(AnnouncementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AnnouncementsViewModel_HiltModules.KeyModule.provide()).put(AuthGateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthGateViewModel_HiltModules.KeyModule.provide()).put(CheckpointMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CheckpointMapViewModel_HiltModules.KeyModule.provide()).put(CheckpointVisitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CheckpointVisitsViewModel_HiltModules.KeyModule.provide()).put(CheckpointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CheckpointsViewModel_HiltModules.KeyModule.provide()).put(DutiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DutiesViewModel_HiltModules.KeyModule.provide()).put(HandbookViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HandbookViewModel_HiltModules.KeyModule.provide()).put(HistoryDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HistoryDetailViewModel_HiltModules.KeyModule.provide()).put(HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HistoryViewModel_HiltModules.KeyModule.provide()).put(HomeLocationMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeLocationMapViewModel_HiltModules.KeyModule.provide()).put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide()).put(LockSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LockSetupViewModel_HiltModules.KeyModule.provide()).put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules.KeyModule.provide()).put(OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnboardingViewModel_HiltModules.KeyModule.provide()).put(ReportsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReportsViewModel_HiltModules.KeyModule.provide()).put(RoundViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RoundViewModel_HiltModules.KeyModule.provide()).put(ScanViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ScanViewModel_HiltModules.KeyModule.provide()).put(ScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ScheduleViewModel_HiltModules.KeyModule.provide()).put(SelfieViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelfieViewModel_HiltModules.KeyModule.provide()).put(UpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UpdateViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Hands out a new builder each call, tied to this activity's retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragments built from this builder keep this activity as their parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views built here hang directly under the activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // One instance exists per created view model; it wires that view model's constructor from the
  // singleton's cached services and this component's own SavedStateHandle.
  private static final class ViewModelCImpl extends GuardApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Kept because RoundViewModel reads it when its provider runs; no other case in the switch
     * below uses it.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These fields stay null until initialize() runs from the constructor; each is a plain
     * switching provider, so every get() builds a new view model.
     */
    Provider<AccountViewModel> accountViewModelProvider;

    Provider<AnnouncementsViewModel> announcementsViewModelProvider;

    Provider<AuthGateViewModel> authGateViewModelProvider;

    Provider<CheckpointMapViewModel> checkpointMapViewModelProvider;

    /**
     * Holds an assisted factory rather than a view model; callers supply the runtime arguments
     * through create().
     */
    Provider<CheckpointVisitsViewModel.Factory> checkpointVisitsViewModelFactoryProvider;

    Provider<CheckpointsViewModel> checkpointsViewModelProvider;

    Provider<DutiesViewModel> dutiesViewModelProvider;

    Provider<HandbookViewModel> handbookViewModelProvider;

    Provider<HistoryDetailViewModel.Factory> historyDetailViewModelFactoryProvider;

    Provider<HistoryViewModel> historyViewModelProvider;

    Provider<HomeLocationMapViewModel> homeLocationMapViewModelProvider;

    Provider<HomeViewModel> homeViewModelProvider;

    Provider<LockSetupViewModel> lockSetupViewModelProvider;

    Provider<LoginViewModel> loginViewModelProvider;

    Provider<OnboardingViewModel> onboardingViewModelProvider;

    Provider<ReportsViewModel> reportsViewModelProvider;

    Provider<RoundViewModel> roundViewModelProvider;

    Provider<ScanViewModel> scanViewModelProvider;

    Provider<ScheduleViewModel> scheduleViewModelProvider;

    Provider<SelfieViewModel> selfieViewModelProvider;

    Provider<UpdateViewModel> updateViewModelProvider;

    /**
     * Stores the parents and handle before initialize(), because the switching providers created
     * there read these fields when get() is later called.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The lifecycle parameter is handed on here but none of the providers below read it.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Not cached: each ReportsViewModel built here gets its own writer, created from the
     * application context.
     */
    ReportPdfWriter reportPdfWriter() {
      return new ReportPdfWriter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Assigns every provider; since none is invoked during this method, assignment order does not
     * matter, but all must be set before any map method is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 18 map to the plain view models in the switch below; a wrong id here would build
      // the wrong class behind an unchecked cast.
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.announcementsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.authGateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.checkpointMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.checkpointsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.dutiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.handbookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.historyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.homeLocationMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.lockSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.reportsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.roundViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.scanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.scheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.selfieViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.updateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      // SingleCheck caches the first factory created, without a lock, so concurrent first calls
      // may each build one, but later calls reuse it; ids 19 and 20 are the assisted factories.
      this.checkpointVisitsViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<CheckpointVisitsViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.historyDetailViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<HistoryDetailViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
    }

    /**
     * Returns the 19 plain view model providers under string class keys; the raw Provider casts
     * widen each typed provider to a ViewModel provider so they share one map type.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(19).put(AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) accountViewModelProvider)).put(AnnouncementsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) announcementsViewModelProvider)).put(AuthGateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) authGateViewModelProvider)).put(CheckpointMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) checkpointMapViewModelProvider)).put(CheckpointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) checkpointsViewModelProvider)).put(DutiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dutiesViewModelProvider)).put(HandbookViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) handbookViewModelProvider)).put(HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) historyViewModelProvider)).put(HomeLocationMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeLocationMapViewModelProvider)).put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeViewModelProvider)).put(LockSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) lockSetupViewModelProvider)).put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginViewModelProvider)).put(OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) onboardingViewModelProvider)).put(ReportsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) reportsViewModelProvider)).put(RoundViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) roundViewModelProvider)).put(ScanViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) scanViewModelProvider)).put(ScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) scheduleViewModelProvider)).put(SelfieViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) selfieViewModelProvider)).put(UpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) updateViewModelProvider)).build());
    }

    /**
     * Unlike the plain map, this calls get() on both factory providers right away, so each call
     * builds the factories if not yet cached; the map holds factory objects, not providers.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return LazyClassKeyMap.<Object>of(MapBuilder.<String, Object>newMapBuilder(2).put(CheckpointVisitsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, checkpointVisitsViewModelFactoryProvider.get()).put(HistoryDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, historyDetailViewModelFactoryProvider.get()).build());
    }

    /**
     * One class serves every view model binding: the id chosen at construction picks which
     * constructor runs in get(), avoiding a separate provider class per view model.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; only values 0 to 20 are handled, any other throws AssertionError
       * from get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case pulls its dependencies from singleton providers at call time, so scoped
        // services are shared across all view models while the view model itself is new.
        switch (id) {
          case 0: // com.renvonia.guardapp.feature.account.AccountViewModel 
          // Seven dependencies, all cached singletons; the session-wide profile, attendance and
          // settings repositories are the same instances other screens see.
          return (T) new AccountViewModel(singletonCImpl.defaultProfileRepositoryProvider.get(), singletonCImpl.defaultAttendanceRepositoryProvider.get(), singletonCImpl.defaultSettingsRepositoryProvider.get(), singletonCImpl.workManagerSyncSchedulerProvider.get(), singletonCImpl.connectivityNetworkMonitorProvider.get(), singletonCImpl.defaultAuthRepositoryProvider.get(), singletonCImpl.dataStoreLockPreferencesProvider.get());

          case 1: // com.renvonia.guardapp.feature.reference.AnnouncementsViewModel 
          return (T) new AnnouncementsViewModel(singletonCImpl.defaultAnnouncementRepositoryProvider.get());

          case 2: // com.renvonia.guardapp.ui.AuthGateViewModel 
          // Shares the lock preferences and session events instances with the network layer, since
          // those providers are cached in the singleton.
          return (T) new AuthGateViewModel(singletonCImpl.defaultAuthRepositoryProvider.get(), singletonCImpl.appLockManagerProvider.get(), singletonCImpl.dataStoreLockPreferencesProvider.get(), singletonCImpl.dataStoreOnboardingPreferencesProvider.get(), singletonCImpl.sessionEventsProvider.get());

          case 3: // com.renvonia.guardapp.feature.reference.CheckpointMapViewModel 
          return (T) new CheckpointMapViewModel(singletonCImpl.fusedLocationProvider.get());

          case 4: // com.renvonia.guardapp.feature.reference.CheckpointsViewModel 
          return (T) new CheckpointsViewModel(singletonCImpl.defaultCheckpointRepositoryProvider.get());

          case 5: // com.renvonia.guardapp.feature.reference.DutiesViewModel 
          return (T) new DutiesViewModel(singletonCImpl.defaultDutyRepositoryProvider.get());

          case 6: // com.renvonia.guardapp.feature.handbook.HandbookViewModel 
          return (T) new HandbookViewModel(singletonCImpl.defaultDocumentRepositoryProvider.get(), singletonCImpl.documentCacheProvider.get());

          case 7: // com.renvonia.guardapp.feature.history.HistoryViewModel 
          return (T) new HistoryViewModel(singletonCImpl.defaultAttendanceRepositoryProvider.get());

          case 8: // com.renvonia.guardapp.feature.home.HomeLocationMapViewModel 
          return (T) new HomeLocationMapViewModel(singletonCImpl.fusedLocationProvider.get());

          case 9: // com.renvonia.guardapp.feature.home.HomeViewModel 
          return (T) new HomeViewModel(singletonCImpl.defaultProfileRepositoryProvider.get(), singletonCImpl.defaultAttendanceRepositoryProvider.get(), singletonCImpl.defaultSettingsRepositoryProvider.get(), singletonCImpl.defaultAnnouncementRepositoryProvider.get(), singletonCImpl.defaultCheckpointRepositoryProvider.get(), singletonCImpl.defaultDutyRepositoryProvider.get(), singletonCImpl.defaultScheduleRepositoryProvider.get(), singletonCImpl.defaultEvaluationRepositoryProvider.get(), singletonCImpl.connectivityNetworkMonitorProvider.get());

          case 10: // com.renvonia.guardapp.feature.lock.LockSetupViewModel 
          return (T) new LockSetupViewModel(singletonCImpl.dataStoreLockPreferencesProvider.get());

          case 11: // com.renvonia.guardapp.feature.auth.LoginViewModel 
          return (T) new LoginViewModel(singletonCImpl.defaultAuthRepositoryProvider.get(), singletonCImpl.appLockManagerProvider.get(), singletonCImpl.workManagerSyncSchedulerProvider.get());

          case 12: // com.renvonia.guardapp.feature.onboarding.OnboardingViewModel 
          return (T) new OnboardingViewModel(singletonCImpl.dataStoreOnboardingPreferencesProvider.get());

          case 13: // com.renvonia.guardapp.feature.reports.ReportsViewModel 
          // The only case that calls back into this component for a helper; the PDF writer is
          // built fresh while the other three inputs are shared.
          return (T) new ReportsViewModel(singletonCImpl.defaultAttendanceRepositoryProvider.get(), singletonCImpl.defaultProfileRepositoryProvider.get(), viewModelCImpl.reportPdfWriter(), singletonCImpl.systemClockProvider.get());

          case 14: // com.renvonia.guardapp.feature.reference.RoundViewModel 
          // Receives this component's SavedStateHandle, so each RoundViewModel sees the state of
          // its own navigation entry.
          return (T) new RoundViewModel(singletonCImpl.defaultCheckpointRepositoryProvider.get(), singletonCImpl.defaultAttendanceRepositoryProvider.get(), singletonCImpl.defaultSettingsRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 15: // com.renvonia.guardapp.feature.scan.ScanViewModel 
          return (T) new ScanViewModel(singletonCImpl.defaultCheckpointRepositoryProvider.get(), singletonCImpl.defaultScheduleRepositoryProvider.get(), singletonCImpl.defaultAttendanceRepositoryProvider.get(), singletonCImpl.defaultSettingsRepositoryProvider.get(), singletonCImpl.systemClockProvider.get());

          case 16: // com.renvonia.guardapp.feature.reference.ScheduleViewModel 
          return (T) new ScheduleViewModel(singletonCImpl.defaultScheduleRepositoryProvider.get(), singletonCImpl.systemClockProvider.get());

          case 17: // com.renvonia.guardapp.feature.selfie.SelfieViewModel 
          // Eight inputs, including camera capture and location, all reused across the app rather
          // than built per screen.
          return (T) new SelfieViewModel(singletonCImpl.defaultProfileRepositoryProvider.get(), singletonCImpl.defaultSettingsRepositoryProvider.get(), singletonCImpl.defaultDutyRepositoryProvider.get(), singletonCImpl.defaultEvaluationRepositoryProvider.get(), singletonCImpl.defaultAttendanceRepositoryProvider.get(), singletonCImpl.fusedLocationProvider.get(), singletonCImpl.selfieCaptureProvider.get(), singletonCImpl.systemClockProvider.get());

          case 18: // com.renvonia.guardapp.feature.update.UpdateViewModel 
          // The downloader and installer are cached singletons, so all update screens share one
          // downloader with its cache directory.
          return (T) new UpdateViewModel(singletonCImpl.defaultUpdateRepositoryProvider.get(), singletonCImpl.apkDownloaderProvider.get(), singletonCImpl.apkInstallerProvider.get());

          case 19: // com.renvonia.guardapp.feature.reference.CheckpointVisitsViewModel.Factory 
          // The returned factory builds a new view model on each create(); the two strings come
          // from the caller and the repository and selfie store come from the singleton when
          // create() runs.
          return (T) new CheckpointVisitsViewModel.Factory() {
            @Override
            public CheckpointVisitsViewModel create(String checkpointCode, String date) {
              return new CheckpointVisitsViewModel(checkpointCode, date, singletonCImpl.defaultAttendanceRepositoryProvider.get(), singletonCImpl.selfieStoreProvider.get());
            }
          };

          case 20: // com.renvonia.guardapp.feature.history.HistoryDetailViewModel.Factory 
          // Same pattern as the checkpoint factory but with a single caller-supplied record id.
          return (T) new HistoryDetailViewModel.Factory() {
            @Override
            public HistoryDetailViewModel create(String recordId) {
              return new HistoryDetailViewModel(recordId, singletonCImpl.defaultAttendanceRepositoryProvider.get(), singletonCImpl.selfieStoreProvider.get());
            }
          };

          // Reached only if a provider was made with an unknown id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Survives configuration changes of its activity in the usual Hilt setup and parents both
  // activity and view model components; it caches one lifecycle object.
  private static final class ActivityRetainedCImpl extends GuardApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so repeated calls to getActivityRetainedLifecycle() return the same
     * instance.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The holder is received for the interface but not read when building the lifecycle
      // provider.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches under a lock, so concurrent first calls still create only one lifecycle
      // object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Activity components made from this builder share this retained component and therefore its
     * lifecycle object.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * First call builds the lifecycle through the library module; later calls return the cached
     * one.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Only id 0 is handled here; any other value throws.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component with no bindings; it stores the singleton but not the service passed in.
  private static final class ServiceCImpl extends GuardApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root of the graph; 41 cached shared services plus one worker factory hang off this object,
  // each built on first get() through the switch below and kept for the life of this component.
  private static final class SingletonCImpl extends GuardApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * One DataStore read by the token store, profile repository, settings cache, auth repository
     * and the lock, onboarding, roster and update preferences; DoubleCheck keeps it a single
     * instance so they all see the same stored values.
     */
    Provider<DataStore<Preferences>> sessionDataStoreProvider;

    Provider<GuardDatabase> databaseProvider;

    Provider<KeystoreTokenStore> keystoreTokenStoreProvider;

    Provider<SessionEvents> sessionEventsProvider;

    Provider<AuthInterceptor> authInterceptorProvider;

    Provider<Interceptor> mockApiInterceptorProvider;

    Provider<OkHttpCustomizer> localBackendProvider;

    /**
     * The main HTTP client, carrying the auth interceptor and the contributed interceptor and
     * customizer sets; the API, document cache and selfie store use it.
     */
    Provider<OkHttpClient> okHttpClientProvider;

    Provider<Moshi> moshiProvider;

    Provider<Retrofit> retrofitProvider;

    Provider<GuardApi> guardApiProvider;

    Provider<ApiErrorMapper> apiErrorMapperProvider;

    Provider<DefaultProfileRepository> defaultProfileRepositoryProvider;

    Provider<SystemClock> systemClockProvider;

    Provider<AttendanceSyncWorker_AssistedFactory> attendanceSyncWorker_AssistedFactoryProvider;

    Provider<WorkManagerSyncScheduler> workManagerSyncSchedulerProvider;

    Provider<EvaluationJson> evaluationJsonProvider;

    Provider<DefaultAttendanceRepository> defaultAttendanceRepositoryProvider;

    Provider<DataStoreSettingsCache> dataStoreSettingsCacheProvider;

    Provider<DefaultSettingsRepository> defaultSettingsRepositoryProvider;

    Provider<ConnectivityNetworkMonitor> connectivityNetworkMonitorProvider;

    Provider<DefaultAuthRepository> defaultAuthRepositoryProvider;

    Provider<DataStoreLockPreferences> dataStoreLockPreferencesProvider;

    Provider<DefaultAnnouncementRepository> defaultAnnouncementRepositoryProvider;

    Provider<AppLockManager> appLockManagerProvider;

    Provider<DataStoreOnboardingPreferences> dataStoreOnboardingPreferencesProvider;

    Provider<FusedLocationProvider> fusedLocationProvider;

    Provider<DefaultCheckpointRepository> defaultCheckpointRepositoryProvider;

    Provider<DefaultDutyRepository> defaultDutyRepositoryProvider;

    Provider<DefaultDocumentRepository> defaultDocumentRepositoryProvider;

    Provider<DocumentCache> documentCacheProvider;

    Provider<DataStoreRosterPreferences> dataStoreRosterPreferencesProvider;

    Provider<DefaultScheduleRepository> defaultScheduleRepositoryProvider;

    Provider<DefaultEvaluationRepository> defaultEvaluationRepositoryProvider;

    Provider<SelfieCapture> selfieCaptureProvider;

    /**
     * A second, separate HTTP client from the update module, used only by the manifest source and
     * APK downloader, so it is built without the auth interceptor given to the main client.
     */
    Provider<OkHttpClient> updateClientProvider;

    Provider<UpdateManifestSource> updateManifestSourceProvider;

    Provider<DataStoreUpdatePreferences> dataStoreUpdatePreferencesProvider;

    Provider<DefaultUpdateRepository> defaultUpdateRepositoryProvider;

    Provider<ApkDownloader> apkDownloaderProvider;

    Provider<ApkInstaller> apkInstallerProvider;

    Provider<SelfieStore> selfieStoreProvider;

    /**
     * Stores the module before initialize(), since providers that need the context read this field
     * when they run.
     */
    SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not cached: each worker created gets its own uploader, though the API and error mapper
     * inside it are shared.
     */
    DefaultAttendanceUploader defaultAttendanceUploader() {
      return new DefaultAttendanceUploader(guardApiProvider.get(), apiErrorMapperProvider.get());
    }

    /**
     * Each call asks the cached database for a DAO through the module; the DAO object itself is
     * not cached here.
     */
    AttendanceDao attendanceDao() {
      return DatabaseModule_AttendanceDaoFactory.attendanceDao(databaseProvider.get());
    }

    AnnouncementDao announcementDao() {
      return DatabaseModule_AnnouncementDaoFactory.announcementDao(databaseProvider.get());
    }

    CheckpointDao checkpointDao() {
      return DatabaseModule_CheckpointDaoFactory.checkpointDao(databaseProvider.get());
    }

    DutyDao dutyDao() {
      return DatabaseModule_DutyDaoFactory.dutyDao(databaseProvider.get());
    }

    ScheduleDao scheduleDao() {
      return DatabaseModule_ScheduleDaoFactory.scheduleDao(databaseProvider.get());
    }

    EvaluationQuestionDao evaluationQuestionDao() {
      return DatabaseModule_EvaluationQuestionDaoFactory.evaluationQuestionDao(databaseProvider.get());
    }

    /**
     * Recomputed from the application context on every call; the one caller, the APK downloader
     * provider, runs once because it is cached.
     */
    File updateCacheDirFile() {
      return UpdateNetworkModule_UpdateCacheDirFactory.updateCacheDir(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Wraps each provider in DoubleCheck except the worker factory; the ids passed follow
     * dependency order, not field order, so the list here cannot be used to read which id builds
     * what.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Id 7 builds the session DataStore from the application context, not id 0; keep each id
      // matched to its case in the switch.
      this.sessionDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 7));
      this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<GuardDatabase>(singletonCImpl, 1));
      this.keystoreTokenStoreProvider = DoubleCheck.provider(new SwitchingProvider<KeystoreTokenStore>(singletonCImpl, 6));
      this.sessionEventsProvider = DoubleCheck.provider(new SwitchingProvider<SessionEvents>(singletonCImpl, 8));
      this.authInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(singletonCImpl, 5));
      this.mockApiInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 9));
      this.localBackendProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpCustomizer>(singletonCImpl, 10));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 11));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.guardApiProvider = DoubleCheck.provider(new SwitchingProvider<GuardApi>(singletonCImpl, 2));
      this.apiErrorMapperProvider = DoubleCheck.provider(new SwitchingProvider<ApiErrorMapper>(singletonCImpl, 12));
      this.defaultProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultProfileRepository>(singletonCImpl, 13));
      this.systemClockProvider = DoubleCheck.provider(new SwitchingProvider<SystemClock>(singletonCImpl, 14));
      // SingleCheck rather than DoubleCheck: the worker factory is cached without a lock, so two
      // racing first calls could each make one, which is harmless for a stateless factory.
      this.attendanceSyncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<AttendanceSyncWorker_AssistedFactory>(singletonCImpl, 0));
      this.workManagerSyncSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<WorkManagerSyncScheduler>(singletonCImpl, 16));
      this.evaluationJsonProvider = DoubleCheck.provider(new SwitchingProvider<EvaluationJson>(singletonCImpl, 17));
      this.defaultAttendanceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultAttendanceRepository>(singletonCImpl, 15));
      this.dataStoreSettingsCacheProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreSettingsCache>(singletonCImpl, 19));
      this.defaultSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultSettingsRepository>(singletonCImpl, 18));
      this.connectivityNetworkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityNetworkMonitor>(singletonCImpl, 20));
      this.defaultAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultAuthRepository>(singletonCImpl, 21));
      this.dataStoreLockPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreLockPreferences>(singletonCImpl, 22));
      this.defaultAnnouncementRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultAnnouncementRepository>(singletonCImpl, 23));
      this.appLockManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppLockManager>(singletonCImpl, 24));
      this.dataStoreOnboardingPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreOnboardingPreferences>(singletonCImpl, 25));
      this.fusedLocationProvider = DoubleCheck.provider(new SwitchingProvider<FusedLocationProvider>(singletonCImpl, 26));
      this.defaultCheckpointRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultCheckpointRepository>(singletonCImpl, 27));
      this.defaultDutyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultDutyRepository>(singletonCImpl, 28));
      this.defaultDocumentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultDocumentRepository>(singletonCImpl, 29));
      this.documentCacheProvider = DoubleCheck.provider(new SwitchingProvider<DocumentCache>(singletonCImpl, 30));
      this.dataStoreRosterPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreRosterPreferences>(singletonCImpl, 32));
      this.defaultScheduleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultScheduleRepository>(singletonCImpl, 31));
      this.defaultEvaluationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultEvaluationRepository>(singletonCImpl, 33));
      this.selfieCaptureProvider = DoubleCheck.provider(new SwitchingProvider<SelfieCapture>(singletonCImpl, 34));
      // Ids 35 to 40 form the update chain: client 37 feeds manifest source 36 and downloader 39,
      // and 36 with 38 feeds the repository 35.
      this.updateClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 37));
      this.updateManifestSourceProvider = DoubleCheck.provider(new SwitchingProvider<UpdateManifestSource>(singletonCImpl, 36));
      this.dataStoreUpdatePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreUpdatePreferences>(singletonCImpl, 38));
      this.defaultUpdateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultUpdateRepository>(singletonCImpl, 35));
      this.apkDownloaderProvider = DoubleCheck.provider(new SwitchingProvider<ApkDownloader>(singletonCImpl, 39));
      this.apkInstallerProvider = DoubleCheck.provider(new SwitchingProvider<ApkInstaller>(singletonCImpl, 40));
      this.selfieStoreProvider = DoubleCheck.provider(new SwitchingProvider<SelfieStore>(singletonCImpl, 41));
    }

    /**
     * Called by the application at startup; the private helper below does the actual field
     * setting.
     */
    @Override
    public void injectGuardApplication(GuardApplication guardApplication) {
      injectGuardApplication2(guardApplication);
    }

    /**
     * Returns an empty set, so nothing in this graph contributes a value to that flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each retained component built from here is independent, with its own lifecycle cache, but
     * all share this singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get components directly under the singleton.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the worker factory on the application; each call builds a new factory object over the
     * same cached worker providers.
     */
    private GuardApplication injectGuardApplication2(GuardApplication instance) {
      GuardApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * A one-entry map keyed by the worker's fully qualified class name string; a worker class not
     * named here finds no factory in this map.
     */
    Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactoryMap(
        ) {
      return Collections.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("com.renvonia.guardapp.core.sync.AttendanceSyncWorker", ((Provider) attendanceSyncWorker_AssistedFactoryProvider));
    }

    /**
     * Built on demand from the map above; not cached, so each call returns a new factory.
     */
    HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactoryMap());
    }

    /**
     * A one-element set, so the main client receives exactly one extra interceptor, taken from its
     * cached provider.
     */
    Set<Interceptor> interceptorSet() {
      return Collections.<Interceptor>singleton(mockApiInterceptorProvider.get());
    }

    /**
     * Likewise a single customizer; both sets are built only when the main client is first
     * created.
     */
    Set<OkHttpCustomizer> okHttpCustomizerSet() {
      return Collections.<OkHttpCustomizer>singleton(localBackendProvider.get());
    }

    /**
     * One class covers every singleton binding; the id picks the case in get(), and the outer
     * DoubleCheck or SingleCheck wrapper decides how many times a case actually runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases read other providers on the singleton when they run, so a chain such as API to
        // Retrofit to client to auth interceptor is built depth first on the first request.
        switch (id) {
          case 0: // com.renvonia.guardapp.core.sync.AttendanceSyncWorker_AssistedFactory 
          // The factory is stateless; each create() gets a fresh DAO and uploader but shares the
          // profile repository and clock singletons.
          return (T) new AttendanceSyncWorker_AssistedFactory() {
            @Override
            public AttendanceSyncWorker create(Context appContext, WorkerParameters params) {
              return new AttendanceSyncWorker(appContext, params, singletonCImpl.attendanceDao(), singletonCImpl.defaultAttendanceUploader(), singletonCImpl.defaultProfileRepositoryProvider.get(), singletonCImpl.systemClockProvider.get());
            }
          };

          case 1: // com.renvonia.guardapp.core.database.GuardDatabase 
          // Built once from the application context; every DAO accessor above goes through this
          // cached database.
          return (T) DatabaseModule_DatabaseFactory.database(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.renvonia.guardapp.core.network.GuardApi 
          // Needs Retrofit, which in turn needs the main client and Moshi, so asking for the API
          // first builds that whole chain.
          return (T) NetworkModule_GuardApiFactory.guardApi(singletonCImpl.retrofitProvider.get());

          case 3: // retrofit2.Retrofit 
          return (T) NetworkModule_RetrofitFactory.retrofit(singletonCImpl.okHttpClientProvider.get(), singletonCImpl.moshiProvider.get());

          case 4: // okhttp3.OkHttpClient 
          // The client takes the auth interceptor plus the two contributed sets; because it is
          // cached, later changes to those sets are never seen.
          return (T) NetworkModule_OkHttpClientFactory.okHttpClient(singletonCImpl.authInterceptorProvider.get(), singletonCImpl.interceptorSet(), singletonCImpl.okHttpCustomizerSet());

          case 5: // com.renvonia.guardapp.core.network.AuthInterceptor 
          // Shares the token store and session events with the auth repository and auth gate, so
          // all of them act on the same token and event instances.
          return (T) new AuthInterceptor(singletonCImpl.keystoreTokenStoreProvider.get(), singletonCImpl.sessionEventsProvider.get());

          case 6: // com.renvonia.guardapp.core.security.KeystoreTokenStore 
          // The token store sits on the shared session DataStore.
          return (T) new KeystoreTokenStore(singletonCImpl.sessionDataStoreProvider.get());

          case 7: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
          return (T) SecurityProvidesModule_SessionDataStoreFactory.sessionDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.renvonia.guardapp.core.session.SessionEvents 
          // A single events instance, cached, shared between the interceptor and the auth gate
          // view model.
          return (T) new SessionEvents();

          case 9: // okhttp3.Interceptor 
          return (T) MockApiModule_MockApiInterceptorFactory.mockApiInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.renvonia.guardapp.core.network.OkHttpCustomizer 
          return (T) LocalBackendModule_LocalBackendFactory.localBackend();

          case 11: // com.squareup.moshi.Moshi 
          // Moshi is shared by Retrofit, the error mapper, evaluation JSON and the update manifest
          // source.
          return (T) NetworkModule_MoshiFactory.moshi();

          case 12: // com.renvonia.guardapp.core.network.ApiErrorMapper 
          return (T) new ApiErrorMapper(singletonCImpl.moshiProvider.get());

          case 13: // com.renvonia.guardapp.data.DefaultProfileRepository 
          return (T) new DefaultProfileRepository(singletonCImpl.sessionDataStoreProvider.get(), singletonCImpl.guardApiProvider.get(), singletonCImpl.apiErrorMapperProvider.get());

          case 14: // com.renvonia.guardapp.core.common.SystemClock 
          return (T) new SystemClock();

          case 15: // com.renvonia.guardapp.data.DefaultAttendanceRepository 
          // Seven dependencies, including the sync scheduler, so creating this repository also
          // creates the scheduler if it did not exist yet.
          return (T) new DefaultAttendanceRepository(singletonCImpl.attendanceDao(), singletonCImpl.defaultProfileRepositoryProvider.get(), singletonCImpl.workManagerSyncSchedulerProvider.get(), singletonCImpl.evaluationJsonProvider.get(), singletonCImpl.guardApiProvider.get(), singletonCImpl.apiErrorMapperProvider.get(), singletonCImpl.systemClockProvider.get());

          case 16: // com.renvonia.guardapp.core.sync.WorkManagerSyncScheduler 
          return (T) new WorkManagerSyncScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.renvonia.guardapp.data.EvaluationJson 
          return (T) new EvaluationJson(singletonCImpl.moshiProvider.get());

          case 18: // com.renvonia.guardapp.data.DefaultSettingsRepository 
          return (T) new DefaultSettingsRepository(singletonCImpl.dataStoreSettingsCacheProvider.get(), singletonCImpl.guardApiProvider.get(), singletonCImpl.apiErrorMapperProvider.get());

          case 19: // com.renvonia.guardapp.data.DataStoreSettingsCache 
          // The settings cache stores into the same session DataStore used by the token store and
          // preferences.
          return (T) new DataStoreSettingsCache(singletonCImpl.sessionDataStoreProvider.get());

          case 20: // com.renvonia.guardapp.core.connectivity.ConnectivityNetworkMonitor 
          return (T) new ConnectivityNetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // com.renvonia.guardapp.data.DefaultAuthRepository 
          return (T) new DefaultAuthRepository(singletonCImpl.guardApiProvider.get(), singletonCImpl.keystoreTokenStoreProvider.get(), singletonCImpl.sessionDataStoreProvider.get(), singletonCImpl.apiErrorMapperProvider.get());

          case 22: // com.renvonia.guardapp.core.security.DataStoreLockPreferences 
          return (T) new DataStoreLockPreferences(singletonCImpl.sessionDataStoreProvider.get());

          case 23: // com.renvonia.guardapp.data.DefaultAnnouncementRepository 
          return (T) new DefaultAnnouncementRepository(singletonCImpl.announcementDao(), singletonCImpl.guardApiProvider.get(), singletonCImpl.apiErrorMapperProvider.get(), singletonCImpl.systemClockProvider.get());

          case 24: // com.renvonia.guardapp.core.security.AppLockManager 
          return (T) new AppLockManager(singletonCImpl.dataStoreLockPreferencesProvider.get());

          case 25: // com.renvonia.guardapp.core.onboarding.DataStoreOnboardingPreferences 
          return (T) new DataStoreOnboardingPreferences(singletonCImpl.sessionDataStoreProvider.get());

          case 26: // com.renvonia.guardapp.core.location.FusedLocationProvider 
          return (T) new FusedLocationProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27: // com.renvonia.guardapp.data.DefaultCheckpointRepository 
          // Checkpoint, duty, announcement, schedule and evaluation repositories all follow one
          // pattern: a DAO, the shared API and error mapper, and the shared clock.
          return (T) new DefaultCheckpointRepository(singletonCImpl.checkpointDao(), singletonCImpl.guardApiProvider.get(), singletonCImpl.apiErrorMapperProvider.get(), singletonCImpl.systemClockProvider.get());

          case 28: // com.renvonia.guardapp.data.DefaultDutyRepository 
          return (T) new DefaultDutyRepository(singletonCImpl.dutyDao(), singletonCImpl.guardApiProvider.get(), singletonCImpl.apiErrorMapperProvider.get(), singletonCImpl.systemClockProvider.get());

          case 29: // com.renvonia.guardapp.data.DefaultDocumentRepository 
          return (T) new DefaultDocumentRepository(singletonCImpl.guardApiProvider.get(), singletonCImpl.apiErrorMapperProvider.get());

          case 30: // com.renvonia.guardapp.core.media.DocumentCache 
          // Uses the main authenticated client, not the update client.
          return (T) new DocumentCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.okHttpClientProvider.get());

          case 31: // com.renvonia.guardapp.data.DefaultScheduleRepository 
          // Reads two DAOs from the same database, plus roster preferences and the profile
          // repository.
          return (T) new DefaultScheduleRepository(singletonCImpl.scheduleDao(), singletonCImpl.attendanceDao(), singletonCImpl.dataStoreRosterPreferencesProvider.get(), singletonCImpl.defaultProfileRepositoryProvider.get(), singletonCImpl.guardApiProvider.get(), singletonCImpl.apiErrorMapperProvider.get(), singletonCImpl.systemClockProvider.get());

          case 32: // com.renvonia.guardapp.core.security.DataStoreRosterPreferences 
          return (T) new DataStoreRosterPreferences(singletonCImpl.sessionDataStoreProvider.get());

          case 33: // com.renvonia.guardapp.data.DefaultEvaluationRepository 
          return (T) new DefaultEvaluationRepository(singletonCImpl.evaluationQuestionDao(), singletonCImpl.guardApiProvider.get(), singletonCImpl.apiErrorMapperProvider.get(), singletonCImpl.systemClockProvider.get());

          case 34: // com.renvonia.guardapp.core.camera.SelfieCapture 
          return (T) new SelfieCapture(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 35: // com.renvonia.guardapp.core.update.DefaultUpdateRepository 
          // The installed version code is read once, when the repository is first created, and
          // held from then on.
          return (T) new DefaultUpdateRepository(singletonCImpl.updateManifestSourceProvider.get(), singletonCImpl.dataStoreUpdatePreferencesProvider.get(), singletonCImpl.systemClockProvider.get(), UpdateNetworkModule.INSTANCE.installedVersionCode());

          case 36: // com.renvonia.guardapp.core.update.UpdateManifestSource 
          // Takes the separate update client and two URLs from static module factories.
          return (T) new UpdateManifestSource(singletonCImpl.updateClientProvider.get(), UpdateNetworkModule_UpdateManifestUrlFactory.updateManifestUrl(), UpdateNetworkModule_UpdateVersionsUrlFactory.updateVersionsUrl(), singletonCImpl.moshiProvider.get());

          case 37: // okhttp3.OkHttpClient 
          // Built with no inputs from this graph, unlike the main client.
          return (T) UpdateNetworkModule_UpdateClientFactory.updateClient();

          case 38: // com.renvonia.guardapp.core.update.DataStoreUpdatePreferences 
          return (T) new DataStoreUpdatePreferences(singletonCImpl.sessionDataStoreProvider.get());

          case 39: // com.renvonia.guardapp.core.update.ApkDownloader 
          // Combines the update cache directory with the update client.
          return (T) new ApkDownloader(singletonCImpl.updateCacheDirFile(), singletonCImpl.updateClientProvider.get());

          case 40: // com.renvonia.guardapp.core.update.ApkInstaller 
          return (T) new ApkInstaller(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 41: // com.renvonia.guardapp.core.media.SelfieStore 
          // Uses the main client, so its requests pass through the same interceptors as API calls.
          return (T) new SelfieStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.okHttpClientProvider.get());

          // Reached only if a provider was constructed with an id outside 0 to 41.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
