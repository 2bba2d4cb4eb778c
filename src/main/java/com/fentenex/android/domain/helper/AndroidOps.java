/*
 * Wraps Android platform services behind one injectable object: phone number parsing and
 * formatting through libphonenumber, network and Google Play Services checks, resource lookups,
 * location-settings resolution and push notifications. Plain lookups use the application context,
 * while dialogs, resolution prompts and notification intents are tied to the injected activity.
 * Play Services handling works in two steps: callers first obtain the raw status code, then pass
 * it to isUserResolvablePlayServicesError or showPlayServicesDialog. showNotification builds an
 * intent with getIntent, makes sure a channel exists with createChannel on Android O and later,
 * and posts under a random id that cancelNotification can later remove.
 */
package com.fentenex.android.domain.helper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.res.ResourcesCompat;

import com.fentenex.android.R;
import com.fentenex.android.data.di.qualifier.PerActivityScope;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.chat.ChatActivity;
import com.fentenex.android.view.home.HomeActivity;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.MapStyleOptions;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

@PerActivityScope
public class AndroidOps {

  /**
   * Application context, used for system services and resources so these lookups do not depend on
   * the activity.
   */
  private final Context context;

  /**
   * Hosting activity, needed wherever a window or an activity result is involved: error dialogs,
   * location resolution and the notification's PendingIntent.
   */
  private final BaseActivity activityInstance;

  private final Scheduler executorThread;

  private final Scheduler uiThread;

  private final PhoneNumberUtil phoneNumberUtil;

  private final Repository repository;

  /**
   * Shared Play Services singleton, fetched once in the constructor.
   */
  private final GoogleApiAvailability googleApiAvailability;

  @Inject public AndroidOps(@Named("application_context") Context context, BaseActivity activityInstance,
      @Named("executor_thread") Scheduler executorThread, @Named("ui_thread") Scheduler uiThread,
      PhoneNumberUtil phoneNumberUtil, Repository repository) {
    this.context = context;
    this.activityInstance = activityInstance;
    this.executorThread = executorThread;
    this.uiThread = uiThread;
    this.phoneNumberUtil = phoneNumberUtil;
    this.repository = repository;
    googleApiAvailability = GoogleApiAvailability.getInstance();
  }

  /**
   * Used to strip country code from phoneNumber object.
   */
  public static String stripCountryCode(Phonenumber.PhoneNumber phoneNumber) {
    // Works on the raw input text, so the object must come from parseAndKeepRawInput (as
    // getPhoneObject's does); text matching the country code and the plus sign are removed from
    // that text.
    return phoneNumber.getRawInput()
        .replace(String.valueOf(phoneNumber.getCountryCode()), "")
        .replace("+", "");
  }

  /**
   * Used to strip mobile number from phoneNumber object.
   * @return String containing country code, received from
   * {@link io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber}
   */
  public static String stripMobileNo(Phonenumber.PhoneNumber phoneNumber) {
    // Counterpart of stripCountryCode: that method yields the text without the code, while this
    // one yields the code alone, e.g. 44 becomes "44".
    return String.valueOf(phoneNumber.getCountryCode());
  }

  /**
   * Used to check phone number validity.
   *
   * @param phoneNo       Phone number to be checked for validity.
   */
  public boolean isPhoneNoValid(String phoneNo) {
    try {
      // US is the default region, so input without a leading plus is read as a US national number,
      // while input with a plus uses its own country code.
      Phonenumber.PhoneNumber mPhoneNumber =
          phoneNumberUtil.parseAndKeepRawInput(phoneNo, "US");
      return phoneNumberUtil.isValidNumber(mPhoneNumber);
    } catch (NumberParseException e) {
      // A string that cannot be parsed at all is reported as invalid instead of being thrown.
      Timber.e(e);
      return false;
    }
  }

