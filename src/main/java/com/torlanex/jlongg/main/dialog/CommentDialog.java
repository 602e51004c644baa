/*
 * Only Builder.build creates the dialog: the builder collects settings with defaults, and the
 * private constructor builds the whole view once from them. Changing a builder later therefore
 * does not change a dialog already built. The layout stacks the tips title, the text and a row of
 * two equal-width buttons. The right button closes the dialog and then runs the listener set by
 * setSingleButtonClickListener; 取消 cancels the dialog without running that listener.
 */
package com.torlanex.jlongg.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message dialog: a "提示" title, the content, and one button or two (取消 and the button).
 */
public class CommentDialog extends Dialog {
    private View.OnClickListener singleButtonClickListener;

    private CommentDialog(Builder builder) {
        super(builder.context);
        // The window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        // 16 dp turned into pixels: at density 2 this is 32 px, and each button row is then 32 * 5
        // / 2 = 80 px (40 dp) high.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView tips = new TextView(context);
        tips.setText("提示");
        tips.setGravity(Gravity.CENTER);
        tips.setVisibility(builder.tipsVisible ? View.VISIBLE : View.GONE);
        layout.addView(tips);
        TextView content = new TextView(context);
        content.setText(builder.contentText);
        content.setGravity(builder.contentGravity);
        content.setPadding(0, padding, 0, padding);
        layout.addView(content);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        // A gone 取消 takes no share of the row's weight, so the single button spans the full width.
        cancel.setVisibility(builder.singleButton ? View.GONE : View.VISIBLE);
        // cancel() also runs any cancel listener set on the dialog, then dismisses it.
        cancel.setOnClickListener(v -> cancel());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, padding * 5 / 2, 1));
        TextView button = new TextView(context);
        button.setText(builder.singleButtonText);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(v -> {
            dismiss();
            // The listener is read at click time, so it may be set after build; without one, the
            // button only closes the dialog.
            if (singleButtonClickListener != null) {
                singleButtonClickListener.onClick(v);
            }
        });
        buttons.addView(button, new LinearLayout.LayoutParams(0, padding * 5 / 2, 1));
        layout.addView(buttons);
        setContentView(layout);
    }

    /** What the button does (after the dialog closes). */
    public void setSingleButtonClickListener(View.OnClickListener listener) {
        this.singleButtonClickListener = listener;
    }

    public static class Builder {
        private final Context context;
        private boolean tipsVisible = true;
        private boolean singleButton;
        private int contentGravity = Gravity.START;
        private CharSequence contentText;
        private String singleButtonText = "确定";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTipsVisibility(boolean visible) {
            tipsVisible = visible;
            return this;
        }

        /** One button only (no 取消). */
        public Builder setSingleButton(boolean singleButton) {
            this.singleButton = singleButton;
            return this;
        }

        public Builder setContentGravity(int gravity) {
            contentGravity = gravity;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            contentText = text;
            return this;
        }

        public Builder setSingleButtonText(String text) {
            singleButtonText = text;
            return this;
        }

        /**
         * Each call makes a new dialog from the current values, so one builder can build several
         * dialogs.
         */
        public CommentDialog build() {
            return new CommentDialog(this);
        }
    }
}
