/*
 * Sends an entered amount to the server against a card. It reads cardId, cardNo and userId from
 * the launching intent, shows the card number, then loads the owner's avatar and real name. The
 * buy button stays disabled until the amount field holds text. A tap then checks that the amount
 * parses to a non-zero number, disables the button and sends the payment. The screen closes on
 * success, or the button is re-enabled on failure.
 */
package com.lxj.logisticscompany.UI.Home;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.UserInfoDetailBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.ImageUtils;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vondear.rxtool.view.RxToast;

public class PayCardActivity extends BaseActivity<EmptyViewModel>{
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.head)
    RoundedImageView head;
    @BindView(R.id.cardNumber)
    TextView cardNumber;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.buy)
    Button buy;
    /**
     * These empty defaults are overwritten in initData. getStringExtra returns null for an absent
     * extra, so a missing key leaves null here rather than "".
     */
    String cardId="";
    String cardNo="";
    String userId="";

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(PayCardActivity.this);
    }
    @Override
    public void initData() {
        super.initData();
       cardId= getIntent().getStringExtra("cardId");
        cardNo= getIntent().getStringExtra("cardNo");
        userId=getIntent().getStringExtra("userId");
        cardNumber.setText(cardNo);
        // The starting shape and label match the empty-field branch of the watcher below, so the
        // button looks and acts disabled before any text is typed.
        Tools.setShape(buy,Color.parseColor("#52A5FF"),Color.parseColor("#881284FF"),2);
        buy.setText("确认买单");
        buy.setEnabled(false);
       money.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s, which already holds the same new text here. Any
                // non-empty text, even "." or "0", enables the button, and the label repeats the
                // text: typing "25" gives "25元  确认买单". Checking that it is a number waits for the
                // tap.
                if(money.getText().toString().length()>0){
                    Tools.setShape(buy,Color.parseColor("#1485FF"),Color.parseColor("#881284FF"),2);
                    buy.setText(money.getText().toString()+"元  确认买单");
                    buy.setEnabled(true);
                }else{
                    Tools.setShape(buy,Color.parseColor("#52A5FF"),Color.parseColor("#881284FF"),2);
                    buy.setText("确认买单");
                    buy.setEnabled(false);
                }
           }

           @Override
           public void afterTextChanged(Editable editable) {

           }
       });

      // Runs after userId is read from the intent, because the request sends it.
      getPayUserInfo();
       buy.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Guards an empty field even though the watcher keeps the button disabled while the
               // field is empty.
               if(TextUtils.isEmpty(""+money.getText())){
                   RxToast.normal("请输入金额");
                   return;
               }
               double moneyD;
               // Only a parsed value equal to zero is refused below, so "12.50" passes as 12.5 and
               // so does any other non-zero value.
               try {
                   moneyD=Double.parseDouble(""+money.getText());
               } catch (NumberFormatException e) {
                   moneyD=0;
               }
               // A value that parses to exactly zero, such as "0" or "0.00", is refused, and so is
               // text that is no number, such as "." alone.
               if(moneyD==0){
                   RxToast.normal("请输入有效金额");
                   return;
               }
                // payMoney sends the field's raw text, not the parsed double. The button stays off
                // until the reply, so a second tap cannot charge the card twice.
                buy.setEnabled(false);
                payMoney();
           }
       });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Fetches the user named by the intent's userId and fills the avatar and real-name views from
     * the returned bean. A failure only shows a toast, leaving both views as the layout set them.
     */
    private void getPayUserInfo() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getUserInfoByUserId(AccountHelper.getToken(),userId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<UserInfoDetailBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<UserInfoDetailBean> userInfoDetailBeanLUHttpResponse) {
                       UserInfoDetailBean userInfoDetailBean= userInfoDetailBeanLUHttpResponse.getData();
                       ImageUtils.setImg(userInfoDetailBean.getHeadUrl(),head);
                       name.setText(userInfoDetailBean.getRealName());
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_pay_card;
    }

            /**
             * Sends the field's text as the amount, together with cardId. On success the screen
             * finishes. On error the message is shown and buy is re-enabled, undoing the disable
             * made before the call so another attempt can be made.
             */
            public void payMoney(){
                RetrofitClient.getInstance().create(ApiService.class)
                        .redundShopDepositAmount(AccountHelper.getToken(),money.getText()+"",cardId)
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(new LUObserver() {
                            @Override
                            protected void LonNext(LUHttpResponse luHttpResponse) {
                                RxToast.normal("支付成功");
                                finish();
                            }

                            @Override
                            protected void LonError(ApiException e) {
                            RxToast.error(e.message);
                            buy.setEnabled(true);
                            }
                        });
    }
}
