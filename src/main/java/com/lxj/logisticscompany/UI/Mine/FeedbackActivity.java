/*
 * Collects a feedback category and message and submits them with the account token. initData fills
 * the phone label from stored account info. It then builds the category dialog, whose callback
 * writes the choice into type and selectType. It also requests a call number for callTel. Tapping
 * selectType opens that dialog. Tapping the right-hand "提交" (submit) text checks that both type
 * and content are filled, calls upMessage, and closes the screen only when the request succeeds.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.text.TextUtils;
import android.view.View;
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
import com.lxj.logisticscompany.UI.Dialoge.SelectQuestionDialoge;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.vondear.rxtool.view.RxToast;

public class FeedbackActivity extends BaseActivity<EmptyViewModel> {


    @BindView(R.id.right)
    TextView tvRight;
    /**
     * Built once in initData and reused for every popup, so each choice goes through the same
     * callback into type.
     */
    SelectQuestionDialoge selectQuestionDialoge;
    @BindView(R.id.selectType)
    TextView selectType;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.content)
    EditText content;
    /**
     * Stays empty until the dialog reports a choice, and the submit check depends on that to block
     * a missing category.
     */
    String type = "";
    @BindView(R.id.callTel)
    TextView callTel;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        tvRight.setText("提交");
        // Any exception in this chain, such as missing shop info, is caught and ignored, so the
        // phone label keeps its layout text.
        try {
            phone.setText(AccountHelper.getInfo().getShopInfo().getPhone());
        }catch (Exception e){

        }

        selectQuestionDialoge = new SelectQuestionDialoge(this, new SelectQuestionDialoge.GetResult() {
            @Override
            public void reslut(String ty) {
                // The chosen label is both shown and stored, so what the user sees is exactly what
                // upMessage sends as the type.
                type = ty;
                selectType.setText(ty);
            }
        });
        // Runs on its own while the user types, and its only effect is on callTel.
        getNumber();
    }

    private void getNumber() {

        // The request passes through the RxUtils transformers. Successes arrive in LonNext, and
        // failures arrive in LonError as ApiException with a message field.
        RetrofitClient.getInstance().create(ApiService.class).getCallNum(AccountHelper.getToken())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        // Appending "" turns the data object into text whatever its type, so a
                        // null value shows as the word "null".
                        callTel.setText(response.getData()+"");
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    @OnClick({R.id.selectType, R.id.right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.selectType:
                // values()[0] picks the first PopupAnimation constant in declaration order.
                new XPopup.Builder(this)
                        .popupAnimation(PopupAnimation.values()[0])
                        .asCustom(selectQuestionDialoge)
                        .show();
                break;
            case R.id.right:
                // The type is checked first, so when both type and content are missing only the
                // type prompt is shown.
                if (TextUtils.isEmpty(type)){
                    RxToast.normal("请选择反馈类型");
                    return;
                }
                // Only an empty string is rejected, so text made only of spaces passes this check.
                if (TextUtils.isEmpty(content.getText().toString())){
                    RxToast.normal("请输入您的意见");
                    return;
                }
                upMessage();
                break;
        }
    }

    private void upMessage() {
        // Sends the message text as it is at tap time, read again from content rather than cached.
        RetrofitClient.getInstance().create(ApiService.class).addFeedback(AccountHelper.getToken(), type, content.getText().toString())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.success("感谢您的反馈");
                        // The screen closes only on success, so after an error the user keeps the
                        // chosen type and typed text and can submit again.
                        finish();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });

    }
}
