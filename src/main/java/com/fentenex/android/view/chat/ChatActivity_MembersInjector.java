/*
 * Fills the injected fields of a ChatActivity for Dagger. It keeps one provider per dependency:
 * six for fields declared by the base activity and five for the chat screen's own. injectMembers
 * calls get() on each provider in turn, setting the base-class fields first through
 * BaseActivity_MembersInjector and then this screen's fields through the static setters below.
 * Those setters write the fields directly, which works only because the fields are not private and
 * this class is in the same package.
 */
package com.fentenex.android.view.chat;

import android.net.Uri;
import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity>
{
	/**
	 * The constructor and create take these providers in the same positional order, so adding a
	 * dependency means changing both signatures and every call site together.
	 */
	private final Provider<DialogOps>							dialogOpsProvider;
	private final Provider<BusOps<FcmDataPayload>>				dataPayloadBusOpsProvider;
	private final Provider<BusOps<Integer>>						busOpsProvider;
	private final Provider<BusOps<SparseArray<Object>>>			busOpsImageResultArrayProvider;
	private final Provider<BusOps<Uri>>							busOpsUriProvider;
	private final Provider<Repository>							repositoryProvider;
	private final Provider<ChatContract.Presenter>				presenterProvider;
	private final Provider<IncomingInterestsRvAdapter>			incomingInterestsRvAdapterProvider;
	private final Provider<ChatWheelRvAdapter>					wheelRvAdapterProvider;
	private final Provider<ChatRvAdapter>						chatRvAdapterProvider;
	private final Provider<AndroidOps>							androidOpsProvider;

	public ChatActivity_MembersInjector(Provider<DialogOps> dialogOpsProvider, Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
	                                    Provider<BusOps<Integer>> busOpsProvider,
	                                    Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
	                                    Provider<BusOps<Uri>> busOpsUriProvider, Provider<Repository> repositoryProvider,
	                                    Provider<ChatContract.Presenter> presenterProvider,
	                                    Provider<IncomingInterestsRvAdapter> incomingInterestsRvAdapterProvider,
	                                    Provider<ChatWheelRvAdapter> wheelRvAdapterProvider,
	                                    Provider<ChatRvAdapter> chatRvAdapterProvider, Provider<AndroidOps> androidOpsProvider)
	{
		this.dialogOpsProvider = dialogOpsProvider;
		this.dataPayloadBusOpsProvider = dataPayloadBusOpsProvider;
		this.busOpsProvider = busOpsProvider;
		this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
		this.busOpsUriProvider = busOpsUriProvider;
		this.repositoryProvider = repositoryProvider;
		this.presenterProvider = presenterProvider;
		this.incomingInterestsRvAdapterProvider = incomingInterestsRvAdapterProvider;
		this.wheelRvAdapterProvider = wheelRvAdapterProvider;
		this.chatRvAdapterProvider = chatRvAdapterProvider;
		this.androidOpsProvider = androidOpsProvider;
	}

	/**
	 * This static factory stands in for the constructor and only forwards its arguments unchanged.
	 */
	public static MembersInjector<ChatActivity> create(Provider<DialogOps> dialogOpsProvider,
	                                                   Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
	                                                   Provider<BusOps<Integer>> busOpsProvider,
	                                                   Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
	                                                   Provider<BusOps<Uri>> busOpsUriProvider, Provider<Repository> repositoryProvider,
	                                                   Provider<ChatContract.Presenter> presenterProvider,
	                                                   Provider<IncomingInterestsRvAdapter> incomingInterestsRvAdapterProvider,
	                                                   Provider<ChatWheelRvAdapter> wheelRvAdapterProvider,
	                                                   Provider<ChatRvAdapter> chatRvAdapterProvider, Provider<AndroidOps> androidOpsProvider)
	{
		return new ChatActivity_MembersInjector(dialogOpsProvider, dataPayloadBusOpsProvider, busOpsProvider, busOpsImageResultArrayProvider,
		                                        busOpsUriProvider, repositoryProvider, presenterProvider, incomingInterestsRvAdapterProvider,
		                                        wheelRvAdapterProvider, chatRvAdapterProvider, androidOpsProvider);
	}

	@Override
	public void injectMembers(ChatActivity instance)
	{
		// Every get() is called at injection time, so the component's scoping decides whether the
		// activity receives a shared instance or a new one.
		BaseActivity_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
		BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, dataPayloadBusOpsProvider.get());
		BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider.get());
		BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsImageResultArrayProvider.get());
		BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsUriProvider.get());
		BaseActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
		// The screen's own fields follow the base-class ones, and ChatActivity.inject calls
		// attachView only after this whole method has returned.
		injectPresenter(instance, presenterProvider.get());
		injectIncomingInterestsRvAdapter(instance, incomingInterestsRvAdapterProvider.get());
		injectWheelRvAdapter(instance, wheelRvAdapterProvider.get());
		injectChatRvAdapter(instance, chatRvAdapterProvider.get());
		injectAndroidOps(instance, androidOpsProvider.get());
	}

	/**
	 * Each static setter is a plain field write with no null check, so a null from a provider is
	 * stored as it is.
	 */
	public static void injectPresenter(ChatActivity instance, ChatContract.Presenter presenter)
	{
		instance.presenter = presenter;
	}

	public static void injectIncomingInterestsRvAdapter(ChatActivity instance, IncomingInterestsRvAdapter incomingInterestsRvAdapter)
	{
		instance.incomingInterestsRvAdapter = incomingInterestsRvAdapter;
	}

	public static void injectWheelRvAdapter(ChatActivity instance, ChatWheelRvAdapter wheelRvAdapter)
	{
		instance.wheelRvAdapter = wheelRvAdapter;
	}

	public static void injectChatRvAdapter(ChatActivity instance, ChatRvAdapter chatRvAdapter)
	{
		instance.chatRvAdapter = chatRvAdapter;
	}

	public static void injectAndroidOps(ChatActivity instance, AndroidOps androidOps)
	{
		instance.androidOps = androidOps;
	}
}
