/*
 * Exercises the premium and support screens reached from HomeActivity: subscription and token
 * lists, purchases and their toast answers, support links opening WebViewActivity, and
 * ContactActivity's message form. Each test signs a fresh user in through Host and launches Home
 * directly with an intent. It then works the drawer and waits with Host.await until the wanted
 * fragment or tab page has a view before reading it. Server effects are checked through counts of
 * logged requests and through premium data fetched from the repository.
 */
package com.fentenex.android.premium;

import static com.fentenex.android.Host.text;
import static com.fentenex.android.Host.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fentenex.android.Host;
import com.fentenex.android.R;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.PremiumData;
import com.fentenex.android.domain.model.VerifyData;
import com.fentenex.android.view.contact.ContactActivity;
import com.fentenex.android.view.home.HomeActivity;
import com.fentenex.android.view.premium.PremiumFragment;
import com.fentenex.android.view.subscriptions.SubscriptionsFragment;
import com.fentenex.android.view.tokens.TokensFragment;
import com.fentenex.android.view.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/**
 * The premium and support jobs from Home: subscriptions (listed, subscribed, answered by the
 * billing stand-in), the premium screen with its Subscriptions and Tokens tabs, the support links
 * and the contact form.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumAndSupportTest {

    /**
     * Toast text expected when a purchase reaches the server but is not paid.
     */
    private static final String UNPAID = "The payment was not made or could not be verified, so premium was not activated.";

    @Test
    public void subscribingReachesThePurchaseAndShowsTheUnpaidAnswer() {
        HomeActivity home = home("5556000001", "premium.unpaid@example.com");
        SubscriptionsFragment subscriptions = subscriptions(home);
        RecyclerView list = subscriptions.getView().findViewById(R.id.rv_subscriptions);
        // Three products are listed; child 1 is the second row, the three-month product.
        Host.await(() -> list.getChildCount() == 3);
        assertEquals("3 Months", text(list.getChildAt(1), R.id.tv_duration));
        assertEquals("$24.99", text(list.getChildAt(1), R.id.tv_price));
        assertEquals("Unlimited pings for 3 months", text(list.getChildAt(1), R.id.tv_details));

        // nothing chosen: the click sends nothing
        int purchases = count("POST /api/v1/premium/new");
        // Subscribe with no product selected.
        subscriptions.getView().findViewById(R.id.btn_subscribe).performClick();
        Host.await(() -> true);
        assertEquals(purchases, count("POST /api/v1/premium/new"));

        // Selects the second row before subscribing.
        list.getChildAt(1).performClick();
        subscriptions.getView().findViewById(R.id.btn_subscribe).performClick();
        Host.await(() -> UNPAID.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Exactly one purchase request, from the selected product.
        assertEquals(purchases + 1, count("POST /api/v1/premium/new"));
        assertEquals(View.VISIBLE, subscriptions.getView().findViewById(R.id.rl_product_list).getVisibility());
        assertEquals(View.GONE, subscriptions.getView().findViewById(R.id.rl_subscription_details).getVisibility());
        // No expiry date on the server confirms premium stayed off.
        assertNull(Host.repository().fetchPremiumData().blockingFirst().getData().getUserData().getPremiumExpireDttm());
    }

    @Test
    public void aPaidSubscriptionShowsItsDetailsAndAPremiumUserSeesThemInsteadOfTheList() {
        Host.onPaidServer(() -> {
            Host.signIn("5556000002", "premium.paid@example.com");
            Host.completeProfile("Pia", "female", 42.36, -71.06);
            // Home is launched directly, skipping the splash.
            HomeActivity home = Host.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
            SubscriptionsFragment subscriptions = subscriptions(home);
            RecyclerView list = subscriptions.getView().findViewById(R.id.rv_subscriptions);
            Host.await(() -> list.getChildCount() == 3);
            list.getChildAt(1).performClick();
            subscriptions.getView().findViewById(R.id.btn_subscribe).performClick();
            Host.await(() -> "Thank you, your purchase is active.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            String details = text(subscriptions.getView(), R.id.tv_subscription_details);
            // The details string is the assertion message, so a failure shows what was displayed.
            assertTrue(details, details.startsWith("3 month subscription, unlimited pings until "));
            assertEquals(View.GONE, subscriptions.getView().findViewById(R.id.rl_product_list).getVisibility());
            VerifyData onServer = Host.repository().fetchPremiumData().blockingFirst().getData();
            // Three months of tokens bought, matching the selected product.
            assertEquals(Integer.valueOf(3), onServer.getUserData().getPremiumUsageData().getMonthTokenPurchased());

            // opened again, the premium user sees the details instead of the products
            SubscriptionsFragment again = subscriptions(home);
            // A new fragment instance, so the details come from a freshly built screen.
            assertNotSame(subscriptions, again);
            assertEquals(View.VISIBLE, again.getView().findViewById(R.id.rl_subscription_details).getVisibility());
            assertEquals(View.GONE, again.getView().findViewById(R.id.rl_product_list).getVisibility());
            assertEquals(details, text(again.getView(), R.id.tv_subscription_details));
        });
    }

    @Test
    public void drawerPremiumFetchesThePremiumDataAndShowsItsTwoTabs() {
        HomeActivity home = home("5556000003", "premium.tabs@example.com");
        Repository repository = Host.repository();
        // An empty PremiumData first, so three tokens afterwards prove the drawer's fetch replaced
        // it.
        repository.storePremiumData(new PremiumData());
        int fetches = count("GET /api/v1/premium -> 200");
        drawer(home, R.id.nav_premium);
        PremiumFragment premium = shown(home, PremiumFragment.class);
        ViewPager pager = premium.getView().findViewById(R.id.vp_premium);
        // The pager gets its adapter only once the premium data is in.
        Host.await(() -> pager.getAdapter() != null);
        // Exactly one successful premium fetch from opening the screen.
        assertEquals(fetches + 1, count("GET /api/v1/premium -> 200"));
        assertEquals(3, repository.getPremiumData().getTokens().size());
        assertEquals("Premium", String.valueOf(((Toolbar) home.findViewById(R.id.toolbar)).getTitle()));
        TabLayout tabs = premium.getView().findViewById(R.id.tl_premium);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Subscriptions", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("Tokens", String.valueOf(tabs.getTabAt(1).getText()));
        RecyclerView products = tab(premium, SubscriptionsFragment.class).getView().findViewById(R.id.rv_subscriptions);
        Host.await(() -> products.getChildCount() == 3);

        tabs.getTabAt(1).select();
        // Selecting the tab moves the pager to page 1.
        Host.await(() -> pager.getCurrentItem() == 1);
        TokensFragment tokens = tab(premium, TokensFragment.class);
        RecyclerView packs = tokens.getView().findViewById(R.id.rv_tokens);
        Host.await(() -> packs.getChildCount() == 3);
        // Second token pack's title and price.
        assertEquals("10 Tokens", text(packs.getChildAt(1), R.id.tv_duration));
        assertEquals("$8.99", text(packs.getChildAt(1), R.id.tv_price));
        // Token purchase only answers with a toast.
        tokens.getView().findViewById(R.id.btn_purchase).performClick();
        Host.await(() -> "Not available yet.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void supportLinksOpenTheWebPageWithTitleAndAddress() {
        HomeActivity home = home("5556000004", "premium.support@example.com");
        openSupport(home);
        assertEquals("Support", String.valueOf(((Toolbar) home.findViewById(R.id.toolbar)).getTitle()));
        int[] buttons = {R.id.btn_support_faq, R.id.btn_support_guidelines, R.id.btn_support_terms, R.id.btn_support_privacy};
        // Parallel to buttons: row i holds the title and address the i-th button opens.
        String[][] pages = {{"FAQ", "https://www.helpdesk.example/faq"},
                {"Guidelines", "https://www.helpdesk.example/guidelines"},
                {"Terms of Service", "https://www.helpdesk.example/terms"},
                {"Privacy Policy", "https://www.helpdesk.example/privacy"}};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Each click starts a new WebViewActivity, taken in order.
            WebViewActivity page = Host.next();
            assertEquals(pages[i][0], String.valueOf(((Toolbar) page.findViewById(R.id.toolbar)).getTitle()));
            // The shadow WebView records the last address loaded.
            assertEquals(pages[i][1], shadowOf((WebView) page.findViewById(R.id.activity_web_view_wv)).getLastLoadedUrl());
        }
    }

    @Test
    public void contactShowsTheEmailAndSendsTheMessageToTheServer() {
        HomeActivity home = home("5556000005", "premium.contact@example.com");
        ContactActivity contact = openContact(home);
        // The email field is prefilled with the signed-in user's address.
        assertEquals("premium.contact@example.com", text(contact.getWindow().getDecorView(), R.id.activity_contact_email_et));
        ((TextView) contact.findViewById(R.id.activity_contact_message_et)).setText("The map does not load.");
        contact.findViewById(R.id.activity_contact_send_button).performClick();
        // The activity finishes once the message is sent.
        Host.await(contact::isFinishing);
        assertEquals("Thanks! Your message has been sent to support.", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The regex captures the message text the server logged for this user; the dots are
        // escaped.
        assertEquals("The map does not load.", Host.fromLog("Support message from premium\\.contact@example\\.com: (.*)"));
    }

    @Test
    public void contactChecksTheMessageAndEmailBeforeSending() {
        HomeActivity home = home("5556000006", "premium.checks@example.com");
        ContactActivity contact = openContact(home);
        TextView email = contact.findViewById(R.id.activity_contact_email_et);
        TextView message = contact.findViewById(R.id.activity_contact_message_et);
        // Logged support messages counted first, to prove none of the cases sends.
        int sent = count("Support message from");
        // Each case is email, message, expected toast.
        String[][] cases = {{"premium.checks@example.com", "", "Please enter a message."},
                {"", "Hello", "Please enter your email address."},
                {"premium.checks@", "Hello", "Please enter a valid email address."}};
        for (String[] c : cases) {
            email.setText(c[0]);
            message.setText(c[1]);
            contact.findViewById(R.id.activity_contact_send_button).performClick();
            Host.await(() -> true);
            assertEquals(c[2], String.valueOf(ShadowToast.getTextOfLatestToast()));
        }
        // A rejected form keeps the contact screen open.
        assertFalse(contact.isFinishing());
        assertEquals(sent, count("Support message from"));
    }

    private static HomeActivity home(String mobile, String email) {
        Host.signIn(mobile, email);
        Host.completeProfile("Pia", "female", 42.36, -71.06);
        return Host.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /** Picks a drawer item as the user would. */
    private static void drawer(HomeActivity home, int item) {
        ((NavigationView) home.findViewById(R.id.nav_view_home)).getMenu().performIdentifierAction(item, 0);
    }

    private static void openSupport(HomeActivity home) {
        drawer(home, R.id.nav_support);
        // Waits until the support screen's view is in place.
        Host.await(() -> home.findViewById(R.id.btn_support_contact) != null);
    }

    private static ContactActivity openContact(HomeActivity home) {
        openSupport(home);
        home.findViewById(R.id.btn_support_contact).performClick();
        return Host.next();
    }

    /** Drawer Premium, then its Subscriptions tab. */
    private static SubscriptionsFragment subscriptions(HomeActivity home) {
        drawer(home, R.id.nav_premium);
        // Reopening Premium from the drawer returns the Subscriptions tab's fragment.
        return tab(shown(home, PremiumFragment.class), SubscriptionsFragment.class);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(PremiumFragment premium, Class<T> type) {
        // Tab pages are child fragments of PremiumFragment; waits until one of the type has a
        // view.
        Host.await(() -> premium.getChildFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        // findFirst cannot be empty here, since the wait above found one.
        return (T) premium.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(HomeActivity home, Class<T> type) {
        // Unlike a visibility check, this only requires the container's fragment to be the type
        // and to have a view.
        Host.await(() -> type.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.fl_drawer_screen_container))
                && home.getSupportFragmentManager().findFragmentById(R.id.fl_drawer_screen_container).getView() != null);
        return (T) home.getSupportFragmentManager().findFragmentById(R.id.fl_drawer_screen_container);
    }
}
