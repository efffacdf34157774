/*
 * Withdraws money from the account balance to a bank card. The user picks a card in
 * BankListActivity (request 1001), and onActivityResult stores it in bankInfoBean and shows it.
 * The entered amount is checked against AccountHelper.getMoney, both while typing and again on
 * confirm. Confirming opens a password dialog whose input goes to checkPassWordIsTrue. On success
 * that calls upApply, which submits the withdrawal, posts RxBus event 1001 and closes the screen.
 * Hiding the soft keyboard dismisses the password dialog.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.BankInfoBean;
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
import com.lxj.logisticscompany.UI.Dialoge.ButtonPassWordDialoge;
import com.lxj.logisticscompany.Utils.SoftKeyBoardListener;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vondear.rxtool.view.RxToast;

public class MoneyToBankActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sure)
    Button sure;
    /**
     * Stays null until a card comes back from the bank list. The sure handler refuses to go on
     * while it is null, and upApply relies on that check.
     */
    BankInfoBean bankInfoBean;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.icon)
    RoundedImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.showMessage)
    TextView showMessage;
    @BindView(R.id.number)
    TextView number;
    /**
     * A new dialog is built on each confirm. The field lets the keyboard-hide listener dismiss
     * whichever dialog is current.
     */
    ButtonPassWordDialoge buttonPassWordDialoge;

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
        return R.layout.activity_money_to_bank;
    }

    @Override
    public void initData() {
        super.initData();
        title.setText("提现至银行卡");
        Tools.setShape(sure, Color.parseColor("#1485FF"), Color.parseColor("#731284FF"), 2);
        name.setText("请选择银行卡");
        showMessage.setText("可提现金额:" + AccountHelper.getMoney());

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // The keyboard can hide before any confirm has created a dialog, so the field may
                // still be null here.
                if(buttonPassWordDialoge!=null){
                    buttonPassWordDialoge.dismiss();
                }
            }
        });

        money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field or a lone "." is skipped, so either keeps the last message. With a
                // balance of 50.0, typing 60 shows the over-limit text and typing 50 shows the
                // balance again.
                if (!money.getText().toString().equals("")) {
                    try {
                        if (Double.parseDouble(money.getText().toString()) > AccountHelper.getMoney()) {
                            showMessage.setText("金额已超过可提现余额");
                        } else {
                            showMessage.setText("可提现金额:" + AccountHelper.getMoney());
                        }
                    } catch (NumberFormatException e) {
                        // no amount yet; the last message stays
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    @OnClick({R.id.toList, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toList:
                // The "from" extra is "1". The picked card comes back as the "info" extra under
                // request code 1001.
                startActivityForResult(new Intent(MoneyToBankActivity.this, BankListActivity.class).putExtra("from","1"), 1001);
                break;
            case R.id.sure:
                // The checks run in order: balance, card, empty field, number format, over-limit.
                // The first to fail shows its toast and stops. With a balance of 0, the no-balance
                // message appears even when no card is chosen.
                if (AccountHelper.getMoney() <= 0) {
                    RxToast.normal("无可提现金额");
                    return;
                }
                if (bankInfoBean == null) {
                    RxToast.normal("请选择银行卡");
                    return;
                }
                // Appending "" turns the Editable into a String. isEmpty catches only a truly
                // empty field, and input such as "." is left to the parse below.
                if (TextUtils.isEmpty(money.getText() + "")) {
                    RxToast.normal("请输入提现金额");
                    return;
                }
                // An amount equal to the balance is allowed. Only an amount strictly greater is
                // rejected. A lone "." is no amount and is refused like an empty field.
                try {
                    if (Double.parseDouble(money.getText() + "") > AccountHelper.getMoney()) {
                        RxToast.normal("超出可提现金额");
                        return;
                    }
                } catch (NumberFormatException e) {
                    RxToast.normal("请输入提现金额");
                    return;
                }

                // Each password the dialog passes back goes to the server check. Nothing is sent
                // before the user enters one.
                buttonPassWordDialoge = new ButtonPassWordDialoge(this, new MarkFace() {
                    @Override
                    public void doFace(String content) {
                        checkPassWordIsTrue(content);
                    }
                });
                // Makes the dialog as wide as the window.
                buttonPassWordDialoge.setMinimumWidth(XPopupUtils.getWindowWidth(MoneyToBankActivity.this));
                new XPopup.Builder(MoneyToBankActivity.this)
                        .autoOpenSoftInput(true)
                        .asCustom(buttonPassWordDialoge)
                        .show();
                break;
        }
    }


    /**
     * 验证密码
     */
    private void checkPassWordIsTrue(String content) {
        // Only a successful answer leads on to upApply. A wrong password or a network failure
        // shows the error in a toast and submits nothing.
        RetrofitClient.getInstance().create(ApiService.class).judgePayPassword(AccountHelper.getToken(), content)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        upApply();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }


    private void upApply() {
        // The amount is read from the field when this runs, not when sure was pressed. The card
        // name, card number and id come from bankInfoBean, which the sure checks made non-null.
        // The strings "2" and "2" are sent as-is.
        RetrofitClient.getInstance().create(ApiService.class).saveInfoByUser(AccountHelper.getToken(), "2", "2", money.getText() + "",
                bankInfoBean.getName(), bankInfoBean.getCardNo(), bankInfoBean.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.success("提现成功");
                        // PurseActivity listens for code 1001 and reloads its wallet figures, so
                        // its balance is current when the user returns there.
                        RxBus.getDefault().post(new Event<>(1001));
                        MoneyToBankActivity.this.finish();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent leaves the card chosen earlier in place. Only requestCode is checked, not
        // resultCode.
        if (data != null) {
            if (requestCode == 1001) {
                bankInfoBean = (BankInfoBean) data.getSerializableExtra("info");
                if (bankInfoBean != null) {
                    icon.setImageResource(Tools.getBankIcon(bankInfoBean.getBankName()));
                    // Shows only the last four characters of the card number. For example,
                    // "1234567890123456" becomes "3456".
                    number.setText(bankInfoBean.getCardNo().substring(bankInfoBean.getCardNo().length() - 4, bankInfoBean.getCardNo().length()));
                    type.setText("借记卡");
                    name.setText(bankInfoBean.getBankName());
                }
            }
        }
    }
}
