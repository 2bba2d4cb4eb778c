/*
 * Builds and shows the app's Android dialogs, toasts and date pickers, and hands the user's
 * choices back through callbacks. Most methods are static and stand alone: each builds or inflates
 * its dialog, wires button listeners that pass an integer code or typed values to the callback and
 * then dismiss, and shows the dialog before returning. Several option menus share the same window
 * setup, a transparent dialog stretched full width along the bottom of the screen. Instance
 * methods manage one progress dialog held in a static field, so showing, checking and dismissing
 * it all act on state shared by every instance, and they only show when the injected context is a
 * live Activity.
 */
package com.fentenex.android.domain.helper;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputEditText;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fentenex.android.R;
import com.fentenex.android.domain.callbacks.CheckOutDialogCallback;
import com.fentenex.android.domain.callbacks.DialogSelectionCallback;
import com.fentenex.android.domain.callbacks.HotspotDetailsCallback;
import com.fentenex.android.domain.callbacks.LocalPlaceDetailsCallback;
import com.fentenex.android.domain.callbacks.ReportDialogCallback;
import com.fentenex.android.domain.callbacks.SignInDialogCallback;
import com.fentenex.android.domain.model.HotSpotPlace;
import com.fentenex.android.domain.model.ImageData;
import com.fentenex.android.domain.model.LocalPlacesData;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.view.profiledetails.ProfileDetailsImagePagerAdapter;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.relex.circleindicator.CircleIndicator;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class DialogOps {

    /**
     * Context injected under the activity_context name; the progress dialog methods show nothing
     * unless it is an Activity that is not finishing.
     */
    private final Context context;
    private AndroidOps androidOps;

    /**
     * Package-private and marked for injection, so callers get instances from the dependency graph
     * through DialogOps_Factory rather than constructing them directly.
     */
    @Inject
    DialogOps(@Named("activity_context") Context context, AndroidOps androidOps) {
        this.context = context;
        this.androidOps = androidOps;
    }

    public static void showConfirmDialog(final Context context, final String message,
                                         final DialogInterface.OnClickListener acceptListener,
                                         final DialogInterface.OnClickListener cancelListener) {
        // Delegates with the fixed English labels Yes and No.
        showConfirmDialog(context, message, acceptListener, cancelListener, "Yes", "No");
    }

    public static void showConfirmDialog(final Context context, final String message,
                                         final DialogInterface.OnClickListener acceptListener,
                                         final DialogInterface.OnClickListener cancelListener,
                                         final String acceptTitle, final String cancelTitle) {
        final AlertDialog.Builder dialogBuilder = (new AlertDialog.Builder(context));
        // A null listener is replaced with one that only dismisses, so callers may pass null for
        // either button.
        final DialogInterface.OnClickListener posClickListener =
                (acceptListener == null ? (dialog, which) -> dialog.dismiss() : acceptListener);
        final DialogInterface.OnClickListener negClickListener =
                (cancelListener == null ? (dialog, which) -> dialog.dismiss() : cancelListener);
        dialogBuilder.setMessage(message)
                .setPositiveButton(acceptTitle, posClickListener)
                .setNegativeButton(cancelTitle, negClickListener).show();
    }

    public static void showDialog(final Context context, final String message,
                                  final String acceptTitle, final String cancelTitle,
                                  final DialogInterface.OnClickListener actionListener) {
        // Both buttons share actionListener, so the caller tells them apart by the which argument
        // (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE); a null listener is rejected up
        // front with NullPointerException instead of failing later on a click.
        if (actionListener == null) throw new NullPointerException("Action listener cannot be " +
                "null");
        final AlertDialog.Builder dialogBuilder = (new AlertDialog.Builder(context));
        dialogBuilder.setMessage(message).setPositiveButton(acceptTitle, actionListener)
                .setNegativeButton(cancelTitle, actionListener).show();
    }

    public static void showToast(final Context context, CharSequence message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToast(final Context context, CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void showAlertDialog(final Context context, @StringRes final int titleId,
                                       @StringRes final int msgId) {
        // Both string resources are resolved before delegating, so an invalid id throws here
        // before any dialog is built.
        showAlertDialog(context, context.getString(titleId), context.getString(msgId), null);
    }

    public static void showAlertDialog(final Context context, final String title,
                                       final String message, final DialogInterface.OnClickListener listener) {
        // With no listener, OK calls cancel, which closes the dialog through the cancel path
        // rather than dismiss as showConfirmDialog does.
        final DialogInterface.OnClickListener posClickListener =
                (listener == null ? (dialog, which) -> dialog.cancel(): listener);
        AlertDialog.Builder builder = (new AlertDialog.Builder(context)).setMessage(message)
                .setPositiveButton("OK", posClickListener);
        // The title is set only when it is neither null nor empty, so otherwise the dialog shows
        // the message alone.
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        builder.show();
    }

    public static void showAlertDialog(final Context context, final String title,
                                       final String message) {
        // Same as the four-argument form, with OK only cancelling.
        showAlertDialog(context, title, message, null);
    }

    public static void showImagePickerDialog(final Context context,
                                             final DialogSelectionCallback dialogSelectionCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(context.getResources().getStringArray(R.array.image_picker_items),
                (dialog, which) -> {
                    // Indices follow the order of the image_picker_items array: 0 and 1 go to the
                    // callback, 2 only dismisses, and any higher index does nothing.
                    switch (which) {
                        case 0:
                        case 1:
                            // Picking a list item also closes the dialog, as AlertDialog does for
                            // setItems.
                            dialogSelectionCallback.onPublishSelection(which);
                            break;
                        case 2:
                            dialog.dismiss();
                            break;
                    }
                });
        AlertDialog imagePickerDialog = builder.create();
        imagePickerDialog.show();
    }

    public static void showDatePickerDialog(final Context context,
                                            final DatePickerDialog.OnDateSetListener listener) {
        // The picker opens on the date 18 years before today.
        DateTime date = DateTime.now().minusYears(18);
        // Joda months run 1 to 12 while DatePickerDialog expects 0 to 11, hence the minus one;
        // Joda month 12 is passed as 11.
        new DatePickerDialog(context, R.style.DatePickerTheme, listener, date.getYear(),
                date.getMonthOfYear() - 1, date.getDayOfMonth()).show();
    }

    public static void showEditDatePickerDialog(final Context context, String date,
                                                final DatePickerDialog.OnDateSetListener listener) {
        // date must match MM/dd/yyyy; parseDateTime throws IllegalArgumentException for any other
        // text, so a malformed string fails before a dialog appears.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("MM/dd/yyyy");
        DateTime oldDate = formatter.parseDateTime(date);
        // Same 1-based to 0-based month shift as showDatePickerDialog.
        new DatePickerDialog(context, R.style.DatePickerTheme, listener, oldDate.getYear(),
                oldDate.getMonthOfYear() -1, oldDate.getDayOfMonth()).show();
    }

    public static void showAccountOptionsDialog(final Context context,
                                                final DialogSelectionCallback dialogSelectionCallback) {
        // Codes: 0 delete account, 1 sign out; the cancel button, back press and outside touch
        // close it without a callback.
        final Dialog optionsDialog = new Dialog(context);
        optionsDialog.setContentView(R.layout.layout_account_options_dialog);
        optionsDialog.setCanceledOnTouchOutside(true);
        optionsDialog.setCancelable(true);
        // getWindow can return null, so the window is styled only when present: transparent
        // background, full width, wrapped height and bottom gravity, with copyFrom keeping every
        // other existing attribute.
        Window window = optionsDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
            wlp.copyFrom(window.getAttributes());
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }

        Button btnDeleteAccount = (Button) optionsDialog.findViewById(R.id.btn_option_delete_account);
        btnDeleteAccount.setOnClickListener(v -> {
            dialogSelectionCallback.onPublishSelection(0);
            optionsDialog.dismiss();
        });

        Button btnLogout = (Button) optionsDialog.findViewById(R.id.btn_option_sign_out);
        btnLogout.setOnClickListener(v -> {
            dialogSelectionCallback.onPublishSelection(1);
            optionsDialog.dismiss();
        });


        optionsDialog.findViewById(R.id.btn_option_cancel).setOnClickListener(v ->
                optionsDialog.dismiss());
        optionsDialog.show();
    }

    public static void showChatOptionsDialog(final Context context, final UserData userData,
                                             final boolean allowViewProfile,
                                             final DialogSelectionCallback dialogSelectionCallback) {

        // A null user publishes -1 and shows nothing, since both button labels need the first
        // name.
        if (userData == null) {
            dialogSelectionCallback.onPublishSelection(-1);
            return;
        }

        final Dialog optionsDialog = new Dialog(context);
        optionsDialog.setContentView(R.layout.layout_chat_options_dialog);
        optionsDialog.setCanceledOnTouchOutside(true);
        optionsDialog.setCancelable(true);
        Window window = optionsDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
            wlp.copyFrom(window.getAttributes());
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }

        // Codes: 0 block, 1 report, 2 view profile; each label is filled with the user's first
        // name and cancel reports nothing.
        Button btnBlockUser = (Button) optionsDialog.findViewById(R.id.btn_option_block_user);
        btnBlockUser.setText(context.getString(R.string.format_block_user, userData.getFirstName()));
        btnBlockUser.setOnClickListener(v -> {
            dialogSelectionCallback.onPublishSelection(0);
            optionsDialog.dismiss();
        });

        Button btnReportUser = (Button) optionsDialog.findViewById(R.id.btn_option_report_user);
        btnReportUser.setText(context.getString(R.string.format_report_user, userData.getFirstName()));
        btnReportUser.setOnClickListener(v -> {
            dialogSelectionCallback.onPublishSelection(1);
            optionsDialog.dismiss();
        });

        Button btnViewProfile = (Button) optionsDialog.findViewById(R.id.btn_option_view_profile);
        btnViewProfile.setOnClickListener(v -> {
            dialogSelectionCallback.onPublishSelection(2);
            optionsDialog.dismiss();
        });

        // Hides the view-profile button and its divider together, leaving codes 0 and 1 reachable.
        if (!allowViewProfile) {
            btnViewProfile.setVisibility(View.GONE);
            optionsDialog.findViewById(R.id.btn_option_view_profile_divider)
                    .setVisibility(View.GONE);
        }

        optionsDialog.findViewById(R.id.btn_option_cancel).setOnClickListener(v ->
                optionsDialog.dismiss());
        optionsDialog.show();
    }

    public static void showBlockUserDialog(final Context context, final UserData userData,
                                           final DialogSelectionCallback dialogSelectionCallback) {

        // Only the block button reports, with code 1; close, back press and outside touch report
        // nothing, so a decline never reaches the callback.
        final Dialog blockDialog = new Dialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.layout_block_user_dialog, null);
        blockDialog.setContentView(dialogView);
        blockDialog.setCancelable(true);
        blockDialog.setCanceledOnTouchOutside(true);
        // setLayout after setContentView widens the dialog to full screen width while its height
        // wraps the content.
        blockDialog.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);

        TextView title = (TextView) dialogView.findViewById(R.id.txt_block_dialog_title);
        // userData must be non-null here, as its first name fills the title.
        title.setText(String.format(context.getString(R.string.format_block_user), userData.getFirstName()));

        dialogView.findViewById(R.id.btn_block).setOnClickListener(v -> {
            dialogSelectionCallback.onPublishSelection(1);
            blockDialog.dismiss();
        });

        dialogView.findViewById(R.id.close_dialog).setOnClickListener(v -> blockDialog.dismiss());

        blockDialog.show();

    }

    public static void showReportUserDialog(final Context context, final UserData userData,
                                            final ReportDialogCallback reportDialogCallback) {

        final Dialog reportDialog = new Dialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.layout_report_user_dialog, null);
        reportDialog.setContentView(dialogView);
        reportDialog.setCancelable(true);
        reportDialog.setCanceledOnTouchOutside(true);
        reportDialog.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);

        CheckBox blockCheckbox =  (CheckBox) dialogView.findViewById(R.id.block_checkbox);
        // Replaces the checkbox's default box with the checkbox_selector drawable.
        blockCheckbox.setButtonDrawable(R.drawable.checkbox_selector);

        final TextInputEditText etReport =
                (TextInputEditText) dialogView.findViewById(R.id.et_report_dialog);

        TextView title = (TextView) dialogView.findViewById(R.id.txt_report_dialog_title);
        title.setText(String.format(context.getString(R.string.format_report_user), userData.getFirstName()));

        dialogView.findViewById(R.id.btn_send_report).setOnClickListener(v -> {
            String reason = etReport.getText().toString();
            // Sends the checkbox state and the typed reason; an empty reason arrives as null, so
            // the callback only has to test for null.
            reportDialogCallback.reportAndBlockUser(blockCheckbox.isChecked(),
                    TextUtils.isEmpty(reason) ? null : reason);

            reportDialog.dismiss();
        });

        dialogView.findViewById(R.id.close_dialog).setOnClickListener(v -> reportDialog.dismiss());

        reportDialog.show();

    }

    public static void showCustomConfirmationDialog(final Context context, String dialogTitle,
                                                    String message, String confirm,
                                                    boolean cancelable,
                                                    final DialogSelectionCallback confirmationCallback) {

        // Confirm publishes 1, close and cancel publish 0; back press and outside touch close it
        // with no callback.
        final Dialog confirmationDialog = new Dialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.layout_custom_confirmation_dialog, null);
        confirmationDialog.setContentView(dialogView);
        confirmationDialog.setCancelable(true);
        confirmationDialog.setCanceledOnTouchOutside(true);
        confirmationDialog.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);

        TextView title = (TextView) dialogView.findViewById(R.id.layout_custom_confirmation_dialog_title);
        title.setText(dialogTitle);

        TextView messageText = (TextView) dialogView.findViewById(R.id.txt_layout_custom_confirmation_dialog_message);
        messageText.setText(message);

        Button btnConfirm = (Button) dialogView.findViewById(R.id.btn_confirm);
        btnConfirm.setText(confirm);
        btnConfirm.setOnClickListener(v -> {
            confirmationCallback.onPublishSelection(1);
            confirmationDialog.dismiss();
        });

        dialogView.findViewById(R.id.close_dialog).setOnClickListener(v -> {
            confirmationCallback.onPublishSelection(0);
            confirmationDialog.dismiss();
        });

        // cancelable only decides whether the cancel button is shown; the dialog itself stays
        // cancelable either way because of the setCancelable(true) above.
        dialogView.findViewById(R.id.btn_cancel).setVisibility(cancelable ? View.VISIBLE : View.GONE);
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            confirmationCallback.onPublishSelection(0);
            confirmationDialog.dismiss();
        });

        confirmationDialog.show();

    }

    public static void showProfileImageOptionsDialog(final Context context,
                                                     final boolean isDefaultImage,
                                                     final DialogSelectionCallback imageSelectionCallback) {

        // Codes: 0 take picture, 1 choose from gallery, 2 set as default, 3 remove; cancel reports
        // nothing.
        final Dialog imageOptionsDialog = new Dialog(context);
        imageOptionsDialog.setContentView(R.layout.layout_profile_image_options_dialog);
        imageOptionsDialog.setCanceledOnTouchOutside(true);
        imageOptionsDialog.setCancelable(true);

        Window window = imageOptionsDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
            wlp.copyFrom(window.getAttributes());
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }

        Button btnSetDefault = (Button) imageOptionsDialog.findViewById(R.id.btn_set_as_default);
        btnSetDefault.setOnClickListener(v -> {
            imageSelectionCallback.onPublishSelection(2);
            imageOptionsDialog.dismiss();
        });

        Button btnRemove = (Button) imageOptionsDialog.findViewById(R.id.btn_remove_picture);
        btnRemove.setOnClickListener(v -> {
            imageSelectionCallback.onPublishSelection(3);
            imageOptionsDialog.dismiss();
        });

        Button btnTakePicture = (Button) imageOptionsDialog.findViewById(R.id.btn_take_picture);
        btnTakePicture.setOnClickListener(v -> {
            imageSelectionCallback.onPublishSelection(0);
            imageOptionsDialog.dismiss();
        });

        Button btnChoosePicture = (Button) imageOptionsDialog.findViewById(R.id.btn_choose_from_gallery);
        btnChoosePicture.setOnClickListener(v -> {
            imageSelectionCallback.onPublishSelection(1);
            imageOptionsDialog.dismiss();
        });

        imageOptionsDialog.findViewById(R.id.btn_option_cancel).setOnClickListener(v ->
                imageOptionsDialog.dismiss());


        // For an image that is already the default, the set-default button and its divider are
        // hidden, leaving codes 0, 1 and 3.
        if(isDefaultImage) {
            btnSetDefault.setVisibility(View.GONE);
            imageOptionsDialog.findViewById(R.id.image_options_dialog_divider_1).setVisibility(View.GONE);
        }

        imageOptionsDialog.show();

    }

    public static void showAddImageOptionsDialog(final Context context,
                                                 final DialogSelectionCallback imageSelectionCallback) {
        // Same bottom-sheet setup as showProfileImageOptionsDialog but only codes 0 for camera and
        // 1 for gallery.
        final Dialog imageOptionsDialog = new Dialog(context);
        imageOptionsDialog.setContentView(R.layout.layout_add_image_options_dialog);
        imageOptionsDialog.setCanceledOnTouchOutside(true);
        imageOptionsDialog.setCancelable(true);

        Window window = imageOptionsDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
            wlp.copyFrom(window.getAttributes());
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }

        Button btnTakePicture = (Button) imageOptionsDialog.findViewById(R.id.btn_take_picture);
        btnTakePicture.setOnClickListener(v -> {
            imageSelectionCallback.onPublishSelection(0);
            imageOptionsDialog.dismiss();
        });

        Button btnChoosePicture = (Button) imageOptionsDialog.findViewById(R.id.btn_choose_from_gallery);
        btnChoosePicture.setOnClickListener(v -> {
            imageSelectionCallback.onPublishSelection(1);
            imageOptionsDialog.dismiss();
        });

        imageOptionsDialog.findViewById(R.id.btn_option_cancel).setOnClickListener(v ->
                imageOptionsDialog.dismiss());

        imageOptionsDialog.show();

    }

    public static void showImagePreviewDialog(final  Context context,
                                              final List<ImageData> images, int startPosition) {

        // A null or empty list shows nothing.
        if (images == null || images.size() == 0) return;

        // For one to four images, a start index past the last image returns without a dialog;
        // three images with startPosition 3 show nothing, while startPosition 2 shows the third
        // image.
        if (images.size() == 1 && startPosition > 0) {
            return;
        } else if (images.size() == 2 && startPosition > 1) {
            return;
        } else if (images.size() == 3 && startPosition > 2) {
            return;
        } else if (images.size() == 4 && startPosition > 3) {
            return;
        }

        final Dialog imagePreviewDialog = new Dialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.layout_image_preview_dialog, null);
        imagePreviewDialog.setContentView(dialogView);
        imagePreviewDialog.setCancelable(true);
        imagePreviewDialog.setCanceledOnTouchOutside(true);
        imagePreviewDialog.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        imagePreviewDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ViewPager vpProfileImages =
                (ViewPager) dialogView.findViewById(R.id.image_preview_dialog_view_pager);
        CircleIndicator indicator = (CircleIndicator)
                dialogView.findViewById(R.id.image_preview_dialog__circular_indicator);

        ImageView mCloseDlg = (ImageView) dialogView.findViewById(R.id.close_dialog);
        mCloseDlg.setOnClickListener(v -> imagePreviewDialog.dismiss());

        // Sorts the caller's own list in place by getPosition ascending, so startPosition counts
        // in sorted order; positions 2, 0, 1 become 0, 1, 2 and startPosition 0 opens the image
        // whose position is 0.
        Collections.sort(images, (first, second) -> Integer.valueOf(first.getPosition())
                .compareTo(Integer.valueOf(second.getPosition())));

        ProfileDetailsImagePagerAdapter viewPagerAdapter = new ProfileDetailsImagePagerAdapter();
        viewPagerAdapter.setType(true);
        vpProfileImages.setAdapter(viewPagerAdapter);
        vpProfileImages.measure(MATCH_PARENT, WRAP_CONTENT);

        // Converts the 8dp dimension to pixels for the gap between pages; the cast drops any
        // fraction.
        int pageMargin = (int) context.getResources().getDimension(R.dimen.margin_8dp);
        vpProfileImages.setPageMargin(pageMargin);
        indicator.setViewPager(vpProfileImages);
        // The indicator observes the adapter, so its dots are redrawn when notifyDataSetChanged
        // runs after the list is set.
        viewPagerAdapter.registerDataSetObserver(indicator.getDataSetObserver());
        viewPagerAdapter.setImageList(images);
        vpProfileImages.setCurrentItem(startPosition, true);
        viewPagerAdapter.notifyDataSetChanged();
        // INVISIBLE hides the single dot but keeps the indicator's space in the layout.
        if (images.size() == 1) {
            indicator.setVisibility(View.INVISIBLE);
        }

        imagePreviewDialog.show();

    }

    public static void showSignInDialog(final Context context,
                                        final SignInDialogCallback signInDialogCallback) {

        final Dialog signInDialog = new Dialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.layout_sign_in_dialog, null);
        signInDialog.setContentView(dialogView);
        signInDialog.setCancelable(true);
        signInDialog.setCanceledOnTouchOutside(true);
        signInDialog.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);

        final TextInputEditText mEdtMobile = (TextInputEditText) dialogView.findViewById(R.id
                .edt_signin_mobile);
        // Formats digits as a phone number while typing, so the text later handed to signIn can
        // contain the inserted separators.
        mEdtMobile.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        dialogView.findViewById(R.id.btn_sign_in).setOnClickListener(v -> {

            // The text is passed on unvalidated; empty input still calls signIn and then
            // dismisses.
            signInDialogCallback.signIn(mEdtMobile.getText().toString());

            signInDialog.dismiss();

        });

        dialogView.findViewById(R.id.close_dialog).setOnClickListener(v -> signInDialog.dismiss());

        signInDialog.show();
    }

    /**
     * Check-out passes placeId back to the callback. Skip only dismisses.
     */
    public static void showCheckOutDialog(final Context context,
                                          final String address,
                                          final String placeId,
                                          final CheckOutDialogCallback callback) {

        final Dialog checkOutDialog = new Dialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.layout_checkout_dialog, null);
        checkOutDialog.setContentView(dialogView);
        checkOutDialog.setCancelable(true);
        checkOutDialog.setCanceledOnTouchOutside(true);
        checkOutDialog.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);

        dialogView.findViewById(R.id.tv_skip_checkout)
                .setOnClickListener(v -> checkOutDialog.dismiss());

        ((TextView) dialogView.findViewById(R.id.tv_checkout_location)).setText(address);

        // The callback runs before dismiss, while the dialog is still showing.
        dialogView.findViewById(R.id.btn_dialog_check_out).setOnClickListener(v -> {
            callback.onCheckOutClicked(placeId);
            checkOutDialog.dismiss();
        });

        checkOutDialog.show();


    }

    public static void showHotspotDetailsDialog(final Context context, final HotSpotPlace data,
                                                   final HotspotDetailsCallback callback) {
        // Shows the item_hotspots layout as a bottom sheet; the address and contact clicks hand
        // the whole place to the callback and leave the dialog open.
        final Dialog placeDetailsDialog = new Dialog(context);
        placeDetailsDialog.setContentView(R.layout.item_hotspots);
        placeDetailsDialog.setCanceledOnTouchOutside(true);
        placeDetailsDialog.setCancelable(true);
        Window window = placeDetailsDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
            wlp.copyFrom(window.getAttributes());
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }

        TextView tvName = (TextView) placeDetailsDialog.findViewById(R.id.tv_hotspot_name);
        TextView tvCheckins = (TextView) placeDetailsDialog.findViewById(R.id.tv_checkin_count);
        TextView tvCategory = (TextView) placeDetailsDialog.findViewById(R.id.tv_hotspot_category);
        TextView tvAddress = (TextView) placeDetailsDialog.findViewById(R.id.tv_hotspot_address);
        ImageButton btnGetContact = (ImageButton) placeDetailsDialog.findViewById(R.id.btn_get_phone);

        tvName.setText(data.getName());

        // A count above zero is turned into a string and formatted into lbl_bondians_here, so 5 is
        // inserted as "5"; zero or less hides the line.
        if (data.getCheckinsCount() > 0) {
            tvCheckins.setText(String.format(context.getString(R.string.lbl_bondians_here),
                    String.valueOf(data.getCheckinsCount())));
            tvCheckins.setVisibility(View.VISIBLE);
        } else {
            tvCheckins.setVisibility(View.GONE);
        }

        // Only the first category is shown; a null or empty list hides the field.
        if (data.getCategories() != null && data.getCategories().size() >= 1) {
            tvCategory.setText(data.getCategories().get(0));
            tvCategory.setVisibility(View.VISIBLE);
        } else {
            tvCategory.setVisibility(View.GONE);
        }

        if (data.getAddress() != null) {
            tvAddress.setText(data.getAddress());
            tvAddress.setVisibility(View.VISIBLE);
        } else {
            tvAddress.setVisibility(View.GONE);
        }

        // The listener is attached even when the address is hidden, but a GONE view takes no
        // clicks.
        tvAddress.setOnClickListener(v -> callback.onClickAddress(data));

        btnGetContact.setOnClickListener(v ->
                callback.onClickContact(data));

        placeDetailsDialog.show();
    }

    public static void showLocalPlaceDetailsDialog(final Context context, final LocalPlacesData data,
                                                   final LocalPlaceDetailsCallback callback) {
        // Same layout and steps as showHotspotDetailsDialog, but here the check-in and category
        // branches never set VISIBLE, so those fields keep the layout's initial visibility when
        // filled.
        final Dialog placeDetailsDialog = new Dialog(context);
        placeDetailsDialog.setContentView(R.layout.item_hotspots);
        placeDetailsDialog.setCanceledOnTouchOutside(true);
        placeDetailsDialog.setCancelable(true);
        Window window = placeDetailsDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
            wlp.copyFrom(window.getAttributes());
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }

        TextView tvName = (TextView) placeDetailsDialog.findViewById(R.id.tv_hotspot_name);
        TextView tvCheckins = (TextView) placeDetailsDialog.findViewById(R.id.tv_checkin_count);
        TextView tvCategory = (TextView) placeDetailsDialog.findViewById(R.id.tv_hotspot_category);
        TextView tvAddress = (TextView) placeDetailsDialog.findViewById(R.id.tv_hotspot_address);
        ImageButton btnGetContact = (ImageButton) placeDetailsDialog.findViewById(R.id.btn_get_phone);

        tvName.setText(data.getName());

        if (data.getCheckinsCount() > 0) {
            tvCheckins.setText(String.format(context.getString(R.string.lbl_bondians_here),
                    String.valueOf(data.getCheckinsCount())));
        } else {
            tvCheckins.setVisibility(View.GONE);
        }

        if (data.getCategories() != null && data.getCategories().size() >= 1) {
            tvCategory.setText(data.getCategories().get(0));
        } else {
            tvCategory.setVisibility(View.GONE);
        }

        if (data.getAddress() != null) {
            tvAddress.setText(data.getAddress());
            tvAddress.setVisibility(View.VISIBLE);
        } else {
            tvAddress.setVisibility(View.GONE);
        }

        tvAddress.setOnClickListener(v -> callback.onClickAddress(data));

        btnGetContact.setOnClickListener(v ->
                callback.onClickContact(data));

        placeDetailsDialog.show();
    }

    /**
     * Static, so all instances share one progress dialog. Showing a second one dismisses the
     * first before replacing the reference.
     */
    static ProgressDialog progressDialog;

    public void showProgressDialog(String title, String message, boolean cancelable) {
        // Delegates with no icon.
        showProgressDialog(title, message, null, cancelable);
    }

    public void showProgressDialog(String title, String message, Drawable icon,
                                                  boolean cancelable) {
        // Returns silently unless the context is an Activity that is not finishing, so no window
        // is attached to an activity that is closing.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }

        dismissProgressDialog();
        // The true argument makes the progress indicator indeterminate.
        progressDialog = ProgressDialog.show(context, title, message, true);
        progressDialog.setIcon(icon);
        // Decides whether back press may close it; closing that way leaves the static reference
        // set.
        progressDialog.setCancelable(cancelable);
    }

    public boolean isProgressDialogVisible() {
        // Reports whether a reference is held, not whether the window is on screen: a dialog
        // cancelled by back press keeps the field non-null until dismissProgressDialog runs.
        return progressDialog != null;
    }

    public void dismissProgressDialog() {
        // Works when nothing is showing: the null check skips dismiss and the field is reset
        // either way.
        if (progressDialog != null)
            progressDialog.dismiss();

        progressDialog = null;
    }
}
