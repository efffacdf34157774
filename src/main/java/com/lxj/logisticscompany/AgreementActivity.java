/*
 * Fetches one agreement by the id extra, sending the saved login token, and shows its HTML in a
 * WebView, or shows the server's error message as a toast. Control comes from
 * BaseActivity.onCreate into initData, runs through the Retrofit call and the Rx transformers, and
 * returns to LonNext on success or LonError on failure.
 */
package com.lxj.logisticscompany;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.AgreementBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.vondear.rxtool.view.RxToast;

/**
 * Shows the platform agreement whose id comes in the String extra "id" (4 recharge rules, 5
 * freight-card usage, 6 privacy) as HTML.
 */
public class AgreementActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    WebView content;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Set before the request because BaseActivity fills the title from the manifest label only
        // while it is still empty, and it does so after initData returns.
        title.setText("协议详情");
        RetrofitClient.getInstance().create(ApiService.class)
                .baseAgreementGetInfo(AccountHelper.getToken(), getIntent().getStringExtra("id"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<AgreementBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<AgreementBean> luHttpResponse) {
                        // A null base URL makes relative links inside the HTML resolve against
                        // about:blank.
                        content.loadDataWithBaseURL(null, luHttpResponse.getData().getContent(), "text/html", "utf-8", null);
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        // On failure the WebView stays blank, and the toast is the only sign of
                        // the error.
                        RxToast.error(e.message);
                    }
                });
    }

    /**
     * The back button is wired by BaseActivity, so this screen handles no clicks of its own.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public int initContentView() {
        return R.layout.activity_agreement;
    }

    @Override
    protected boolean useEventBus() {
        // False, so the close-all event does not finish this screen.
        return false;
    }
}
