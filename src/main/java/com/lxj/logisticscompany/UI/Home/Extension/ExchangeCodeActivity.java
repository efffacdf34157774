/*
 * Redeems an exchange code. Tapping the change view sends the text typed in code, together with
 * the account's token and id, to the server. On success a toast confirms the redemption and the
 * field is emptied for the next code. On failure the server's message is shown as a toast.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

import android.view.View;
import android.widget.EditText;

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
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.vondear.rxtool.view.RxToast;

/**
 * 兑换码
 * */
public class ExchangeCodeActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.code)   EditText code;
    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_exchange_code;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @OnClick(R.id.change)
    @Override
    public void onClick(View v) {
        // Only the change view is bound to this method, but the id check keeps any other caller of
        // onClick from starting a redemption.
        if(v.getId()==R.id.change){
            changeCode();
        }
    }

    private void changeCode() {
        // Appending "" converts the Editable into a String of exactly what was typed, possibly
        // empty.
        RetrofitClient.getInstance().create(ApiService.class)
                .useCode(AccountHelper.getToken(),code.getText()+"",AccountHelper.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
            @Override
            protected void LonError(ApiException e) {
                RxToast.error(e.message);
            }

            @Override
            protected void LonNext(LUHttpResponse response) {
                RxToast.normal("兑换完成");
                // The field is cleared only on success; after an error the typed code stays in
                // place for editing.
                code.setText("");
            }
        });
    }


}
