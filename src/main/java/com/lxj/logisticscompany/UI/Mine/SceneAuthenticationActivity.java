/*
 * Screen for booking an on-site verification of the shop. It fills the company name, address,
 * contact and phone from the logged-in account's shop info and sets the date field to today.
 * Tapping the date opens a day picker, which is built on the first tap and reused after that.
 * Tapping confirm checks that each text field is non-empty, then posts the fields with the account
 * token. A successful reply shows a toast and closes the screen.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.vondear.rxtool.view.RxToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * describe:现场认证
 */

public class SceneAuthenticationActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.companyAddress)
    TextView companyAddress;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.time)
    TextView time;
    /**
     * Null until the date field is first tapped. It is kept afterwards, so later taps reopen the
     * same picker with its last position.
     */
    TimePickerView pvTime;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_scene_authentication;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        Tools.setShape(sure, Color.parseColor("#1485FF"), Color.parseColor("#731284FF"), 2);
        // These calls read the cached account's shop info, so that info must be present when the
        // screen opens, or the chained getters throw.
        companyName.setText(AccountHelper.getInfo().getShopInfo().getName());
        companyAddress.setText(AccountHelper.getInfo().getShopInfo().getAddress());
        name.setText(AccountHelper.getInfo().getShopInfo().getShip());
        tel.setText(AccountHelper.getInfo().getShopInfo().getPhone());
        // Uses the same pattern as the picker callback, so the submitted date text has one format
        // whether or not the user picks a date.
        time.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));

    }

    /**
     * One handler serves both bound views and tells them apart by view id.
     */
    @OnClick({R.id.sure, R.id.time})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sure:
                upInfo();
                break;
            case R.id.time:
                // The start and end calendars are read only here, when the picker is built. Any
                // later show keeps the range fixed at the moment of the first tap.
                if (pvTime == null) {
                    Calendar selectedDate = Calendar.getInstance();//系统当前时间
                    Calendar endDate = Calendar.getInstance();
                    // 120 months lets the user book up to ten years ahead of today.
                    endDate.add(Calendar.MONTH, 120);
                    // The boolean array shows year, month and day columns and hides hour, minute
                    // and second. The range and the starting date both begin at now, so dates
                    // before today cannot be picked.
                    pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            time.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                        }
                    })
                            .setTitleColor(Color.parseColor("#8D8D8D"))
                            .setSubmitColor(Color.parseColor("#0088FF"))
                            .setCancelColor(Color.parseColor("#0088FF"))
                            .setTitleBgColor(Color.WHITE)
                            .setBgColor(Color.WHITE)
                            .setTitleText("日期选择")
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setRangDate(selectedDate, endDate)//起始终止年月日设定
                            .setDate(selectedDate)
                            .isCenterLabel(true)
                            .build();
                    pvTime.show();
                } else {
                    pvTime.show();
                }

                break;
        }
    }

    /**
     * The checks run in form order, and only the first empty field is reported. The date is not
     * checked, because initData and the picker always fill it.
     */
    private void upInfo() {
        if (TextUtils.isEmpty(companyName.getText().toString())) {
            RxToast.normal("请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(companyAddress.getText().toString())) {
            RxToast.normal("请输入公司地址");
            return;
        }
        if (TextUtils.isEmpty(name.getText().toString())) {
            RxToast.normal("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(tel.getText().toString())) {
            RxToast.normal("请输入联系人电话");
            return;
        }
        // The arguments go as token, company, contact, phone, address, date. The address comes
        // after the phone here, unlike its place on screen.
        RetrofitClient.getInstance().create(ApiService.class).makeAuthenticationShopAdd(AccountHelper.getToken(), companyName.getText().toString(), name.getText().toString(), tel.getText().toString(), companyAddress.getText().toString(), time.getText().toString())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        // Closing on success returns the user to the previous screen, so the same
                        // booking is not sent twice from here.
                        RxToast.success("预约成功");
                        finish();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        // On failure the screen stays open with all fields kept, so the user can
                        // tap confirm again.
                        RxToast.error(e.message);
                    }
                });
    }
}
