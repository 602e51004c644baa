/*
 * Inflates its layout and keeps the title, content and two button views from it. A click on either
 * button first dismisses the dialog, then calls the protected onClickLeft or onClickRight, which
 * pass it on to the listener. A subclass may override these methods to act without a listener. The
 * setters change the texts at any time after construction.
 */
package com.torlanex.jlongg.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.torlanex.jlongg.R;

/**
 * A dialog with a title, a text and two buttons; either button closes it and tells the listener.
 */
public class DialogLeftRightBtnConfirm extends Dialog {

    public interface LeftRightBtnListener {
        void clickLeftBtnCallBack();

        void clickRightBtnCallBack();
    }

    private final LeftRightBtnListener listener;
    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvLeft;
    private final TextView tvRight;

    public DialogLeftRightBtnConfirm(Context context, LeftRightBtnListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // findViewById only finds views after setContentView, so these lookups must come after it.
        setContentView(R.layout.dialog_left_right_btn_confirm);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        tvLeft.setOnClickListener(v -> {
            dismiss();
            onClickLeft();
        });
        tvRight.setOnClickListener(v -> {
            dismiss();
            onClickRight();
        });
    }

    /** The left button was clicked (the dialog is already closed). */
    protected void onClickLeft() {
        // A null listener is allowed; the buttons then only close the dialog.
        if (listener != null) {
            listener.clickLeftBtnCallBack();
        }
    }

    /** The right button was clicked (the dialog is already closed). */
    protected void onClickRight() {
        if (listener != null) {
            listener.clickRightBtnCallBack();
        }
    }

    /**
     * Overridden so the title goes into the layout's tv_title, because FEATURE_NO_TITLE removed
     * the window title. It also makes the title visible, whatever the layout set.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setContentText(String text) {
        tvContent.setText(text);
    }

    public void setLeftBtnText(String text) {
        tvLeft.setText(text);
    }

    public void setRightBtnText(String text) {
        tvRight.setText(text);
    }
}
