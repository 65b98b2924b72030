/*
 * Dialog that offers an app update with confirm and cancel buttons. Confirm registers the
 * install-state listener, asks UpdateManager to start an update on the hosting activity, and
 * dismisses. Cancel only dismisses. The dismiss callback runs from onStop rather than from a
 * dismiss listener. showWithCallbacks installs both callbacks and then shows the dialog; until
 * then, no-op defaults are used.
 */
package com.telvedex.app.android.core.framework.dialog;

import android.view.View;
import android.view.Window;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.update.UpdateManager;
import com.telvedex.app.android.databinding.UnsupportedDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UpdateDialog extends BaseDialog {

    private final UpdateManager updateManager;
    private final InstallStateUpdatedListener updateListener;
    private Function0<Unit> onDismiss;
    private Function1<? super Exception, Unit> onUpdateFailure;

    public UpdateDialog(
        UpdateManager updateManager,
        InstallStateUpdatedListener updateListener,
        FragmentContextHolder contextHolder
    ) {
        super(contextHolder);

        this.updateManager = updateManager;
        this.updateListener = updateListener;

        this.onDismiss = DefaultDismissAction.INSTANCE;
        this.onUpdateFailure = DefaultFailureListener.INSTANCE;
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.onDismiss.invoke();
    }

    @Override
    public View createContentView() {
        UnsupportedDialogBinding binding = UnsupportedDialogBinding.inflate(getInflater(), null, false);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setDimAmount(0.0f);
        }

        binding.confirmButton.setOnClickListener(view -> {
            // The listener is registered before the update is started, so it is already attached
            // when the update begins reporting install state.
            updateManager.registerListener(updateListener);
            // The failure callback is passed through to UpdateManager, so errors from starting the
            // update reach whatever showWithCallbacks installed.
            updateManager.startUpdate(0, getBaseActivity(), null, onUpdateFailure);
            dismiss();
        });
        binding.cancelButton.setOnClickListener(view -> dismiss());

        View root = binding.getRoot();
        return root;
    }

    /**
     * Both fields are assigned before show(), because the confirm click and onStop read them when
     * they fire.
     */
    public final void showWithCallbacks(Function0<Unit> onDismiss, Function1<? super Exception, Unit> onUpdateFailure) {
        this.onDismiss = onDismiss;
        this.onUpdateFailure = onUpdateFailure;

        show();
    }
}
