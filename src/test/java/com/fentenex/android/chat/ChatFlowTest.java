/*
 * Drives the chat screens end to end. Each test signs users up through Host, builds pings and
 * messages between them with the helpers below, then opens ChatActivity (and from it
 * SavePhoneActivity, ProfileDetailsActivity or the delete service) and checks both the views and
 * what the server now returns. The static field me holds the device user, and as() swaps the
 * stored API key to act as someone else and then always restores me's key, so me must be set
 * before match, say or as is used. The last user() call leaves its session on the device, which is
 * why each test assigns me last.
 */
package com.fentenex.android.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fentenex.android.Host;
import com.fentenex.android.R;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.custom.DeleteReadChatsIntentService;
import com.fentenex.android.domain.model.ChatData;
import com.fentenex.android.domain.model.PingData;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.view.chat.ChatActivity;
import com.fentenex.android.view.home.HomeActivity;
import com.fentenex.android.view.profiledetails.ProfileDetailsActivity;
import com.fentenex.android.view.savephonenumber.SavePhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import io.reactivex.Observable;

/**
 * The chat jobs against the backend stand-in: the device user ("Al") signs in last, after the
 * people they chat with; pings and their messages are sent through the app's Repository.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFlowTest {

    /** The device user of the running test. */
    static UserData me;

    @Before
    public void freshProcess() throws ReflectiveOperationException {
        startProcess();
    }

    /**
     * Each test stands for a fresh app process, but LocalBroadcastManager's instance outlives
     * Robolectric's reset, with the receivers of earlier tests' screens still registered.
     */
    static void startProcess() throws ReflectiveOperationException {
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        // Nulling the static singleton makes the next getInstance call build a new manager with no
        // receivers; the field is private to the support library, so its name is reached by
        // reflection and a missing field surfaces as a ReflectiveOperationException.
        broadcasts.set(null, null);
    }

    @Test
    public void pickingAChatShowsItsMessagesOwnAndOthersApartAndSendingStoresANewOne() {
        UserData bea = user("5555000001", "Bea");
        me = user("5555000002", "Al");
        // Al pings Bea under the device session and Bea accepts, giving one accepted ping that
        // both can post messages to.
        int ping = match(bea);
        say(bea, ping, "Hi Al");
        ChatActivity chat = open(ping, 1);
        assertEquals("Bea", chat.getSupportActionBar().getTitle());

        ((EditText) chat.findViewById(R.id.edt_input_new_message)).setText("Hello Bea");
        click(chat.findViewById(R.id.iv_send_new_message));
        // Two rows means the sent message was added after Bea's, so row 0 is Bea's and row 1 is
        // Al's in the asserts below.
        awaitRows(chat, 2);
        assertEquals("Hi Al", text(row(chat, 0)));
        // The save-phone container exists in the layout of the other user's rows and not in the
        // device user's own rows, which is how these asserts tell the two apart.
        assertNotNull("the other's message", row(chat, 0).findViewById(R.id.ll_request_save_phone_container));
        assertEquals("Hello Bea", text(row(chat, 1)));
        assertNull("the own message", row(chat, 1).findViewById(R.id.ll_request_save_phone_container));
        // The input box is expected to be emptied once the message has been sent.
        assertEquals("", text(chat.getWindow().getDecorView(), R.id.edt_input_new_message));
        // Read back under Bea's session, so the list proves the message reached the server and not
        // only the screen.
        assertEquals("[Hi Al, Hello Bea]", messagesOnServer(bea, ping).toString());
    }

    @Test
    public void openingAChatMarksItsMessagesRead() {
        UserData bea = user("5555000011", "Bea");
        me = user("5555000012", "Al");
        int ping = match(bea);
        say(bea, ping, "Are you there?");
        // Before the chat is opened, Bea's message makes this ping the unread one.
        assertEquals(ping, Host.repository().getUnreadPing().blockingFirst().getPingId());
        open(ping, 1);
        assertEquals(0, Host.repository().fetchAcceptedInterests().blockingFirst().getData().get(0).getUnreadChatsCount());
        // After opening, the unread count drops to 0 and getUnreadPing answers with ping id 0,
        // which this test treats as no unread ping.
        assertEquals(0, Host.repository().getUnreadPing().blockingFirst().getPingId());
    }

    @Test
    public void tappingAMessageSavesItOnTheServerAndTappingAgainUnsavesIt() {
        UserData bea = user("5555000021", "Bea");
        me = user("5555000022", "Al");
        int ping = match(bea);
        say(bea, ping, "Remember this");
        ChatActivity chat = open(ping, 1);
        // A tap on a message row toggles saving it; the wait covers the server round trip before
        // the saved-at label turns visible.
        click(row(chat, 0));
        Host.await(() -> row(chat, 0).findViewById(R.id.tv_saved_at).getVisibility() == View.VISIBLE);
        assertTrue(text(row(chat, 0), R.id.tv_saved_at).startsWith("Saved on "));
        // savedBy holds the ids of the users who saved the message.
        assertTrue(chatsOnServer(ping).get(0).getSavedBy().contains(me.getId()));

        // The second tap on the same row unsaves it, hiding the label and emptying savedBy again.
        click(row(chat, 0));
        Host.await(() -> row(chat, 0).findViewById(R.id.tv_saved_at).getVisibility() == View.GONE);
        assertTrue(chatsOnServer(ping).get(0).getSavedBy().isEmpty());
    }

    @Test
    public void leavingDeletesTheReadUnsavedMessagesOfOpenedChatsThroughTheService() {
        UserData bea = user("5555000031", "Bea");
        UserData cy = user("5555000032", "Cy");
        me = user("5555000033", "Al");
        int beaPing = match(bea);
        // Two accepted chats: Bea's gets three messages and is opened, Cy's gets one and is never
        // opened.
        int cyPing = match(cy);
        say(bea, beaPing, "Read me");
        say(bea, beaPing, "Keep me");
        say(bea, beaPing, "Call me on +1 555 019 9123");
        say(cy, cyPing, "Unopened");
        ChatActivity chat = open(beaPing, 3);
        // Saves the middle message, "Keep me", so it should survive the deletion.
        click(row(chat, 1));
        Host.await(() -> row(chat, 1).findViewById(R.id.tv_saved_at).getVisibility() == View.VISIBLE);

        pressUp(chat);
        // Leaving the chat starts HomeActivity; getNextStartedActivity takes that intent off the
        // list.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(chat.isFinishing());
        // The same leave starts the delete service with the opened chat's ping id as a string
        // extra; runNextService runs it.
        assertEquals(String.valueOf(beaPing), runNextService().getStringExtra("ping_id"));
        // Of Bea's three messages only "Read me" is expected to go: "Keep me" is saved and the
        // number message stays, so the count drops from 3 to 2.
        Host.await(() -> chatsOnServer(beaPing).size() == 2);
        assertEquals("[Keep me, Call me on +1 555 019 9123]", messagesOnServer(me, beaPing).toString());
        // Cy's chat was never opened, so its message is left alone.
        assertEquals("[Unopened]", messagesOnServer(cy, cyPing).toString());
    }

    @Test
    public void incomingPingsOpenAPopupToAcceptOrIgnore() {
        UserData cy = user("5555000041", "Cy");
        UserData dee = user("5555000042", "Dee");
        me = user("5555000043", "Al");
        // Cy and Dee each ping Al, and Al answers neither, so both are incoming and none is
        // accepted.
        int cyPing = as(cy, r -> r.sendPing(me.getId())).getPingData().getPingId();
        as(dee, r -> r.sendPing(me.getId()));
        ChatActivity chat = openChat();
        RecyclerView incoming = chat.findViewById(R.id.activity_chat_recycler_view);
        // Both incoming pings are drawn, and the empty label shows because no chat is accepted
        // yet.
        Host.await(() -> incoming.getChildCount() == 2
                && chat.findViewById(R.id.tv_label_no_accepted_interests).getVisibility() == View.VISIBLE);
        // Child 0 belongs to Dee, whose ping was sent last, as the popup text below confirms.
        click(incoming.getChildAt(0));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("Dee sent you a ping", text(popup.getContentView(), R.id.tv_incoming_user_text));
        assertEquals("Dee", chat.getSupportActionBar().getTitle());
        // Ignoring closes the popup and drops Dee from the incoming list, from two items to one.
        click(popup.getContentView().findViewById(R.id.btn_incoming_ignore));
        assertFalse(popup.isShowing());
        Host.await(() -> incoming.getAdapter().getItemCount() == 1);

        click(incoming.getChildAt(0));
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("Cy sent you a ping", text(popup.getContentView(), R.id.tv_incoming_user_text));
        // Saying hi to Cy accepts the ping: Cy moves onto the wheel, the incoming section hides
        // and the chat views show.
        click(popup.getContentView().findViewById(R.id.btn_incoming_say_hi));
        RecyclerView wheel = chat.findViewById(R.id.wrv_chat_wheel);
        Host.await(() -> wheel.getAdapter().getItemCount() == 1
                && chat.findViewById(R.id.activity_chat_ll_incoming_interests).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.rl_chat_views_container).getVisibility());
        // The server agrees: exactly one accepted ping, Cy's, and no incoming pings left.
        List<PingData> accepted = Host.repository().fetchAcceptedInterests().blockingFirst().getData();
        assertEquals(1, accepted.size());
        assertEquals(cyPing, accepted.get(0).getPingId());
        assertTrue(Host.repository().fetchIncomingInterests().blockingFirst().getDiscoveredUserList().isEmpty());
    }

    @Test
    public void blockingFromTheOptionsDialogEndsTheChat() {
        UserData bea = user("5555000051", "Bea");
        me = user("5555000052", "Al");
        int ping = match(bea);
        say(bea, ping, "Hi");
        ChatActivity chat = open(ping, 1);
        // Opens the options dialog, taps block, then confirms in the dialog that follows.
        chatOption(chat, R.id.btn_option_block_user);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_block));
        // Waits for both the toast and the empty state because blocking goes through the server
        // before the chat is removed.
        Host.await(() -> "Bea was blocked.".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))
                && chat.findViewById(R.id.tv_label_no_accepted_interests).getVisibility() == View.VISIBLE);
        // With no chat picked, the title falls back to "Chat".
        assertEquals("Chat", chat.getSupportActionBar().getTitle());
        // fromLog fails the test when no log line matches; the parentheses around "blocked" are
        // escaped so they match literally inside the captured group.
        Host.fromLog("(Report from user " + me.getId() + " about user " + bea.getId() + " \\(blocked\\))");
        assertTrue(Host.repository().fetchAcceptedInterests().blockingFirst().getData().isEmpty());
    }

    @Test
    public void aReportWithoutBlockingKeepsTheChatAndActionsNeedAPickedChatAndAMessage() {
        UserData bea = user("5555000061", "Bea");
        me = user("5555000062", "Al");
        int ping = match(bea);
        ChatActivity chat = openChat();
        // Waits until Bea's chat is on the wheel but does not pick it, so the checks below run
        // with no chat picked.
        Host.await(() -> wheelItem(chat.findViewById(R.id.wrv_chat_wheel), ping) != null);
        shadowOf(chat).clickMenuItem(R.id.overflow_extra_options);
        assertEquals("Please select a chat first.", ShadowToast.getTextOfLatestToast());
        // With an empty input, the missing message is reported even though no chat is picked
        // either.
        click(chat.findViewById(R.id.iv_send_new_message));
        assertEquals("Please type a message.", ShadowToast.getTextOfLatestToast());
        ((EditText) chat.findViewById(R.id.edt_input_new_message)).setText("Hello?");
        click(chat.findViewById(R.id.iv_send_new_message));
        // With text typed, the missing chat is reported next: "Hello?" gives "Please select a chat
        // first."
        assertEquals("Please select a chat first.", ShadowToast.getTextOfLatestToast());

        pick(chat, ping);
        chatOption(chat, R.id.btn_option_report_user);
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_report_dialog)).setText("Rude");
        click(report.findViewById(R.id.btn_send_report));
        Host.await(() -> "Thank you, your report was sent.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The report text typed in the dialog, "Rude", follows the colon in the server's log line.
        Host.fromLog("(Report from user " + me.getId() + " about user " + bea.getId() + ": Rude)");
        // Reporting without blocking keeps the chat: this ping is still the first accepted one.
        assertEquals(ping, Host.repository().fetchAcceptedInterests().blockingFirst().getData().get(0).getPingId());
    }

    @Test
    public void viewProfileFromTheOptionsDialogOpensTheOthersProfile() {
        UserData bea = user("5555000071", "Bea");
        me = user("5555000072", "Al");
        int ping = match(bea);
        ChatActivity chat = openChat();
        pick(chat, ping);
        chatOption(chat, R.id.btn_option_view_profile);
        // Host.next waits for the profile screen the option started and launches it with that
        // intent.
        ProfileDetailsActivity profile = Host.next();
        assertTrue(text(profile.getWindow().getDecorView(), R.id.activity_profile_details_tv_user_info).startsWith("Bea"));
        // The ping button is hidden on a profile opened from an existing chat.
        assertEquals(View.GONE, profile.findViewById(R.id.activity_profile_details_btn_ping).getVisibility());
    }

    @Test
    public void emptyStatesForNoChatsAndNoMessages() {
        UserData bea = user("5555000081", "Bea");
        me = user("5555000082", "Al");
        ChatActivity empty = openChat();
        // Al has no accepted pings yet, so the empty label shows and the chat views stay hidden.
        Host.await(() -> empty.findViewById(R.id.tv_label_no_accepted_interests).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.rl_chat_views_container).getVisibility());

        int ping = match(bea);
        // A second chat screen is built after the match so it loads the new accepted ping; the
        // first one is not used again.
        ChatActivity chat = openChat();
        pick(chat, ping);
        // A picked chat with no messages shows a label naming the other user.
        Host.await(() -> chat.findViewById(R.id.tv_label_chat_not_started).getVisibility() == View.VISIBLE);
        assertEquals("No messages with Bea yet. Say hi!", text(chat.getWindow().getDecorView(), R.id.tv_label_chat_not_started));
    }

    @Test
    public void aSentNumberOpensTheContactsInsertScreenAndTheSavedResultReadsTheMessage() {
        UserData bea = user("5555000091", "Bea");
        me = user("5555000092", "Al");
        int ping = match(bea);
        say(bea, ping, "Call me on +1 555 019 9123");
        ChatActivity chat = open(ping, 1);
        // A message holding a phone number shows the save-phone container in its row.
        assertEquals(View.VISIBLE, row(chat, 0).findViewById(R.id.ll_request_save_phone_container).getVisibility());
        click(row(chat, 0).findViewById(R.id.btn_request_save_phone));
        SavePhoneActivity save = Host.next();
        View form = save.getWindow().getDecorView();
        // The number written as "+1 555 019 9123" reaches the form as "+15550199123", and the
        // names come from Bea's profile, whose last name completeProfile always sets to Tester.
        assertEquals("+15550199123", text(form, R.id.edt_save_phone));
        assertEquals("Bea", text(form, R.id.edt_save_phone_first_name));
        assertEquals("Tester", text(form, R.id.edt_save_phone_last_name));

        click(save.findViewById(R.id.btn_save_phone));
        // Saving hands off to the system contacts insert screen for a result; the intent carries
        // the number and the name.
        ShadowActivity.IntentForResult insert = shadowOf(save).getNextStartedActivityForResult();
        assertEquals(ContactsContract.Intents.Insert.ACTION, insert.intent.getAction());
        assertEquals("+15550199123", insert.intent.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        assertEquals("Bea", insert.intent.getStringExtra(ContactsContract.Intents.Insert.NAME));
        // Feeding back RESULT_OK gives the toast, finishes the form and starts the service that
        // marks the message read.
        shadowOf(save).receiveResult(insert.intent, Activity.RESULT_OK, null);
        assertEquals("Contact saved.", ShadowToast.getTextOfLatestToast());
        assertTrue(save.isFinishing());
        runNextService();
        // After the service runs, the server lists me among the message's readers.
        Host.await(() -> chatsOnServer(ping).get(0).getReadBy().contains(me.getId()));
    }

    @Test
    public void savePhoneNeedsANameAndReportsACancelledSave() {
        UserData bea = user("5555000101", "Bea");
        me = user("5555000102", "Al");
        int ping = match(bea);
        say(bea, ping, "My number: 555-019-9124");
        ChatActivity chat = open(ping, 1);
        click(row(chat, 0).findViewById(R.id.btn_request_save_phone));
        SavePhoneActivity save = Host.next();
        ((EditText) save.findViewById(R.id.edt_save_phone_first_name)).setText("");
        ((EditText) save.findViewById(R.id.edt_save_phone_last_name)).setText("");
        click(save.findViewById(R.id.btn_save_phone));
        assertEquals("Please enter a name.", ShadowToast.getTextOfLatestToast());
        // With both names blank, no insert screen is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ((EditText) save.findViewById(R.id.edt_save_phone_last_name)).setText("Tester");
        click(save.findViewById(R.id.btn_save_phone));
        ShadowActivity.IntentForResult insert = shadowOf(save).getNextStartedActivityForResult();
        // A last name alone is enough, and the name extra carries just "Tester" since the first
        // name is empty.
        assertEquals("Tester", insert.intent.getStringExtra(ContactsContract.Intents.Insert.NAME));
        shadowOf(save).receiveResult(insert.intent, Activity.RESULT_CANCELED, null);
        // A cancelled insert leaves the form open and starts no service, so the message is not
        // marked read.
        assertEquals("Could not save the contact.", ShadowToast.getTextOfLatestToast());
        assertFalse(save.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void dontSaveReadsTheNumberMessageAndClosingOnlyHidesIt() {
        UserData bea = user("5555000111", "Bea");
        me = user("5555000112", "Al");
        int ping = match(bea);
        say(bea, ping, "Old number 555 019 9125");
        say(bea, ping, "New number 555 019 9126");
        ChatActivity chat = open(ping, 2);
        click(row(chat, 0).findViewById(R.id.btn_dismiss));
        // Closing the dismiss dialog hides the number row but starts no service, so the message
        // stays unread.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.close_dialog));
        assertEquals(View.GONE, row(chat, 0).findViewById(R.id.ll_request_save_phone_container).getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        click(row(chat, 1).findViewById(R.id.btn_dismiss));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("This message from Bea will disappear unless you save it.",
                text(confirm.getWindow().getDecorView(), R.id.txt_layout_custom_confirmation_dialog_message));
        // Confirming the dismiss hides the row and starts the service that marks this message
        // read.
        click(confirm.findViewById(R.id.btn_confirm));
        assertEquals(View.GONE, row(chat, 1).findViewById(R.id.ll_request_save_phone_container).getVisibility());
        runNextService();
        Host.await(() -> chatsOnServer(ping).get(1).getReadBy().contains(me.getId()));
        // Only the confirmed message is read; the closed one is still unread for me.
        assertFalse(chatsOnServer(ping).get(0).getReadBy().contains(me.getId()));
    }

    // ------------------------------------------------------------------ helpers

    /** A user signed up with a complete profile; the last one made is the device's session. */
    static UserData user(String mobile, String firstName) {
        // The email is built from the mobile so each user is distinct; signIn stores the new
        // session, so the device user becomes whoever was made last.
        Host.signIn(mobile, "chat" + mobile + "@example.com");
        return Host.completeProfile(firstName, "female", 42.36, -71.06);
    }

    /** Runs one request as another user, then restores the device user's session. */
    static <T> T as(UserData user, Function<Repository, Observable<T>> call) {
        Repository repository = Host.repository();
        // Host.repository is the app-wide repository, so swapping its stored key changes whose
        // session the next requests carry.
        repository.storeApiKey(user.getApiToken());
        try {
            // blockingFirst waits for the first answer; the finally block restores me's key even
            // when the call throws.
            return call.apply(repository).blockingFirst();
        } finally {
            repository.storeApiKey(me.getApiToken());
        }
    }

    /** The device user pings the other, who accepts; returns the ping id. */
    static int match(UserData other) {
        // Sent under the device session, so me is the one pinging.
        int ping = Host.repository().sendPing(other.getId()).blockingFirst().getPingData().getPingId();
        as(other, r -> r.acceptOrIgnorePing(ping, "accepted"));
        return ping;
    }

    static void say(UserData from, int ping, String message) {
        // The message is sent by the given user on the ping, addressed to me.
        as(from, r -> r.sendMessage(ping, me.getId(), message));
    }

    static List<ChatData> chatsOnServer(int ping) {
        // Fetched under the device session, so the list is what me sees, in server order.
        return Host.repository().fetchChats(ping).blockingFirst().getData();
    }

    static List<String> messagesOnServer(UserData viewer, int ping) {
        // Fetched as the viewer and reduced to the message texts, kept in server order.
        return as(viewer, r -> r.fetchChats(ping)).getData().stream().map(ChatData::getMessage).collect(Collectors.toList());
    }

    /** Chat as Home and Discover open it. */
    static ChatActivity openChat() {
        // No extras, so the screen opens with no chat picked.
        return Host.launch(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class));
    }

    /** Opens the chat screen, picks the chat and waits for its messages. */
    static ChatActivity open(int ping, int messages) {
        ChatActivity chat = openChat();
        pick(chat, ping);
        awaitRows(chat, messages);
        return chat;
    }

    /** Taps the chat's user on the wheel; the screen acts 100 ms later. */
    static void pick(ChatActivity chat, int ping) {
        RecyclerView wheel = chat.findViewById(R.id.wrv_chat_wheel);
        // The wheel fills in after its data arrives, so the item is waited for before it is
        // clicked.
        Host.await(() -> wheelItem(wheel, ping) != null);
        wheelItem(wheel, ping).findViewById(R.id.ll_item_message_profile_container).performClick();
        // idleFor advances the main looper's clock by 100 ms so the delayed work posted by the tap
        // runs; a plain idle would leave it pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static View wheelItem(RecyclerView wheel, int ping) {
        for (int i = 0; i < wheel.getChildCount(); i++) {
            // Wheel items carry their PingData as the view tag; only laid-out children are
            // checked, so a chat not currently drawn yields null.
            Object tag = wheel.getChildAt(i).getTag();
            if (tag instanceof PingData && ((PingData) tag).getPingId() == ping) return wheel.getChildAt(i);
        }
        return null;
    }

    static void awaitRows(ChatActivity chat, int count) {
        RecyclerView messages = chat.findViewById(R.id.rv_messages);
        // The adapter is null until the screen sets it, and both the item count and the laid-out
        // child count must match, so every row exists as a view for row().
        Host.await(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == count
                && messages.getChildCount() == count);
    }

    static View row(ChatActivity chat, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this is
        // used after awaitRows.
        return ((RecyclerView) chat.findViewById(R.id.rv_messages)).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row) {
        return text(row, R.id.tv_message);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a view as a user does: the next tap comes after the screen has drawn again. */
    static void click(View view) {
        view.performClick();
        // Unlike Host.click, this idles once without a wait loop, running everything already
        // posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the toolbar's options dialog and taps one of its buttons. */
    static void chatOption(ChatActivity chat, int button) {
        shadowOf(chat).clickMenuItem(R.id.overflow_extra_options);
        click(ShadowDialog.getLatestDialog().findViewById(button));
    }

    static void pressUp(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Taps every ImageButton child of the toolbar, which is how the navigation button is
        // reached without an id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) click(toolbar.getChildAt(i));
        }
    }

    /** Runs the service the app started last, as the system would hand it the intent and then stop it. */
    static Intent runNextService() {
        // getNextStartedService takes the intent off the list, so a later call sees the next
        // service or null.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DeleteReadChatsIntentService.class.getName(), intent.getComponent().getClassName());
        // create, handleIntent and destroy run the service in the test thread, so its requests
        // have been sent when this returns.
        Robolectric.buildIntentService(DeleteReadChatsIntentService.class, intent).create().handleIntent().destroy();
        return intent;
    }
}
