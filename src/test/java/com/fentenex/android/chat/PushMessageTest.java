/*
 * Feeds FenteNexFirebaseMessagingService push data maps and checks what the app does with each
 * one: the payload it broadcasts inside the app, the rows of an open chat, the notifications it
 * posts and the screen each notification's tap intent starts. Users, matches and chat messages are
 * set up through ChatFlowTest's helpers against the server, and the device user sits in
 * ChatFlowTest's shared me field. In the message tests the message is posted with say before its
 * push arrives, in the order the push announces it. Notifications are read back from Robolectric's
 * shadow NotificationManager, and their targets from the intents saved in their PendingIntents.
 */
package com.fentenex.android.chat;

import static com.fentenex.android.chat.ChatFlowTest.as;
import static com.fentenex.android.chat.ChatFlowTest.awaitRows;
import static com.fentenex.android.chat.ChatFlowTest.match;
import static com.fentenex.android.chat.ChatFlowTest.me;
import static com.fentenex.android.chat.ChatFlowTest.openChat;
import static com.fentenex.android.chat.ChatFlowTest.pick;
import static com.fentenex.android.chat.ChatFlowTest.row;
import static com.fentenex.android.chat.ChatFlowTest.say;
import static com.fentenex.android.chat.ChatFlowTest.text;
import static com.fentenex.android.chat.ChatFlowTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fentenex.android.Host;
import com.fentenex.android.R;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.custom.FenteNexFirebaseMessagingService;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.view.chat.ChatActivity;
import com.fentenex.android.view.home.HomeActivity;
import com.fentenex.android.view.splash.SplashActivity;
import com.fentenex.android.view.subscriptions.SubscriptionsFragment;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Push messages: the messaging host hands FenteNexFirebaseMessagingService a message, the service
 * broadcasts its payload inside the app and the open screen acts on it.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Before
    public void freshProcess() throws ReflectiveOperationException {
        // Reuses ChatFlowTest's start-up, so these tests begin the same way the chat flow tests
        // do; any reflection failure it throws fails the test.
        ChatFlowTest.startProcess();
    }

    @Test
    public void aMessageBecomesAPayloadBroadcastInsideTheApp() {
        // The receiver only collects intents; it is registered before the push, so the broadcast
        // cannot go out before anyone is listening.
        List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("intent_filter_fcm_data"));
        // Ping id 42 need not exist on the server; only the fields carried through into the
        // payload are checked.
        push("type_new_chat_message", 42, "Bea", "Hi there");
        // Waits for exactly one broadcast, so a duplicate broadcast would leave the size at two
        // and the wait would not end.
        Host.await(() -> received.size() == 1);
        FcmDataPayload payload = received.get(0).getParcelableExtra("fcm_data");
        assertEquals("Bea", payload.getTitle());
        assertEquals("Hi there", payload.getBody());
        // The data map holds "42" as a string; getPingIdInt must give it back as the number 42.
        assertEquals(42, payload.getPingIdInt());
        assertTrue(payload.isNewChat());
        assertTrue(payload.isDirectFromFcm());
    }

    @Test
    public void aNewMessageInTheOpenChatShowsAtOnceWithoutANotification() {
        UserData bea = user("5555010011", "Bea");
        me("5555010012");
        // match returns the id of the ping that links the device user and Bea, which is also the
        // key of their chat.
        int ping = match(bea);
        say(bea, ping, "Hi Al");
        ChatActivity chat = openChat();
        pick(chat, ping);
        // The first row is "Hi Al", which was on the server before the chat opened.
        awaitRows(chat, 1);
        say(bea, ping, "Still there?");
        push("type_new_chat_message", ping, "Bea", "Still there?");
        awaitRows(chat, 2);
        assertEquals("Still there?", text(row(chat, 1)));
        // The message is for the chat on screen, so the only effect must be the new row; any
        // notification would fail this.
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void aNewMessageForAnotherChatNotifiesAndItsNotificationOpensThatChat() {
        UserData bea = user("5555010021", "Bea");
        UserData cy = user("5555010022", "Cy");
        me("5555010023");
        int beaPing = match(bea);
        int cyPing = match(cy);
        ChatActivity chat = openChat();
        // Bea's chat is on screen, so Cy's message belongs to a chat that is not shown and must
        // notify.
        pick(chat, beaPing);
        say(cy, cyPing, "Psst");
        push("type_new_chat_message", cyPing, "Cy", "Psst");
        Host.await(() -> notifications().size() == 1);
        Notification notification = notifications().get(0);
        assertEquals("Cy", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Psst", notification.extras.getString(Notification.EXTRA_TEXT));
        // The notification is not tapped; its PendingIntent's saved intent is the screen a tap
        // would start.
        Intent tap = opens(notification);
        assertEquals(ChatActivity.class.getName(), tap.getComponent().getClassName());
        // Chat-message notifications carry hide_chat_badge set to true; the ping notification in a
        // later test carries no such extra.
        assertTrue(tap.getBooleanExtra("hide_chat_badge", false));

        // Launches the tapped intent as a new ChatActivity, apart from the one already open.
        ChatActivity opened = Host.launch(tap);
        // The wheel must first hold Cy's item before the chat can show its rows.
        Host.await(() -> ChatFlowTest.wheelItem(opened.findViewById(R.id.wrv_chat_wheel), cyPing) != null);
        // Advances the main looper's clock by 100 ms, so main-thread work posted with a delay
        // after the wheel fills runs before the rows are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        awaitRows(opened, 1);
        assertEquals("Psst", text(row(opened, 0)));
        // The title proves the launched screen opened Cy's chat and not the first chat on the
        // wheel.
        assertEquals("Cy", opened.getSupportActionBar().getTitle());
    }

    @Test
    public void aChatThatGetsAMessageAfterItWasReadIsNotDeletedOnLeaving() {
        UserData bea = user("5555010031", "Bea");
        UserData cy = user("5555010032", "Cy");
        me("5555010033");
        int beaPing = match(bea);
        int cyPing = match(cy);
        say(bea, beaPing, "First");
        ChatActivity chat = openChat();
        pick(chat, beaPing);
        awaitRows(chat, 1);
        // Leaving Bea's chat for Cy's marks Bea's chat as read before its next message arrives.
        pick(chat, cyPing);
        Host.await(() -> "Cy".equals(chat.getSupportActionBar().getTitle()));
        say(bea, beaPing, "Second");
        // Bea's new message arrives while Cy's chat is on screen, so it notifies instead of
        // showing.
        push("type_new_chat_message", beaPing, "Bea", "Second");
        Host.await(() -> notifications().size() == 1);
        ChatFlowTest.pressUp(chat);
        // The first service started after leaving must be for Cy's chat; Bea's chat, which got a
        // message after it was read, must not be the one handed over.
        assertEquals(String.valueOf(cyPing), ChatFlowTest.runNextService().getStringExtra("ping_id"));
    }

    @Test
    public void pingAndBondPushesNotifyAndRefreshTheChatScreen() {
        UserData bea = user("5555010041", "Bea");
        UserData cy = user("5555010042", "Cy");
        UserData dee = user("5555010044", "Dee");
        me("5555010043");
        match(bea);
        ChatActivity chat = openChat();
        RecyclerView wheel = chat.findViewById(R.id.wrv_chat_wheel);
        // One wheel item, the chat with Bea, before any ping or bond push arrives.
        Host.await(() -> wheel.getChildCount() == 1);

        // Cy sends the ping from Cy's own account; its id is what the push carries.
        int cyPing = as(cy, r -> r.sendPing(me.getId())).getPingData().getPingId();
        push("type_push_new_ping", cyPing, "New ping", "Cy sent you a ping");
        RecyclerView incoming = chat.findViewById(R.id.activity_chat_recycler_view);
        // Both must hold together: the incoming ping is listed and exactly one notification is
        // posted.
        Host.await(() -> incoming.getChildCount() == 1 && notifications().size() == 1);
        assertEquals(ChatActivity.class.getName(), opens("New ping").getComponent().getClassName());
        // Unlike a chat-message notification, a ping notification carries no hide_chat_badge extra
        // at all.
        assertFalse(opens("New ping").hasExtra("hide_chat_badge"));

        // The device user's own repository sends this ping, and Dee then accepts it from Dee's
        // side, which makes the bond.
        int deePing = Host.repository().sendPing(dee.getId()).blockingFirst().getPingData().getPingId();
        as(dee, r -> r.acceptOrIgnorePing(deePing, "accepted"));
        push("type_new_bond", deePing, "New bond", "Dee accepted your ping");
        // The bond adds a second chat to the wheel and a second notification, after the ping
        // notification.
        Host.await(() -> wheel.getChildCount() == 2 && notifications().size() == 2);
        assertEquals(ChatActivity.class.getName(), opens("New bond").getComponent().getClassName());
    }

    @Test
    public void atHomeANewMessageShowsTheChatBadgeThatOpensItsChatAndOtherPushesOpenHome() {
        UserData bea = user("5555010051", "Bea");
        me("5555010052");
        int ping = match(bea);
        // Splash runs first and starts Home; Host.next returns that Home screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeActivity home = Host.next();
        Host.await(() -> home.findViewById(R.id.iv_discover_chat_badge) != null);
        View badge = home.findViewById(R.id.iv_discover_chat_badge);

        say(bea, ping, "Hi Al");
        push("type_new_chat_message", ping, "Bea", "Hi Al");
        // At Home the message both shows the chat badge and posts a notification that leads to the
        // chat.
        Host.await(() -> badge.getVisibility() == View.VISIBLE && notifications().size() == 1);
        assertEquals(ChatActivity.class.getName(), opens("Bea").getComponent().getClassName());
        ((View) badge.getParent()).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The started chat gets the ping id as a string inside the fcm_data payload, so it knows
        // which chat to open.
        assertEquals(String.valueOf(ping), chat.<FcmDataPayload>getParcelableExtra("fcm_data").getPingId());

        // Ping id 0 stands for no ping; a new-profiles push does not refer to one.
        push("type_push_new_profiles", 0, "New people", "Three people near you");
        Host.await(() -> notifications().size() == 2);
        assertEquals(HomeActivity.class.getName(), opens("New people").getComponent().getClassName());
    }

    @Test
    public void anExpiredSubscriptionRefreshesPremiumDataOnSettingsAndSubscriptions() {
        me("5555010061");
        Repository repository = Host.repository();
        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeActivity home = Host.next();
        NavigationView drawer = home.findViewById(R.id.nav_view_home);
        // Clearing the stored premium data makes a later non-null value proof that the settings
        // screen fetched it again.
        repository.storePremiumData(null);
        drawer.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        Host.await(() -> repository.getPremiumData() != null);

        // Cleared again, so only the expired-subscription push can restore it.
        repository.storePremiumData(null);
        push("type_push_subs_expired", 0, "Premium", "Your subscription has ended");
        Host.await(() -> repository.getPremiumData() != null);
        assertEquals(HomeActivity.class.getName(), opens("Premium").getComponent().getClassName());

        // Moves to the premium screen so the next push is handled while its Subscriptions tab is
        // shown.
        drawer.getMenu().performIdentifierAction(R.id.nav_premium, 0);
        // the Subscriptions tab exists once the premium screen's own fetch has ended
        Host.await(() -> {
            Fragment premium = home.getSupportFragmentManager().findFragmentByTag("PremiumFragment");
            return premium != null && premium.getChildFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof SubscriptionsFragment && f.isResumed());
        });
        // Same check as before, now made while the Subscriptions tab is resumed.
        repository.storePremiumData(null);
        push("type_push_subs_expired", 0, "Premium", "Your subscription has ended");
        Host.await(() -> repository.getPremiumData() != null);
    }

    @Test
    public void aNewTokenIsStoredAndTheNextVerifySendsIt() {
        // The token reaches the service before any user is signed in.
        Robolectric.setupService(FenteNexFirebaseMessagingService.class).onNewToken("push-token-5555010071");
        Host.signIn("5555010071", "token@example.com");
        // The regex takes the token from the line the server logs for the signed-in number with
        // its +1 prefix; it must equal the token handed to the service.
        assertEquals("push-token-5555010071", Host.fromLog("Push token of \\+15555010071: (\\S+)"));
    }

    // ------------------------------------------------------------------ helpers

    private static void me(String mobile) {
        // Assigns ChatFlowTest's static me field, which the push tests read as the device user;
        // the device user is always named Al here.
        me = user(mobile, "Al");
    }

    /** Hands the service a message as the messaging host does. */
    static void push(String type, int pingId, String title, String body) {
        // Every value is a string, so the ping id is turned to text, as a real data message would
        // carry it.
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("ping_id", String.valueOf(pingId));
        data.put("title", title);
        data.put("body", body);
        // A fresh service instance is set up for each push, and only onMessageReceived is called
        // on it.
        Robolectric.setupService(FenteNexFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns every notification posted in the test so far, so counts include earlier pushes.
        return shadowOf(manager).getAllNotifications();
    }

    /** The screen a notification opens. */
    static Intent opens(Notification notification) {
        // The saved intent of the notification's content PendingIntent, which is the screen a tap
        // would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** The screen the notification with this title opens. */
    static Intent opens(String title) {
        // Returns the first notification whose title matches exactly.
        for (Notification n : notifications()) {
            if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) return opens(n);
        }
        // Failing with an AssertionError makes a missing notification a test failure rather than a
        // null.
        throw new AssertionError("no notification titled " + title);
    }
}
