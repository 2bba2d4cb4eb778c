/*
 * Declares the activity-level Dagger component that fills the @Inject fields of the app's screens,
 * fragments and one popup container. It is built on top of ApplicationComponent, so its bindings
 * can draw on ActivityModule plus whatever ApplicationComponent exposes through its provision
 * methods. Bindings marked with PerActivityScope live as long as one instance of this component.
 * Each target calls the inject overload for its own class before it touches any injected field.
 */
package com.fentenex.android.data.di.component;

import android.content.Context;

import com.fentenex.android.data.di.module.ActivityModule;
import com.fentenex.android.data.di.qualifier.PerActivityScope;
import com.fentenex.android.domain.widgets.InjectablePopupContainer;
import com.fentenex.android.view.accountinformation.AccountInformationActivity;
import com.fentenex.android.view.addinterests.AddInterestsActivity;
import com.fentenex.android.view.chat.ChatActivity;
import com.fentenex.android.view.contact.ContactActivity;
import com.fentenex.android.view.createprofile.CreateProfileActivity;
import com.fentenex.android.view.discoverfragment.DiscoverFragmentNew;
import com.fentenex.android.view.editaccount.EditAccountActivity;
import com.fentenex.android.view.editinterests.EditInterestsActivity;
import com.fentenex.android.view.editprofile.EditProfileActivity;
import com.fentenex.android.view.editprofilefragment1.EditProfileFragment1;
import com.fentenex.android.view.editprofilefragment2.EditProfileFragment2;
import com.fentenex.android.view.enablelocationfragment.EnableLocationFragment;
import com.fentenex.android.view.home.HomeActivity;
import com.fentenex.android.view.intro.IntroActivity;
import com.fentenex.android.view.premium.PremiumFragment;
import com.fentenex.android.view.profiledetails.ProfileDetailsActivity;
import com.fentenex.android.view.profilefragment.ProfileFragment;
import com.fentenex.android.view.resetaccountmobile.ResetAccountMobileActivity;
import com.fentenex.android.view.savephonenumber.SavePhoneActivity;
import com.fentenex.android.view.settingsfragment.AccountFragment;
import com.fentenex.android.view.signin.SignInActivity;
import com.fentenex.android.view.signup.SignUpActivity;
import com.fentenex.android.view.splash.SplashActivity;
import com.fentenex.android.view.subscriptions.SubscriptionsFragment;
import com.fentenex.android.view.supportfragment.SupportFragment;
import com.fentenex.android.view.tokens.TokensFragment;
import com.fentenex.android.view.verifycode.VerifyCodeActivity;
import com.fentenex.android.view.webview.WebViewActivity;

import dagger.Component;

import javax.inject.Named;

/**
 * Declaring ApplicationComponent as a dependency means an ApplicationComponent instance must be
 * supplied when this component is built. Types that interface does not expose cannot be injected
 * here, even if ApplicationModule provides them.
 */
@PerActivityScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Exposes the qualified activity Context to anything that depends on this component; the
     * qualifier keeps it apart from the application-wide Context named application_context.
     */
    @Named("activity_context")
    Context context();

    void inject(SplashActivity activity);

    void inject(IntroActivity activity);

    void inject(SignInActivity activity);

    void inject(SignUpActivity activity);

    void inject(VerifyCodeActivity activity);

    void inject(CreateProfileActivity activity);

    void inject(SavePhoneActivity activity);

    void inject(HomeActivity activity);

    void inject(ProfileDetailsActivity activity);

    void inject(WebViewActivity activity);

    void inject(ChatActivity activity);

    void inject(ContactActivity activity);

    void inject(EditProfileActivity activity);

    void inject(EditProfileFragment1 fragment);

    void inject(EditProfileFragment2 fragment);

    void inject(ResetAccountMobileActivity activity);

    void inject(EditAccountActivity activity);

    void inject(ProfileFragment fragment);

    void inject(DiscoverFragmentNew fragment);

    void inject(EditInterestsActivity activity);

    void inject(AddInterestsActivity activity);

    void inject(AccountFragment fragment);

    void inject(AccountInformationActivity activity);

    void inject(EnableLocationFragment fragment);

    /**
     * This is the only target here that is neither an activity nor a fragment, so it must be
     * injected explicitly before the container uses its injected fields.
     */
    void inject(InjectablePopupContainer container);

    void inject(PremiumFragment fragment);

    void inject(SupportFragment fragment);

    void inject(SubscriptionsFragment fragment);

    void inject(TokensFragment fragment);
}
