/*
 * Runs chat deletions and read reports on the IntentService worker thread. The three static start
 * methods each build an intent with an action string and one id extra. onHandleIntent dispatches
 * on that action to a handler, which subscribes to a Repository call and blocks on a latch until
 * the call terminates. All subscriptions go into one CompositeDisposable, which is created after
 * injection in onCreate and cleared in onDestroy or onTaskRemoved.
 */
package com.fentenex.android.domain.custom;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.fentenex.android.BondApplication;
import com.fentenex.android.data.repository.Repository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread: deleting chats and reporting chats as read.
 */
public class DeleteReadChatsIntentService extends IntentService {
	/**
	 * onHandleIntent matches the action against these three strings; an intent with any other
	 * action is ignored.
	 */
	private static final String ACTION_DELETE_CHATS = "com.fentenex.android.action.delete.chats";
	private static final String SINGLE_CHAT_READ_REPORT = "com.fentenex.android.action.read.single.chat";
	private static final String ALL_CHATS_READ_REPORT = "com.fentenex.android.action.read.all.chats";
	/**
	 * This key holds a String for deletion and an int for read-all; Bundle returns the default, 0
	 * here, when the stored type does not match the getter.
	 */
	private static final String PING_ID_TAG = "ping_id";
	private static final String CHAT_ID_TAG = "chat_id";
	@Inject
	Repository repository;
	/**
	 * Holds every request subscription until onDestroy or onTaskRemoved clears it.
	 */
	CompositeDisposable compositeDisposable;

	public DeleteReadChatsIntentService() {
		super("DeleteReadChatsIntentService");
	}

	/**
	 * Starts this service to perform action delete chats with the given parameters. If
	 * the service is already performing a task this action will be queued.
	 *
	 * @see IntentService
	 */
	public static void startActionDeleteChats(Context context, String pingId) {
		Intent intent = new Intent(context, DeleteReadChatsIntentService.class);
		intent.setAction(ACTION_DELETE_CHATS);
		intent.putExtra(PING_ID_TAG, pingId);
		context.startService(intent);
	}
	/**
	 * A chatId of 0 is dropped by onHandleIntent, because 0 is also the value read when the extra
	 * is absent.
	 */
	public static void startActionReadSingleChat(Context context, int chatId) {
		Intent intent = new Intent(context, DeleteReadChatsIntentService.class);
		intent.setAction(SINGLE_CHAT_READ_REPORT);
		intent.putExtra(CHAT_ID_TAG, chatId);
		context.startService(intent);
	}
	/**
	 * As with the single chat, a pingId of 0 is treated as missing and nothing is sent.
	 */
	public static void startActionReadAllChats(Context context, int pingId) {
		Intent intent = new Intent(context, DeleteReadChatsIntentService.class);
		intent.setAction(ALL_CHATS_READ_REPORT);
		intent.putExtra(PING_ID_TAG, pingId);
		context.startService(intent);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		((BondApplication) getApplication()).getApplicationComponent().inject(this);
		compositeDisposable = new CompositeDisposable();
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Intents arrive one at a time on the worker thread, and the intent may be null when the
		// system restarts the service.
		if (intent != null) {
			final String action = intent.getAction();
			if (ACTION_DELETE_CHATS.equals(action)) {
				final String pingId = intent.getStringExtra(PING_ID_TAG);
				if (pingId != null )handleActionDeleteChats(pingId);
			} else if (SINGLE_CHAT_READ_REPORT.equals(action)) {
				// For example, an intent built without the extra reads 0 here and is skipped.
				final int chatId = intent.getIntExtra(CHAT_ID_TAG, 0);
				if (chatId != 0) handleActionReadChats(chatId);
			} else if (ALL_CHATS_READ_REPORT.equals(action)) {
				final int pingId = intent.getIntExtra(PING_ID_TAG, 0);
				if (pingId != 0) handleActionReadAllChats(pingId);
			}
		}
	}

	/**
	 * Handle action DeleteChats on the io scheduler with the provided
	 * parameters.
	 */
	@SuppressLint("CheckResult")
	private void handleActionDeleteChats(String pingId) {
		// The call subscribes and then waits until the request terminates, so it has reached the
		// server before onHandleIntent has finished; the result is logged on the main thread.
		final CountDownLatch latch = new CountDownLatch(1);
		// doFinally sits before observeOn, so the latch is released on the io thread on success,
		// error or disposal. The worker therefore does not wait for the main thread to log the
		// result.
		compositeDisposable.add(repository.deleteChats(pingId)
				.subscribeOn(Schedulers.io())
				.doFinally(latch::countDown)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(deleteResponse -> Timber.d(String.valueOf(deleteResponse.isSuccess())), Timber::e));
		awaitLatch(latch);
	}

	/**
	 * Blocks the worker thread. On interrupt it restores the interrupt flag and returns early, so
	 * the handler ends without waiting.
	 */
	private void awaitLatch(CountDownLatch latch) {
		try {
			latch.await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Works like the delete handler: same latch order, and it logs only the response's success
	 * flag.
	 */
	@SuppressLint("CheckResult")
	private void handleActionReadChats(int chatId ) {
		final CountDownLatch latch = new CountDownLatch(1);
		compositeDisposable.add(repository.readChat(chatId)
				.subscribeOn(Schedulers.io())
				.doFinally(latch::countDown)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(deleteResponse -> Timber.d(String.valueOf(deleteResponse.isSuccess())), Timber::e));
		awaitLatch(latch);
	}
	/**
	 * Works like the delete handler, but for every chat of a ping.
	 */
	@SuppressLint("CheckResult")
	private void handleActionReadAllChats(int pingId) {
		final CountDownLatch latch = new CountDownLatch(1);
		compositeDisposable.add(repository.readAllChat(pingId)
						.subscribeOn(Schedulers.io())
						.doFinally(latch::countDown)
						.observeOn(AndroidSchedulers.mainThread())
				.subscribe(deleteResponse -> Timber.d(String.valueOf(deleteResponse.isSuccess())), Timber::e));
		awaitLatch(latch);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing disposes any subscriptions still held, so a result not yet delivered to the
		// main thread is not logged.
		compositeDisposable.clear();
	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
		// Also clears here, so requests in flight are disposed when the app's task is removed.
		compositeDisposable.clear();
	}
}
