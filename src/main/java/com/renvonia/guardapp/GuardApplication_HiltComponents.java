/*
 * Defines the app's dependency-injection tree as Dagger components and subcomponents. SingletonC
 * is the root and installs builder modules that make ActivityRetainedC and ServiceC its children.
 * ActivityRetainedC parents ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and
 * FragmentC parents ViewWithFragmentC. A child sees every binding of its ancestors, so anything
 * installed in SingletonC is reachable from any view model, activity or view. Each small builder
 * module binds a subcomponent's Builder to the matching Hilt builder interface, which is how the
 * Hilt managers named in the implements clauses create child components at runtime.
 */
package com.renvonia.guardapp;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.renvonia.guardapp.core.di.AppModule;
import com.renvonia.guardapp.core.di.DatabaseModule;
import com.renvonia.guardapp.core.di.InterceptorModule;
import com.renvonia.guardapp.core.di.LocalBackendModule;
import com.renvonia.guardapp.core.di.MockApiModule;
import com.renvonia.guardapp.core.di.NetworkModule;
import com.renvonia.guardapp.core.di.RepositoryModule;
import com.renvonia.guardapp.core.di.SecurityModule;
import com.renvonia.guardapp.core.di.SecurityProvidesModule;
import com.renvonia.guardapp.core.di.UpdateModule;
import com.renvonia.guardapp.core.di.UpdateNetworkModule;
import com.renvonia.guardapp.core.sync.AttendanceSyncWorker_HiltModule;
import com.renvonia.guardapp.feature.account.AccountViewModel_HiltModules;
import com.renvonia.guardapp.feature.auth.LoginViewModel_HiltModules;
import com.renvonia.guardapp.feature.handbook.HandbookViewModel_HiltModules;
import com.renvonia.guardapp.feature.history.HistoryDetailViewModel_HiltModules;
import com.renvonia.guardapp.feature.history.HistoryViewModel_HiltModules;
import com.renvonia.guardapp.feature.home.HomeLocationMapViewModel_HiltModules;
import com.renvonia.guardapp.feature.home.HomeViewModel_HiltModules;
import com.renvonia.guardapp.feature.lock.LockSetupViewModel_HiltModules;
import com.renvonia.guardapp.feature.onboarding.OnboardingViewModel_HiltModules;
import com.renvonia.guardapp.feature.reference.AnnouncementsViewModel_HiltModules;
import com.renvonia.guardapp.feature.reference.CheckpointMapViewModel_HiltModules;
import com.renvonia.guardapp.feature.reference.CheckpointVisitsViewModel_HiltModules;
import com.renvonia.guardapp.feature.reference.CheckpointsViewModel_HiltModules;
import com.renvonia.guardapp.feature.reference.DutiesViewModel_HiltModules;
import com.renvonia.guardapp.feature.reference.RoundViewModel_HiltModules;
import com.renvonia.guardapp.feature.reference.ScheduleViewModel_HiltModules;
import com.renvonia.guardapp.feature.reports.ReportsViewModel_HiltModules;
import com.renvonia.guardapp.feature.scan.ScanViewModel_HiltModules;
import com.renvonia.guardapp.feature.selfie.SelfieViewModel_HiltModules;
import com.renvonia.guardapp.feature.update.UpdateViewModel_HiltModules;
import com.renvonia.guardapp.ui.AuthGateViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

public final class GuardApplication_HiltComponents {
  /**
   * The private constructor blocks instantiation; the class serves only as a namespace for the
   * nested modules and components.
   */
  private GuardApplication_HiltComponents() {}

  /**
   * The only job of this module is to declare a subcomponent as a child of whichever component
   * installs it; SingletonC installs it, so services get a child of the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a child of the root; SingletonC exposes this
   * builder through its ActivityRetainedComponentBuilder entry point.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC sits below the retained component and sees
   * its saved-state and lifecycle bindings; ActivityComponentManager gets the builder through
   * ActivityRetainedC's entry point.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child; view models can depend on retained and singleton bindings but not on activity ones.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC is a child of the activity component and cannot see fragment
   * bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC; FragmentComponentManager reaches this builder through ActivityC's
   * FragmentComponentBuilderEntryPoint.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so a view hosted in a fragment can see fragment bindings as well as
   * activity ones.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A leaf with no modules of its own; services see only what SingletonC provides.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * ViewModelC gathers one BindsModule per view model, and each has a matching KeyModule listed in
   * ActivityRetainedC, so a view model added or removed here must change both lists together. It
   * implements ViewModelFactoriesEntryPoint so HiltViewModelFactory can take the view model
   * providers out of a newly built ViewModelC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AccountViewModel_HiltModules.BindsModule.class,
          AnnouncementsViewModel_HiltModules.BindsModule.class,
          AuthGateViewModel_HiltModules.BindsModule.class,
          CheckpointMapViewModel_HiltModules.BindsModule.class,
          CheckpointVisitsViewModel_HiltModules.BindsModule.class,
          CheckpointsViewModel_HiltModules.BindsModule.class,
          DutiesViewModel_HiltModules.BindsModule.class,
          HandbookViewModel_HiltModules.BindsModule.class,
          HistoryDetailViewModel_HiltModules.BindsModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          HomeLocationMapViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LockSetupViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          ReportsViewModel_HiltModules.BindsModule.class,
          RoundViewModel_HiltModules.BindsModule.class,
          ScanViewModel_HiltModules.BindsModule.class,
          ScheduleViewModel_HiltModules.BindsModule.class,
          SelfieViewModel_HiltModules.BindsModule.class,
          UpdateViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements
      ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * ActivityC implements MainActivity_GeneratedInjector, so MainActivity is injected through this
   * component. Its view model factory entry points let the activity create view models, which are
   * built in ViewModelC under ActivityRetainedC, not here.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.KeyModule.class,
          AnnouncementsViewModel_HiltModules.KeyModule.class,
          AuthGateViewModel_HiltModules.KeyModule.class,
          CheckpointMapViewModel_HiltModules.KeyModule.class,
          CheckpointVisitsViewModel_HiltModules.KeyModule.class,
          CheckpointsViewModel_HiltModules.KeyModule.class,
          DutiesViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HandbookViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          HistoryDetailViewModel_HiltModules.KeyModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          HomeLocationMapViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LockSetupViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          ReportsViewModel_HiltModules.KeyModule.class,
          RoundViewModel_HiltModules.KeyModule.class,
          ScanViewModel_HiltModules.KeyModule.class,
          ScheduleViewModel_HiltModules.KeyModule.class,
          SelfieViewModel_HiltModules.KeyModule.class,
          UpdateViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * FragmentC implements the fragment view model factory entry point, so fragments obtain view
   * models through the same factory path as the activity.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules and no children; it only exposes bindings inherited from ActivityC and the
   * components above it.
   */
  @Subcomponent
  public abstract static class ViewC implements
      ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC, so unlike ViewC its views can also reach fragment-level bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The root component where every app-wide module is installed. It carries both the jakarta and
   * javax Singleton annotations, so bindings scoped with either one are kept once for the
   * application's lifetime. It implements GuardApplication_GeneratedInjector to inject the
   * application, and the worker factory module supplies the HiltWorkerFactory that
   * GuardApplication_MembersInjector assigns.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          AttendanceSyncWorker_HiltModule.class,
          DatabaseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          InterceptorModule.class,
          LocalBackendModule.class,
          MockApiModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          SecurityModule.class,
          SecurityProvidesModule.class,
          UpdateModule.class,
          UpdateNetworkModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements
      GuardApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
