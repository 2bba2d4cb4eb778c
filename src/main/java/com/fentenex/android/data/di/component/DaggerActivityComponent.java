/*
 * Assembles, following Dagger's component pattern, the objects that the app's activities,
 * fragments and one popup widget need. A Builder takes an ActivityModule and an
 * ApplicationComponent, both required, and the constructor runs initialize and then initialize2 to
 * chain providers so that each use case and presenter factory holds the providers it consumes.
 * App-wide values such as the repository, schedulers, context and location requests are read on
 * demand from the ApplicationComponent through the small provider classes at the end. Each inject
 * method fills base-class fields first, then the screen's own presenter and adapters. Anything
 * wrapped in DoubleCheck is built once and shared by every screen this instance injects.
 */
package com.fentenex.android.data.di.component;

import android.content.Context;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

import com.fentenex.android.data.di.module.ActivityModule;
import com.fentenex.android.data.di.module.ActivityModule_ProvideAccountInformationPresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideAccountPresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideActivityContextFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideActivityInstanceFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideAddInterestsPresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideChatPresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideContactPresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideCreateProfilePresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideDiscoverPresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideEditAccountPresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideEditInterestsPresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideEditProfileFragment1PresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideEditProfileFragment2PresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideEditProfilePresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideEnableLocationPresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideFragmentManagerFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideHomePresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideIntroPresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvidePremiumPresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideProfileDetailsPresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideProfilePresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideResetAccountMobilePresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideRxPermissionsInstanceFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideSavePhonePresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideSignInPresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideSignUpPresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideSplashPresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideSubscriptionPresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideSupportPresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideTokensPresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideVerifyCodePresenterFactory;
import com.fentenex.android.data.di.module.ActivityModule_ProvideWebViewPresenterFactory;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.custom.FusedLocationProvider_Factory;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.AndroidOps_Factory;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.BusOps_Factory;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.helper.DialogOps_Factory;
import com.fentenex.android.domain.helper.FileOps_Factory;
import com.fentenex.android.domain.helper.ImageOps_Factory;
import com.fentenex.android.domain.helper.PermissionOps_Factory;
import com.fentenex.android.domain.helper.SystemOps_Factory;
import com.fentenex.android.domain.helper.TextOps_Factory;
import com.fentenex.android.domain.helper.UriOps_Factory;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.domain.usecase.usecasesimpl.AcceptOrIgnorePing_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.ApplyPartTypeface_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.CheckIn_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.CheckOut_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.Contact_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.CreateProfile_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.DelayAndNext_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.DeleteAccount_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.EditAccount_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.EditProfile_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.EnableGps_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.FetchAcceptedInterest_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.FetchChats_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.FetchHotspots_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.FetchIncomingInterest_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.FetchPremiumData_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.GetGpsStatus_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.GetInternetStatus_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.GetPermissionStatus_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.GetPlayServicesStatus_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.GetProfile_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.GetUnreadPingStatus_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.HandleImageFileWithGetUri_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.LocalPlaces_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.ManageProfileCreation;
import com.fentenex.android.domain.usecase.usecasesimpl.NearbyPlaces_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.PlaceDetails_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.RemoveOrSetDefaultProfileImage_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.ReportUser_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.RequestPermissions_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.RequestResetAccount_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.SaveChat_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.SendNewMessage_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.SendPingRequest_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.SetUserStatus_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.SignInUser_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.SignOutUser_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.SignUpUser_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.SubscribeToPremium_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.UpdateLocationToServer_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.ValidateNewPhone_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.VerifyMobile_Factory;
import com.fentenex.android.domain.usecase.usecasesimpl.VerifyResetAccount_Factory;
import com.fentenex.android.domain.widgets.InjectablePopupContainer;
import com.fentenex.android.domain.widgets.InjectablePopupContainer_MembersInjector;
import com.fentenex.android.view.accountinformation.AccountInformationActivity;
import com.fentenex.android.view.accountinformation.AccountInformationActivity_MembersInjector;
import com.fentenex.android.view.accountinformation.AccountInformationContract;
import com.fentenex.android.view.accountinformation.AccountInformationPresenter_Factory;
import com.fentenex.android.view.addinterests.AddInterestsActivity;
import com.fentenex.android.view.addinterests.AddInterestsActivity_MembersInjector;
import com.fentenex.android.view.addinterests.AddInterestsContract;
import com.fentenex.android.view.addinterests.AddInterestsPresenter_Factory;
import com.fentenex.android.view.base.BaseActivity_MembersInjector;
import com.fentenex.android.view.base.BaseFragment_MembersInjector;
import com.fentenex.android.view.chat.ChatActivity;
import com.fentenex.android.view.chat.ChatActivity_MembersInjector;
import com.fentenex.android.view.chat.ChatContract;
import com.fentenex.android.view.chat.ChatPresenter_Factory;
import com.fentenex.android.view.chat.ChatRvAdapter;
import com.fentenex.android.view.chat.ChatWheelRvAdapter;
import com.fentenex.android.view.chat.IncomingInterestsRvAdapter;
import com.fentenex.android.view.contact.ContactActivity;
import com.fentenex.android.view.contact.ContactActivity_MembersInjector;
import com.fentenex.android.view.contact.ContactContract;
import com.fentenex.android.view.contact.ContactPresenter_Factory;
import com.fentenex.android.view.createprofile.CreateProfileActivity;
import com.fentenex.android.view.createprofile.CreateProfileActivity_MembersInjector;
import com.fentenex.android.view.createprofile.CreateProfileContract;
import com.fentenex.android.view.createprofile.CreateProfilePresenter_Factory;
import com.fentenex.android.view.discoverfragment.DiscoverContract;
import com.fentenex.android.view.discoverfragment.DiscoverFragmentNew;
import com.fentenex.android.view.discoverfragment.DiscoverFragmentNew_MembersInjector;
import com.fentenex.android.view.discoverfragment.DiscoverPresenterNew_Factory;
import com.fentenex.android.view.discoverfragment.DiscoverProfileListAdapter;
import com.fentenex.android.view.discoverfragment.HotspotsAdapter;
import com.fentenex.android.view.editaccount.EditAccountActivity;
import com.fentenex.android.view.editaccount.EditAccountActivity_MembersInjector;
import com.fentenex.android.view.editaccount.EditAccountContract;
import com.fentenex.android.view.editaccount.EditAccountPresenter_Factory;
import com.fentenex.android.view.editinterests.EditInterestsActivity;
import com.fentenex.android.view.editinterests.EditInterestsActivity_MembersInjector;
import com.fentenex.android.view.editinterests.EditInterestsContract;
import com.fentenex.android.view.editinterests.EditInterestsPresenter_Factory;
import com.fentenex.android.view.editprofile.EditProfileActivity;
import com.fentenex.android.view.editprofile.EditProfileActivity_MembersInjector;
import com.fentenex.android.view.editprofile.EditProfileContract;
import com.fentenex.android.view.editprofile.EditProfilePagerAdapter;
import com.fentenex.android.view.editprofile.EditProfilePresenter_Factory;
import com.fentenex.android.view.editprofilefragment1.EditProfile1Contract;
import com.fentenex.android.view.editprofilefragment1.EditProfile1Presenter_Factory;
import com.fentenex.android.view.editprofilefragment1.EditProfileFragment1;
import com.fentenex.android.view.editprofilefragment1.EditProfileFragment1_MembersInjector;
import com.fentenex.android.view.editprofilefragment2.EditProfile2Contract;
import com.fentenex.android.view.editprofilefragment2.EditProfile2Presenter_Factory;
import com.fentenex.android.view.editprofilefragment2.EditProfileFragment2;
import com.fentenex.android.view.editprofilefragment2.EditProfileFragment2_MembersInjector;
import com.fentenex.android.view.enablelocationfragment.EnableLocationContract;
import com.fentenex.android.view.enablelocationfragment.EnableLocationFragment;
import com.fentenex.android.view.enablelocationfragment.EnableLocationFragment_MembersInjector;
import com.fentenex.android.view.enablelocationfragment.EnableLocationPresenter_Factory;
import com.fentenex.android.view.home.HomeActivity;
import com.fentenex.android.view.home.HomeActivity_MembersInjector;
import com.fentenex.android.view.home.HomeContract;
import com.fentenex.android.view.home.HomePresenter_Factory;
import com.fentenex.android.view.intro.IntroActivity;
import com.fentenex.android.view.intro.IntroActivity_MembersInjector;
import com.fentenex.android.view.intro.IntroContract;
import com.fentenex.android.view.intro.IntroPresenter_Factory;
import com.fentenex.android.view.premium.PremiumContract;
import com.fentenex.android.view.premium.PremiumFragment;
import com.fentenex.android.view.premium.PremiumFragment_MembersInjector;
import com.fentenex.android.view.premium.PremiumPresenter_Factory;
import com.fentenex.android.view.profiledetails.ProfileDetailsActivity;
import com.fentenex.android.view.profiledetails.ProfileDetailsActivity_MembersInjector;
import com.fentenex.android.view.profiledetails.ProfileDetailsContract;
import com.fentenex.android.view.profiledetails.ProfileDetailsImagePagerAdapter;
import com.fentenex.android.view.profiledetails.ProfileDetailsPresenter_Factory;
import com.fentenex.android.view.profilefragment.ProfileContract;
import com.fentenex.android.view.profilefragment.ProfileFragment;
import com.fentenex.android.view.profilefragment.ProfileFragment_MembersInjector;
import com.fentenex.android.view.profilefragment.ProfilePresenter_Factory;
import com.fentenex.android.view.resetaccountmobile.ResetAccountMobileActivity;
import com.fentenex.android.view.resetaccountmobile.ResetAccountMobileActivity_MembersInjector;
import com.fentenex.android.view.resetaccountmobile.ResetAccountMobileContract;
import com.fentenex.android.view.resetaccountmobile.ResetAccountMobilePresenter_Factory;
import com.fentenex.android.view.savephonenumber.SavePhoneActivity;
import com.fentenex.android.view.savephonenumber.SavePhoneActivity_MembersInjector;
import com.fentenex.android.view.savephonenumber.SavePhoneContract;
import com.fentenex.android.view.savephonenumber.SavePhonePresenter_Factory;
import com.fentenex.android.view.settingsfragment.AccountContract;
import com.fentenex.android.view.settingsfragment.AccountFragment;
import com.fentenex.android.view.settingsfragment.AccountFragment_MembersInjector;
import com.fentenex.android.view.settingsfragment.AccountPresenter_Factory;
import com.fentenex.android.view.signin.SignInActivity;
import com.fentenex.android.view.signin.SignInActivity_MembersInjector;
import com.fentenex.android.view.signin.SignInContract;
import com.fentenex.android.view.signin.SignInPresenter_Factory;
import com.fentenex.android.view.signup.SignUpActivity;
import com.fentenex.android.view.signup.SignUpActivity_MembersInjector;
import com.fentenex.android.view.signup.SignUpContract;
import com.fentenex.android.view.signup.SignUpPresenter_Factory;
import com.fentenex.android.view.splash.SplashActivity;
import com.fentenex.android.view.splash.SplashActivity_MembersInjector;
import com.fentenex.android.view.splash.SplashContract;
import com.fentenex.android.view.splash.SplashPresenter_Factory;
import com.fentenex.android.view.subscriptions.SubscriptionsAdapter;
import com.fentenex.android.view.subscriptions.SubscriptionsContract;
import com.fentenex.android.view.subscriptions.SubscriptionsFragment;
import com.fentenex.android.view.subscriptions.SubscriptionsFragment_MembersInjector;
import com.fentenex.android.view.subscriptions.SubscriptionsPresenter_Factory;
import com.fentenex.android.view.supportfragment.SupportContract;
import com.fentenex.android.view.supportfragment.SupportFragment;
import com.fentenex.android.view.supportfragment.SupportFragment_MembersInjector;
import com.fentenex.android.view.supportfragment.SupportPresenter_Factory;
import com.fentenex.android.view.tokens.TokensAdapter;
import com.fentenex.android.view.tokens.TokensContract;
import com.fentenex.android.view.tokens.TokensFragment;
import com.fentenex.android.view.tokens.TokensFragment_MembersInjector;
import com.fentenex.android.view.tokens.TokensPresenter_Factory;
import com.fentenex.android.view.verifycode.VerifyCodeActivity;
import com.fentenex.android.view.verifycode.VerifyCodeActivity_MembersInjector;
import com.fentenex.android.view.verifycode.VerifyCodeContract;
import com.fentenex.android.view.verifycode.VerifyCodePresenter_Factory;
import com.fentenex.android.view.webview.WebViewActivity;
import com.fentenex.android.view.webview.WebViewActivity_MembersInjector;
import com.fentenex.android.view.webview.WebViewContract;
import com.fentenex.android.view.webview.WebViewPresenter_Factory;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Screens injected by the same instance share whatever its DoubleCheck-wrapped providers hold:
 * AndroidOps, the four BusOps, RxPermissions, FragmentManager and each presenter. That shared
 * state lives as long as this object does.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Yields the ApplicationComponent's context, null-checked on every get. It is not the same
   * source as context(), which returns the ActivityModule's context, so pick deliberately when
   * wiring a new dependency.
   */
  private Provider<Context> contextProvider;

  /**
   * Bound to ApplicationComponent.scheduler(). Every factory in this class that takes two
   * schedulers receives this one first and scheduler2Provider second.
   */
  private Provider<Scheduler> schedulerProvider;

  /**
   * Bound to ApplicationComponent.scheduler2(). It is always passed immediately after
   * schedulerProvider, and swapping the two in any create call would swap the schedulers that use
   * case receives.
   */
  private Provider<Scheduler> scheduler2Provider;

  /**
   * AndroidOps is the only consumer of this provider in this class.
   */
  private Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  /**
   * Calls applicationComponent.repository() afresh on each get and adds no caching of its own. The
   * injectors below bypass it and call the same component method directly, with the same null
   * check.
   */
  private Provider<Repository> repositoryProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds one AndroidOps that most presenters, several
   * adapters, HomeActivity, ChatActivity and the popup container then share for the life of this
   * component.
   */
  private Provider<AndroidOps> androidOpsProvider;

  /**
   * The first of four BusOps instances, each cached by its own DoubleCheck and told apart only by
   * type argument. This one carries FcmDataPayload and reaches activities only, through
   * injectDataPayloadBusOps; no presenter or use case here takes it.
   */
  private Provider<BusOps<FcmDataPayload>> busOpsProvider;

  /**
   * Set in initialize and read later by the adapter getters and the injectors for context and
   * repository. Those can only run after the constructor returns, so the field is always set by
   * then.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Shared by the splash presenter factory and DiscoverPresenterNew, so it must be created before
   * both; both create calls sit later in initialize.
   */
  private GetPlayServicesStatus_Factory getPlayServicesStatusProvider;

  private FetchPremiumData_Factory fetchPremiumDataProvider;

  /**
   * An unscoped factory. Caching happens only in provideSplashPresenterProvider, which wraps it in
   * DoubleCheck.
   */
  private SplashPresenter_Factory splashPresenterProvider;

  /**
   * Cached by DoubleCheck, so every SplashActivity injected by this component receives the same
   * presenter instance. Each provide...PresenterProvider field below behaves the same way for its
   * screen.
   */
  private Provider<SplashContract.Presenter> provideSplashPresenterProvider;

  /**
   * Used by both SignInPresenter and VerifyCodePresenter, so a change to its constructor inputs
   * affects both screens.
   */
  private SignInUser_Factory signInUserProvider;

  private SignInPresenter_Factory signInPresenterProvider;

  private Provider<SignInContract.Presenter> provideSignInPresenterProvider;

  private SignUpUser_Factory signUpUserProvider;

  private SignUpPresenter_Factory signUpPresenterProvider;

  private Provider<SignUpContract.Presenter> provideSignUpPresenterProvider;

  /**
   * Consumed only by DiscoverPresenterNew.
   */
  private UpdateLocationToServer_Factory updateLocationToServerProvider;

  private SignOutUser_Factory signOutUserProvider;

  private Contact_Factory contactProvider;

  /**
   * Built from the application context. ApplyPartTypeface and the sign-up, edit-account,
   * reset-account, contact and account-information presenters consume it.
   */
  private TextOps_Factory textOpsProvider;

  /**
   * Derived from permissionOpsProvider, so it must be assigned after that field. CreateProfile,
   * EnableLocation and EditProfile1 presenters use it.
   */
  private GetPermissionStatus_Factory getPermissionStatusProvider;

  /**
   * Feeds both DiscoverPresenterNew and GetGpsStatus from the same
   * ApplicationComponent.locationManager() call path.
   */
  private LocationManagerProvider locationManagerProvider;

  private GetGpsStatus_Factory getGpsStatusProvider;

  /**
   * Kept because context() reads it on every call. The other module-backed providers take the
   * module directly from the builder during initialization.
   */
  private ActivityModule activityModule;

  /**
   * Not wrapped in DoubleCheck, so this component adds no caching. AndroidOps,
   * FusedLocationProvider and EnableGps each receive it.
   */
  private ActivityModule_ProvideActivityInstanceFactory provideActivityInstanceProvider;

  /**
   * Cached, so PermissionOps and DiscoverPresenterNew work against one RxPermissions object.
   */
  private Provider<RxPermissions> provideRxPermissionsInstanceProvider;

  /**
   * Built from the application context plus the cached RxPermissions. GetPermissionStatus,
   * RequestPermissions and FusedLocationProvider depend on it.
   */
  private PermissionOps_Factory permissionOpsProvider;

  /**
   * Reads ApplicationComponent.manageProfileCreation() on each get. The create-profile,
   * add-interests and both edit-profile fragment presenters take it, so they all go through the
   * same application-level binding.
   */
  private ManageProfileCreationProvider manageProfileCreationProvider;

  private ApplyPartTypeface_Factory applyPartTypefaceProvider;

  private HandleImageFileWithGetUri_Factory handleImageFileWithGetUriProvider;

  /**
   * Used by the CreateProfile, EnableLocation and EditProfile1 presenters, alongside
   * getPermissionStatusProvider.
   */
  private RequestPermissions_Factory requestPermissionsProvider;

  private CheckOut_Factory checkOutProvider;

  private FetchHotspots_Factory fetchHotspotsProvider;

  private GetInternetStatus_Factory getInternetStatusProvider;

  /**
   * Integer-typed BusOps, cached once. HomePresenter, DiscoverPresenterNew, FusedLocationProvider,
   * EnableGps and every activity's injectBusOps share this instance.
   */
  private Provider<BusOps<Integer>> busOpsProvider2;

  /**
   * SparseArray-typed BusOps, cached once. HandleImageFileWithGetUri and every activity and
   * fragment, through injectBusOpsImageResultArray, receive the same instance.
   */
  private Provider<BusOps<SparseArray<Object>>> busOpsProvider3;

  /**
   * Uri-typed BusOps, cached once. CreateProfilePresenter, EditProfile1Presenter and every
   * activity's injectBusOpsUri share it.
   */
  private Provider<BusOps<Uri>> busOpsProvider4;

  /**
   * Takes twenty providers. The argument order at its create call must match the factory's
   * parameter order exactly, because several share a type: three are use cases built on the two
   * schedulers and the repository.
   */
  private DiscoverPresenterNew_Factory discoverPresenterNewProvider;

  private Provider<DiscoverContract.Presenter> provideDiscoverPresenterProvider;

  private VerifyMobile_Factory verifyMobileProvider;

  private VerifyResetAccount_Factory verifyResetAccountProvider;

  private ValidateNewPhone_Factory validateNewPhoneProvider;

  private VerifyCodePresenter_Factory verifyCodePresenterProvider;

  private Provider<VerifyCodeContract.Presenter> provideVerifyCodePresenterProvider;

  private ProfilePresenter_Factory profilePresenterProvider;

  private Provider<ProfileContract.Presenter> provideProfilePresenterProvider;

  private EnableLocationPresenter_Factory enableLocationPresenterProvider;

  private Provider<EnableLocationContract.Presenter> provideEnableLocationPresenterProvider;

  private GetProfile_Factory getProfileProvider;

  private AccountInformationPresenter_Factory accountInformationPresenterProvider;

  private Provider<AccountInformationContract.Presenter> provideAccountInformationPresenterProvider;

  private CreateProfilePresenter_Factory createProfilePresenterProvider;

  private Provider<CreateProfileContract.Presenter> provideCreateProfilePresenterProvider;

  private CreateProfile_Factory createProfileProvider;

  private AddInterestsPresenter_Factory addInterestsPresenterProvider;

  private Provider<AddInterestsContract.Presenter> provideAddInterestsPresenterProvider;

  private HomePresenter_Factory homePresenterProvider;

  private Provider<HomeContract.Presenter> provideHomePresenterProvider;

  /**
   * Built from a factory with no inputs, so the presenter needs nothing from this graph. The same
   * holds for the support, web-view and intro presenters.
   */
  private Provider<EditProfileContract.Presenter> provideEditProfilePresenterProvider;

  /**
   * Cached, so each EditProfilePagerAdapter built by getEditProfilePagerAdapter is new but runs on
   * the same FragmentManager.
   */
  private Provider<FragmentManager> provideFragmentManagerProvider;

  private SendPingRequest_Factory sendPingRequestProvider;

  private AcceptOrIgnorePing_Factory acceptOrIgnorePingProvider;

  private SetUserStatus_Factory setUserStatusProvider;

  private GetUnreadPingStatus_Factory getUnreadPingStatusProvider;

  private NearbyPlaces_Factory nearbyPlacesProvider;

  private CheckIn_Factory checkInProvider;

  private LocalPlaces_Factory localPlacesProvider;

  /**
   * Reads applicationComponent.locationRequest(). It is a separate binding from
   * locationRequest2Provider even though both have type LocationRequest.
   */
  private LocationRequestProvider locationRequestProvider;

  /**
   * Reads applicationComponent.locationRequest2(). FusedLocationProvider receives it right after
   * locationRequestProvider, and that order decides which request lands in which parameter.
   */
  private LocationRequest2Provider locationRequest2Provider;

  /**
   * Shared by FusedLocationProvider and EnableGps.
   */
  private LocationSettingsRequestProvider locationSettingsRequestProvider;

  /**
   * Consumed only by DiscoverPresenterNew.
   */
  private FusedLocationProvider_Factory fusedLocationProvider;

  private PlaceDetails_Factory placeDetailsProvider;

  private EnableGps_Factory enableGpsProvider;

  private EditAccountPresenter_Factory editAccountPresenterProvider;

  private Provider<EditAccountContract.Presenter> provideEditAccountPresenterProvider;

  /**
   * Shared by the EditAccount, EditInterests and Account presenters. The last of these is wired in
   * initialize2, which is why this field must already be set by initialize.
   */
  private EditAccount_Factory editAccountProvider;

  private EditInterestsPresenter_Factory editInterestsPresenterProvider;

  private Provider<EditInterestsContract.Presenter> provideEditInterestsPresenterProvider;

  private ResetAccountMobilePresenter_Factory resetAccountMobilePresenterProvider;

  private RequestResetAccount_Factory requestResetAccountProvider;

  private Provider<ResetAccountMobileContract.Presenter> provideResetAccountMobilePresenterProvider;

  /**
   * Assigned only after profileDetailsPresenterProvider and reportUserProvider exist, despite
   * sitting above them in the field list.
   */
  private Provider<ProfileDetailsContract.Presenter> provideProfileDetailsPresenterProvider;

  /**
   * Used by both ProfileDetailsPresenter and ChatPresenter.
   */
  private ReportUser_Factory reportUserProvider;

  private ProfileDetailsPresenter_Factory profileDetailsPresenterProvider;

  private Provider<ChatContract.Presenter> provideChatPresenterProvider;

  private FetchIncomingInterest_Factory fetchIncomingInterestProvider;

  private FetchAcceptedInterest_Factory fetchAcceptedInterestProvider;

  private SendNewMessage_Factory sendNewMessageProvider;

  private FetchChats_Factory fetchChatsProvider;

  private SaveChat_Factory saveChatProvider;

  private ChatPresenter_Factory chatPresenterProvider;

  private Provider<EditProfile1Contract.Presenter> provideEditProfileFragment1PresenterProvider;

  private RemoveOrSetDefaultProfileImage_Factory removeOrSetDefaultProfileImageProvider;

  private EditProfile1Presenter_Factory editProfile1PresenterProvider;

  /**
   * Depends on editProfileProvider and manageProfileCreationProvider, so its create call comes
   * last in initialize.
   */
  private Provider<EditProfile2Contract.Presenter> provideEditProfileFragment2PresenterProvider;

  private EditProfile_Factory editProfileProvider;

  private EditProfile2Presenter_Factory editProfile2PresenterProvider;

  private AccountPresenter_Factory accountPresenterProvider;

  private Provider<AccountContract.Presenter> provideAccountPresenterProvider;

  private Provider<SupportContract.Presenter> provideSupportPresenterProvider;

  private Provider<WebViewContract.Presenter> provideWebViewPresenterProvider;

  private SavePhonePresenter_Factory savePhonePresenterProvider;

  private Provider<SavePhoneContract.Presenter> provideSavePhonePresenterProvider;

  private ContactPresenter_Factory contactPresenterProvider;

  private Provider<ContactContract.Presenter> provideContactPresenterProvider;

  /**
   * Like the account and subscriptions presenters, it shares fetchPremiumDataProvider, which
   * initialize2 creates first.
   */
  private PremiumPresenter_Factory premiumPresenterProvider;

  private Provider<PremiumContract.Presenter> providePremiumPresenterProvider;

  private SubscribeToPremium_Factory subscribeToPremiumProvider;

  private SubscriptionsPresenter_Factory subscriptionsPresenterProvider;

  private Provider<SubscriptionsContract.Presenter> provideSubscriptionPresenterProvider;

  private TokensPresenter_Factory tokensPresenterProvider;

  private Provider<TokensContract.Presenter> provideTokensPresenterProvider;

  private Provider<IntroContract.Presenter> provideIntroPresenterProvider;

  /**
   * FileOps and SystemOps exist only to build ImageOps, so both must be assigned before
   * imageOpsProvider.
   */
  private FileOps_Factory fileOpsProvider;

  private SystemOps_Factory systemOpsProvider;

  /**
   * Combines the application context, FileOps and SystemOps. CreateProfile, DiscoverPresenterNew
   * and EditProfile1 presenters use it.
   */
  private ImageOps_Factory imageOpsProvider;

  private UriOps_Factory uriOpsProvider;

  /**
   * Used only by the splash presenter factory.
   */
  private DelayAndNext_Factory delayAndNextProvider;

  /**
   * Used only by HomePresenter.
   */
  private DeleteAccount_Factory deleteAccountProvider;

  /**
   * Runs initialize before initialize2 because the second reads fields the first assigns, such as
   * androidOpsProvider, editAccountProvider, textOpsProvider and validateNewPhoneProvider.
   * Reversed, those would still be null when passed into the factories created in initialize2.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * The only way to get a component: callers set both modules on the returned Builder and then
   * call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the factory each time, so each injected screen gets its own DialogOps and no field keeps
   * one. It uses context(), the ActivityModule's context, not the application context, together
   * with the shared AndroidOps.
   */
  private DialogOps getDialogOps() {
    return DialogOps_Factory.newDialogOps(context(),androidOpsProvider.get());
  }

  /**
   * A new adapter per injection, built on the cached FragmentManager.
   */
  private EditProfilePagerAdapter getEditProfilePagerAdapter() {
    return new EditProfilePagerAdapter(provideFragmentManagerProvider.get());
  }

  /**
   * Unlike the chat adapters, it takes the application context rather than context(). Both that
   * context and the repository are null-checked, and a null from either throws
   * NullPointerException with the given message before the adapter is built.
   */
  private DiscoverProfileListAdapter getDiscoverProfileListAdapter() {
    return new DiscoverProfileListAdapter(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"),androidOpsProvider.get(),Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new adapter per injection, built from the application context and the shared AndroidOps.
   */
  private HotspotsAdapter getHotspotsAdapter() {
    return new HotspotsAdapter(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"),androidOpsProvider.get());
  }

  /**
   * Takes only the ActivityModule's context, via context().
   */
  private IncomingInterestsRvAdapter getIncomingInterestsRvAdapter() {
    return new IncomingInterestsRvAdapter(context());
  }

  /**
   * Uses the ActivityModule's context and the shared AndroidOps.
   */
  private ChatWheelRvAdapter getChatWheelRvAdapter() {
    return new ChatWheelRvAdapter(context(),androidOpsProvider.get());
  }

  /**
   * Mixes the two context sources: the ActivityModule's context from context(), and the repository
   * from the ApplicationComponent, null-checked.
   */
  private ChatRvAdapter getChatRvAdapter() {
    return new ChatRvAdapter(context(),androidOpsProvider.get(),Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the same three inputs as DiscoverProfileListAdapter and TokensAdapter: the
   * application context, AndroidOps and repository.
   */
  private SubscriptionsAdapter getSubscriptionsAdapter() {
    return new SubscriptionsAdapter(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"),androidOpsProvider.get(),Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
  }

  private TokensAdapter getTokensAdapter() {
    return new TokensAdapter(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"),androidOpsProvider.get(),Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The order of statements here is a dependency order. Each factory captures the provider objects
   * passed to create, so any field used as an argument must be assigned above that line. Moving a
   * create call above its inputs would hand it null.
   */
  private void initialize(final Builder builder) {
    // Assigned first because context(), and through it getDialogOps and the chat adapters, reads
    // this field.
    this.activityModule = builder.activityModule;
    // Wraps the component reference, not a context, so applicationComponent.context() is called
    // again on each get.
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    // Built straight from the builder's module rather than the field, with the same result since
    // both refer to one object.
    this.provideActivityInstanceProvider =
        ActivityModule_ProvideActivityInstanceFactory.create(builder.activityModule);
    this.schedulerProvider = new SchedulerProvider(builder.applicationComponent);
    this.scheduler2Provider = new Scheduler2Provider(builder.applicationComponent);
    this.phoneNumberUtilProvider = new PhoneNumberUtilProvider(builder.applicationComponent);
    this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);
    // One AndroidOps for the whole component. Its inputs, in order, are the application context,
    // the activity instance, both schedulers, PhoneNumberUtil and the repository, so all six
    // providers above must exist first.
    this.androidOpsProvider =
        DoubleCheck.provider(
            AndroidOps_Factory.create(
                contextProvider,
                provideActivityInstanceProvider,schedulerProvider,scheduler2Provider,
                phoneNumberUtilProvider,
                repositoryProvider));
    // Four structurally identical BusOps bindings, each with its own DoubleCheck. They yield four
    // separate instances, one per type argument, and never hand out the same object.
    this.busOpsProvider =
        DoubleCheck.provider(BusOps_Factory.create(schedulerProvider,scheduler2Provider));
    this.busOpsProvider2 =
        DoubleCheck.provider(BusOps_Factory.create(schedulerProvider,scheduler2Provider));
    this.busOpsProvider3 = DoubleCheck.provider(BusOps_Factory.create(schedulerProvider,scheduler2Provider));
    this.busOpsProvider4 =
        DoubleCheck.provider(BusOps_Factory.create(schedulerProvider,scheduler2Provider));
    // The adapter getters and injectors read this field later; it is not needed by any provider
    // created in these two initialize methods.
    this.applicationComponent = builder.applicationComponent;
    // Built first among the use cases because the splash presenter factory, three statements
    // below, consumes it.
    this.delayAndNextProvider = DelayAndNext_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    this.getPlayServicesStatusProvider =
        GetPlayServicesStatus_Factory.create(schedulerProvider,scheduler2Provider,androidOpsProvider);

    // The splash presenter takes DelayAndNext, GetPlayServicesStatus and AndroidOps, in that
    // order.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(
            delayAndNextProvider, getPlayServicesStatusProvider,androidOpsProvider);

    // The module method receives the concrete presenter and returns it as
    // SplashContract.Presenter. DoubleCheck then fixes one instance for this component; the same
    // pattern repeats for every provide...PresenterProvider below.
    this.provideSplashPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSplashPresenterFactory.create(
                builder.activityModule, splashPresenterProvider));
    // TextOps must precede ApplyPartTypeface, which wraps it, and both feed the sign-in and
    // sign-up presenters.
    this.textOpsProvider = TextOps_Factory.create(contextProvider);

    this.applyPartTypefaceProvider = ApplyPartTypeface_Factory.create(textOpsProvider);

    // Created before the sign-in presenter and reused later by VerifyCodePresenter.
    this.signInUserProvider =
        SignInUser_Factory.create(schedulerProvider,scheduler2Provider,
            repositoryProvider);
    this.signInPresenterProvider =
        SignInPresenter_Factory.create(
              applyPartTypefaceProvider, signInUserProvider,androidOpsProvider);
    this.provideSignInPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSignInPresenterFactory.create(
                builder.activityModule, signInPresenterProvider));
    this.signUpUserProvider =
        SignUpUser_Factory.create(schedulerProvider,scheduler2Provider,
            repositoryProvider);
    // Argument order is TextOps, ApplyPartTypeface, AndroidOps and SignUpUser, which differs from
    // the sign-in presenter's order.
    this.signUpPresenterProvider =
        SignUpPresenter_Factory.create(
            textOpsProvider,
            applyPartTypefaceProvider,androidOpsProvider,signUpUserProvider);
    this.provideSignUpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSignUpPresenterFactory.create(
                builder.activityModule, signUpPresenterProvider));
    // These three use cases exist here only to feed VerifyCodePresenter. ValidateNewPhone is
    // reused in initialize2 by AccountInformationPresenter.
    this.verifyMobileProvider =
        VerifyMobile_Factory.create(schedulerProvider,scheduler2Provider,
            repositoryProvider);
    this.verifyResetAccountProvider =
        VerifyResetAccount_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    this.validateNewPhoneProvider =
        ValidateNewPhone_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    // VerifyCodePresenter combines six providers, among them the SignInUser use case built for the
    // sign-in screen.
    this.verifyCodePresenterProvider =
        VerifyCodePresenter_Factory.create(
            verifyMobileProvider,androidOpsProvider,repositoryProvider,signInUserProvider,verifyResetAccountProvider,validateNewPhoneProvider);
    this.provideVerifyCodePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideVerifyCodePresenterFactory.create(
                builder.activityModule, verifyCodePresenterProvider));
    // Cached before PermissionOps is built, so all permission requests made through this component
    // go through one RxPermissions object.
    this.provideRxPermissionsInstanceProvider = DoubleCheck.provider(ActivityModule_ProvideRxPermissionsInstanceFactory.create(builder.activityModule));
    this.permissionOpsProvider = PermissionOps_Factory.create(contextProvider,provideRxPermissionsInstanceProvider);
    this.getPermissionStatusProvider = GetPermissionStatus_Factory.create(permissionOpsProvider);
    // Needs the schedulers and PermissionOps, while GetPermissionStatus above needs only
    // PermissionOps.
    this.requestPermissionsProvider = RequestPermissions_Factory.create(schedulerProvider,scheduler2Provider,permissionOpsProvider);
    // UriOps and the SparseArray BusOps together make HandleImageFileWithGetUri, which the
    // create-profile and edit-profile-1 presenters share.
    this.uriOpsProvider = UriOps_Factory.create(contextProvider);
    this.handleImageFileWithGetUriProvider = HandleImageFileWithGetUri_Factory.create(uriOpsProvider,this.busOpsProvider3);
    // Created here because the create-profile presenter below is its first consumer.
    this.manageProfileCreationProvider = new ManageProfileCreationProvider(builder.applicationComponent);
    this.fileOpsProvider = FileOps_Factory.create(contextProvider);
    this.systemOpsProvider = SystemOps_Factory.create(contextProvider);
    // FileOps and SystemOps are assigned on the two lines above because ImageOps is built from
    // both plus the application context.
    this.imageOpsProvider = ImageOps_Factory.create(contextProvider,fileOpsProvider,systemOpsProvider);
    // Eight inputs. The Uri BusOps in last position is the same instance activities receive
    // through injectBusOpsUri.
    this.createProfilePresenterProvider = CreateProfilePresenter_Factory.create(getPermissionStatusProvider,requestPermissionsProvider,handleImageFileWithGetUriProvider,manageProfileCreationProvider,androidOpsProvider,imageOpsProvider,repositoryProvider,busOpsProvider4);
    this.provideCreateProfilePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideCreateProfilePresenterFactory.create(builder.activityModule, createProfilePresenterProvider));
    // Used only by AddInterestsPresenter; the profile-creation screen itself goes through
    // ManageProfileCreation.
    this.createProfileProvider = CreateProfile_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    this.addInterestsPresenterProvider = AddInterestsPresenter_Factory.create(manageProfileCreationProvider,createProfileProvider,androidOpsProvider);
    this.provideAddInterestsPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideAddInterestsPresenterFactory.create(builder.activityModule, addInterestsPresenterProvider));
    this.signOutUserProvider = SignOutUser_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    this.deleteAccountProvider = DeleteAccount_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    // HomePresenter uses the Integer BusOps, the same instance every activity receives through
    // injectBusOps.
    this.homePresenterProvider = HomePresenter_Factory.create(signOutUserProvider,repositoryProvider,busOpsProvider2,deleteAccountProvider,androidOpsProvider);
    this.provideHomePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideHomePresenterFactory.create(builder.activityModule, homePresenterProvider));
    // The factory has no inputs, so nothing in this graph has to exist before it.
    this.provideEditProfilePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideEditProfilePresenterFactory.create(builder.activityModule, EditProfilePresenter_Factory.create()));
    // Cached, so every EditProfilePagerAdapter built later shares this FragmentManager.
    this.provideFragmentManagerProvider = DoubleCheck.provider(ActivityModule_ProvideFragmentManagerFactory.create(builder.activityModule));
    // Must be assigned before both DiscoverPresenterNew and GetGpsStatus, which read it further
    // down.
    this.locationManagerProvider = new LocationManagerProvider(builder.applicationComponent);
    // The use cases from here to localPlacesProvider each take both schedulers and the repository,
    // and each is consumed by DiscoverPresenterNew.
    this.updateLocationToServerProvider = UpdateLocationToServer_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    this.sendPingRequestProvider = SendPingRequest_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    this.getInternetStatusProvider = GetInternetStatus_Factory.create(schedulerProvider,scheduler2Provider,androidOpsProvider);
    this.acceptOrIgnorePingProvider = AcceptOrIgnorePing_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    this.fetchHotspotsProvider = FetchHotspots_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    this.setUserStatusProvider = SetUserStatus_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    this.getUnreadPingStatusProvider = GetUnreadPingStatus_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    this.nearbyPlacesProvider = NearbyPlaces_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    this.checkInProvider = CheckIn_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    this.checkOutProvider = CheckOut_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    this.localPlacesProvider = LocalPlaces_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    // These three location bindings, plus the activity instance, Integer BusOps and PermissionOps,
    // form FusedLocationProvider's seven inputs.
    this.locationRequestProvider = new LocationRequestProvider(builder.applicationComponent);
    this.locationRequest2Provider = new LocationRequest2Provider(builder.applicationComponent);
    this.locationSettingsRequestProvider = new LocationSettingsRequestProvider(builder.applicationComponent);
    // Placed after permissionOpsProvider and the three location providers, all of which it
    // captures.
    this.fusedLocationProvider = FusedLocationProvider_Factory.create(contextProvider,locationRequestProvider,locationRequest2Provider,provideActivityInstanceProvider,busOpsProvider2,locationSettingsRequestProvider,permissionOpsProvider);
    this.placeDetailsProvider = PlaceDetails_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    // The last input, placeDetailsProvider, is assigned just above, so this line cannot move
    // earlier.
    this.discoverPresenterNewProvider = DiscoverPresenterNew_Factory.create(provideRxPermissionsInstanceProvider,locationManagerProvider,getPlayServicesStatusProvider,updateLocationToServerProvider,androidOpsProvider,sendPingRequestProvider,repositoryProvider,getInternetStatusProvider,imageOpsProvider,this.busOpsProvider2,acceptOrIgnorePingProvider,fetchHotspotsProvider,setUserStatusProvider,getUnreadPingStatusProvider,nearbyPlacesProvider,checkInProvider,checkOutProvider,localPlacesProvider,fusedLocationProvider,placeDetailsProvider);
    this.provideDiscoverPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideDiscoverPresenterFactory.create(builder.activityModule, discoverPresenterNewProvider));
    // GPS status reads the LocationManager, while EnableGps needs the activity instance, settings
    // request and Integer BusOps. Both feed the enable-location presenter.
    this.getGpsStatusProvider = GetGpsStatus_Factory.create(locationManagerProvider);
    this.enableGpsProvider = EnableGps_Factory.create(provideActivityInstanceProvider,locationSettingsRequestProvider,this.busOpsProvider2);
    this.enableLocationPresenterProvider = EnableLocationPresenter_Factory.create(getPermissionStatusProvider,getGpsStatusProvider,requestPermissionsProvider,enableGpsProvider,androidOpsProvider);
    this.provideEnableLocationPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideEnableLocationPresenterFactory.create(builder.activityModule, enableLocationPresenterProvider));
    // The profile presenter takes only the repository and AndroidOps.
    this.profilePresenterProvider = ProfilePresenter_Factory.create(repositoryProvider,androidOpsProvider);
    this.provideProfilePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideProfilePresenterFactory.create(builder.activityModule, profilePresenterProvider));
    // Shared across three presenters; see the field comment. EditInterestsPresenter reuses it
    // rather than having a use case of its own.
    this.editAccountProvider = EditAccount_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    this.editAccountPresenterProvider = EditAccountPresenter_Factory.create(repositoryProvider,androidOpsProvider,textOpsProvider,editAccountProvider);
    this.provideEditAccountPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideEditAccountPresenterFactory.create(builder.activityModule, editAccountPresenterProvider));
    this.editInterestsPresenterProvider = EditInterestsPresenter_Factory.create(repositoryProvider,androidOpsProvider,editAccountProvider);
    this.provideEditInterestsPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideEditInterestsPresenterFactory.create(builder.activityModule, editInterestsPresenterProvider));
    // RequestResetAccount feeds only the reset-account-mobile presenter.
    this.requestResetAccountProvider = RequestResetAccount_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    this.resetAccountMobilePresenterProvider = ResetAccountMobilePresenter_Factory.create(androidOpsProvider,textOpsProvider,requestResetAccountProvider);
    this.provideResetAccountMobilePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideResetAccountMobilePresenterFactory.create(builder.activityModule, resetAccountMobilePresenterProvider));
    // Created before ProfileDetailsPresenter and later reused by ChatPresenter.
    this.reportUserProvider = ReportUser_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    // Argument order is SendPingRequest, AndroidOps, repository, AcceptOrIgnorePing and
    // ReportUser; the two ping use cases are the same factories DiscoverPresenterNew receives.
    this.profileDetailsPresenterProvider = ProfileDetailsPresenter_Factory.create(sendPingRequestProvider,androidOpsProvider,repositoryProvider,acceptOrIgnorePingProvider,reportUserProvider);
    this.provideProfileDetailsPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideProfileDetailsPresenterFactory.create(builder.activityModule, profileDetailsPresenterProvider));
    // Five chat-only use cases, all built on the two schedulers and the repository.
    this.fetchIncomingInterestProvider = FetchIncomingInterest_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    this.fetchAcceptedInterestProvider = FetchAcceptedInterest_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    this.sendNewMessageProvider = SendNewMessage_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    this.fetchChatsProvider = FetchChats_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    this.saveChatProvider = SaveChat_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    // Nine inputs. It reuses acceptOrIgnorePingProvider and reportUserProvider from the discover
    // and profile-details wiring.
    this.chatPresenterProvider = ChatPresenter_Factory.create(fetchIncomingInterestProvider,androidOpsProvider,fetchAcceptedInterestProvider,sendNewMessageProvider,fetchChatsProvider,acceptOrIgnorePingProvider,saveChatProvider,reportUserProvider,repositoryProvider);
    this.provideChatPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideChatPresenterFactory.create(builder.activityModule, chatPresenterProvider));
    this.removeOrSetDefaultProfileImageProvider = RemoveOrSetDefaultProfileImage_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    // EditProfile1Presenter repeats much of the create-profile wiring, sharing its image,
    // permission, profile-creation and Uri-bus providers, and adds RemoveOrSetDefaultProfileImage.
    this.editProfile1PresenterProvider = EditProfile1Presenter_Factory.create(repositoryProvider,handleImageFileWithGetUriProvider,getPermissionStatusProvider,requestPermissionsProvider,androidOpsProvider,imageOpsProvider,manageProfileCreationProvider,removeOrSetDefaultProfileImageProvider,busOpsProvider4);
    this.provideEditProfileFragment1PresenterProvider = DoubleCheck.provider(ActivityModule_ProvideEditProfileFragment1PresenterFactory.create(builder.activityModule, editProfile1PresenterProvider));
    // EditProfile is used only by the second edit-profile fragment presenter.
    this.editProfileProvider = EditProfile_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    this.editProfile2PresenterProvider = EditProfile2Presenter_Factory.create(repositoryProvider,androidOpsProvider,manageProfileCreationProvider,editProfileProvider);
    this.provideEditProfileFragment2PresenterProvider = DoubleCheck.provider(ActivityModule_ProvideEditProfileFragment2PresenterFactory.create(builder.activityModule, editProfile2PresenterProvider));
  }

  /**
   * Continues the wiring and depends on fields set in initialize. The constructor must keep
   * calling it second.
   */
  private void initialize2(final Builder builder) {
    // Created first in this method because the account, premium and subscriptions presenters all
    // consume it.
    this.fetchPremiumDataProvider = FetchPremiumData_Factory.create(schedulerProvider,scheduler2Provider,repositoryProvider);
    // Relies on editAccountProvider from initialize; if that field were unset, the presenter
    // factory would capture null.
    this.accountPresenterProvider = AccountPresenter_Factory.create(repositoryProvider,androidOpsProvider, editAccountProvider,fetchPremiumDataProvider);
    this.provideAccountPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideAccountPresenterFactory.create(builder.activityModule, accountPresenterProvider));
    // The support and web-view presenters are built from factories with no inputs and then cached.
    this.provideSupportPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSupportPresenterFactory.create(builder.activityModule, SupportPresenter_Factory.create()));
    this.provideWebViewPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideWebViewPresenterFactory.create(builder.activityModule, WebViewPresenter_Factory.create()));
    // The contact use case feeds only the contact presenter below it.
    this.contactProvider = Contact_Factory.create(this.schedulerProvider, this.scheduler2Provider, repositoryProvider);
    this.contactPresenterProvider = ContactPresenter_Factory.create(this.androidOpsProvider, this.textOpsProvider, this.contactProvider, repositoryProvider);
    this.provideContactPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideContactPresenterFactory.create(builder.activityModule, this.contactPresenterProvider));
    // The save-phone presenter needs only AndroidOps.
    this.savePhonePresenterProvider = SavePhonePresenter_Factory.create(androidOpsProvider);
    this.provideSavePhonePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSavePhonePresenterFactory.create(builder.activityModule, savePhonePresenterProvider));
    // GetProfile is used only by AccountInformationPresenter, which also reuses
    // validateNewPhoneProvider from initialize.
    this.getProfileProvider = GetProfile_Factory.create(schedulerProvider, scheduler2Provider, repositoryProvider);
    this.accountInformationPresenterProvider = AccountInformationPresenter_Factory.create(androidOpsProvider, validateNewPhoneProvider, getProfileProvider,textOpsProvider);
    this.provideAccountInformationPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideAccountInformationPresenterFactory.create(builder.activityModule, accountInformationPresenterProvider));
    this.premiumPresenterProvider = PremiumPresenter_Factory.create(this.repositoryProvider, this.androidOpsProvider,fetchPremiumDataProvider);
    this.providePremiumPresenterProvider = DoubleCheck.provider(ActivityModule_ProvidePremiumPresenterFactory.create(builder.activityModule, premiumPresenterProvider));
    // SubscribeToPremium is consumed only by the subscriptions presenter, which also shares
    // fetchPremiumDataProvider.
    this.subscribeToPremiumProvider = SubscribeToPremium_Factory.create(schedulerProvider,scheduler2Provider, repositoryProvider);
    this.subscriptionsPresenterProvider = SubscriptionsPresenter_Factory.create(this.repositoryProvider,this.androidOpsProvider,fetchPremiumDataProvider,subscribeToPremiumProvider);
    this.provideSubscriptionPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSubscriptionPresenterFactory.create(builder.activityModule, subscriptionsPresenterProvider));
    // The tokens presenter takes the repository and AndroidOps.
    this.tokensPresenterProvider = TokensPresenter_Factory.create(this.repositoryProvider, this.androidOpsProvider);
    this.provideTokensPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideTokensPresenterFactory.create(builder.activityModule, tokensPresenterProvider));
    // The intro presenter factory has no inputs.
    this.provideIntroPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideIntroPresenterFactory.create(builder.activityModule, IntroPresenter_Factory.create()));
  }

  /**
   * Returns the ActivityModule's context on every call, with no caching. DialogOps and the chat
   * adapters use this one, while contextProvider and several list adapters use the application
   * context.
   */
  @Override
  public Context context() {
    return ActivityModule_ProvideActivityContextFactory.proxyProvideActivityContext(activityModule);
  }

  /**
   * Each public inject overload only forwards to the private injector for its type. Java picks the
   * overload from the argument's static type, so a subclass passed as its parent type gets the
   * parent's injection.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(SignInActivity activity) {
    injectSignInActivity(activity);
  }

  @Override
  public void inject(SignUpActivity activity) {
    injectSignUpActivity(activity);
  }

  @Override
  public void inject(VerifyCodeActivity activity) {
    injectVerifyCodeActivity(activity);
  }

  @Override
  public void inject(CreateProfileActivity activity) {
    injectCreateProfileActivity(activity);
  }

  @Override
  public void inject(AddInterestsActivity activity) {
    injectAddInterestsActivity(activity);
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  @Override
  public void inject(EditProfileActivity activity) {
    injectEditProfileActivity(activity);
  }

  /**
   * Fragment overloads follow the same forwarding pattern but reach injectors that fill only the
   * three BaseFragment fields before the fragment's own.
   */
  @Override
  public void inject(DiscoverFragmentNew dfn) {
    injectDiscoverFragmentNew(dfn);
  }

  @Override
  public void inject(EnableLocationFragment fragment) {
    injectEnableLocationFragment(fragment);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  @Override
  public void inject(EditAccountActivity activity) {
    injectEditAccountActivity(activity);
  }

  @Override
  public void inject(EditInterestsActivity activity) {
    injectEditInterestsActivity(activity);
  }

  @Override
  public void inject(ResetAccountMobileActivity activity) {
    injectResetAccountMobileActivity(activity);
  }

  @Override
  public void inject(ProfileDetailsActivity activity) {
    injectProfileDetailsActivity(activity);
  }

  @Override
  public void inject(ChatActivity activity) {
    injectChatActivity(activity);
  }

  @Override
  public void inject(EditProfileFragment1 fragment) {
    injectEditProfileFragment1(fragment);
  }

  @Override
  public void inject(EditProfileFragment2 fragment) {
    injectEditProfileFragment2(fragment);
  }

  /**
   * The popup container is the one target that gets no base-class fields, only AndroidOps.
   */
  @Override
  public void inject(InjectablePopupContainer container) {
    injectInjectablePopupContainer(container);
  }

  @Override
  public void inject(AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  @Override
  public void inject(SupportFragment fragment) {
    injectSupportFragment(fragment);
  }

  @Override
  public void inject(WebViewActivity activity) {
    injectWebViewActivity(activity);
  }

  @Override
  public void inject(ContactActivity activity) {
    injectContactActivity(activity);
  }

  @Override
  public void inject(SavePhoneActivity activity) {
    injectSavePhoneActivity(activity);
  }

  @Override
  public void inject(AccountInformationActivity activity) {
    injectAccountInformationActivity(activity);
  }
  
  @Override
  public void inject(PremiumFragment fragment) {
    injectPremiumFragment(fragment);
  }
  
  @Override
  public void inject(SubscriptionsFragment fragment) {
    injectSubscriptionsFragment(fragment);
  }
  
  @Override
  public void inject(TokensFragment fragment) {
    injectTokensFragment(fragment);
  }
  
  @Override
  public void inject(IntroActivity activity) {
    injectIntroActivity(activity);
  }

  /**
   * Fills the six BaseActivity fields first, then the screen's presenter. Every activity injector
   * below repeats the same six-step prefix, so a new BaseActivity field has to be added to each of
   * them.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // A fresh DialogOps for this activity, built on the ActivityModule's context.
    BaseActivity_MembersInjector.injectDialogOps(instance, getDialogOps());
    // The four BusOps calls hand over the cached instances, so this activity shares each bus with
    // every other screen and presenter injected by this component.
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider2.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsProvider3.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsProvider4.get());
    // Reads the repository straight from the ApplicationComponent. A null there throws
    // NullPointerException with the stated message before the presenter is set.
    BaseActivity_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    // The cached splash presenter; a second SplashActivity injected by this component gets the
    // same object.
    SplashActivity_MembersInjector.injectPresenter(instance, provideSplashPresenterProvider.get());
    return instance;
  }

  /**
   * Same base-field prefix as the splash injector, then the cached sign-in presenter.
   */
  private SignInActivity injectSignInActivity(SignInActivity instance) {
    BaseActivity_MembersInjector.injectDialogOps(instance, getDialogOps());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider2.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsProvider3.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsProvider4.get());
    BaseActivity_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    SignInActivity_MembersInjector.injectPresenter(instance, provideSignInPresenterProvider.get());
    return instance;
  }

  /**
   * Same base-field prefix, then the cached sign-up presenter.
   */
  private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
    BaseActivity_MembersInjector.injectDialogOps(instance, getDialogOps());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider2.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsProvider3.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsProvider4.get());
    BaseActivity_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    SignUpActivity_MembersInjector.injectPresenter(instance, provideSignUpPresenterProvider.get());
    return instance;
  }

  /**
   * Same base-field prefix, then the cached verify-code presenter.
   */
  private VerifyCodeActivity injectVerifyCodeActivity(VerifyCodeActivity instance) {
    BaseActivity_MembersInjector.injectDialogOps(instance, getDialogOps());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider2.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsProvider3.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsProvider4.get());
    BaseActivity_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    VerifyCodeActivity_MembersInjector.injectPresenter(instance, provideVerifyCodePresenterProvider.get());
    return instance;
  }

  /**
   * Same prefix; the presenter it receives shares the Uri BusOps with this activity's
   * injectBusOpsUri field.
   */
  private CreateProfileActivity injectCreateProfileActivity(CreateProfileActivity instance) {
    BaseActivity_MembersInjector.injectDialogOps(instance, getDialogOps());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider2.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsProvider3.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsProvider4.get());
    BaseActivity_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    CreateProfileActivity_MembersInjector.injectPresenter(instance, provideCreateProfilePresenterProvider.get());
    return instance;
  }

  /**
   * Same prefix, then the cached add-interests presenter.
   */
  private AddInterestsActivity injectAddInterestsActivity(AddInterestsActivity instance) {
    BaseActivity_MembersInjector.injectDialogOps(instance, getDialogOps());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider2.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsProvider3.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsProvider4.get());
    BaseActivity_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    AddInterestsActivity_MembersInjector.injectPresenter(instance, provideAddInterestsPresenterProvider.get());
    return instance;
  }

  /**
   * Beyond the base fields and presenter, HomeActivity also receives AndroidOps directly, the same
   * cached instance its presenter holds.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectDialogOps(instance, getDialogOps());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider2.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsProvider3.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsProvider4.get());
    BaseActivity_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    HomeActivity_MembersInjector.injectPresenter(instance, provideHomePresenterProvider.get());
    HomeActivity_MembersInjector.injectAndroidOps(instance, androidOpsProvider.get());
    return instance;
  }

  /**
   * After the presenter comes a new pager adapter built on the cached FragmentManager.
   */
  private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
    BaseActivity_MembersInjector.injectDialogOps(instance, getDialogOps());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider2.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsProvider3.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsProvider4.get());
    BaseActivity_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    EditProfileActivity_MembersInjector.injectPresenter(instance, provideEditProfilePresenterProvider.get());
    EditProfileActivity_MembersInjector.injectAdapter(instance, getEditProfilePagerAdapter());
    return instance;
  }

  /**
   * Fragments receive only DialogOps, the SparseArray BusOps and the repository from the base
   * injector, not the FcmDataPayload, Integer or Uri buses that activities get.
   */
  private DiscoverFragmentNew injectDiscoverFragmentNew(DiscoverFragmentNew instance) {
    BaseFragment_MembersInjector.injectDialogOps(instance, getDialogOps());
    BaseFragment_MembersInjector.injectBusOpsImageResultArray(instance, this.busOpsProvider3.get());
    BaseFragment_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    DiscoverFragmentNew_MembersInjector.injectPresenter(instance,provideDiscoverPresenterProvider.get());
    // Both adapters are built fresh for each injection from the application context, not from
    // context().
    DiscoverFragmentNew_MembersInjector.injectAdapter(instance, getDiscoverProfileListAdapter());
    DiscoverFragmentNew_MembersInjector.injectHotspotsAdapter(instance, getHotspotsAdapter());
    return instance;
  }

  /**
   * Base fragment fields, then the cached enable-location presenter.
   */
  private EnableLocationFragment injectEnableLocationFragment(EnableLocationFragment instance) {
    BaseFragment_MembersInjector.injectDialogOps(instance, getDialogOps());
    BaseFragment_MembersInjector.injectBusOpsImageResultArray(instance, this.busOpsProvider3.get());
    BaseFragment_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    EnableLocationFragment_MembersInjector.injectPresenter(instance,provideEnableLocationPresenterProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then the cached profile presenter.
   */
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectDialogOps(instance, getDialogOps());
    BaseFragment_MembersInjector.injectBusOpsImageResultArray(instance, this.busOpsProvider3.get());
    BaseFragment_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    ProfileFragment_MembersInjector.injectPresenter(instance,provideProfilePresenterProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then the cached edit-account presenter.
   */
  private EditAccountActivity injectEditAccountActivity(EditAccountActivity instance) {
    BaseActivity_MembersInjector.injectDialogOps(instance, getDialogOps());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider2.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsProvider3.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsProvider4.get());
    BaseActivity_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    EditAccountActivity_MembersInjector.injectPresenter(instance, provideEditAccountPresenterProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then the cached edit-interests presenter.
   */
  private EditInterestsActivity injectEditInterestsActivity(EditInterestsActivity instance) {
    BaseActivity_MembersInjector.injectDialogOps(instance, getDialogOps());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider2.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsProvider3.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsProvider4.get());
    BaseActivity_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    EditInterestsActivity_MembersInjector.injectPresenter(instance, provideEditInterestsPresenterProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then the cached reset-account-mobile presenter.
   */
  private ResetAccountMobileActivity injectResetAccountMobileActivity(ResetAccountMobileActivity instance) {
    BaseActivity_MembersInjector.injectDialogOps(instance, getDialogOps());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider2.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsProvider3.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsProvider4.get());
    BaseActivity_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    ResetAccountMobileActivity_MembersInjector.injectPresenter(instance, provideResetAccountMobilePresenterProvider.get());
    return instance;
  }

  /**
   * Base activity fields, the cached presenter, and then an image pager adapter.
   */
  private ProfileDetailsActivity injectProfileDetailsActivity(ProfileDetailsActivity instance) {
    BaseActivity_MembersInjector.injectDialogOps(instance, getDialogOps());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider2.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsProvider3.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsProvider4.get());
    BaseActivity_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    ProfileDetailsActivity_MembersInjector.injectPresenter(instance, provideProfileDetailsPresenterProvider.get());
    // Built with a no-argument constructor on each injection, so it takes nothing from this graph.
    ProfileDetailsActivity_MembersInjector.injectAdapter(instance, new ProfileDetailsImagePagerAdapter());
    return instance;
  }

  /**
   * ChatActivity receives three adapters and AndroidOps on top of the base fields. Two adapters
   * use the ActivityModule's context, and the third also takes the repository.
   */
  private ChatActivity injectChatActivity(ChatActivity instance) {
    BaseActivity_MembersInjector.injectDialogOps(instance, getDialogOps());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider2.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsProvider3.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsProvider4.get());
    BaseActivity_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    // The presenter comes before the adapters, but each call only assigns a field, so the order
    // among these members-injector calls carries no dependency.
    ChatActivity_MembersInjector.injectPresenter(instance, provideChatPresenterProvider.get());
    ChatActivity_MembersInjector.injectIncomingInterestsRvAdapter(instance, getIncomingInterestsRvAdapter());
    ChatActivity_MembersInjector.injectWheelRvAdapter(instance, getChatWheelRvAdapter());
    ChatActivity_MembersInjector.injectChatRvAdapter(instance, getChatRvAdapter());
    ChatActivity_MembersInjector.injectAndroidOps(instance, androidOpsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then the cached presenter, which shares image and profile-creation
   * providers with CreateProfilePresenter.
   */
  private EditProfileFragment1 injectEditProfileFragment1(EditProfileFragment1 instance) {
    BaseFragment_MembersInjector.injectDialogOps(instance, getDialogOps());
    BaseFragment_MembersInjector.injectBusOpsImageResultArray(instance, this.busOpsProvider3.get());
    BaseFragment_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    EditProfileFragment1_MembersInjector.injectPresenter(instance, provideEditProfileFragment1PresenterProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then the cached second edit-profile presenter.
   */
  private EditProfileFragment2 injectEditProfileFragment2(EditProfileFragment2 instance) {
    BaseFragment_MembersInjector.injectDialogOps(instance, getDialogOps());
    BaseFragment_MembersInjector.injectBusOpsImageResultArray(instance, this.busOpsProvider3.get());
    BaseFragment_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    EditProfileFragment2_MembersInjector.injectPresenter(instance,provideEditProfileFragment2PresenterProvider.get());
    return instance;
  }

  /**
   * Only AndroidOps is set; the container has no dialog, bus or repository fields filled here.
   */
  private InjectablePopupContainer injectInjectablePopupContainer(InjectablePopupContainer instance) {
    InjectablePopupContainer_MembersInjector.injectAndroidOps(instance, androidOpsProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then the cached account presenter from initialize2.
   */
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    BaseFragment_MembersInjector.injectDialogOps(instance, getDialogOps());
    BaseFragment_MembersInjector.injectBusOpsImageResultArray(instance, this.busOpsProvider3.get());
    BaseFragment_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    AccountFragment_MembersInjector.injectPresenter(instance,provideAccountPresenterProvider.get());
    return instance;
  }

  /**
   * Base fragment fields, then the cached support presenter.
   */
  private SupportFragment injectSupportFragment(SupportFragment instance) {
    BaseFragment_MembersInjector.injectDialogOps(instance, getDialogOps());
    BaseFragment_MembersInjector.injectBusOpsImageResultArray(instance, this.busOpsProvider3.get());
    BaseFragment_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    SupportFragment_MembersInjector.injectPresenter(instance,provideSupportPresenterProvider.get());
    return instance;
  }

  /**
   * Base activity fields, then the cached web-view presenter.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectDialogOps(instance, getDialogOps());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider2.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsProvider3.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsProvider4.get());
    BaseActivity_MembersInjector.injectRepository(instance,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    WebViewActivity_MembersInjector.injectPresenter(instance, provideWebViewPresenterProvider.get());
    return instance;
  }

  /**
   * Same six base-field steps as the other activity injectors, then the cached contact presenter.
   */
  private ContactActivity injectContactActivity(ContactActivity contactActivity) {
    BaseActivity_MembersInjector.injectDialogOps(contactActivity, getDialogOps());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(contactActivity, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(contactActivity, busOpsProvider2.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(contactActivity, busOpsProvider3.get());
    BaseActivity_MembersInjector.injectBusOpsUri(contactActivity, busOpsProvider4.get());
    BaseActivity_MembersInjector.injectRepository(contactActivity,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    ContactActivity_MembersInjector.injectPresenter(contactActivity, this.provideContactPresenterProvider.get());
    return contactActivity;
  }

  /**
   * Base activity fields, then the cached save-phone presenter.
   */
  private SavePhoneActivity injectSavePhoneActivity(SavePhoneActivity savePhoneActivity) {
    BaseActivity_MembersInjector.injectDialogOps(savePhoneActivity, getDialogOps());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(savePhoneActivity, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(savePhoneActivity, busOpsProvider2.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(savePhoneActivity, busOpsProvider3.get());
    BaseActivity_MembersInjector.injectBusOpsUri(savePhoneActivity, busOpsProvider4.get());
    BaseActivity_MembersInjector.injectRepository(savePhoneActivity,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    SavePhoneActivity_MembersInjector.injectPresenter(savePhoneActivity, this.provideSavePhonePresenterProvider.get());
    return savePhoneActivity;
  }

  /**
   * Base activity fields, then the cached account-information presenter.
   */
  private AccountInformationActivity injectAccountInformationActivity(AccountInformationActivity accountInformationActivity) {
    BaseActivity_MembersInjector.injectDialogOps(accountInformationActivity, getDialogOps());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(accountInformationActivity, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(accountInformationActivity, busOpsProvider2.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(accountInformationActivity, busOpsProvider3.get());
    BaseActivity_MembersInjector.injectBusOpsUri(accountInformationActivity, busOpsProvider4.get());
    BaseActivity_MembersInjector.injectRepository(accountInformationActivity,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    AccountInformationActivity_MembersInjector.injectPresenter(accountInformationActivity, this.provideAccountInformationPresenterProvider.get());
    return accountInformationActivity;
  }
  
  /**
   * Sets the repository twice, once through the base-fragment injector and once through
   * PremiumFragment's own injector. Each call reads applicationComponent.repository() separately.
   */
  private PremiumFragment injectPremiumFragment(PremiumFragment premiumFragment) {
    BaseFragment_MembersInjector.injectDialogOps(premiumFragment, getDialogOps());
    BaseFragment_MembersInjector.injectBusOpsImageResultArray(premiumFragment, this.busOpsProvider3.get());
    BaseFragment_MembersInjector.injectRepository(premiumFragment,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    PremiumFragment_MembersInjector.injectPresenter(premiumFragment,providePremiumPresenterProvider.get());
    PremiumFragment_MembersInjector.injectRepository(premiumFragment,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    return premiumFragment;
  }
  
  /**
   * Base fragment fields, the cached presenter, and a new SubscriptionsAdapter built from the
   * application context.
   */
  private SubscriptionsFragment injectSubscriptionsFragment(SubscriptionsFragment subscriptionsFragment) {
    BaseFragment_MembersInjector.injectDialogOps(subscriptionsFragment, getDialogOps());
    BaseFragment_MembersInjector.injectBusOpsImageResultArray(subscriptionsFragment, this.busOpsProvider3.get());
    BaseFragment_MembersInjector.injectRepository(subscriptionsFragment,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    SubscriptionsFragment_MembersInjector.injectPresenter(subscriptionsFragment,provideSubscriptionPresenterProvider.get());
    SubscriptionsFragment_MembersInjector.injectAdapter(subscriptionsFragment, getSubscriptionsAdapter());
    return subscriptionsFragment;
  }
  
  /**
   * Base fragment fields, the cached presenter, and a new TokensAdapter built from the application
   * context.
   */
  private TokensFragment injectTokensFragment(TokensFragment tokensFragment) {
    BaseFragment_MembersInjector.injectDialogOps(tokensFragment, getDialogOps());
    BaseFragment_MembersInjector.injectBusOpsImageResultArray(tokensFragment, this.busOpsProvider3.get());
    BaseFragment_MembersInjector.injectRepository(tokensFragment,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    TokensFragment_MembersInjector.injectPresenter(tokensFragment,provideTokensPresenterProvider.get());
    TokensFragment_MembersInjector.injectAdapter(tokensFragment, getTokensAdapter());
    return tokensFragment;
  }
  
  /**
   * Base activity fields, then the cached intro presenter.
   */
  private IntroActivity injectIntroActivity(IntroActivity introActivity) {
    BaseActivity_MembersInjector.injectDialogOps(introActivity, getDialogOps());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(introActivity, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(introActivity, busOpsProvider2.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(introActivity, busOpsProvider3.get());
    BaseActivity_MembersInjector.injectBusOpsUri(introActivity, busOpsProvider4.get());
    BaseActivity_MembersInjector.injectRepository(introActivity,Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    IntroActivity_MembersInjector.injectPresenter(introActivity, this.provideIntroPresenterProvider.get());
    return introActivity;
  }

  /**
   * Collects the two required inputs. Its constructor is private, so instances come only from
   * DaggerActivityComponent.builder().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks activityModule before applicationComponent. If neither is set, the
     * IllegalStateException names ActivityModule's canonical class name, and only once that is
     * supplied does a missing ApplicationComponent surface.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build() can only find the field unset if
     * this was never called. Calling it twice keeps the last module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule and last-call-wins behaviour as activityModule.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Each provider class below follows one pattern. It keeps the ApplicationComponent and calls one
   * of its methods on every get, caching nothing, and throws NullPointerException with the fixed
   * message if that method returns null.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bound to scheduler(); Scheduler2Provider below is a separate binding to scheduler2() of the
   * same type.
   */
  private static class SchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    SchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(applicationComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class Scheduler2Provider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    Scheduler2Provider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(applicationComponent.scheduler2(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only AndroidOps consumes this provider.
   */
  private static class PhoneNumberUtilProvider implements Provider<PhoneNumberUtil> {
    private final ApplicationComponent applicationComponent;

    PhoneNumberUtilProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PhoneNumberUtil get() {
      return Preconditions.checkNotNull(applicationComponent.phoneNumberUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same path as the direct applicationComponent.repository() calls in the injectors, wrapped as a
   * Provider so the factories can hold it.
   */
  private static class RepositoryProvider implements Provider<Repository> {
    private final ApplicationComponent applicationComponent;

    RepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Repository get() {
      return Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Whether the same ManageProfileCreation comes back on each get depends only on the
   * ApplicationComponent, since nothing here caches it.
   */
  private static class ManageProfileCreationProvider implements Provider<ManageProfileCreation> {
    private final ApplicationComponent applicationComponent;

    ManageProfileCreationProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ManageProfileCreation get() {
      return Preconditions.checkNotNull(applicationComponent.manageProfileCreation(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both DiscoverPresenterNew and GetGpsStatus draw from this one provider.
   */
  private static class LocationManagerProvider implements Provider<LocationManager> {
    private final ApplicationComponent applicationComponent;

    LocationManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocationManager get() {
      return Preconditions.checkNotNull(applicationComponent.locationManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bound to locationRequest(), while LocationRequest2Provider below is bound to
   * locationRequest2(). FusedLocationProvider receives this one first.
   */
  private static class LocationRequestProvider implements Provider<LocationRequest> {
    private final ApplicationComponent applicationComponent;

    LocationRequestProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocationRequest get() {
      return Preconditions.checkNotNull(applicationComponent.locationRequest(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The second LocationRequest binding. It differs from LocationRequestProvider only in which
   * ApplicationComponent method it calls.
   */
  private static class LocationRequest2Provider implements Provider<LocationRequest> {
    private final ApplicationComponent applicationComponent;

    LocationRequest2Provider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocationRequest get() {
      return Preconditions.checkNotNull(applicationComponent.locationRequest2(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by FusedLocationProvider and EnableGps; each get reads locationSettingsRequest() again.
   */
  private static class LocationSettingsRequestProvider implements Provider<LocationSettingsRequest> {
    private final ApplicationComponent applicationComponent;

    LocationSettingsRequestProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocationSettingsRequest get() {
      return Preconditions.checkNotNull(applicationComponent.locationSettingsRequest(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