  /**
   * Used to format a phone number in E164 format.
   *
   * @param countryDialCode Country dial code.
   * @param phoneNo       Phone number to be formatted.
   * @return Formatted phone number, or null if it could not be parsed.
   */
  public String getDeserializedPhoneNo(String countryDialCode, String phoneNo) {
    try {
      // The dial code decides the region: "+1" becomes 1, which maps to "US", so "2015550123"
      // formats to "+12015550123".
      String regionCode = phoneNumberUtil
          .getRegionCodeForCountryCode(Integer.parseInt((countryDialCode.replace("+", ""))));
      Phonenumber.PhoneNumber mPhoneNumber = phoneNumberUtil.parse(phoneNo, regionCode);
      return phoneNumberUtil.format(mPhoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
    } catch (Exception ex) {
      Timber.e(ex);
      return null;
    }
  }

  /**
   * Used to get PhoneNumber object for given phoneNumber.
   *
   * @param phoneNo       Phone number to be parsed.
   * @return Returns {@link io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber} in
   * case success else returns null.
   */
  public Phonenumber.PhoneNumber getPhoneObject(String phoneNo) {
    try {
      // With an empty default region the input must start with a plus and a country code; anything
      // else fails to parse and returns null.
      return phoneNumberUtil.parseAndKeepRawInput(phoneNo, "");
    } catch (Exception ex) {
      Timber.e(ex);
      return null;
    }
  }

  /**
   * Returns 0 when the mobile network is connected, 1 for Wi-Fi and -1 otherwise; these values
   * match ConnectivityManager's legacy TYPE_MOBILE and TYPE_WIFI. Mobile is checked first, so it
   * wins when both are connected.
   */
  public int getDataConnectionType() {
    ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    if (cm != null && cm.getNetworkInfo(0) != null) {
      if (cm.getNetworkInfo(0).isConnected()) {
        return 0;
      } else if (cm.getNetworkInfo(1).isConnected()) {
        return 1;
      } else return -1;
    } else return -1;
  }

  public String getString(@StringRes int resId) {
    return context.getString(resId);
  }

  public String getString(@StringRes int resId, Object... formatArgs) {
    return context.getString(resId, formatArgs);
  }

  public int getColor(@ColorRes int colorRes) {
    // A null theme means theme attributes are not resolved; the color is read as it is defined in
    // resources.
    return ResourcesCompat.getColor(context.getResources(), colorRes, null);
  }

  public MapStyleOptions getMapStyleOptions() {
    return MapStyleOptions.loadRawResourceStyle(context, R.raw.custom_map_style);
  }

  /**
   * Evaluates the active network once, when this method is called rather than on subscription, and
   * only tells whether a network is active, not whether the internet is reachable.
   */
  public Single<Boolean> checkInternetConnectivityWithContext() {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
        Context.CONNECTIVITY_SERVICE);
    final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
    if (activeNetwork == null) {
      return Single.just(false);
    }
    return Single.just(true);
  }

