/*
 * Implements ApplicationComponent by wiring one Provider per binding and answering every accessor
 * and inject call from those providers. A caller obtains an instance through Builder, which
 * insists on an ApplicationModule, and the constructor then runs initialize once to build the
 * provider graph. Most providers are wrapped with DoubleCheck, so the first get creates the object
 * and later calls return that same instance; the few unwrapped factories are read only by other
 * providers. Data flows from the module's context, preferences, JSON mapper and HTTP client
 * through LocalApi and RemoteApi into DataSource, MainRepository and finally the Repository
 * binding handed to the services.
 */
package com.fentenex.android.data.di.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.fentenex.android.BondApplication;
import com.fentenex.android.BondApplication_MembersInjector;
import com.fentenex.android.data.DataSource_Factory;
import com.fentenex.android.data.di.module.ApplicationModule;
import com.fentenex.android.data.di.module.ApplicationModule_ProvideApplicationContextFactory;
import com.fentenex.android.data.di.module.ApplicationModule_ProvideCalligraphyConfigInstanceFactory;
import com.fentenex.android.data.di.module.ApplicationModule_ProvideCrashlyticsCoreInstanceFactory;
import com.fentenex.android.data.di.module.ApplicationModule_ProvideCrashlyticsInstanceFactory;
import com.fentenex.android.data.di.module.ApplicationModule_ProvideExecutorThreadFactory;
import com.fentenex.android.data.di.module.ApplicationModule_ProvideLocalApiFactory;
import com.fentenex.android.data.di.module.ApplicationModule_ProvideLocationManagerInstanceFactory;
import com.fentenex.android.data.di.module.ApplicationModule_ProvideLocationSettingsRequestInstanceFactory;
import com.fentenex.android.data.di.module.ApplicationModule_ProvideManageProfileCreationInstanceFactory;
import com.fentenex.android.data.di.module.ApplicationModule_ProvideObjectMapperFactory;
import com.fentenex.android.data.di.module.ApplicationModule_ProvideOkhttpClientFactory;
import com.fentenex.android.data.di.module.ApplicationModule_ProvidePhoneNumberUtilFactory;
import com.fentenex.android.data.di.module.ApplicationModule_ProvideRemoteApiFactory;
import com.fentenex.android.data.di.module.ApplicationModule_ProvideRepositoryFactory;
import com.fentenex.android.data.di.module.ApplicationModule_ProvideRetrofitFactory;
import com.fentenex.android.data.di.module.ApplicationModule_ProvideSharedPreferencesFactory;
import com.fentenex.android.data.di.module.ApplicationModule_ProvideSingleLocationRequestInstanceFactory;
import com.fentenex.android.data.di.module.ApplicationModule_ProvideStandardLocationRequestInstanceFactory;
import com.fentenex.android.data.di.module.ApplicationModule_ProvideUiThreadFactory;
import com.fentenex.android.data.local.LocalApi;
import com.fentenex.android.data.local.LocalApiImpl_Factory;
import com.fentenex.android.data.local.PreferencesProvider;
import com.fentenex.android.data.local.PreferencesProvider_Factory;
import com.fentenex.android.data.remote.RemoteApi;
import com.fentenex.android.data.repository.MainRepository_Factory;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.custom.FenteNexFirebaseMessagingService;
import com.fentenex.android.domain.custom.FenteNexFirebaseMessagingService_MembersInjector;
import com.fentenex.android.domain.custom.DeleteReadChatsIntentService;
import com.fentenex.android.domain.custom.DeleteReadChatsIntentService_MembersInjector;
import com.fentenex.android.domain.helper.FileOps_Factory;
import com.fentenex.android.domain.helper.ImageOps_Factory;
import com.fentenex.android.domain.helper.SystemOps_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.ManageProfileCreation;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Holds each provider in a field so that the accessors and the members injectors share one cached
 * object per scoped binding instead of each building its own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<CrashlyticsCore> provideCrashlyticsCoreInstanceProvider;

  private Provider<Crashlytics> provideCrashlyticsInstanceProvider;

  private Provider<CalligraphyConfig> provideCalligraphyConfigInstanceProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<PreferencesProvider> preferencesProvider;

  /**
   * Unscoped factories such as this one are not wrapped in DoubleCheck, so nothing here caches
   * what they return; the only reader of this one is provideLocalApiProvider, which is cached.
   */
  private LocalApiImpl_Factory localApiImplProvider;

  private Provider<LocalApi> provideLocalApiProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RemoteApi> provideRemoteApiProvider;

  /**
   * dataSourceProvider and mainRepositoryProvider are likewise uncached and feed only the chain
   * ending in provideRepositoryProvider, so they are reached when that cached provider first
   * resolves.
   */
  private DataSource_Factory dataSourceProvider;

  private MainRepository_Factory mainRepositoryProvider;

  private Provider<Repository> provideRepositoryProvider;

  private Provider<Scheduler> provideExecutorThreadProvider;

  private Provider<Scheduler> provideUiThreadProvider;

  private Provider<LocationRequest> provideSingleLocationRequestInstanceProvider;

  private Provider<LocationRequest> provideStandardLocationRequestInstanceProvider;

  private Provider<LocationManager> provideLocationManagerInstanceProvider;

  private Provider<LocationSettingsRequest> provideLocationSettingsRequestInstanceProvider;

  private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

  /**
   * The three helper factories are uncached; fileOpsProvider is handed both to imageOpsProvider
   * and directly to the ManageProfileCreation factory.
   */
  private FileOps_Factory fileOpsProvider;

  private SystemOps_Factory systemOpsProvider;

  private ImageOps_Factory imageOpsProvider;

  private Provider<ManageProfileCreation> provideManageProfileCreationInstanceProvider;

  /**
   * Private so instances come only from Builder.build, which has already checked that the module
   * is present.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each create call receives the current value of the fields it
   * takes, so a provider must be assigned before any line that passes it on. Otherwise the factory
   * would hold null and fail on its first get.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck.provider runs the wrapped factory once and returns the cached result afterwards,
    // locking so that concurrent first calls still share one instance.
    this.provideCrashlyticsCoreInstanceProvider = DoubleCheck.provider(ApplicationModule_ProvideCrashlyticsCoreInstanceFactory.create(builder.applicationModule));

    // Crashlytics depends on the CrashlyticsCore provider, so the core must be wired first.
    this.provideCrashlyticsInstanceProvider = DoubleCheck.provider(ApplicationModule_ProvideCrashlyticsInstanceFactory.create(builder.applicationModule, provideCrashlyticsCoreInstanceProvider));

    this.provideCalligraphyConfigInstanceProvider = DoubleCheck.provider(ApplicationModule_ProvideCalligraphyConfigInstanceFactory.create(builder.applicationModule));

    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));

    // SharedPreferences is derived from the application context provider assigned just above.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesFactory.create(builder.applicationModule, provideApplicationContextProvider));

    this.provideObjectMapperProvider = DoubleCheck.provider(ApplicationModule_ProvideObjectMapperFactory.create(builder.applicationModule));

    // PreferencesProvider combines context, SharedPreferences and the ObjectMapper, so the
    // mapper's line must come before it. The same cached ObjectMapper provider is reused for
    // Retrofit below, so local and remote data share one mapper instance.
    this.preferencesProvider = DoubleCheck.provider(PreferencesProvider_Factory.create(provideApplicationContextProvider, provideSharedPreferencesProvider, provideObjectMapperProvider));

    this.localApiImplProvider = LocalApiImpl_Factory.create(preferencesProvider);

    this.provideLocalApiProvider = DoubleCheck.provider(ApplicationModule_ProvideLocalApiFactory.create(builder.applicationModule, localApiImplProvider));

    this.provideOkhttpClientProvider = DoubleCheck.provider(ApplicationModule_ProvideOkhttpClientFactory.create(builder.applicationModule));

    // Retrofit needs both the OkHttp client and the shared ObjectMapper, and RemoteApi is then
    // built from that Retrofit instance.
    this.provideRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitFactory.create(builder.applicationModule, provideOkhttpClientProvider, provideObjectMapperProvider));

    this.provideRemoteApiProvider = DoubleCheck.provider(ApplicationModule_ProvideRemoteApiFactory.create(builder.applicationModule, provideRetrofitProvider));

    // DataSource joins the application context with the cached LocalApi and RemoteApi providers.
    this.dataSourceProvider = DataSource_Factory.create(provideApplicationContextProvider, provideLocalApiProvider, provideRemoteApiProvider);

    this.mainRepositoryProvider = MainRepository_Factory.create(dataSourceProvider);

    this.provideRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideRepositoryFactory.create(builder.applicationModule, mainRepositoryProvider));

    this.provideExecutorThreadProvider = DoubleCheck.provider(ApplicationModule_ProvideExecutorThreadFactory.create(builder.applicationModule));

    this.provideUiThreadProvider = DoubleCheck.provider(ApplicationModule_ProvideUiThreadFactory.create(builder.applicationModule));

    this.provideSingleLocationRequestInstanceProvider = DoubleCheck.provider(ApplicationModule_ProvideSingleLocationRequestInstanceFactory.create(builder.applicationModule));

    this.provideStandardLocationRequestInstanceProvider = DoubleCheck.provider(ApplicationModule_ProvideStandardLocationRequestInstanceFactory.create(builder.applicationModule));

    this.provideLocationManagerInstanceProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationManagerInstanceFactory.create(builder.applicationModule));

    // The location settings request is built from the single-location request provider.
    this.provideLocationSettingsRequestInstanceProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationSettingsRequestInstanceFactory.create(builder.applicationModule, provideSingleLocationRequestInstanceProvider));

    this.providePhoneNumberUtilProvider = DoubleCheck.provider(ApplicationModule_ProvidePhoneNumberUtilFactory.create(builder.applicationModule));

    this.fileOpsProvider = FileOps_Factory.create(provideApplicationContextProvider);

    this.systemOpsProvider = SystemOps_Factory.create(provideApplicationContextProvider);

    // ImageOps takes the context plus the file and system helpers, so both helpers are assigned
    // first.
    this.imageOpsProvider = ImageOps_Factory.create(provideApplicationContextProvider, fileOpsProvider, systemOpsProvider);

    this.provideManageProfileCreationInstanceProvider = DoubleCheck.provider(ApplicationModule_ProvideManageProfileCreationInstanceFactory.create(builder.applicationModule, imageOpsProvider, fileOpsProvider));
  }

  /**
   * Each public inject delegates to a private method that sets the fields one by one through the
   * matching MembersInjector helpers.
   */
  @Override
  public void inject(BondApplication objBondApplication) {
    injectBondApplication(objBondApplication);
  }

  @Override
  public void inject(DeleteReadChatsIntentService objDeleteReadChatsIntentService) {
    injectDeleteReadChatsIntentService(objDeleteReadChatsIntentService);
  }

  @Override
  public void inject(FenteNexFirebaseMessagingService objFenteNexFirebaseMessagingService) {
    injectFenteNexFirebaseMessagingService(objFenteNexFirebaseMessagingService);
  }

  /**
   * Every accessor calls get on a DoubleCheck-wrapped field, so repeated calls return the same
   * object for the lifetime of this component.
   */
  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public Scheduler scheduler() {
    return provideExecutorThreadProvider.get();
  }

  @Override
  public Scheduler scheduler2() {
    return provideUiThreadProvider.get();
  }

  /**
   * The first call resolves the repository binding, whose wiring depends on the whole data chain
   * set up in initialize, from the context and preferences through both APIs.
   */
  @Override
  public Repository repository() {
    return provideRepositoryProvider.get();
  }

  @Override
  public CrashlyticsCore crashlyticsCore() {
    return provideCrashlyticsCoreInstanceProvider.get();
  }

  @Override
  public Crashlytics crashlytics() {
    return provideCrashlyticsInstanceProvider.get();
  }

  @Override
  public CalligraphyConfig calligraphyConfig() {
    return provideCalligraphyConfigInstanceProvider.get();
  }

  @Override
  public LocationRequest locationRequest() {
    return provideSingleLocationRequestInstanceProvider.get();
  }

  @Override
  public LocationRequest locationRequest2() {
    return provideStandardLocationRequestInstanceProvider.get();
  }

  @Override
  public LocationManager locationManager() {
    return provideLocationManagerInstanceProvider.get();
  }

  @Override
  public LocationSettingsRequest locationSettingsRequest() {
    return provideLocationSettingsRequestInstanceProvider.get();
  }

  @Override
  public RemoteApi remoteApi() {
    return provideRemoteApiProvider.get();
  }

  @Override
  public LocalApi localApi() {
    return provideLocalApiProvider.get();
  }

  @Override
  public PhoneNumberUtil phoneNumberUtil() {
    return providePhoneNumberUtilProvider.get();
  }

  @Override
  public ManageProfileCreation manageProfileCreation() {
    return provideManageProfileCreationInstanceProvider.get();
  }

  /**
   * Sets Crashlytics and the Calligraphy configuration on the application; both come from cached
   * providers, so the application receives the same instances the accessors return.
   */
  private BondApplication injectBondApplication(BondApplication instance) {
    BondApplication_MembersInjector.injectCrashlytics(instance, provideCrashlyticsInstanceProvider.get());
    BondApplication_MembersInjector.injectCalligraphyConfig(instance, provideCalligraphyConfigInstanceProvider.get());
    return instance;
  }

  /**
   * Both services receive the one cached Repository, so they share that instance with every other
   * holder of the repository binding from this component.
   */
  private DeleteReadChatsIntentService injectDeleteReadChatsIntentService(DeleteReadChatsIntentService instance) {
    DeleteReadChatsIntentService_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
    return instance;
  }

  private FenteNexFirebaseMessagingService injectFenteNexFirebaseMessagingService(FenteNexFirebaseMessagingService instance) {
    FenteNexFirebaseMessagingService_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects the single required module. Each build call constructs a new component with its own
   * provider graph, so singletons are per component, not per process.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // Fails fast with IllegalStateException when applicationModule was never called, because
      // every module-backed factory in initialize needs it.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null argument is rejected at once, since checkNotNull throws NullPointerException, so
      // the error surfaces at this call rather than later in build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
