/*
 * Handles the account-removal dialog. Confirming asks the activity's CancelAccountPresenter to
 * cancel the account, and cancelling does nothing.
 */
package com.callatra.qiudashitiyu.feature.mine.ui;

import app.util.DebugLog;

import app.dialog.CommonDialog;

class RemoveAccountListener implements CommonDialog.CommonDialogListener {
    final AccountAndSecurityActivity activity;

    RemoveAccountListener(AccountAndSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Reaches the activity's presenter field directly; the result comes back through
        // onAccountCancelled.
        activity.presenter.cancelAccount();
        DebugLog.logDebug("RemoveAccountDialogView confirm");
    }

    @Override
    public void cancel() {

    }
}