  /**
   * Same test as checkInternetConnectivityWithContext, returned synchronously.
   */
  public boolean getInternetConnectivity() {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
        Context.CONNECTIVITY_SERVICE);
    final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
    if (activeNetwork == null) {
      return false;
    }
    return true;
  }

  /**
   * Unlike the two methods above, ReactiveNetwork's check probes an internet host instead of only
   * looking for an active network.
   */
  public Single<Boolean> checkInternetConnectivity() {
    return ReactiveNetwork.checkInternetConnectivity();
  }

  public Observable<Boolean> observeInternetConnectivity() {
    return ReactiveNetwork.observeInternetConnectivity();
  }

  /**
   * Emits Connectivity snapshots as the device's network state changes.
   */
  public Observable<Connectivity> observeNetworkConnectivity() {
    return ReactiveNetwork.observeNetworkConnectivity(context);
  }

  /**
   * Returns whether Google Play Services are available on the device.
   *
   * @return true when Google Play Services are available
   */
  public Single<Boolean> isGooglePlayServicesAvailable() {
    // The status check runs on subscription. Only ConnectionResult.SUCCESS maps to true, so any
    // error code, resolvable or not, gives false.
    return Single.create((SingleEmitter<Integer> emitter) -> emitter.onSuccess(
        googleApiAvailability.isGooglePlayServicesAvailable(context)))
        .flatMap(integer -> Single.just(integer == ConnectionResult.SUCCESS));
  }

  public Single<Integer> getGooglePlayServicesAvailable() {
    // Keeps the raw status code so a caller can pass it to isUserResolvablePlayServicesError or
    // showPlayServicesDialog; the log line records only whether it was SUCCESS.
    return Single.create((SingleEmitter<Integer> emitter) -> emitter.onSuccess(
        googleApiAvailability.isGooglePlayServicesAvailable(context))
    ).doOnSuccess(integer -> Timber.d("havePlayServices:   " + (integer == ConnectionResult.SUCCESS)));
  }

  public void showPlayServicesDialog(int playServicesAvailable) {
    // Runs on the UI scheduler because the error dialog needs the activity's window. Errors the
    // user cannot resolve show nothing, and the dialog's outcome returns to the activity under the
    // request code constant.
    Completable.fromCallable(() -> {
      if (googleApiAvailability.isUserResolvableError(playServicesAvailable)) {
        googleApiAvailability.getErrorDialog(activityInstance, playServicesAvailable,
            Constants.REQUEST_CODE_PLAY_SERVICES_UNAVAILABLE_DIALOG).show();
      }
      // Completable ignores this value; the callable only has to finish.
      return playServicesAvailable;
    }).subscribeOn(uiThread).subscribe();
  }

  public boolean isUserResolvablePlayServicesError(int playServicesAvailable) {
    return googleApiAvailability != null
        && googleApiAvailability.isUserResolvableError(playServicesAvailable);
  }

  public void checkForLocationDialogAvailability(LocationSettingsResult locationSettingsResult) {
    // Only RESOLUTION_REQUIRED triggers a prompt; every other status code, success included,
    // passes through without action.
    Completable.fromCallable(() -> {
      final Status status = locationSettingsResult.getStatus();
      switch (status.getStatusCode()) {
        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
          // Location settings are not satisfied. But could be fixed by showing the user
          // a dialog.
          try {
            // Show the dialog by calling startResolutionForResult(),
            // and check the result in onActivityResult().
            status.startResolutionForResult(activityInstance, Constants.REQUEST_CHECK_LOCATION_SETTINGS);
          } catch (IntentSender.SendIntentException e) {
            Timber.e(e);
          }
          break;
      }
      return status.getStatusCode();
    }).subscribeOn(uiThread).subscribe();
  }

  public void showNotification(FcmDataPayload payload) {

    // A null payload posts nothing.
    if (payload != null) {
      // One random number serves as the notification id, as the PendingIntent request code and as
      // the id stored in the payload, so the opened screen can cancel this exact notification
      // through cancelNotification. Distinct request codes also keep each PendingIntent's extras
      // from being reused by another notification.
      int refreshNum = NumberOps.getRandomInt();
      payload.setNotificationId(String.valueOf(refreshNum));
      Intent notifIntent = getIntent(activityInstance, payload);
      PendingIntent pendingIntent = PendingIntent.getActivity(activityInstance, refreshNum,
          notifIntent, 0);
      NotificationManager notificationManager =
          (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

      final String NOTIFICATION_CHANNEL_ID;
      // Channels exist only from Android O; on older versions the builder gets an empty id, which
      // those versions ignore.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NOTIFICATION_CHANNEL_ID = createChannel(notificationManager);
      } else {
        NOTIFICATION_CHANNEL_ID = "";
      }

      // parseBoolean gives true only for "true" in any letter case, so a missing or different
      // setting leaves vibration off.
      boolean isVibrateEnabled = Boolean.parseBoolean(repository.getUserData().getNotificationSettings().getNotifVibrate());

      NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,
          NOTIFICATION_CHANNEL_ID).setContentTitle(payload.getTitle())
          .setContentText(payload.getBody())
          .setSmallIcon(R.drawable.ic_app_notification)
          .setContentIntent(pendingIntent)
          .setAutoCancel(true)
          .setColor(Color.RED)
          .setDefaults(Notification.DEFAULT_SOUND)
          .setPriority(4);

      if (isVibrateEnabled) {
        // Pattern: wait 100 ms, then vibrate for 500 ms.
        mBuilder.setVibrate(new long[] { 100, 500 });
      }
      notificationManager.notify(refreshNum, mBuilder.build());
    }
  }

  /**
   * Chooses the screen from the payload type: chat messages, bonds and pings open ChatActivity,
   * while new profiles and any unknown type open HomeActivity. The whole payload is attached under
   * fcm_data.
   */
  @NonNull private Intent getIntent(Activity activityInstance, FcmDataPayload payload) {
    Intent notifIntent;
    switch (payload.getType()) {
      case "type_new_chat_message":
        notifIntent = new Intent(activityInstance, ChatActivity.class);
        // Only chat message notifications ask the chat screen to hide its badge.
        notifIntent.putExtra("hide_chat_badge", true);
        break;
      case "type_new_bond":
        notifIntent = new Intent(activityInstance, ChatActivity.class);
        break;
      case "type_push_new_ping":
        notifIntent = new Intent(activityInstance, ChatActivity.class);
        break;
      case "type_push_new_profiles":
        notifIntent = new Intent(activityInstance, HomeActivity.class);
        break;
      default:
        notifIntent = new Intent(activityInstance, HomeActivity.class);
        break;
    }
    notifIntent.putExtra("fcm_data", payload);
    return notifIntent;
  }

  /**
   * The package name serves as both the channel id and the visible channel name, with the app name
   * as the description. Calling this before every notification does no harm, because creating a
   * channel whose id already exists keeps the user's changed settings.
   */
  @TargetApi(26) @NonNull private synchronized String createChannel(NotificationManager nm) {
    final String channelId = context.getPackageName();
    final String channelName = getString(R.string.app_name);
    NotificationChannel notificationChannel =
        new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_MAX);
    notificationChannel.setDescription(channelName);
    notificationChannel.enableLights(true);
    notificationChannel.setLightColor(Color.BLUE);
    if (nm != null) {
      nm.createNotificationChannel(notificationChannel);
    }
    return channelId;
  }

  public Bitmap getDrawableBitmap(int drawableResId) {
    // Returns null when the resource cannot be decoded as a bitmap, for example a vector drawable.
    return BitmapFactory.decodeResource(context.getResources(), drawableResId);
  }

  /**
   * Pass the id used in showNotification, which the payload carries as a string.
   */
  public void cancelNotification(int notificationId) {
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.cancel(notificationId);
  }
}
