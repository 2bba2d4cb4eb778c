/*
 * Supplies one activity's dependencies to a Dagger graph. The BaseActivity passed to the
 * constructor is returned as itself, as a Context qualified "activity_context", and as the source
 * of an RxPermissions helper and its support FragmentManager. Each remaining method binds a
 * screen's Contract.Presenter interface to a concrete presenter that Dagger builds and passes in,
 * so callers depend only on the interface. Every activity-derived binding reads the stored
 * activityInstance, so the module must be constructed with the activity before a component using
 * it is built.
 */
package com.fentenex.android.data.di.module;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.fentenex.android.data.di.qualifier.PerActivityScope;
import com.fentenex.android.view.accountinformation.AccountInformationContract;
import com.fentenex.android.view.accountinformation.AccountInformationPresenter;
import com.fentenex.android.view.addinterests.AddInterestsContract;
import com.fentenex.android.view.addinterests.AddInterestsPresenter;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.chat.ChatContract;
import com.fentenex.android.view.chat.ChatPresenter;
import com.fentenex.android.view.contact.ContactContract;
import com.fentenex.android.view.contact.ContactPresenter;
import com.fentenex.android.view.createprofile.CreateProfileContract;
import com.fentenex.android.view.createprofile.CreateProfilePresenter;
import com.fentenex.android.view.discoverfragment.DiscoverContract;
import com.fentenex.android.view.discoverfragment.DiscoverPresenterNew;
import com.fentenex.android.view.editaccount.EditAccountContract;
import com.fentenex.android.view.editaccount.EditAccountPresenter;
import com.fentenex.android.view.editinterests.EditInterestsContract;
import com.fentenex.android.view.editinterests.EditInterestsPresenter;
import com.fentenex.android.view.editprofile.EditProfileContract;
import com.fentenex.android.view.editprofile.EditProfilePresenter;
import com.fentenex.android.view.editprofilefragment1.EditProfile1Contract;
import com.fentenex.android.view.editprofilefragment1.EditProfile1Presenter;
import com.fentenex.android.view.editprofilefragment2.EditProfile2Contract;
import com.fentenex.android.view.editprofilefragment2.EditProfile2Presenter;
import com.fentenex.android.view.enablelocationfragment.EnableLocationContract;
import com.fentenex.android.view.enablelocationfragment.EnableLocationPresenter;
import com.fentenex.android.view.home.HomeContract;
import com.fentenex.android.view.home.HomePresenter;
import com.fentenex.android.view.intro.IntroContract;
import com.fentenex.android.view.intro.IntroPresenter;
import com.fentenex.android.view.premium.PremiumContract;
import com.fentenex.android.view.premium.PremiumPresenter;
import com.fentenex.android.view.profiledetails.ProfileDetailsContract;
import com.fentenex.android.view.profiledetails.ProfileDetailsPresenter;
import com.fentenex.android.view.profilefragment.ProfileContract;
import com.fentenex.android.view.profilefragment.ProfilePresenter;
import com.fentenex.android.view.resetaccountmobile.ResetAccountMobileContract;
import com.fentenex.android.view.resetaccountmobile.ResetAccountMobilePresenter;
import com.fentenex.android.view.savephonenumber.SavePhoneContract;
import com.fentenex.android.view.savephonenumber.SavePhonePresenter;
import com.fentenex.android.view.settingsfragment.AccountContract;
import com.fentenex.android.view.settingsfragment.AccountPresenter;
import com.fentenex.android.view.signin.SignInContract;
import com.fentenex.android.view.signin.SignInPresenter;
import com.fentenex.android.view.signup.SignUpContract;
import com.fentenex.android.view.signup.SignUpPresenter;
import com.fentenex.android.view.splash.SplashContract;
import com.fentenex.android.view.splash.SplashPresenter;
import com.fentenex.android.view.subscriptions.SubscriptionsContract;
import com.fentenex.android.view.subscriptions.SubscriptionsPresenter;
import com.fentenex.android.view.supportfragment.SupportContract;
import com.fentenex.android.view.supportfragment.SupportPresenter;
import com.fentenex.android.view.tokens.TokensContract;
import com.fentenex.android.view.tokens.TokensPresenter;
import com.fentenex.android.view.verifycode.VerifyCodeContract;
import com.fentenex.android.view.verifycode.VerifyCodePresenter;
import com.fentenex.android.view.webview.WebViewContract;
import com.fentenex.android.view.webview.WebViewPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

import javax.inject.Named;

/**
 * The only constructor needs the activity, so Dagger cannot create this module by itself; the code
 * that builds the component has to pass in an instance.
 */
@dagger.Module
public class ActivityModule {

    /**
     * Set only in the constructor, so every Context, FragmentManager and RxPermissions provided
     * here comes from this same activity.
     */
    private BaseActivity activityInstance;

