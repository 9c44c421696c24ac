/*
 * Shows a two-button dialog whose texts are stored by chained setters and pushed into the views
 * only in onCreate, so they must be set before the dialog is first shown. Button clicks are
 * forwarded to an optional OnClickBottomListener. Nothing in the dialog dismisses it on a click,
 * so closing it is up to the listener.
 */
package com.example.lib_base.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.example.lib_base.R;

/**
 * A title, a message and two buttons; the caller hears which button was pressed.
 */
public class BaseCommonDialog extends Dialog {
    private CharSequence title;
    private String message;
    /**
     * Button labels keep these cancel and confirm defaults until setNegtive or setPositive replace
     * them.
     */
    private String negtive = "取消";
    private String positive = "确定";
    private OnClickBottomListener onClickBottomListener;

    public BaseCommonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_common_dialog);
        ((TextView) findViewById(R.id.base_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.base_dialog_message)).setText(message);
        TextView negtiveView = findViewById(R.id.base_dialog_negtive);
        TextView positiveView = findViewById(R.id.base_dialog_positive);
        negtiveView.setText(negtive);
        positiveView.setText(positive);
        // With no listener set, a click does nothing, not even close the dialog.
        negtiveView.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            }
        });
        positiveView.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // Overrides Dialog.setTitle to only store the title for the layout's own title view,
        // without calling super; like the other setters, it has no effect once onCreate has run.
        this.title = title;
    }

    public BaseCommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public BaseCommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public BaseCommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public BaseCommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
