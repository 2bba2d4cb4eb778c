/*
 * Handles Firebase Cloud Messaging events. Each incoming data message is copied, tagged with
 * is_direct_from_fcm set to "true", wrapped in an FcmDataPayload, and sent as a local broadcast
 * with action intent_filter_fcm_data and extra fcm_data. Refreshed tokens are stored through the
 * injected repository.
 */
package com.fentenex.android.domain.custom;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.fentenex.android.BondApplication;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class FenteNexFirebaseMessagingService extends FirebaseMessagingService
{
	@Inject
	Repository repository;

	@Override
	public void onCreate()
	{
		// Injection happens here, before the service receives messages or tokens, so repository is
		// set by the time onNewToken uses it.
		super.onCreate();
		((BondApplication) getApplication()).getApplicationComponent().inject(this);
	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage)
	{
		super.onMessageReceived(remoteMessage);
		Timber.i(remoteMessage.getData().toString());
		// Copying into a new HashMap lets the extra key be added without changing the message's
		// own map.
		HashMap<String, String> map = new HashMap<>(remoteMessage.getData());
		map.put("is_direct_from_fcm", String.valueOf(true));
		sendMessageToActivity(new FcmDataPayload(map));
	}


	@Override
	public void onNewToken(String s)
	{
		super.onNewToken(s);
		Timber.i(s);
		repository.storeFcmToken(s);
	}

	private void sendMessageToActivity(FcmDataPayload pushData)
	{
		Intent intent = new Intent("intent_filter_fcm_data");
		intent.putExtra("fcm_data", pushData);
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
	}
}
