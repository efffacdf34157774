/*
 * Popup stretched to the full window width that collects a six-character code. A text watcher
 * checks the length after every edit. As soon as the length is exactly six, it passes the text to
 * the MarkFace callback and dismisses itself. There is no confirm button: reaching that length is
 * the submit.
 */
package com.lxj.logisticscompany.UI.Dialoge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.lxj.logisticscompany.Face.MarkFace;
import com.lxj.logisticscompany.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ButtonPassWordDialoge extends CenterPopupView {
    MarkFace markFace ;
    public ButtonPassWordDialoge(@NonNull Context context,MarkFace face) {
        super(context);
        this.markFace = face ;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView edit_code = findViewById(R.id.edit_code);
        edit_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an exact length of 6 submits. A paste that jumps from, say, 4 to 7
                // characters never equals 6, so it does not submit.
                int num = edit_code.getText().toString().length();
                if (num == 6) {
                    markFace.doFace(edit_code.getText().toString());
                    dismiss();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.button_editview_layout;
    }
}
