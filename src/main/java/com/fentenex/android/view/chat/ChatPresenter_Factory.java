package com.fentenex.android.view.chat;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.usecase.usecasesimpl.AcceptOrIgnorePing;
import com.fentenex.android.domain.usecase.usecasesimpl.FetchAcceptedInterest;
import com.fentenex.android.domain.usecase.usecasesimpl.FetchChats;
import com.fentenex.android.domain.usecase.usecasesimpl.FetchIncomingInterest;
import com.fentenex.android.domain.usecase.usecasesimpl.ReportUser;
import com.fentenex.android.domain.usecase.usecasesimpl.SaveChat;
import com.fentenex.android.domain.usecase.usecasesimpl.SendNewMessage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory class to provide the ChatPresenter object with needed dependencies.
 */
public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
    private final Provider<FetchIncomingInterest> fetchIncomingInterestProvider;
    private final Provider<AndroidOps> androidOpsProvider;
    private final Provider<FetchAcceptedInterest> fetchAcceptedInterestProvider;
    private final Provider<SendNewMessage> sendNewMessageProvider;
    private final Provider<FetchChats> fetchChatsProvider;
    private final Provider<AcceptOrIgnorePing> acceptOrIgnorePingProvider;
    private final Provider<SaveChat> saveChatProvider;
    private final Provider<ReportUser> reportUserProvider;
    /**
     * The repository provider is the ninth argument and is used for the user id in save results.
     */
    private final Provider<Repository> repositoryProvider;

    /**
     * Instantiates a new chat presenter factory.
     *
     * @param fetchIncomingInterestProvider the fetch incoming interest provider
     * @param androidOpsProvider            the android ops provider
     * @param fetchAcceptedInterestProvider the fetch accepted interest provider
     * @param sendNewMessageProvider        the send new message provider
     * @param fetchChatsProvider            the fetch chats provider
     * @param acceptOrIgnorePingProvider    the accept or ignore ping provider
     * @param saveChatProvider              the save chat provider
     * @param reportUserProvider            the report user provider
     */
    public ChatPresenter_Factory(
            Provider<FetchIncomingInterest> fetchIncomingInterestProvider,
            Provider<AndroidOps> androidOpsProvider,
            Provider<FetchAcceptedInterest> fetchAcceptedInterestProvider,
            Provider<SendNewMessage> sendNewMessageProvider,
            Provider<FetchChats> fetchChatsProvider,
            Provider<AcceptOrIgnorePing> acceptOrIgnorePingProvider,
            Provider<SaveChat> saveChatProvider,
            Provider<ReportUser> reportUserProvider,
            Provider<Repository> repositoryProvider) {

        this.fetchIncomingInterestProvider = fetchIncomingInterestProvider;
        this.androidOpsProvider = androidOpsProvider;
        this.fetchAcceptedInterestProvider = fetchAcceptedInterestProvider;
        this.sendNewMessageProvider = sendNewMessageProvider;
        this.fetchChatsProvider = fetchChatsProvider;
        this.acceptOrIgnorePingProvider = acceptOrIgnorePingProvider;
        this.saveChatProvider = saveChatProvider;
        this.reportUserProvider = reportUserProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ChatPresenter get() {
        // Arguments must follow the ChatPresenter constructor order exactly. Several have distinct
        // types, but a swap between matching types would compile and inject the wrong dependency.
        return new ChatPresenter(
                fetchIncomingInterestProvider.get(),
                androidOpsProvider.get(),
                fetchAcceptedInterestProvider.get(),
                sendNewMessageProvider.get(),
                fetchChatsProvider.get(),
                acceptOrIgnorePingProvider.get(),
                saveChatProvider.get(),
                reportUserProvider.get(),
                repositoryProvider.get());
    }

    /**
     * Create chat presenter factory.
     *
     * @param fetchIncomingInterestProvider the fetch incoming interest provider
     * @param androidOpsProvider            the android ops provider
     * @param fetchAcceptedInterestProvider the fetch accepted interest provider
     * @param sendNewMessageProvider        the send new message provider
     * @param fetchChatsProvider            the fetch chats provider
     * @param acceptOrIgnorePingProvider    the accept or ignore ping provider
     * @param saveChatProvider              the save chat provider
     * @param reportUserProvider            the report user provider
     * @return the chat presenter factory
     */
    public static ChatPresenter_Factory create(
            Provider<FetchIncomingInterest> fetchIncomingInterestProvider,
            Provider<AndroidOps> androidOpsProvider,
            Provider<FetchAcceptedInterest> fetchAcceptedInterestProvider,
            Provider<SendNewMessage> sendNewMessageProvider,
            Provider<FetchChats> fetchChatsProvider,
            Provider<AcceptOrIgnorePing> acceptOrIgnorePingProvider,
            Provider<SaveChat> saveChatProvider,
            Provider<ReportUser> reportUserProvider,
            Provider<Repository> repositoryProvider) {

        // Static entry point taking the same nine providers in constructor order. It only wraps
        // them and does not call get(), so no dependency is created until a presenter is
        // requested.
        return new ChatPresenter_Factory(
                fetchIncomingInterestProvider,
                androidOpsProvider,
                fetchAcceptedInterestProvider,
                sendNewMessageProvider,
                fetchChatsProvider,
                acceptOrIgnorePingProvider,
                saveChatProvider,
                reportUserProvider,
                repositoryProvider);
    }
}
