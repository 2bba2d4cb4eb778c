package com.fentenex.android.domain.custom;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

/**
 * Custom facade {@link Timber.Tree} class
 */
public class CustomTrees {

	/**
	 * Tree class that directs all decorated Timber log functions to the Crashlytics service as {@link Crashlytics}
	 * Verbose, debug and info messages are not reported.
	 */
	public static class CrashlyticsTree extends Timber.Tree {


		private static final String CRASHLYTICS_KEY_PRIORITY = "priority";
		private static final String CRASHLYTICS_KEY_TAG = "tag";
		private static final String CRASHLYTICS_KEY_MESSAGE = "message";

		@Override
		protected void log(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable) {
			// Only warn, error and assert levels reach Crashlytics; lower priorities are dropped
			// silently.
			if (priority != Log.VERBOSE && priority != Log.DEBUG && priority != Log.INFO) {
				Crashlytics.setInt(CRASHLYTICS_KEY_PRIORITY, priority);
				Crashlytics.setString(CRASHLYTICS_KEY_TAG, tag);
				Crashlytics.setString(CRASHLYTICS_KEY_MESSAGE, message);
				// With no throwable, the message is wrapped in a new exception so the event is
				// still recorded as a non-fatal.
				if (throwable == null) {
					Crashlytics.logException(new Exception(message));
				} else {
					Crashlytics.logException(throwable);
				}
			}
		}
	}

	/**
	 * Tree class that direct all decorated Timber log functions to debug console
	 */
	public static class CustomDebugTree extends Timber.DebugTree {

		@Override
		protected String createStackElementTag(@NonNull StackTraceElement element) {
			// Builds tags like "[L:42] [M:onCreate] [C:MainActivity]", putting the line and method
			// ahead of the default class tag.
			return String.format("[L:%s] [M:%s] [C:%s]", element.getLineNumber(), element.getMethodName(), super.createStackElementTag(element));
		}
	}
}
