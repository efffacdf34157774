/*
 * Centered popup that asks for a group name and hands it to the caller. Cancel only closes it,
 * while confirm checks the field, passes its text to the supplied MarkFace and then closes.
 */
package com.lxj.logisticscompany.UI.Dialoge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.logisticscompany.Face.MarkFace;
import com.lxj.logisticscompany.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.vondear.rxtool.view.RxToast;

public class AddGroupDialoge extends CenterPopupView {
    /**
     * Callback that receives the entered name, and only when the confirm check passes.
     */
    MarkFace markFace ;
    public AddGroupDialoge(@NonNull Context context, MarkFace markFace) {
        super(context);
        this.markFace = markFace  ;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText groupname = findViewById(R.id.groupname);
        TextView quxiao = findViewById(R.id.quxiao);
        TextView sure = findViewById(R.id.sure);
        quxiao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending an empty string turns the Editable into a String. An empty field shows
                // a toast and keeps the dialog open without calling the callback.
                if(TextUtils.isEmpty(groupname.getText()+"")){
                    RxToast.normal("请输入车队名");
                    return;
                }
                markFace.doFace(groupname.getText()+"");
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.add_group_dialoge;
    }
}