    /**
     * No null check: a null activity is stored as is and only fails later, for example as the
     * NullPointerException thrown by ActivityModule_ProvideActivityInstanceFactory when
     * BaseActivity is requested.
     */
    public ActivityModule(BaseActivity activityInstance) {
        this.activityInstance = activityInstance;
    }

    @Provides
    @Named("activity_context")
    Context provideActivityContext() {
        return activityInstance;
    }

    /**
     * The same object as the Context above, typed as BaseActivity for consumers that need
     * activity-level methods.
     */
    @Provides
    BaseActivity provideActivityInstance() {
        return activityInstance;
    }

    @PerActivityScope
    @Provides
    RxPermissions provideRxPermissionsInstance() {
        // Built from the stored activity, so the helper belongs to that activity and should not
        // outlive it.
        RxPermissions rxPermissions = new RxPermissions(activityInstance);
        // Turns on the library's own logging for every instance made here.
        rxPermissions.setLogging(true);
        return rxPermissions;
    }

    @PerActivityScope
    @Provides
    FragmentManager provideFragmentManager() {
        // This is the support-library manager; the framework getFragmentManager() is a separate
        // manager, and fragments added through one are not seen by the other.
        return activityInstance.getSupportFragmentManager();
    }

    /**
     * Every presenter binding from here down has this shape. Dagger must be able to build the
     * parameter's concrete class, and the method returns it as the Contract.Presenter interface.
     * To switch a screen's implementation, change only the parameter type, as the Discover binding
     * does with DiscoverPresenterNew.
     */
    @PerActivityScope
    @Provides
    AccountInformationContract.Presenter provideAccountInformationPresenter(AccountInformationPresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    AccountContract.Presenter provideAccountPresenter(AccountPresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    AddInterestsContract.Presenter provideAddInterestsPresenter(AddInterestsPresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    ChatContract.Presenter provideChatPresenter(ChatPresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    ContactContract.Presenter provideContactPresenter(ContactPresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    CreateProfileContract.Presenter provideCreateProfilePresenter(CreateProfilePresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    DiscoverContract.Presenter provideDiscoverPresenter(DiscoverPresenterNew presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    EditAccountContract.Presenter provideEditAccountPresenter(EditAccountPresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    EditInterestsContract.Presenter provideEditInterestsPresenter(EditInterestsPresenter presenter) {
        return presenter;
    }

    /**
     * EditProfile1 and EditProfile2 have separate contracts, so their presenters are bound
     * separately and cannot stand in for each other.
     */
    @PerActivityScope
    @Provides
    EditProfile1Contract.Presenter provideEditProfileFragment1Presenter(EditProfile1Presenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    EditProfile2Contract.Presenter provideEditProfileFragment2Presenter(EditProfile2Presenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    EditProfileContract.Presenter provideEditProfilePresenter(EditProfilePresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    EnableLocationContract.Presenter provideEnableLocationPresenter(EnableLocationPresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    HomeContract.Presenter provideHomePresenter(HomePresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    IntroContract.Presenter provideIntroPresenter(IntroPresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    PremiumContract.Presenter providePremiumPresenter(PremiumPresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    ProfileDetailsContract.Presenter provideProfileDetailsPresenter(ProfileDetailsPresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    ProfileContract.Presenter provideProfilePresenter(ProfilePresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    ResetAccountMobileContract.Presenter provideResetAccountMobilePresenter(ResetAccountMobilePresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    SavePhoneContract.Presenter provideSavePhonePresenter(SavePhonePresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    SignInContract.Presenter provideSignInPresenter(SignInPresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    SignUpContract.Presenter provideSignUpPresenter(SignUpPresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    SplashContract.Presenter provideSplashPresenter(SplashPresenter presenter) {
        return presenter;
    }

    /**
     * Dagger binds by return type, so the singular method name does not matter; callers ask for
     * SubscriptionsContract.Presenter.
     */
    @PerActivityScope
    @Provides
    SubscriptionsContract.Presenter provideSubscriptionPresenter(SubscriptionsPresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    SupportContract.Presenter provideSupportPresenter(SupportPresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    TokensContract.Presenter provideTokensPresenter(TokensPresenter presenter) {
        return presenter;
    }

    @PerActivityScope
    @Provides
    VerifyCodeContract.Presenter provideVerifyCodePresenter(VerifyCodePresenter presenter) {
        return presenter;
    }

    /**
     * A new screen follows the same pattern. Dagger rejects a second binding for the same
     * Contract.Presenter type.
     */
    @PerActivityScope
    @Provides
    WebViewContract.Presenter provideWebViewPresenter(WebViewPresenter presenter) {
        return presenter;
    }

}
