/*
 * Adds the loading dialog to AppCompatActivity. showDialog adds one LoadingDialogFragment and
 * keeps it, and closeDialog dismisses it and drops the reference so that the next showDialog makes
 * a new one.
 */
package com.torlanex.jlongg.main.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.jz.scaffold.popup.dialogfragment.LoadingDialogFragment;

/**
 * The base of the app's older pages: the loading dialog, also shown or closed while the page waits
 * behind another one (state loss allowed).
 */
public class BaseActivity extends AppCompatActivity {
    private LoadingDialogFragment loadingDialog;

    /** Shows the loading dialog (once). */
    public void showDialog() {
        // A second call while the dialog is shown does nothing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
            // commitAllowingStateLoss does not throw after the state is saved, but the added
            // dialog may then be missing when the page is restored.
            getSupportFragmentManager().beginTransaction().add(loadingDialog, "loading").commitAllowingStateLoss();
        }
    }

    /** Hides the loading dialog. */
    public void closeDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }
}
