/*
 * Collects a spend threshold, a reduction amount, a start date, an end date and a count of valid
 * days, then posts them to create a full-reduction coupon. initData builds two date pickers, for
 * the start and the end. Each picker's callback stores a converted value in startTime or endTime
 * and shows the date in its label. On save, every field is checked for emptiness before the
 * request is sent with the account token. Success shows a toast and closes the screen, while an
 * error shows the server's message and keeps the form open.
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
import com.lxj.logisticscompany.Utils.TimeUtils;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.vondear.rxtool.RxKeyboardTool;
import com.vondear.rxtool.view.RxToast;

import java.util.Calendar;
import java.util.Date;

public class AddFullReduceActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.expenseAmount)
    EditText expenseAmount; //消费金额
    @BindView(R.id.amount)
    EditText amount; //满减金额
    @BindView(R.id.selectStart)
    TextView selectStart; //开始时间
    @BindView(R.id.selectEnd)
    TextView selectEnd; //结束时间
    @BindView(R.id.days)
    EditText days; //有效天数
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        title.setText("添加满减优惠券");
        Tools.setShape(save, Color.parseColor("#1485FF"), Color.parseColor("#881284FF"), 2);
        // Must run before any click, because onClick calls show() on pvTime and pvTimeEnd without
        // a null check.
        initTime();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_add_full_reduce;
    }


    TimePickerView pvTime;
    TimePickerView pvTimeEnd;

    private void initTime() {
        // Both pickers open on today's date and share the same range bounds.
        Calendar todayDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2019, 1, 1);
        endDate.set(2100, 12, 31);

        //时间选择器
        pvTime = new TimePickerBuilder(AddFullReduceActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The converted value is what gets sent to the server, while the label shows the
                // formatted date. Validation reads the label text.
                startTime = TimeUtils.dateToUP(date);
                selectStart.setText(TimeUtils.dateToYYYMMDD(date));
            }
        }).setTitleColor(Color.parseColor("#8D8D8D"))
                .setSubmitColor(Color.parseColor("#0088FF"))
                .setCancelColor(Color.parseColor("#0088FF"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setTitleText("日期选择")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(todayDate)
                .isCenterLabel(true)
                .build();

        // 截止时间
        pvTimeEnd = new TimePickerBuilder(AddFullReduceActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                endTime = TimeUtils.dateToUP(date);
                selectEnd.setText(TimeUtils.dateToYYYMMDD(date));
            }
        }).setTitleColor(Color.parseColor("#8D8D8D"))
                .setSubmitColor(Color.parseColor("#0088FF"))
                .setCancelColor(Color.parseColor("#0088FF"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setTitleText("日期选择")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(todayDate)
                .isCenterLabel(true)
                .build();
    }


    /**
     * These stay null until a picker callback runs. That same callback also fills the label that
     * validation checks.
     */
    String startTime;
    String endTime;

    @OnClick({R.id.selectStart, R.id.save, R.id.selectEnd})
    @Override
    public void onClick(View view) {
        // Hides the keyboard first so it does not cover the picker or toast that follows.
        RxKeyboardTool.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.selectStart:
                pvTime.show();
                break;
            case R.id.selectEnd:
                pvTimeEnd.show();
                break;
            case R.id.save://添加满减
                addDiscountkManJian();
                break;
        }
    }

    /**
     * Checks the fields in order and stops at the first empty one. Values are sent as raw strings
     * and are not checked as numbers here.
     */
    private void addDiscountkManJian() {
        if (TextUtils.isEmpty(expenseAmount.getText().toString())) {
            RxToast.normal("请输入消费金额");
            return;
        }
        if (TextUtils.isEmpty(amount.getText().toString())) {
            RxToast.normal("请满减金额");
            return;
        }
        if (TextUtils.isEmpty(selectStart.getText().toString())) {
            RxToast.normal("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(selectEnd.getText().toString())) {
            RxToast.normal("请选择截止时间");
            return;
        }
        if (TextUtils.isEmpty(days.getText().toString())) {
            RxToast.normal("请输入有效天数");
            return;
        }
        // The request carries the account token. RxUtils transformers set the threads and turn
        // failures into the ApiException that LonError receives.
        RetrofitClient.getInstance().create(ApiService.class)
                .addDiscountkManJian(AccountHelper.getToken(), expenseAmount.getText().toString(), amount.getText().toString(), startTime, endTime, days.getText().toString())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse luHttpResponse) {
                        // Only success closes the screen. On error the form keeps its values so
                        // the user can try again.
                        RxToast.normal("添加成功");
                        finish();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }


}
