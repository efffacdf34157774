/*
 * Shows a centered radio group and, as soon as a button becomes checked, passes that button's
 * label text to GetResult and dismisses. There is no confirm step, so the first check ends the
 * popup.
 */
package com.lxj.logisticscompany.UI.Dialoge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lxj.logisticscompany.R;
import com.lxj.xpopup.core.CenterPopupView;

public class SelectQuestionDialoge extends CenterPopupView {
    public SelectQuestionDialoge(@NonNull Context context, GetResult getResult) {
        super(context);
        this.getResult = getResult;
    }

    GetResult getResult;
    @Override
    protected void onCreate() {
        super.onCreate();
        RadioGroup selectRadio = findViewById(R.id.selectRadio);
        selectRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The parameter is replaced by the group's current checked id before that button's
                // label is read; checking a button labelled "A" sends "A".
                checkedId = group.getCheckedRadioButtonId();
                String result = ((RadioButton)findViewById(checkedId)).getText().toString();
                getResult.reslut(result);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_question_dialoge;
    }

    public interface GetResult {
        void reslut(String result);
    }
}
