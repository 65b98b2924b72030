/*
 * Carries out the profile screen's navigation and UI side effects on its fragment: the general
 * error snackbar, hiding the keyboard, popping the back stack, and the discard confirmation,
 * birthday date picker and picture-source menu as flows of their results. Camera and gallery go
 * through launchForResult, which runs a lambda that checks an app can handle the intent and starts
 * it, registers a one-shot ActivityResultListener, and returns a flow over a channel that
 * ActivityResultHandler fills with the mapped PictureResult.
 */
package com.telvedex.app.android.feature.settings.profile;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.telvedex.app.android.R;
import com.telvedex.app.android.extensions.FragmentKt;
import com.telvedex.app.android.extensions.NullSafeKt;
import com.telvedex.app.android.menu.action.Menu;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.core.util.KeyboardUtils;
import com.telvedex.app.android.core.framework.dialog.ConfirmationDialog;
import com.telvedex.app.android.core.framework.dialog.DatePickerDialog;
import com.telvedex.app.android.core.framework.dialog.DatePickerDialogFlowKt;
import com.telvedex.app.android.core.framework.dialogs.menu.MenuDialog;
import com.telvedex.app.android.core.framework.dialogs.menu.MenuDialogFlowKt;
import com.telvedex.app.android.core.framework.extensions.ShowWithFlowKt;
import com.telvedex.app.android.core.framework.lifecycle.ActivityResultCallback;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProfileRouter implements ProfileController {
    /**
     * The two request codes differ so ActivityResultHandler can tell the launch it was built for
     * from any other; a mismatch emits Dismiss.
     */
    private static final int REQUEST_PICK_FROM_GALLERY = 6433;
    private static final int REQUEST_CAPTURE_IMAGE = 8743;
    /**
     * The intent's type is MIME_TYPE_ALL, and the PNG and JPEG types go in EXTRA_MIME_TYPES, which
     * narrows the picker to those two.
     */
    private static final String MIME_TYPE_PNG = "image/png";
    private static final String MIME_TYPE_JPG = "image/jpeg";
    private static final String MIME_TYPE_ALL = "*/*";

    private final ProfileFragment fragment;

    public ProfileRouter(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void clearError() {
        // Hands ErrorToastShower, which shows the general error snackbar, to
        // FragmentKt.withContextAndView for this fragment.
        FragmentKt.withContextAndView(fragment, ErrorToastShower.INSTANCE);
    }

    @Override
    public void loadProfile() {
        // Only hides the soft keyboard for this fragment.
        KeyboardUtils.Companion.hideKeyboardFromFragment(fragment);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<ProfileController.PictureResult> getState() {
        // Created before the lambda so the camera's EXTRA_OUTPUT and CameraResultMapper share one
        // URI; a failure throws before anything launches.
        Uri pictureUri = getCaptureUri();
        return launchForResult(() -> {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);

            // With no app to resolve the intent this throws out of launchForResult before any
            // listener is registered.
            if (resolveComponent(intent) == null) {
                throw new IllegalStateException("Cannot open camera app");
            }
            fragment.startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
            return REQUEST_CAPTURE_IMAGE;
        }, new CameraResultMapper(pictureUri));
    }

    @Override
    public kotlinx.coroutines.flow.Flow<Boolean> getLoading() {
        // Builds the discard-changes confirmation dialog from string resources and returns its
        // outcome as a Boolean flow.
        String positiveLabel = fragment.getString(R.string.settings_profile_discard_changes_button_positive);
        String negativeLabel = fragment.getString(R.string.settings_profile_discard_changes_button_negative);
        String titleText = fragment.getString(R.string.settings_profile_discard_changes_title);
        String messageText = fragment.getString(R.string.settings_profile_discard_changes_description);
        // The sixth constructor argument is left at its default value.
        return ShowWithFlowKt.dialogResultFlow(new ConfirmationDialog(fragment, positiveLabel, negativeLabel,
                titleText, messageText, false, 32, null));
    }

    @Override
    public kotlinx.coroutines.flow.Flow<org.threeten.bp.LocalDate> observeUser(org.threeten.bp.LocalDate currentDate) {
        // Shows the birthday date picker preset to currentDate, with the app-data trackers, and
        // returns the picked date as a flow.
        String dialogTitle = fragment.getString(R.string.settings_profile_birthday_dialog_title);
        String elementName = fragment.getString(R.string.element_datepicker_birthday);
        Context context = fragment.requireContext();
        TrackingModule trackingModule = fragment.getAppData().getTrackers();
        // The sixth constructor argument is left at its default value.
        return DatePickerDialogFlowKt.showWithFlow(new DatePickerDialog(dialogTitle, currentDate, context,
                trackingModule, elementName, 0, 32, null));
    }

    @Override
    public kotlinx.coroutines.flow.Flow<MenuItem> getNotifications() {
        // Builds a two-entry menu, gallery then camera, under the NONE base item id, and shows it
        // in a MenuDialog whose result arrives as a MenuItem flow.
        Menu.MenuBuilder builder = Menu.companion.createBuilder(com.telvedex.app.android.api.v1.model.BaseItemId.Companion.getNONE());
        builder.addItems(
                new MenuItem("OPEN_IMAGE_GALLERY",
                        R.drawable.ic_gallery_library,
                        R.string.general_action_choose_from_gallery,
                        R.color.black,
                        R.string.element_contextitem_library_photo),
                new MenuItem("OPEN_CAMERA",
                        R.drawable.ic_camera,
                        R.string.general_action_take_photo,
                        R.color.black,
                        R.string.element_contextitem_camera_photo));
        Menu menu = builder.build();
        Context context = fragment.requireContext();
        TrackingModule trackingModule = fragment.getAppData().getTrackers();
        // The fourth constructor argument is left at its default value.
        return MenuDialogFlowKt.showAsFlow(new MenuDialog(menu, context, trackingModule, 0, 8, null));
    }

    @Override
    public void saveChanges() {
        // popBackStack is asynchronous, so the top entry is removed after this returns.
        fragment.getParentFragmentManager().popBackStack();
    }

    @Override
    public kotlinx.coroutines.flow.Flow<ProfileController.PictureResult> getEffects() {
        return launchForResult(() -> {
            // ACTION_OPEN_DOCUMENT puts the chosen document's URI in the result's data, which
            // GalleryResultMapper reads.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            String[] mimeTypes = {MIME_TYPE_PNG, MIME_TYPE_JPG};

            intent.setType(MIME_TYPE_ALL);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

            if (resolveComponent(intent) == null) {
                throw new IllegalStateException("Cannot open gallery app");
            }
            fragment.startActivityForResult(intent, REQUEST_PICK_FROM_GALLERY);
            return REQUEST_PICK_FROM_GALLERY;
        }, GalleryResultMapper.INSTANCE);
    }

    /**
     * Launches the request returned by requestCode and emits the activity result mapped by resultMapper.
     */
    private kotlinx.coroutines.flow.Flow<ProfileController.PictureResult> launchForResult(Function0<Integer> requestCode,
            Function1<? super Intent, ? extends ProfileController.PictureResult> resultMapper) {
        // A fresh channel per launch keeps results of one launch out of another launch's flow.
        kotlinx.coroutines.channels.BroadcastChannel<ProfileController.PictureResult> channel = kotlinx.coroutines.channels.BroadcastChannelKt.BroadcastChannel(-1);
        // Invoking the lambda starts the activity; the listener registered right after still
        // catches the later result, and a throw here leaves no listener behind.
        int code = requestCode.invoke();
        fragment.addActivityResultCallback(
                new ActivityResultListener(fragment, new ActivityResultHandler(code, resultMapper, channel)));
        // The channel is never closed here, so the returned flow does not complete on its own.
        return kotlinx.coroutines.flow.FlowKt.asFlow(channel);
    }

    private Uri getCaptureUri() {
        Uri uri = NullSafeKt.let(fragment.getActivity(), ActivityUriResolver.INSTANCE);
        // If NullSafeKt.let yields null, the method throws instead of returning a null URI.
        if (uri == null) {
            throw new IllegalStateException("Activity or fragment are null");
        }
        return uri;
    }

    private ComponentName resolveComponent(Intent intent) {
        Activity activity = fragment.getActivity();
        // Returns null when the fragment has no activity or no app handles the intent; both
        // callers turn that into an IllegalStateException.
        return activity != null ? intent.resolveActivity(activity.getPackageManager()) : null;
    }

    /**
     * Unregisters itself from the fragment on the first result and forwards it to the callback.
     */
    private static final class ActivityResultListener implements ActivityResultCallback {
        private final ProfileFragment fragment;
        private final Function3<? super Integer, ? super Integer, ? super Intent, Unit> callback;

        public ActivityResultListener(ProfileFragment fragment,
                Function3<? super Integer, ? super Integer, ? super Intent, Unit> callback) {
            this.fragment = fragment;
            this.callback = callback;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Removing before invoking makes the listener handle exactly one result, even one for
            // another request code, which then surfaces as Dismiss.
            fragment.removeActivityResultCallback(this);
            callback.invoke(requestCode, resultCode, data);
        }
    }
}
