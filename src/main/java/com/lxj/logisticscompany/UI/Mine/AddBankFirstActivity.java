/*
 * Collects a card holder name, card number, bank and reserved phone number, then submits them as a
 * debit card for the signed-in account. Tapping the bank field opens a picker popup whose callback
 * writes the chosen bank into that field. Tapping the confirm button checks the four fields in
 * order and only then calls addCard. On success it posts the close-card event on RxBus and
 * finishes; on failure it shows the server message and stays open.
 */
package com.lxj.logisticscompany.UI.Mine;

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
import com.lxj.logisticscompany.Face.MarkFace;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.RxBus.Event;
import com.lxj.logisticscompany.RxBus.RxBus;
import com.lxj.logisticscompany.UI.Dialoge.SelectBankDialoge;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.lxj.xpopup.XPopup;
import com.vondear.rxtool.view.RxToast;

/**
 * Binds a bank card (opened from BankListActivity after the pay password check). The bank is
 * picked from SelectBankDialoge; on success event 1001 lets the wallet reload its card count.
 */
public class AddBankFirstActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.cardNo)
    EditText cardNo;
    @BindView(R.id.bankName)
    TextView bankName;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.sure)
    Button sure;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        title.setText("添加银行卡");
        Tools.setShape(sure, Color.parseColor("#1485FF"), Color.parseColor("#731284FF"), 2);
    }

    @Override
    @OnClick({R.id.bankName, R.id.sure})
    public void onClick(View view) {
        // Both ids arrive here through the debounced listeners that the view binding attaches.
        switch (view.getId()) {
            case R.id.bankName:
                new XPopup.Builder(this)
                        .asCustom(new SelectBankDialoge(this, new MarkFace() {
                            @Override
                            public void doFace(String content) {
                                // The bank field is filled only by this callback, so its text is
                                // exactly the bank name that addCard later sends.
                                bankName.setText(content);
                            }
                        }))
                        .show();
                break;
            case R.id.sure:
                // Checks stop at the first empty field and show one hint for it; for example, a
                // blank card number with a filled name shows only the card-number hint.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    RxToast.info("请输入持卡人姓名");
                    return;
                }
                if (TextUtils.isEmpty(cardNo.getText().toString())) {
                    RxToast.info("请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(bankName.getText().toString())) {
                    RxToast.info("请选择开户银行");
                    return;
                }
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    RxToast.info("请输入银行预留手机号");
                    return;
                }
                addCard();
                break;
        }
    }

    private void addCard() {
        RetrofitClient.getInstance().create(ApiService.class)
                .addBankCardInfo(AccountHelper.getToken(), name.getText() + "", cardNo.getText() + "",
                        bankName.getText() + "", "借记卡", phone.getText() + "")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.success("添加成功");
                        // Posted before finish(), so subscribers learn of the new card while this
                        // screen closes.
                        RxBus.getDefault().post(new Event<>(Event.EVENT_CLOSE_BUND_CARD));
                        finish();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        // The screen stays open with its input intact, so another tap on confirm
                        // retries the request.
                        RxToast.error(e.message);
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_add_bank_first;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
