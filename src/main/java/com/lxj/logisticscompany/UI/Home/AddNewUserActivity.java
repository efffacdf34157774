/*
 * Screen for creating a new-customer discount. initData sets the title and styles the save button.
 * A tap on save hides the keyboard and runs upInfo, which checks that the amount and days fields
 * are not empty. It then sends both as raw text, together with the account token, through
 * ApiService.addDiscountkXinKe. On success it shows a toast and closes the screen; on failure it
 * shows the error's message.
 */
package com.lxj.logisticscompany.UI.Home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.vondear.rxtool.RxKeyboardTool;
import com.vondear.rxtool.view.RxToast;

public class AddNewUserActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.days)
    EditText days;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        title.setText("添加新客户优惠");
        Tools.setShape(save, Color.parseColor("#1485FF"), Color.parseColor("#881284FF"), 2);

    }

    @Override
    @OnClick({R.id.save})
    public void onClick(View v) {
        //隐藏软件盘
        RxKeyboardTool.hideSoftInput(this);
        // Only the save id is bound to this method, so any other id falls through with no action.
        switch (v.getId()) {
            case R.id.save:
                upInfo();
                break;
        }
    }

    private void upInfo() {
        // Only emptiness is checked: text such as 0 or a non-numeric value is sent unchanged, and
        // the checks stop at the first empty field.
        if (TextUtils.isEmpty(amount.getText().toString())) {
            RxToast.normal("请满减金额");
            return;
        }
        if (TextUtils.isEmpty(days.getText().toString())) {
            RxToast.normal("请输入有效天数");
            return;
        }
        // The token is read from AccountHelper when the request is built, and the field texts are
        // read again here rather than reused from the checks.
        RetrofitClient.getInstance().create(ApiService.class)
                .addDiscountkXinKe(AccountHelper.getToken(),
                        amount.getText().toString(),
                        days.getText().toString())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.normal("添加成功");
                        // The screen closes only after a successful response; on error it stays
                        // open with the input intact, so save can be tapped again.
                        finish();
                    }


                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }


    @Override
    public int initContentView() {
        // This layout must contain title, save, amount and days, or the binder throws while
        // binding.
        return R.layout.activity_add_new_user;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

}
