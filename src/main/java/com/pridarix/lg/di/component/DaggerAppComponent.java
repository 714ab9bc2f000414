/*
 * Builds and holds the app's object graph with Dagger. A static Builder takes the Application and
 * creates a default AppModule. The private constructor then wires cached providers for context,
 * preferences, network, database, data manager and the view-model factory. Injecting LGApplication
 * hands it two dispatching injectors, one keyed by activity class and one by service class; each
 * entry yields a fresh builder for a per-instance subcomponent. Each activity subcomponent sets a
 * new AppRemoteConfigHelper and the shared ViewModelProviderFactory, and fourteen of the seventeen
 * also set a fragment injector covering their dialogs or fragments. Each of those fragment
 * subcomponents sets only the same shared factory.
 */
package com.pridarix.lg.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.pridarix.lg.LGApplication;
import com.pridarix.lg.LGApplication_MembersInjector;
import com.pridarix.lg.ViewModelProviderFactory;
import com.pridarix.lg.ViewModelProviderFactory_Factory;
import com.pridarix.lg.data.AppDataManager_Factory;
import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.data.local.db.AppDbHelper_Factory;
import com.pridarix.lg.data.local.db.DbHelper;
import com.pridarix.lg.data.local.pref.AppPreferencesHelper_Factory;
import com.pridarix.lg.data.local.pref.PreferencesHelper;
import com.pridarix.lg.data.network.AppNetworkHelper_Factory;
import com.pridarix.lg.data.network.NetworkHelper;
import com.pridarix.lg.data.network.remoteconfig.AppRemoteConfigHelper;
import com.pridarix.lg.di.builder.ActivityBuilder_BindAdditionalActivity;
import com.pridarix.lg.di.builder.ActivityBuilder_BindAuthActivity;
import com.pridarix.lg.di.builder.ActivityBuilder_BindAuthDisplayActivity;
import com.pridarix.lg.di.builder.ActivityBuilder_BindAuthSettingActivity;
import com.pridarix.lg.di.builder.ActivityBuilder_BindBiometricActivity;
import com.pridarix.lg.di.builder.ActivityBuilder_BindGuideActivity;
import com.pridarix.lg.di.builder.ActivityBuilder_BindIdInputActivity;
import com.pridarix.lg.di.builder.ActivityBuilder_BindLockPatternActivity;
import com.pridarix.lg.di.builder.ActivityBuilder_BindMenuActivity;
import com.pridarix.lg.di.builder.ActivityBuilder_BindOTPActivity;
import com.pridarix.lg.di.builder.ActivityBuilder_BindPinAuthActivity;
import com.pridarix.lg.di.builder.ActivityBuilder_BindPinRegActivity;
import com.pridarix.lg.di.builder.ActivityBuilder_BindRegActivity;
import com.pridarix.lg.di.builder.ActivityBuilder_BindSplashActivity;
import com.pridarix.lg.di.builder.ActivityBuilder_BindUpdateActivity;
import com.pridarix.lg.di.builder.ActivityBuilder_BindVerifyActivity;
import com.pridarix.lg.di.builder.ActivityBuilder_BindVersionActivity;
import com.pridarix.lg.di.builder.ServiceBuilder_BindAnyAuthFirebaseMessagingService;
import com.pridarix.lg.di.module.AppModule;
import com.pridarix.lg.di.module.AppModule_ProvideContextFactory;
import com.pridarix.lg.di.module.AppModule_ProvideDataManagerFactory;
import com.pridarix.lg.di.module.AppModule_ProvideDbHelperFactory;
import com.pridarix.lg.di.module.AppModule_ProvideNetworkHelperFactory;
import com.pridarix.lg.di.module.AppModule_ProvidePreferenceNameFactory;
import com.pridarix.lg.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.pridarix.lg.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.pridarix.lg.fcm.AnyAuthFirebaseMessagingService;
import com.pridarix.lg.ui.base.BaseActivity_MembersInjector;
import com.pridarix.lg.ui.modules.auth.AuthDisplayActivity;
import com.pridarix.lg.ui.modules.auth.AuthDisplayActivity_MembersInjector;
import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialog;
import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialogProvider_ProvideSingleButtonDialog;
import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialog_MembersInjector;
import com.pridarix.lg.ui.modules.dialog.two.TwoButtonDialog;
import com.pridarix.lg.ui.modules.dialog.two.TwoButtonDialogProvider_ProvideTwoButtonDialog;
import com.pridarix.lg.ui.modules.dialog.two.TwoButtonDialog_MembersInjector;
import com.pridarix.lg.ui.modules.fido.auth.AuthActivity;
import com.pridarix.lg.ui.modules.fido.auth.AuthActivity_MembersInjector;
import com.pridarix.lg.ui.modules.fido.reg.RegActivity;
import com.pridarix.lg.ui.modules.fido.reg.RegActivity_MembersInjector;
import com.pridarix.lg.ui.modules.guide.GuideActivity;
import com.pridarix.lg.ui.modules.guide.GuideActivityModule;
import com.pridarix.lg.ui.modules.guide.GuideActivityModule_ProvideGuidePagerAdapterFactory;
import com.pridarix.lg.ui.modules.guide.GuideActivity_MembersInjector;
import com.pridarix.lg.ui.modules.guide.GuideItemFragment;
import com.pridarix.lg.ui.modules.guide.GuideItemFragmentProvider_ProvideGuideItemFragment;
import com.pridarix.lg.ui.modules.guide.GuideItemFragment_MembersInjector;
import com.pridarix.lg.ui.modules.guide.GuidePagerAdapter;
import com.pridarix.lg.ui.modules.keydownload.id.IdInputActivity;
import com.pridarix.lg.ui.modules.keydownload.id.IdInputActivity_MembersInjector;
import com.pridarix.lg.ui.modules.menu.MenuActivity;
import com.pridarix.lg.ui.modules.menu.MenuActivity_MembersInjector;
import com.pridarix.lg.ui.modules.menu.auth.AuthSettingActivity;
import com.pridarix.lg.ui.modules.menu.auth.AuthSettingActivity_MembersInjector;
import com.pridarix.lg.ui.modules.menu.auth.dialog.AuthSelectBottomSheet;
import com.pridarix.lg.ui.modules.menu.auth.dialog.AuthSelectBottomSheetProvider_ProvideAuthSelectBottomSheet;
import com.pridarix.lg.ui.modules.menu.auth.dialog.AuthSelectBottomSheet_MembersInjector;
import com.pridarix.lg.ui.modules.menu.version.VersionActivity;
import com.pridarix.lg.ui.modules.menu.version.VersionActivity_MembersInjector;
import com.pridarix.lg.ui.modules.otp.OTPActivity;
import com.pridarix.lg.ui.modules.otp.OTPActivity_MembersInjector;
import com.pridarix.lg.ui.modules.splash.SplashActivity;
import com.pridarix.lg.ui.modules.splash.SplashActivity_MembersInjector;
import com.pridarix.lg.ui.modules.update.UpdateActivity;
import com.pridarix.lg.ui.modules.update.UpdateActivity_MembersInjector;
import com.pridarix.lg.ui.modules.verify.VerifyActivity;
import com.pridarix.lg.ui.modules.verify.VerifyActivity_MembersInjector;
import com.pridarix.lg.ui.modules.verify.additional.AdditionalActivity;
import com.pridarix.lg.ui.modules.verify.additional.AdditionalActivity_MembersInjector;
import com.pridarix.lg.ui.modules.verify.biometric.BiometricActivity;
import com.pridarix.lg.ui.modules.verify.biometric.BiometricActivity_MembersInjector;
import com.pridarix.lg.ui.modules.verify.pattern.LockPatternActivity;
import com.pridarix.lg.ui.modules.verify.pattern.LockPatternActivity_MembersInjector;
import com.pridarix.lg.ui.modules.verify.pin.PinActivity_MembersInjector;
import com.pridarix.lg.ui.modules.verify.pin.auth.PinAuthActivity;
import com.pridarix.lg.ui.modules.verify.pin.auth.PinAuthActivity_MembersInjector;
import com.pridarix.lg.ui.modules.verify.pin.reg.PinRegActivity;
import com.pridarix.lg.ui.modules.verify.pin.reg.PinRegActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent. Each Builder.build call creates a separate instance, so everything
 * wrapped in DoubleCheck below is single per component instance, not per process. Every nested
 * class except Builder is an inner class, which lets subcomponents read this instance's providers
 * through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each of the seventeen activity builder providers is an anonymous Provider assigned in
   * initialize. Its get returns a new builder on every call, so two launches of the same activity
   * never share a builder or a subcomponent.
   */
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  /**
   * The Guide builder differs from the other activity builders: it also carries a
   * GuideActivityModule, which its subcomponent uses to build the pager adapter.
   */
  private Provider<ActivityBuilder_BindGuideActivity.GuideActivitySubcomponent.Builder>
      guideActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindIdInputActivity.IdInputActivitySubcomponent.Builder>
      idInputActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindOTPActivity.OTPActivitySubcomponent.Builder>
      oTPActivitySubcomponentBuilderProvider;

  /**
   * The Reg, Auth, PinReg, AuthDisplay, Biometric and LockPattern subcomponents each map only
   * SingleButtonDialog in their fragment injector. The Splash, IdInput, OTP, PinAuth, Menu and
   * Additional subcomponents map both dialog types.
   */
  private Provider<ActivityBuilder_BindRegActivity.RegActivitySubcomponent.Builder>
      regActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindAuthActivity.AuthActivitySubcomponent.Builder>
      authActivitySubcomponentBuilderProvider;

  /**
   * Verify, Version and Update lead to subcomponents with no fragment map, so their activities
   * receive only the config helper and the factory.
   */
  private Provider<ActivityBuilder_BindVerifyActivity.VerifyActivitySubcomponent.Builder>
      verifyActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPinRegActivity.PinRegActivitySubcomponent.Builder>
      pinRegActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPinAuthActivity.PinAuthActivitySubcomponent.Builder>
      pinAuthActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindAuthDisplayActivity.AuthDisplayActivitySubcomponent.Builder>
      authDisplayActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMenuActivity.MenuActivitySubcomponent.Builder>
      menuActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent.Builder>
      versionActivitySubcomponentBuilderProvider;

  /**
   * AuthSetting is the only activity whose fragment map includes AuthSelectBottomSheet, next to
   * SingleButtonDialog.
   */
  private Provider<ActivityBuilder_BindAuthSettingActivity.AuthSettingActivitySubcomponent.Builder>
      authSettingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBiometricActivity.BiometricActivitySubcomponent.Builder>
      biometricActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLockPatternActivity.LockPatternActivitySubcomponent.Builder>
      lockPatternActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindAdditionalActivity.AdditionalActivitySubcomponent.Builder>
      additionalActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindUpdateActivity.UpdateActivitySubcomponent.Builder>
      updateActivitySubcomponentBuilderProvider;

  /**
   * Service counterpart of the activity builder providers. It is the sole value in the service
   * map, and the subcomponent it leads to has an empty inject.
   */
  private Provider<
          ServiceBuilder_BindAnyAuthFirebaseMessagingService
          .AnyAuthFirebaseMessagingServiceSubcomponent
          .Builder>
      anyAuthFirebaseMessagingServiceSubcomponentBuilderProvider;

  /**
   * Wraps the Application given to Builder.application. InstanceFactory hands back that same
   * object on every get, so it needs no DoubleCheck.
   */
  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so AppModule's context method runs at most once per component. The
   * preferences, database and data-manager factories all receive this same cached provider.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Not cached. Each get asks AppModule for the preference name again, and it is read whenever the
   * preferences helper factory builds a helper.
   */
  private AppModule_ProvidePreferenceNameFactory providePreferenceNameProvider;

  /**
   * Unscoped factory that builds a new preferences helper on each get. In this file only
   * providePreferencesHelperProvider reads it, and that provider caches the first result.
   */
  private AppPreferencesHelper_Factory appPreferencesHelperProvider;

  /**
   * The cached preferences helper. AppDataManager_Factory receives this wrapper, so the data
   * manager and anything else drawing from it see one helper.
   */
  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  /**
   * Cached network helper. Its inner AppNetworkHelper_Factory takes no providers from this graph.
   */
  private Provider<NetworkHelper> provideNetworkHelperProvider;

  /**
   * Unscoped database helper factory fed only by the cached context. Like the preferences factory,
   * it is kept single by the DoubleCheck wrapper that consumes it.
   */
  private AppDbHelper_Factory appDbHelperProvider;

  /**
   * Cached DbHelper binding handed to the data manager.
   */
  private Provider<DbHelper> provideDbHelperProvider;

  /**
   * Unscoped data-manager factory. Its four inputs are all cached providers, so any data manager
   * it builds uses the same context and helpers.
   */
  private AppDataManager_Factory appDataManagerProvider;

  /**
   * Cached DataManager, and the only form of it the view-model factory receives.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Not wrapped in DoubleCheck, so each get calls the module again. Its one reader is the factory
   * behind the cached viewModelProviderFactoryProvider, so within this file it is asked for once
   * per component.
   */
  private AppModule_ProvideSchedulerProviderFactory provideSchedulerProvider;

  /**
   * The one ViewModelProviderFactory given to every activity, dialog, fragment and bottom sheet
   * injected here. DoubleCheck creates it on the first get and returns that object afterwards.
   */
  private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  /**
   * Private, so only Builder.build can create the component, and only after it has checked that an
   * Application was supplied. initialize reads builder.application and builder.appModule, so both
   * must be set before this runs.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers start here. The returned Builder must receive application(...) before build(), or
   * build throws IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Rebuilds the activity map on every call, with seventeen entries matching the size hint given
   * to newMapBuilder. The raw (Provider) casts are needed because Java generics are invariant: a
   * Provider of one specific subcomponent builder is not a Provider<AndroidInjector.Factory<?
   * extends Activity>>. That mismatch is why unchecked warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Keys are exact Class objects, and dagger-android looks an activity up by its runtime class.
    // An activity class added elsewhere needs a field, an initialize step and a put here, or its
    // lookup finds nothing.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(17)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(GuideActivity.class, (Provider) guideActivitySubcomponentBuilderProvider)
        .put(IdInputActivity.class, (Provider) idInputActivitySubcomponentBuilderProvider)
        .put(OTPActivity.class, (Provider) oTPActivitySubcomponentBuilderProvider)
        .put(RegActivity.class, (Provider) regActivitySubcomponentBuilderProvider)
        .put(AuthActivity.class, (Provider) authActivitySubcomponentBuilderProvider)
        .put(VerifyActivity.class, (Provider) verifyActivitySubcomponentBuilderProvider)
        .put(PinRegActivity.class, (Provider) pinRegActivitySubcomponentBuilderProvider)
        .put(PinAuthActivity.class, (Provider) pinAuthActivitySubcomponentBuilderProvider)
        .put(AuthDisplayActivity.class, (Provider) authDisplayActivitySubcomponentBuilderProvider)
        .put(MenuActivity.class, (Provider) menuActivitySubcomponentBuilderProvider)
        .put(VersionActivity.class, (Provider) versionActivitySubcomponentBuilderProvider)
        .put(AuthSettingActivity.class, (Provider) authSettingActivitySubcomponentBuilderProvider)
        .put(BiometricActivity.class, (Provider) biometricActivitySubcomponentBuilderProvider)
        .put(
            LockPatternActivity.class,
            (Provider) lockPatternActivitySubcomponentBuilderProvider)
        .put(
            AdditionalActivity.class,
            (Provider) additionalActivitySubcomponentBuilderProvider)
        .put(
            UpdateActivity.class,
            (Provider) updateActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps the activity map in a new DispatchingAndroidInjector. For an activity, that injector
   * takes the provider matching its class and calls get to obtain a fresh builder. It then calls
   * the builder's create, which runs seedInstance and then build, and injects through the
   * resulting subcomponent.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The injector holds the map returned here. Since the map is rebuilt on each call, every
    // injector gets its own map, but the values are the same provider fields.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Service equivalent of the activity map, with the same reason for the raw cast.
   * Collections.singletonMap gives an immutable one-entry map whose only key is
   * AnyAuthFirebaseMessagingService.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    return Collections
        .<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
            singletonMap(
                AnyAuthFirebaseMessagingService.class,
                (Provider) anyAuthFirebaseMessagingServiceSubcomponentBuilderProvider);
  }

  /**
   * Wraps the one-entry service map. LGApplication receives this injector in injectLGApplication;
   * a service of any other class has no entry in it.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Assigns every field in dependency order: the builder providers first, since they need nothing,
   * then the application chain. Each factory there captures the provider fields already set,
   * because Java passes the field's current reference, not the field itself. For example, moving
   * the preferences-helper line above provideContextProvider would give that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Example trace: injecting a SplashActivity finds this provider, and get returns a new
    // SplashActivitySubcomponentBuilder. seedInstance stores the activity, build checks it and
    // returns a SplashActivitySubcomponentImpl, and that impl's inject sets three members.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // Each get yields a GuideActivitySubcomponentBuilder whose module field starts null. Its build
    // fills in a new GuideActivityModule before constructing the subcomponent.
    this.guideActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindGuideActivity.GuideActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindGuideActivity.GuideActivitySubcomponent.Builder get() {
            return new GuideActivitySubcomponentBuilder();
          }
        };
    this.idInputActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindIdInputActivity.IdInputActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindIdInputActivity.IdInputActivitySubcomponent.Builder get() {
            return new IdInputActivitySubcomponentBuilder();
          }
        };
    this.oTPActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindOTPActivity.OTPActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindOTPActivity.OTPActivitySubcomponent.Builder get() {
            return new OTPActivitySubcomponentBuilder();
          }
        };
    this.regActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindRegActivity.RegActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindRegActivity.RegActivitySubcomponent.Builder get() {
            return new RegActivitySubcomponentBuilder();
          }
        };
    this.authActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindAuthActivity.AuthActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindAuthActivity.AuthActivitySubcomponent.Builder get() {
            return new AuthActivitySubcomponentBuilder();
          }
        };
    // The Verify builder leads to a subcomponent with no fragment providers at all, unlike most
    // entries here.
    this.verifyActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindVerifyActivity.VerifyActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindVerifyActivity.VerifyActivitySubcomponent.Builder get() {
            return new VerifyActivitySubcomponentBuilder();
          }
        };
    this.pinRegActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindPinRegActivity.PinRegActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindPinRegActivity.PinRegActivitySubcomponent.Builder get() {
            return new PinRegActivitySubcomponentBuilder();
          }
        };
    this.pinAuthActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindPinAuthActivity.PinAuthActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindPinAuthActivity.PinAuthActivitySubcomponent.Builder get() {
            return new PinAuthActivitySubcomponentBuilder();
          }
        };
    this.authDisplayActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindAuthDisplayActivity.AuthDisplayActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindAuthDisplayActivity.AuthDisplayActivitySubcomponent.Builder get() {
            return new AuthDisplayActivitySubcomponentBuilder();
          }
        };
    this.menuActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindMenuActivity.MenuActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindMenuActivity.MenuActivitySubcomponent.Builder get() {
            return new MenuActivitySubcomponentBuilder();
          }
        };
    this.versionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent.Builder get() {
            return new VersionActivitySubcomponentBuilder();
          }
        };
    // The AuthSetting builder leads to a subcomponent with a bottom-sheet provider in place of the
    // second dialog provider that other activities have.
    this.authSettingActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindAuthSettingActivity.AuthSettingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindAuthSettingActivity.AuthSettingActivitySubcomponent.Builder get() {
            return new AuthSettingActivitySubcomponentBuilder();
          }
        };
    this.biometricActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindBiometricActivity.BiometricActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindBiometricActivity.BiometricActivitySubcomponent.Builder get() {
            return new BiometricActivitySubcomponentBuilder();
          }
        };
    this.lockPatternActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindLockPatternActivity.LockPatternActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindLockPatternActivity.LockPatternActivitySubcomponent.Builder get() {
            return new LockPatternActivitySubcomponentBuilder();
          }
        };
    this.additionalActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindAdditionalActivity.AdditionalActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindAdditionalActivity.AdditionalActivitySubcomponent.Builder get() {
            return new AdditionalActivitySubcomponentBuilder();
          }
        };
    this.updateActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindUpdateActivity.UpdateActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindUpdateActivity.UpdateActivitySubcomponent.Builder get() {
            return new UpdateActivitySubcomponentBuilder();
          }
        };
    // Set last among the builder providers. Every get returns a fresh service builder, and its
    // subcomponent sets nothing on the service.
    this.anyAuthFirebaseMessagingServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBuilder_BindAnyAuthFirebaseMessagingService
                .AnyAuthFirebaseMessagingServiceSubcomponent.Builder>() {
          @Override
          public ServiceBuilder_BindAnyAuthFirebaseMessagingService
              .AnyAuthFirebaseMessagingServiceSubcomponent.Builder get() {
            return new AnyAuthFirebaseMessagingServiceSubcomponentBuilder();
          }
        };
    // builder.application was checked non-null in Builder.build, so this factory always wraps a
    // real Application.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // AppModule turns the Application into the Context. DoubleCheck keeps that Context single for
    // the preferences, database and data-manager factories below.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
    // Builder has no setter for appModule, so builder.appModule is always the default AppModule
    // that Builder.build creates. Every module-backed provider here shares that one module object.
    this.providePreferenceNameProvider =
        AppModule_ProvidePreferenceNameFactory.create(builder.appModule);
    // Combines the cached context with the uncached preference name. This factory does not cache,
    // so the DoubleCheck wrapper on the next statement is what keeps the helper single.
    this.appPreferencesHelperProvider =
        AppPreferencesHelper_Factory.create(provideContextProvider, providePreferenceNameProvider);
    // The module receives the helper factory and returns the PreferencesHelper binding.
    // DoubleCheck caches the first result, so later gets skip the module call.
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvidePreferencesHelperFactory.create(
                builder.appModule, appPreferencesHelperProvider));
    // AppNetworkHelper_Factory.create() takes no arguments, so in this graph the network helper
    // does not depend on context or preferences.
    this.provideNetworkHelperProvider =
        DoubleCheck.provider(AppModule_ProvideNetworkHelperFactory.create(builder.appModule, AppNetworkHelper_Factory.create()));
    // Needs only the cached context, which must already be assigned two statements above.
    this.appDbHelperProvider = AppDbHelper_Factory.create(provideContextProvider);
    // Same pattern as preferences: the module receives the unscoped helper factory, and
    // DoubleCheck caches the DbHelper it returns.
    this.provideDbHelperProvider =
        DoubleCheck.provider(AppModule_ProvideDbHelperFactory.create(builder.appModule, appDbHelperProvider));
    // Argument order is context, preferences, network, database. The three helper arguments are
    // the cached wrappers, so the data manager sees the same helper objects as any other consumer
    // of this component.
    this.appDataManagerProvider =
        AppDataManager_Factory.create(
            provideContextProvider,
            providePreferencesHelperProvider,
            provideNetworkHelperProvider,
            provideDbHelperProvider);
    // The module receives the data-manager factory and returns the DataManager binding.
    // DoubleCheck caches it, so it is built once per component.
    this.provideDataManagerProvider =
        DoubleCheck.provider(AppModule_ProvideDataManagerFactory.create(builder.appModule, appDataManagerProvider));
    // Plain module factory with no caching; see the field comment for why it is still asked only
    // once.
    this.provideSchedulerProvider =
        AppModule_ProvideSchedulerProviderFactory.create(builder.appModule);
    // Assigned last because it reads both provideDataManagerProvider and provideSchedulerProvider,
    // which must already be non-null. The result is the single factory every inject method below
    // reads through viewModelProviderFactoryProvider.get().
    this.viewModelProviderFactoryProvider =
        DoubleCheck.provider(
            ViewModelProviderFactory_Factory.create(
                provideDataManagerProvider, provideSchedulerProvider));
  }

  /**
   * Public inject entry for the application object. Until it runs, LGApplication's activity and
   * service dispatching injectors have not been set by this component.
   */
  @Override
  public void inject(LGApplication app) {
    injectLGApplication(app);
  }

  /**
   * Each call builds new maps and new DispatchingAndroidInjector objects. The builder providers
   * inside them are this component's fields, so a repeated injection yields new injectors that
   * resolve to the same graph.
   */
  private LGApplication injectLGApplication(LGApplication instance) {
    // Activity injector first, then the service injector. The two calls are independent, and
    // neither reads the other's result.
    LGApplication_MembersInjector.injectDispatchingActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    // The service injector's map holds one entry, so only AnyAuthFirebaseMessagingService can be
    // resolved through it.
    LGApplication_MembersInjector.injectDispatchingServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  /**
   * Holds the activity between seedInstance and build. Through dagger-android's create,
   * seedInstance always runs first, so the check in build fails only if build is called directly
   * without a seed.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent build() {
      // seedInstance rejects null, so a null field here can only mean seedInstance was never
      // called.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, so this field
      // is either unset or a real activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent that keeps no reference to the seeded activity. It owns builder
   * providers only for SingleButtonDialog and TwoButtonDialog, the two classes its fragment
   * injector can resolve.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>
        singleButtonDialogSubcomponentBuilderProvider;

    private Provider<TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder>
        twoButtonDialogSubcomponentBuilderProvider;

    /**
     * initialize must run here because both map entries read the two provider fields. Calling the
     * map method first would put null values into it.
     */
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Two-entry fragment map, rebuilt on each call. Dialogs of other classes are not covered by
     * this activity's injector.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(
              SingleButtonDialog.class,
              (Provider) singleButtonDialogSubcomponentBuilderProvider)
          .put(
              TwoButtonDialog.class,
              (Provider) twoButtonDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Each call wraps a fresh map in a fresh dispatching injector. injectSplashActivity calls it
     * once per injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Like the component's initialize, it only creates anonymous providers. Each get returns a new
     * dialog builder, so every dialog instance gets its own subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.singleButtonDialogSubcomponentBuilderProvider =
          new Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>() {
            @Override
            public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder
                get() {
              return new SingleButtonDialogSubcomponentBuilder();
            }
          };
      this.twoButtonDialogSubcomponentBuilderProvider =
          new Provider<TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder>() {
            @Override
            public TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder
                get() {
              return new TwoButtonDialogSubcomponentBuilder();
            }
          };
    }

    /**
     * Delegates to the private injector method, which also returns the instance; the interface
     * method discards that return value.
     */
    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    /**
     * Sets three members in a fixed order: a new AppRemoteConfigHelper through BaseActivity's
     * injector, the fragment injector, then the shared factory. The config helper is created with
     * new on every injection, so no two activities share one.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(
          instance, new AppRemoteConfigHelper());
      // The fragment injector set here closes over this subcomponent's dialog providers, so
      // dialogs resolved through it are built by the inner classes below.
      SplashActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Reads the component-wide cached factory, so this activity gets the same object as every
      // other injected class.
      SplashActivity_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
      return instance;
    }

    /**
     * Same seed-and-check contract as the activity builders. It is an inner class of the Splash
     * subcomponent, so each activity subcomponent has its own copy of this type.
     */
    private final class SingleButtonDialogSubcomponentBuilder
        extends SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent
            .Builder {
      private SingleButtonDialog seedInstance;

      @Override
      public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent build() {
        // A missing seed is reported with the dialog's canonical class name in the message.
        if (seedInstance == null) {
          throw new IllegalStateException(
              SingleButtonDialog.class.getCanonicalName() + " must be set");
        }
        return new SingleButtonDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SingleButtonDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Takes nothing from its builder and keeps no state. Injecting a SingleButtonDialog sets only
     * its factory.
     */
    private final class SingleButtonDialogSubcomponentImpl
        implements SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent {
      private SingleButtonDialogSubcomponentImpl(SingleButtonDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(SingleButtonDialog instance) {
        injectSingleButtonDialog(instance);
      }

      /**
       * The factory comes from the outer component, not from this activity subcomponent, so
       * dialogs and activities share one factory object.
       */
      private SingleButtonDialog injectSingleButtonDialog(SingleButtonDialog instance) {
        SingleButtonDialog_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Two-button counterpart of the single-button builder, with the same null checks.
     */
    private final class TwoButtonDialogSubcomponentBuilder
        extends TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder {
      private TwoButtonDialog seedInstance;

      @Override
      public TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TwoButtonDialog.class.getCanonicalName() + " must be set");
        }
        return new TwoButtonDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TwoButtonDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless like the single-button impl. Its inject sets only the shared factory on the
     * TwoButtonDialog.
     */
    private final class TwoButtonDialogSubcomponentImpl
        implements TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent {
      private TwoButtonDialogSubcomponentImpl(TwoButtonDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(TwoButtonDialog instance) {
        injectTwoButtonDialog(instance);
      }

      /**
       * Sets one member and returns the same instance it received.
       */
      private TwoButtonDialog injectTwoButtonDialog(TwoButtonDialog instance) {
        TwoButtonDialog_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Besides the seed it holds a GuideActivityModule. This class has no setter for it, so build
   * always supplies a new default module.
   */
  private final class GuideActivitySubcomponentBuilder
      extends ActivityBuilder_BindGuideActivity.GuideActivitySubcomponent.Builder {
    private GuideActivityModule guideActivityModule;

    private GuideActivity seedInstance;

    @Override
    public ActivityBuilder_BindGuideActivity.GuideActivitySubcomponent build() {
      // Runs before the seed check, so even a build that is about to throw has already created a
      // module.
      if (guideActivityModule == null) {
        this.guideActivityModule = new GuideActivityModule();
      }
      // The seed is required here for a second reason: the subcomponent hands it to the
      // pager-adapter module method.
      if (seedInstance == null) {
        throw new IllegalStateException(GuideActivity.class.getCanonicalName() + " must be set");
      }
      return new GuideActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GuideActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Unlike most activity subcomponents here, it keeps both the module and the seeded activity,
   * because the pager adapter is built from them.
   */
  private final class GuideActivitySubcomponentImpl
      implements ActivityBuilder_BindGuideActivity.GuideActivitySubcomponent {
    private GuideActivityModule guideActivityModule;

    private Provider<GuideItemFragmentProvider_ProvideGuideItemFragment.GuideItemFragmentSubcomponent.Builder>
        guideItemFragmentSubcomponentBuilderProvider;

    private GuideActivity seedInstance;

    /**
     * Copies the module and the activity before initialize. getGuidePagerAdapter reads these
     * fields, so they must be set before inject runs.
     */
    private GuideActivitySubcomponentImpl(GuideActivitySubcomponentBuilder builder) {
      this.guideActivityModule = builder.guideActivityModule;
      this.seedInstance = builder.seedInstance;
      initialize(builder);
    }

    /**
     * One-entry immutable map, so GuideItemFragment is the only fragment class this activity's
     * injector resolves; neither dialog class is covered.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  GuideItemFragment.class,
                  (Provider) guideItemFragmentSubcomponentBuilderProvider);
    }

    /**
     * Same pattern as the other activities: a new injector over a new map on each call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Calls the module method directly, with no caching in this class, so each call asks the
     * module again. injectGuideActivity calls it once per injection.
     */
    private GuidePagerAdapter getGuidePagerAdapter() {
      return GuideActivityModule_ProvideGuidePagerAdapterFactory.proxyProvideGuidePagerAdapter(
          guideActivityModule, seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GuideActivitySubcomponentBuilder builder) {
      // Each get returns a new GuideItemFragmentSubcomponentBuilder, so every fragment page gets
      // its own subcomponent.
      this.guideItemFragmentSubcomponentBuilderProvider =
          new Provider<GuideItemFragmentProvider_ProvideGuideItemFragment.GuideItemFragmentSubcomponent.Builder>() {
            @Override
            public GuideItemFragmentProvider_ProvideGuideItemFragment.GuideItemFragmentSubcomponent.Builder
                get() {
              return new GuideItemFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(GuideActivity instance) {
      injectGuideActivity(instance);
    }

    /**
     * Four members: the config helper, the fragment injector, the shared factory, then the pager
     * adapter. Through dagger-android's create path, the adapter's activity argument is the seed,
     * the same object being injected.
     */
    private GuideActivity injectGuideActivity(GuideActivity instance) {
      BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(
          instance, new AppRemoteConfigHelper());
      GuideActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      GuideActivity_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
      // The adapter is built from the stored seedInstance, not from the instance parameter. The
      // two match when dagger-android's create seeds and injects the same activity.
      GuideActivity_MembersInjector.injectMGuidePagerAdapter(instance, getGuidePagerAdapter());
      return instance;
    }

    /**
     * Seed-and-check builder for guide fragments, the only fragment builder nested under the Guide
     * subcomponent.
     */
    private final class GuideItemFragmentSubcomponentBuilder
        extends GuideItemFragmentProvider_ProvideGuideItemFragment.GuideItemFragmentSubcomponent
            .Builder {
      private GuideItemFragment seedInstance;

      @Override
      public GuideItemFragmentProvider_ProvideGuideItemFragment.GuideItemFragmentSubcomponent
          build() {
        // Throws IllegalStateException with the fragment's canonical name if build runs without a
        // seed.
        if (seedInstance == null) {
          throw new IllegalStateException(
              GuideItemFragment.class.getCanonicalName() + " must be set");
        }
        return new GuideItemFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GuideItemFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; each injected GuideItemFragment receives only the shared factory.
     */
    private final class GuideItemFragmentSubcomponentImpl
        implements GuideItemFragmentProvider_ProvideGuideItemFragment.GuideItemFragmentSubcomponent {
      private GuideItemFragmentSubcomponentImpl(GuideItemFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GuideItemFragment instance) {
        injectGuideItemFragment(instance);
      }

      /**
       * Returns the instance after setting its factory; the interface inject ignores the return.
       */
      private GuideItemFragment injectGuideItemFragment(GuideItemFragment instance) {
        GuideItemFragment_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Same contract as the other activity builders: seedInstance rejects null, and build rejects a
   * missing seed.
   */
  private final class IdInputActivitySubcomponentBuilder
      extends ActivityBuilder_BindIdInputActivity.IdInputActivitySubcomponent.Builder {
    private IdInputActivity seedInstance;

    @Override
    public ActivityBuilder_BindIdInputActivity.IdInputActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(IdInputActivity.class.getCanonicalName() + " must be set");
      }
      return new IdInputActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IdInputActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Mirrors the Splash subcomponent: two dialog providers, a two-entry fragment map, and three
   * injected members.
   */
  private final class IdInputActivitySubcomponentImpl
      implements ActivityBuilder_BindIdInputActivity.IdInputActivitySubcomponent {
    private Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>
        singleButtonDialogSubcomponentBuilderProvider;

    private Provider<TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder>
        twoButtonDialogSubcomponentBuilderProvider;

    /**
     * initialize fills both dialog provider fields before any map can be built from them.
     */
    private IdInputActivitySubcomponentImpl(IdInputActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Both dialog classes map to this subcomponent's own nested builders, not to the ones nested
     * under other activities.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(
              SingleButtonDialog.class,
              (Provider) singleButtonDialogSubcomponentBuilderProvider)
          .put(
              TwoButtonDialog.class,
              (Provider) twoButtonDialogSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final IdInputActivitySubcomponentBuilder builder) {
      // Each get returns a new single-button dialog builder.
      this.singleButtonDialogSubcomponentBuilderProvider =
          new Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>() {
            @Override
            public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder
                get() {
              return new SingleButtonDialogSubcomponentBuilder();
            }
          };
      this.twoButtonDialogSubcomponentBuilderProvider =
          new Provider<TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder>() {
            @Override
            public TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder
                get() {
              return new TwoButtonDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(IdInputActivity instance) {
      injectIdInputActivity(instance);
    }

    /**
     * Same three-step order as Splash. A new AppRemoteConfigHelper is created here on each
     * injection.
     */
    private IdInputActivity injectIdInputActivity(IdInputActivity instance) {
      BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(
          instance, new AppRemoteConfigHelper());
      IdInputActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      IdInputActivity_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
      return instance;
    }

    /**
     * Nested copy of the single-button builder for this activity's subcomponent.
     */
    private final class SingleButtonDialogSubcomponentBuilder
        extends SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent
            .Builder {
      private SingleButtonDialog seedInstance;

      @Override
      public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SingleButtonDialog.class.getCanonicalName() + " must be set");
        }
        return new SingleButtonDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SingleButtonDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Sets only the shared factory on the dialog.
     */
    private final class SingleButtonDialogSubcomponentImpl
        implements SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent {
      private SingleButtonDialogSubcomponentImpl(SingleButtonDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(SingleButtonDialog instance) {
        injectSingleButtonDialog(instance);
      }

      private SingleButtonDialog injectSingleButtonDialog(SingleButtonDialog instance) {
        SingleButtonDialog_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Nested copy of the two-button builder; it also rejects a null seed and a missing seed.
     */
    private final class TwoButtonDialogSubcomponentBuilder
        extends TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder {
      private TwoButtonDialog seedInstance;

      @Override
      public TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TwoButtonDialog.class.getCanonicalName() + " must be set");
        }
        return new TwoButtonDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TwoButtonDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless two-button subcomponent that injects only the factory.
     */
    private final class TwoButtonDialogSubcomponentImpl
        implements TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent {
      private TwoButtonDialogSubcomponentImpl(TwoButtonDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(TwoButtonDialog instance) {
        injectTwoButtonDialog(instance);
      }

      private TwoButtonDialog injectTwoButtonDialog(TwoButtonDialog instance) {
        TwoButtonDialog_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seed-and-check builder for OTPActivity.
   */
  private final class OTPActivitySubcomponentBuilder
      extends ActivityBuilder_BindOTPActivity.OTPActivitySubcomponent.Builder {
    private OTPActivity seedInstance;

    @Override
    public ActivityBuilder_BindOTPActivity.OTPActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OTPActivity.class.getCanonicalName() + " must be set");
      }
      return new OTPActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OTPActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds the same two dialog providers as Splash, declared in the opposite order; lookup is by
   * class key, so the order does not change behavior.
   */
  private final class OTPActivitySubcomponentImpl
      implements ActivityBuilder_BindOTPActivity.OTPActivitySubcomponent {
    private Provider<TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder>
        twoButtonDialogSubcomponentBuilderProvider;

    private Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>
        singleButtonDialogSubcomponentBuilderProvider;

    /**
     * initialize assigns the two-button provider first and then the single-button one; both are
     * set before any map is built.
     */
    private OTPActivitySubcomponentImpl(OTPActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The map inserts TwoButtonDialog before SingleButtonDialog. Lookups use the class key, so a
     * SingleButtonDialog still resolves to its own builder.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(
              TwoButtonDialog.class,
              (Provider) twoButtonDialogSubcomponentBuilderProvider)
          .put(
              SingleButtonDialog.class,
              (Provider) singleButtonDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Wraps the two-entry map; OTPActivity receives it during injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OTPActivitySubcomponentBuilder builder) {
      this.twoButtonDialogSubcomponentBuilderProvider =
          new Provider<TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder>() {
            @Override
            public TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder
                get() {
              return new TwoButtonDialogSubcomponentBuilder();
            }
          };
      this.singleButtonDialogSubcomponentBuilderProvider =
          new Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>() {
            @Override
            public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder
                get() {
              return new SingleButtonDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(OTPActivity instance) {
      injectOTPActivity(instance);
    }

    /**
     * Config helper, fragment injector, then factory, the same order every activity subcomponent
     * with a fragment map uses.
     */
    private OTPActivity injectOTPActivity(OTPActivity instance) {
      BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(
          instance, new AppRemoteConfigHelper());
      OTPActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      OTPActivity_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
      return instance;
    }

    /**
     * Two-button builder nested under the OTP subcomponent; its provider is the first one
     * initialized here.
     */
    private final class TwoButtonDialogSubcomponentBuilder
        extends TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder {
      private TwoButtonDialog seedInstance;

      @Override
      public TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TwoButtonDialog.class.getCanonicalName() + " must be set");
        }
        return new TwoButtonDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TwoButtonDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TwoButtonDialogSubcomponentImpl
        implements TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent {
      /**
       * Ignores its builder argument and keeps no state.
       */
      private TwoButtonDialogSubcomponentImpl(TwoButtonDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(TwoButtonDialog instance) {
        injectTwoButtonDialog(instance);
      }

      private TwoButtonDialog injectTwoButtonDialog(TwoButtonDialog instance) {
        TwoButtonDialog_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Single-button builder nested under the OTP subcomponent.
     */
    private final class SingleButtonDialogSubcomponentBuilder
        extends SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent
            .Builder {
      private SingleButtonDialog seedInstance;

      @Override
      public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SingleButtonDialog.class.getCanonicalName() + " must be set");
        }
        return new SingleButtonDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SingleButtonDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SingleButtonDialogSubcomponentImpl
        implements SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent {
      /**
       * Only the shared factory is injected into the dialog.
       */
      private SingleButtonDialogSubcomponentImpl(SingleButtonDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(SingleButtonDialog instance) {
        injectSingleButtonDialog(instance);
      }

      private SingleButtonDialog injectSingleButtonDialog(SingleButtonDialog instance) {
        SingleButtonDialog_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seed-and-check builder for RegActivity.
   */
  private final class RegActivitySubcomponentBuilder
      extends ActivityBuilder_BindRegActivity.RegActivitySubcomponent.Builder {
    private RegActivity seedInstance;

    @Override
    public ActivityBuilder_BindRegActivity.RegActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RegActivity.class.getCanonicalName() + " must be set");
      }
      return new RegActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds one dialog provider, so only SingleButtonDialog can be resolved by this activity's
   * fragment injector.
   */
  private final class RegActivitySubcomponentImpl
      implements ActivityBuilder_BindRegActivity.RegActivitySubcomponent {
    private Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>
        singleButtonDialogSubcomponentBuilderProvider;

    /**
     * The only provider field must be assigned before getMapOfClassOfAndProviderOfFactoryOf reads
     * it.
     */
    private RegActivitySubcomponentImpl(RegActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Collections.singletonMap replaces MapBuilder when there is a single entry; the result is
     * immutable.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  SingleButtonDialog.class,
                  (Provider) singleButtonDialogSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegActivitySubcomponentBuilder builder) {
      this.singleButtonDialogSubcomponentBuilderProvider =
          new Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>() {
            @Override
            public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder
                get() {
              return new SingleButtonDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(RegActivity instance) {
      injectRegActivity(instance);
    }

    /**
     * Three members: config helper, fragment injector, factory.
     */
    private RegActivity injectRegActivity(RegActivity instance) {
      BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(
          instance, new AppRemoteConfigHelper());
      RegActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      RegActivity_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
      return instance;
    }

    /**
     * Single-button builder nested under the Reg subcomponent.
     */
    private final class SingleButtonDialogSubcomponentBuilder
        extends SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent
            .Builder {
      private SingleButtonDialog seedInstance;

      @Override
      public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SingleButtonDialog.class.getCanonicalName() + " must be set");
        }
        return new SingleButtonDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SingleButtonDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on each dialog it injects.
     */
    private final class SingleButtonDialogSubcomponentImpl
        implements SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent {
      private SingleButtonDialogSubcomponentImpl(SingleButtonDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(SingleButtonDialog instance) {
        injectSingleButtonDialog(instance);
      }

      private SingleButtonDialog injectSingleButtonDialog(SingleButtonDialog instance) {
        SingleButtonDialog_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seed-and-check builder for AuthActivity.
   */
  private final class AuthActivitySubcomponentBuilder
      extends ActivityBuilder_BindAuthActivity.AuthActivitySubcomponent.Builder {
    private AuthActivity seedInstance;

    @Override
    public ActivityBuilder_BindAuthActivity.AuthActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AuthActivity.class.getCanonicalName() + " must be set");
      }
      return new AuthActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One dialog provider, so the fragment map covers only SingleButtonDialog.
   */
  private final class AuthActivitySubcomponentImpl
      implements ActivityBuilder_BindAuthActivity.AuthActivitySubcomponent {
    private Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>
        singleButtonDialogSubcomponentBuilderProvider;

    private AuthActivitySubcomponentImpl(AuthActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Immutable one-entry map keyed by SingleButtonDialog.
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  SingleButtonDialog.class,
                  (Provider) singleButtonDialogSubcomponentBuilderProvider);
    }

    /**
     * New dispatching injector over the one-entry map on every call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthActivitySubcomponentBuilder builder) {
      this.singleButtonDialogSubcomponentBuilderProvider =
          new Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>() {
            @Override
            public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder
                get() {
              return new SingleButtonDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(AuthActivity instance) {
      injectAuthActivity(instance);
    }

    /**
     * Same three-member injection as the other activities with a fragment map.
     */
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(
          instance, new AppRemoteConfigHelper());
      AuthActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      AuthActivity_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
      return instance;
    }

    /**
     * Single-button builder nested under the Auth subcomponent.
     */
    private final class SingleButtonDialogSubcomponentBuilder
        extends SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent
            .Builder {
      private SingleButtonDialog seedInstance;

      @Override
      public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SingleButtonDialog.class.getCanonicalName() + " must be set");
        }
        return new SingleButtonDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SingleButtonDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects only the factory into SingleButtonDialog.
     */
    private final class SingleButtonDialogSubcomponentImpl
        implements SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent {
      private SingleButtonDialogSubcomponentImpl(SingleButtonDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(SingleButtonDialog instance) {
        injectSingleButtonDialog(instance);
      }

      private SingleButtonDialog injectSingleButtonDialog(SingleButtonDialog instance) {
        SingleButtonDialog_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seed-and-check builder for VerifyActivity.
   */
  private final class VerifyActivitySubcomponentBuilder
      extends ActivityBuilder_BindVerifyActivity.VerifyActivitySubcomponent.Builder {
    private VerifyActivity seedInstance;

    @Override
    public ActivityBuilder_BindVerifyActivity.VerifyActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VerifyActivity.class.getCanonicalName() + " must be set");
      }
      return new VerifyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VerifyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * No fragment providers and no fragment map, so injectVerifyActivity sets only two members.
   */
  private final class VerifyActivitySubcomponentImpl
      implements ActivityBuilder_BindVerifyActivity.VerifyActivitySubcomponent {
    /**
     * Nothing to initialize, so the constructor body is empty.
     */
    private VerifyActivitySubcomponentImpl(VerifyActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(VerifyActivity instance) {
      injectVerifyActivity(instance);
    }

    /**
     * Two members: a new AppRemoteConfigHelper through BaseActivity's injector, then the shared
     * factory. No fragment injector is set on this activity here.
     */
    private VerifyActivity injectVerifyActivity(VerifyActivity instance) {
      BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(
          instance, new AppRemoteConfigHelper());
      VerifyActivity_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Seed-and-check builder for PinRegActivity.
   */
  private final class PinRegActivitySubcomponentBuilder
      extends ActivityBuilder_BindPinRegActivity.PinRegActivitySubcomponent.Builder {
    private PinRegActivity seedInstance;

    @Override
    public ActivityBuilder_BindPinRegActivity.PinRegActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PinRegActivity.class.getCanonicalName() + " must be set");
      }
      return new PinRegActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PinRegActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One dialog provider, for SingleButtonDialog only.
   */
  private final class PinRegActivitySubcomponentImpl
      implements ActivityBuilder_BindPinRegActivity.PinRegActivitySubcomponent {
    private Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>
        singleButtonDialogSubcomponentBuilderProvider;

    private PinRegActivitySubcomponentImpl(PinRegActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Immutable one-entry fragment map for this activity.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  SingleButtonDialog.class,
                  (Provider) singleButtonDialogSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PinRegActivitySubcomponentBuilder builder) {
      this.singleButtonDialogSubcomponentBuilderProvider =
          new Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>() {
            @Override
            public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder
                get() {
              return new SingleButtonDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(PinRegActivity instance) {
      injectPinRegActivity(instance);
    }

    /**
     * Uses three injector classes: BaseActivity's for the config helper, PinActivity's for the
     * fragment injector, and PinRegActivity's for the factory.
     */
    private PinRegActivity injectPinRegActivity(PinRegActivity instance) {
      BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(
          instance, new AppRemoteConfigHelper());
      // The fragment injector goes through PinActivity_MembersInjector rather than
      // PinRegActivity_MembersInjector; the PinAuth subcomponent does the same.
      PinActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      PinRegActivity_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
      return instance;
    }

    /**
     * Single-button builder nested under the PinReg subcomponent.
     */
    private final class SingleButtonDialogSubcomponentBuilder
        extends SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent
            .Builder {
      private SingleButtonDialog seedInstance;

      @Override
      public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SingleButtonDialog.class.getCanonicalName() + " must be set");
        }
        return new SingleButtonDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SingleButtonDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets only the factory.
     */
    private final class SingleButtonDialogSubcomponentImpl
        implements SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent {
      private SingleButtonDialogSubcomponentImpl(SingleButtonDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(SingleButtonDialog instance) {
        injectSingleButtonDialog(instance);
      }

      private SingleButtonDialog injectSingleButtonDialog(SingleButtonDialog instance) {
        SingleButtonDialog_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seed-and-check builder for PinAuthActivity.
   */
  private final class PinAuthActivitySubcomponentBuilder
      extends ActivityBuilder_BindPinAuthActivity.PinAuthActivitySubcomponent.Builder {
    private PinAuthActivity seedInstance;

    @Override
    public ActivityBuilder_BindPinAuthActivity.PinAuthActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PinAuthActivity.class.getCanonicalName() + " must be set");
      }
      return new PinAuthActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PinAuthActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Unlike PinReg, it holds providers for both dialog types.
   */
  private final class PinAuthActivitySubcomponentImpl
      implements ActivityBuilder_BindPinAuthActivity.PinAuthActivitySubcomponent {
    private Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>
        singleButtonDialogSubcomponentBuilderProvider;

    private Provider<TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder>
        twoButtonDialogSubcomponentBuilderProvider;

    private PinAuthActivitySubcomponentImpl(PinAuthActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Two-entry map with the single-button dialog first, then the two-button dialog.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(
              SingleButtonDialog.class,
              (Provider) singleButtonDialogSubcomponentBuilderProvider)
          .put(
              TwoButtonDialog.class,
              (Provider) twoButtonDialogSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PinAuthActivitySubcomponentBuilder builder) {
      // Both providers are assigned here, each returning a new builder per get.
      this.singleButtonDialogSubcomponentBuilderProvider =
          new Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>() {
            @Override
            public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder
                get() {
              return new SingleButtonDialogSubcomponentBuilder();
            }
          };
      this.twoButtonDialogSubcomponentBuilderProvider =
          new Provider<TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder>() {
            @Override
            public TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder
                get() {
              return new TwoButtonDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(PinAuthActivity instance) {
      injectPinAuthActivity(instance);
    }

    /**
     * Same three-step injection as PinReg, with the PinAuth-specific injector used only for the
     * factory.
     */
    private PinAuthActivity injectPinAuthActivity(PinAuthActivity instance) {
      BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(
          instance, new AppRemoteConfigHelper());
      // Shares PinActivity_MembersInjector with PinReg for the fragment-injector member.
      PinActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      PinAuthActivity_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
      return instance;
    }

    /**
     * Single-button builder nested under the PinAuth subcomponent.
     */
    private final class SingleButtonDialogSubcomponentBuilder
        extends SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent
            .Builder {
      private SingleButtonDialog seedInstance;

      @Override
      public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SingleButtonDialog.class.getCanonicalName() + " must be set");
        }
        return new SingleButtonDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SingleButtonDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SingleButtonDialogSubcomponentImpl
        implements SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent {
      private SingleButtonDialogSubcomponentImpl(SingleButtonDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(SingleButtonDialog instance) {
        injectSingleButtonDialog(instance);
      }

      private SingleButtonDialog injectSingleButtonDialog(SingleButtonDialog instance) {
        SingleButtonDialog_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Two-button builder nested under the PinAuth subcomponent.
     */
    private final class TwoButtonDialogSubcomponentBuilder
        extends TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder {
      private TwoButtonDialog seedInstance;

      @Override
      public TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TwoButtonDialog.class.getCanonicalName() + " must be set");
        }
        return new TwoButtonDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TwoButtonDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Sets only the factory on TwoButtonDialog.
     */
    private final class TwoButtonDialogSubcomponentImpl
        implements TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent {
      private TwoButtonDialogSubcomponentImpl(TwoButtonDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(TwoButtonDialog instance) {
        injectTwoButtonDialog(instance);
      }

      private TwoButtonDialog injectTwoButtonDialog(TwoButtonDialog instance) {
        TwoButtonDialog_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seed-and-check builder for AuthDisplayActivity; the message uses its canonical class name.
   */
  private final class AuthDisplayActivitySubcomponentBuilder
      extends ActivityBuilder_BindAuthDisplayActivity.AuthDisplayActivitySubcomponent.Builder {
    private AuthDisplayActivity seedInstance;

    @Override
    public ActivityBuilder_BindAuthDisplayActivity.AuthDisplayActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AuthDisplayActivity.class.getCanonicalName() + " must be set");
      }
      return new AuthDisplayActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthDisplayActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One dialog provider, for SingleButtonDialog.
   */
  private final class AuthDisplayActivitySubcomponentImpl
      implements ActivityBuilder_BindAuthDisplayActivity.AuthDisplayActivitySubcomponent {
    private Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>
        singleButtonDialogSubcomponentBuilderProvider;

    private AuthDisplayActivitySubcomponentImpl(AuthDisplayActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Immutable one-entry map keyed by SingleButtonDialog.
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  SingleButtonDialog.class,
                  (Provider) singleButtonDialogSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthDisplayActivitySubcomponentBuilder builder) {
      this.singleButtonDialogSubcomponentBuilderProvider =
          new Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>() {
            @Override
            public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder
                get() {
              return new SingleButtonDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(AuthDisplayActivity instance) {
      injectAuthDisplayActivity(instance);
    }

    /**
     * Config helper, fragment injector, then the shared factory.
     */
    private AuthDisplayActivity injectAuthDisplayActivity(AuthDisplayActivity instance) {
      BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(
          instance, new AppRemoteConfigHelper());
      AuthDisplayActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      AuthDisplayActivity_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
      return instance;
    }

    /**
     * Single-button builder nested under the AuthDisplay subcomponent.
     */
    private final class SingleButtonDialogSubcomponentBuilder
        extends SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent
            .Builder {
      private SingleButtonDialog seedInstance;

      @Override
      public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SingleButtonDialog.class.getCanonicalName() + " must be set");
        }
        return new SingleButtonDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SingleButtonDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets only the factory on the dialog.
     */
    private final class SingleButtonDialogSubcomponentImpl
        implements SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent {
      private SingleButtonDialogSubcomponentImpl(SingleButtonDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(SingleButtonDialog instance) {
        injectSingleButtonDialog(instance);
      }

      private SingleButtonDialog injectSingleButtonDialog(SingleButtonDialog instance) {
        SingleButtonDialog_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seed-and-check builder for MenuActivity.
   */
  private final class MenuActivitySubcomponentBuilder
      extends ActivityBuilder_BindMenuActivity.MenuActivitySubcomponent.Builder {
    private MenuActivity seedInstance;

    @Override
    public ActivityBuilder_BindMenuActivity.MenuActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MenuActivity.class.getCanonicalName() + " must be set");
      }
      return new MenuActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MenuActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds providers for both dialog types, like Splash and IdInput.
   */
  private final class MenuActivitySubcomponentImpl
      implements ActivityBuilder_BindMenuActivity.MenuActivitySubcomponent {
    private Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>
        singleButtonDialogSubcomponentBuilderProvider;

    private Provider<TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder>
        twoButtonDialogSubcomponentBuilderProvider;

    private MenuActivitySubcomponentImpl(MenuActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Two-entry map built with an expected size of 2.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(
              SingleButtonDialog.class,
              (Provider) singleButtonDialogSubcomponentBuilderProvider)
          .put(
              TwoButtonDialog.class,
              (Provider) twoButtonDialogSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MenuActivitySubcomponentBuilder builder) {
      this.singleButtonDialogSubcomponentBuilderProvider =
          new Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>() {
            @Override
            public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder
                get() {
              return new SingleButtonDialogSubcomponentBuilder();
            }
          };
      this.twoButtonDialogSubcomponentBuilderProvider =
          new Provider<TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder>() {
            @Override
            public TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder
                get() {
              return new TwoButtonDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(MenuActivity instance) {
      injectMenuActivity(instance);
    }

    /**
     * Three members, with a new AppRemoteConfigHelper for each injected MenuActivity.
     */
    private MenuActivity injectMenuActivity(MenuActivity instance) {
      BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(
          instance, new AppRemoteConfigHelper());
      MenuActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MenuActivity_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
      return instance;
    }

    /**
     * Single-button builder nested under the Menu subcomponent.
     */
    private final class SingleButtonDialogSubcomponentBuilder
        extends SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent
            .Builder {
      private SingleButtonDialog seedInstance;

      @Override
      public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SingleButtonDialog.class.getCanonicalName() + " must be set");
        }
        return new SingleButtonDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SingleButtonDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SingleButtonDialogSubcomponentImpl
        implements SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent {
      private SingleButtonDialogSubcomponentImpl(SingleButtonDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(SingleButtonDialog instance) {
        injectSingleButtonDialog(instance);
      }

      private SingleButtonDialog injectSingleButtonDialog(SingleButtonDialog instance) {
        SingleButtonDialog_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Two-button builder nested under the Menu subcomponent.
     */
    private final class TwoButtonDialogSubcomponentBuilder
        extends TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder {
      private TwoButtonDialog seedInstance;

      @Override
      public TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TwoButtonDialog.class.getCanonicalName() + " must be set");
        }
        return new TwoButtonDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TwoButtonDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Sets only the factory on the dialog.
     */
    private final class TwoButtonDialogSubcomponentImpl
        implements TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent {
      private TwoButtonDialogSubcomponentImpl(TwoButtonDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(TwoButtonDialog instance) {
        injectTwoButtonDialog(instance);
      }

      private TwoButtonDialog injectTwoButtonDialog(TwoButtonDialog instance) {
        TwoButtonDialog_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seed-and-check builder for VersionActivity.
   */
  private final class VersionActivitySubcomponentBuilder
      extends ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent.Builder {
    private VersionActivity seedInstance;

    @Override
    public ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VersionActivity.class.getCanonicalName() + " must be set");
      }
      return new VersionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VersionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Like Verify and Update, it has no fragment map and injects only two members.
   */
  private final class VersionActivitySubcomponentImpl
      implements ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent {
    private VersionActivitySubcomponentImpl(VersionActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(VersionActivity instance) {
      injectVersionActivity(instance);
    }

    /**
     * Sets a new AppRemoteConfigHelper and the shared factory; no fragment injector is set on this
     * activity here.
     */
    private VersionActivity injectVersionActivity(VersionActivity instance) {
      BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(
          instance, new AppRemoteConfigHelper());
      VersionActivity_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Seed-and-check builder for AuthSettingActivity.
   */
  private final class AuthSettingActivitySubcomponentBuilder
      extends ActivityBuilder_BindAuthSettingActivity.AuthSettingActivitySubcomponent.Builder {
    private AuthSettingActivity seedInstance;

    @Override
    public ActivityBuilder_BindAuthSettingActivity.AuthSettingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AuthSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new AuthSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthSettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds a single-button dialog provider and a bottom-sheet provider, the only pairing of this
   * kind in the component.
   */
  private final class AuthSettingActivitySubcomponentImpl
      implements ActivityBuilder_BindAuthSettingActivity.AuthSettingActivitySubcomponent {
    private Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>
        singleButtonDialogSubcomponentBuilderProvider;

    /**
     * Each get returns a new AuthSelectBottomSheet builder, giving each sheet its own
     * subcomponent.
     */
    private Provider<AuthSelectBottomSheetProvider_ProvideAuthSelectBottomSheet.AuthSelectBottomSheetSubcomponent.Builder>
        authSelectBottomSheetSubcomponentBuilderProvider;

    private AuthSettingActivitySubcomponentImpl(AuthSettingActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Two-entry map: SingleButtonDialog and AuthSelectBottomSheet. TwoButtonDialog has no entry
      // here.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(
              SingleButtonDialog.class,
              (Provider) singleButtonDialogSubcomponentBuilderProvider)
          .put(
              AuthSelectBottomSheet.class,
              (Provider) authSelectBottomSheetSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthSettingActivitySubcomponentBuilder builder) {
      this.singleButtonDialogSubcomponentBuilderProvider =
          new Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>() {
            @Override
            public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder
                get() {
              return new SingleButtonDialogSubcomponentBuilder();
            }
          };
      // Assigned after the dialog provider; both must exist before the map is built.
      this.authSelectBottomSheetSubcomponentBuilderProvider =
          new Provider<AuthSelectBottomSheetProvider_ProvideAuthSelectBottomSheet.AuthSelectBottomSheetSubcomponent.Builder>() {
            @Override
            public AuthSelectBottomSheetProvider_ProvideAuthSelectBottomSheet.AuthSelectBottomSheetSubcomponent.Builder
                get() {
              return new AuthSelectBottomSheetSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(AuthSettingActivity instance) {
      injectAuthSettingActivity(instance);
    }

    /**
     * Three members, in the same order as the other activities with a fragment map.
     */
    private AuthSettingActivity injectAuthSettingActivity(AuthSettingActivity instance) {
      BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(
          instance, new AppRemoteConfigHelper());
      AuthSettingActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      AuthSettingActivity_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
      return instance;
    }

    /**
     * Single-button builder nested under the AuthSetting subcomponent.
     */
    private final class SingleButtonDialogSubcomponentBuilder
        extends SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent
            .Builder {
      private SingleButtonDialog seedInstance;

      @Override
      public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SingleButtonDialog.class.getCanonicalName() + " must be set");
        }
        return new SingleButtonDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SingleButtonDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SingleButtonDialogSubcomponentImpl
        implements SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent {
      private SingleButtonDialogSubcomponentImpl(SingleButtonDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(SingleButtonDialog instance) {
        injectSingleButtonDialog(instance);
      }

      private SingleButtonDialog injectSingleButtonDialog(SingleButtonDialog instance) {
        SingleButtonDialog_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-and-check builder for the bottom sheet; a null seed throws NullPointerException and a
     * missing one throws IllegalStateException.
     */
    private final class AuthSelectBottomSheetSubcomponentBuilder
        extends AuthSelectBottomSheetProvider_ProvideAuthSelectBottomSheet
            .AuthSelectBottomSheetSubcomponent.Builder {
      private AuthSelectBottomSheet seedInstance;

      @Override
      public AuthSelectBottomSheetProvider_ProvideAuthSelectBottomSheet.AuthSelectBottomSheetSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              AuthSelectBottomSheet.class.getCanonicalName() + " must be set");
        }
        return new AuthSelectBottomSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AuthSelectBottomSheet instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; injecting the bottom sheet sets only its factory.
     */
    private final class AuthSelectBottomSheetSubcomponentImpl
        implements AuthSelectBottomSheetProvider_ProvideAuthSelectBottomSheet
            .AuthSelectBottomSheetSubcomponent {
      private AuthSelectBottomSheetSubcomponentImpl(
          AuthSelectBottomSheetSubcomponentBuilder builder) {}

      @Override
      public void inject(AuthSelectBottomSheet instance) {
        injectAuthSelectBottomSheet(instance);
      }

      /**
       * The factory is the outer component's cached one, shared with the hosting activity.
       */
      private AuthSelectBottomSheet injectAuthSelectBottomSheet(AuthSelectBottomSheet instance) {
        AuthSelectBottomSheet_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seed-and-check builder for BiometricActivity.
   */
  private final class BiometricActivitySubcomponentBuilder
      extends ActivityBuilder_BindBiometricActivity.BiometricActivitySubcomponent.Builder {
    private BiometricActivity seedInstance;

    @Override
    public ActivityBuilder_BindBiometricActivity.BiometricActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            BiometricActivity.class.getCanonicalName() + " must be set");
      }
      return new BiometricActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BiometricActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One dialog provider, so the fragment map covers only SingleButtonDialog.
   */
  private final class BiometricActivitySubcomponentImpl
      implements ActivityBuilder_BindBiometricActivity.BiometricActivitySubcomponent {
    private Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>
        singleButtonDialogSubcomponentBuilderProvider;

    private BiometricActivitySubcomponentImpl(BiometricActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Immutable one-entry fragment map.
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  SingleButtonDialog.class,
                  (Provider) singleButtonDialogSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BiometricActivitySubcomponentBuilder builder) {
      this.singleButtonDialogSubcomponentBuilderProvider =
          new Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>() {
            @Override
            public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder
                get() {
              return new SingleButtonDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(BiometricActivity instance) {
      injectBiometricActivity(instance);
    }

    /**
     * Config helper, fragment injector, then factory.
     */
    private BiometricActivity injectBiometricActivity(BiometricActivity instance) {
      BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(
          instance, new AppRemoteConfigHelper());
      BiometricActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BiometricActivity_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
      return instance;
    }

    /**
     * Single-button builder nested under the Biometric subcomponent.
     */
    private final class SingleButtonDialogSubcomponentBuilder
        extends SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent
            .Builder {
      private SingleButtonDialog seedInstance;

      @Override
      public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SingleButtonDialog.class.getCanonicalName() + " must be set");
        }
        return new SingleButtonDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SingleButtonDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Sets only the shared factory.
     */
    private final class SingleButtonDialogSubcomponentImpl
        implements SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent {
      private SingleButtonDialogSubcomponentImpl(SingleButtonDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(SingleButtonDialog instance) {
        injectSingleButtonDialog(instance);
      }

      private SingleButtonDialog injectSingleButtonDialog(SingleButtonDialog instance) {
        SingleButtonDialog_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seed-and-check builder for LockPatternActivity.
   */
  private final class LockPatternActivitySubcomponentBuilder
      extends ActivityBuilder_BindLockPatternActivity.LockPatternActivitySubcomponent.Builder {
    private LockPatternActivity seedInstance;

    @Override
    public ActivityBuilder_BindLockPatternActivity.LockPatternActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            LockPatternActivity.class.getCanonicalName() + " must be set");
      }
      return new LockPatternActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LockPatternActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One dialog provider, for SingleButtonDialog.
   */
  private final class LockPatternActivitySubcomponentImpl
      implements ActivityBuilder_BindLockPatternActivity.LockPatternActivitySubcomponent {
    private Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>
        singleButtonDialogSubcomponentBuilderProvider;

    private LockPatternActivitySubcomponentImpl(LockPatternActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Immutable one-entry map keyed by SingleButtonDialog.
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  SingleButtonDialog.class,
                  (Provider) singleButtonDialogSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LockPatternActivitySubcomponentBuilder builder) {
      this.singleButtonDialogSubcomponentBuilderProvider =
          new Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>() {
            @Override
            public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder
                get() {
              return new SingleButtonDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(LockPatternActivity instance) {
      injectLockPatternActivity(instance);
    }

    /**
     * Three members, in the standard order.
     */
    private LockPatternActivity injectLockPatternActivity(LockPatternActivity instance) {
      BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(
          instance, new AppRemoteConfigHelper());
      LockPatternActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      LockPatternActivity_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
      return instance;
    }

    /**
     * Single-button builder nested under the LockPattern subcomponent.
     */
    private final class SingleButtonDialogSubcomponentBuilder
        extends SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent
            .Builder {
      private SingleButtonDialog seedInstance;

      @Override
      public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SingleButtonDialog.class.getCanonicalName() + " must be set");
        }
        return new SingleButtonDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SingleButtonDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; injects only the factory.
     */
    private final class SingleButtonDialogSubcomponentImpl
        implements SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent {
      private SingleButtonDialogSubcomponentImpl(SingleButtonDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(SingleButtonDialog instance) {
        injectSingleButtonDialog(instance);
      }

      private SingleButtonDialog injectSingleButtonDialog(SingleButtonDialog instance) {
        SingleButtonDialog_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seed-and-check builder for AdditionalActivity.
   */
  private final class AdditionalActivitySubcomponentBuilder
      extends ActivityBuilder_BindAdditionalActivity.AdditionalActivitySubcomponent.Builder {
    private AdditionalActivity seedInstance;

    @Override
    public ActivityBuilder_BindAdditionalActivity.AdditionalActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AdditionalActivity.class.getCanonicalName() + " must be set");
      }
      return new AdditionalActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdditionalActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds providers for both dialog types.
   */
  private final class AdditionalActivitySubcomponentImpl
      implements ActivityBuilder_BindAdditionalActivity.AdditionalActivitySubcomponent {
    private Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>
        singleButtonDialogSubcomponentBuilderProvider;

    private Provider<TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder>
        twoButtonDialogSubcomponentBuilderProvider;

    private AdditionalActivitySubcomponentImpl(AdditionalActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Two-entry map, single-button dialog first, then two-button dialog.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(
              SingleButtonDialog.class,
              (Provider) singleButtonDialogSubcomponentBuilderProvider)
          .put(
              TwoButtonDialog.class,
              (Provider) twoButtonDialogSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AdditionalActivitySubcomponentBuilder builder) {
      this.singleButtonDialogSubcomponentBuilderProvider =
          new Provider<SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder>() {
            @Override
            public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent.Builder
                get() {
              return new SingleButtonDialogSubcomponentBuilder();
            }
          };
      this.twoButtonDialogSubcomponentBuilderProvider =
          new Provider<TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder>() {
            @Override
            public TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder
                get() {
              return new TwoButtonDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(AdditionalActivity instance) {
      injectAdditionalActivity(instance);
    }

    /**
     * Config helper, fragment injector, factory; a fresh AppRemoteConfigHelper for every
     * injection.
     */
    private AdditionalActivity injectAdditionalActivity(AdditionalActivity instance) {
      BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(
          instance, new AppRemoteConfigHelper());
      AdditionalActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      AdditionalActivity_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
      return instance;
    }

    /**
     * Single-button builder nested under the Additional subcomponent.
     */
    private final class SingleButtonDialogSubcomponentBuilder
        extends SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent
            .Builder {
      private SingleButtonDialog seedInstance;

      @Override
      public SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SingleButtonDialog.class.getCanonicalName() + " must be set");
        }
        return new SingleButtonDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SingleButtonDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SingleButtonDialogSubcomponentImpl
        implements SingleButtonDialogProvider_ProvideSingleButtonDialog.SingleButtonDialogSubcomponent {
      private SingleButtonDialogSubcomponentImpl(SingleButtonDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(SingleButtonDialog instance) {
        injectSingleButtonDialog(instance);
      }

      private SingleButtonDialog injectSingleButtonDialog(SingleButtonDialog instance) {
        SingleButtonDialog_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Two-button builder nested under the Additional subcomponent.
     */
    private final class TwoButtonDialogSubcomponentBuilder
        extends TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent.Builder {
      private TwoButtonDialog seedInstance;

      @Override
      public TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TwoButtonDialog.class.getCanonicalName() + " must be set");
        }
        return new TwoButtonDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TwoButtonDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Sets only the factory on TwoButtonDialog.
     */
    private final class TwoButtonDialogSubcomponentImpl
        implements TwoButtonDialogProvider_ProvideTwoButtonDialog.TwoButtonDialogSubcomponent {
      private TwoButtonDialogSubcomponentImpl(TwoButtonDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(TwoButtonDialog instance) {
        injectTwoButtonDialog(instance);
      }

      private TwoButtonDialog injectTwoButtonDialog(TwoButtonDialog instance) {
        TwoButtonDialog_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seed-and-check builder for UpdateActivity, the last entry in the activity map.
   */
  private final class UpdateActivitySubcomponentBuilder
      extends ActivityBuilder_BindUpdateActivity.UpdateActivitySubcomponent.Builder {
    private UpdateActivity seedInstance;

    @Override
    public ActivityBuilder_BindUpdateActivity.UpdateActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UpdateActivity.class.getCanonicalName() + " must be set");
      }
      return new UpdateActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpdateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * No fragment providers; like Verify and Version, only two members are injected.
   */
  private final class UpdateActivitySubcomponentImpl
      implements ActivityBuilder_BindUpdateActivity.UpdateActivitySubcomponent {
    private UpdateActivitySubcomponentImpl(UpdateActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(UpdateActivity instance) {
      injectUpdateActivity(instance);
    }

    /**
     * Sets the config helper and the shared factory, and nothing else.
     */
    private UpdateActivity injectUpdateActivity(UpdateActivity instance) {
      BaseActivity_MembersInjector.injectMAppRemoteConfigHelper(
          instance, new AppRemoteConfigHelper());
      UpdateActivity_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Seed-and-check builder for the messaging service, reached through the one-entry service map.
   */
  private final class AnyAuthFirebaseMessagingServiceSubcomponentBuilder
      extends ServiceBuilder_BindAnyAuthFirebaseMessagingService
          .AnyAuthFirebaseMessagingServiceSubcomponent.Builder {
    private AnyAuthFirebaseMessagingService seedInstance;

    @Override
    public ServiceBuilder_BindAnyAuthFirebaseMessagingService
        .AnyAuthFirebaseMessagingServiceSubcomponent build() {
      // Throws with the service's canonical class name when build runs without a seed.
      if (seedInstance == null) {
        throw new IllegalStateException(
            AnyAuthFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      return new AnyAuthFirebaseMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AnyAuthFirebaseMessagingService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Keeps nothing from its builder.
   */
  private final class AnyAuthFirebaseMessagingServiceSubcomponentImpl
      implements ServiceBuilder_BindAnyAuthFirebaseMessagingService
          .AnyAuthFirebaseMessagingServiceSubcomponent {
    private AnyAuthFirebaseMessagingServiceSubcomponentImpl(
        AnyAuthFirebaseMessagingServiceSubcomponentBuilder builder) {}

    /**
     * Empty body: injecting AnyAuthFirebaseMessagingService through this component sets no members
     * on it.
     */
    @Override
    public void inject(AnyAuthFirebaseMessagingService instance) {}
  }

  /**
   * Static because it exists before any component instance. build is the only path to the private
   * constructor.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Has no setter, so it stays null until build fills in a default module.
     */
    private AppModule appModule;

    /**
     * Required. It stays null until application(...) is called, and build rejects null.
     */
    private Application application;

    /**
     * Checks run in order: first the default module, then the Application check. A missing
     * Application therefore throws after the module has been created.
     */
    @Override
    public AppComponent build() {
      // Always true in this class, since nothing else assigns appModule.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Guards initialize, which wraps application in an InstanceFactory and builds the context
      // from it.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the constructor, which reads both fields during initialize.
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null with NullPointerException through checkNotNull, so a later build sees either no
     * Application or a real one.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      // Returns the same builder so callers can chain application(...).build().
      return this;
    }
  }
}
