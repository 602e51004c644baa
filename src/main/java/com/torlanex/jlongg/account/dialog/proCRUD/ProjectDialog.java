/*
 * Base of the project dialogs. The constructor inflates the shared layout and wires cancel to
 * dismiss and confirm to the subclass's onConfirm. A subclass checks the fields there and passes
 * its request to request. request turns the loading UI on; on success it turns the UI off,
 * dismisses the dialog and hands the result to the success listener. On failure it only turns the
 * loading UI off.
 */
package com.torlanex.jlongg.account.dialog.proCRUD;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.torlanex.jlongg.R;
import com.torlanex.jlongg.main.util.CommonMethod;
import com.torlanex.jlongg.db.datacenter.entity.ProList;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import io.reactivex.Observable;

/**
 * What the project dialogs share: the layout, the request on confirm (with the page's loading UI
 * meanwhile) and the project it gives to the success listener.
 */
abstract class ProjectDialog extends Dialog {
    final TextView message;
    final EditText proName;
    final EditText groupName;
    private final ProjectCRUDSuccessListener successListener;
    /**
     * Optional and set after construction; without it, requests run with no loading UI.
     */
    private InteractionListener interactionListener;

    ProjectDialog(Context context, String title, ProjectCRUDSuccessListener successListener) {
        super(context);
        this.successListener = successListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_project_crud);
        ((TextView) findViewById(R.id.dialog_pro_title)).setText(title);
        message = findViewById(R.id.dialog_pro_message);
        proName = findViewById(R.id.dialog_pro_name);
        groupName = findViewById(R.id.dialog_group_name);
        findViewById(R.id.dialog_pro_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.dialog_pro_confirm).setOnClickListener(v -> onConfirm());
    }

    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /** Checks the input and sends the request (or tells what is missing). */
    abstract void onConfirm();

    /**
     * Shows text in place of the project name field; the dialogs that call this read no name.
     */
    void showMessage(String text) {
        message.setText(text);
        message.setVisibility(View.VISIBLE);
        proName.setVisibility(View.GONE);
    }

    /** The typed project name, or null after telling the user that it is missing. */
    String requireProName() {
        String name = text(proName);
        // Checked after trimming, so a name of only spaces also counts as missing.
        if (name.isEmpty()) {
            CommonMethod.makeNoticeShort(getContext(), "请输入项目名称", false);
            return null;
        }
        return name;
    }

    String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    void request(Observable<BaseResponse<ProList>> observable) {
        loading(true);
        observable.compose(Transformer.schedulersMain()).subscribe(new DataObserver<ProList>(getContext(), true, null) {
            @Override
            protected void onSuccess(BaseResponse<ProList> response) {
                loading(false);
                // The dialog is dismissed before the listener runs, so the listener finds it
                // already closed.
                dismiss();
                successListener.success(response.getResult());
            }

            @Override
            protected void onFailure(Throwable e) {
                // The dialog stays open with its input, so the user can confirm again.
                loading(false);
            }
        });
    }

    private void loading(boolean show) {
        if (interactionListener != null) {
            interactionListener.showLoadingUI(show);
        }
    }
}
