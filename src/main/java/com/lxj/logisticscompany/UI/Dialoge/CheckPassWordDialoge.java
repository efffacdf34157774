/*
 * Full-screen popup that shows a caller-given title and description above a code field and
 * collects a six-character password. A watcher submits automatically: when the field holds exactly
 * six characters, the text goes to the MarkFace callback and the popup closes. The close button
 * dismisses it without calling back.
 */
package com.lxj.logisticscompany.UI.Dialoge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.lxj.logisticscompany.Face.MarkFace;
import com.lxj.logisticscompany.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class CheckPassWordDialoge extends FullScreenPopupView {
    String des;
    String title;
    MarkFace markFace;
    /**
     * Arguments are title and then description, and each is shown as given in onCreate.
     */
    public CheckPassWordDialoge(@NonNull Context context, String title,String des, MarkFace face) {
        super(context);
        this.des = des;
        this.title = title ;
        this.markFace = face;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //初始化数据
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.des)).setText(des);
        TextView edit_code = findViewById(R.id.edit_code);
        edit_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This fires on the edit that makes the length exactly 6. The popup is dismissed
                // right after, so later typing cannot submit again through this dialog.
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
        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.check_pass_layout;
    }
}
