/*
 * Screen for creating an in-store discount coupon. initData sets up the city-scope radio group, a
 * four-column city grid and two date pickers. onClick opens the pickers, opens an address dialog
 * that adds cities to the grid, or submits. The steps share state through fields: usableRange (0
 * for all cities, 1 for chosen ones), the grid adapter's city list, and startTime/endTime, which
 * the pickers fill. addDiscountkDaoDian checks the inputs in a fixed order, joins the city ids and
 * posts everything with the account token; on success it closes the screen.
 */
package com.lxj.logisticscompany.UI.Home;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.logisticscompany.Adapter.CitysItemAdapter;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.SelectCityBean;
import com.lxj.logisticscompany.Face.MarkFace;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Dialoge.SelectAddressDialoge;
import com.lxj.logisticscompany.Utils.TimeUtils;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.lxj.xpopup.XPopup;
import com.vondear.rxtool.RxKeyboardTool;
import com.vondear.rxtool.view.RxToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AddToStoreDiscountActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.save)
    Button save;
    @BindView(R.id.citySelect)
    RadioGroup citySelect;
    @BindView(R.id.addCity)
    LinearLayout addCity;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.selectStart)
    TextView selectStart;
    @BindView(R.id.selectEnd)
    TextView selectEnd;
    @BindView(R.id.xiaofei)
    EditText xiaofei;
    @BindView(R.id.jian)
    EditText jian;
    @BindView(R.id.kucun)
    EditText kucun;
    @BindView(R.id.xianling)
    EditText xianling;
    @BindView(R.id.youxiao)
    EditText youxiao;
    @BindView(R.id.cityRecyclerView)
    RecyclerView cityRecyclerView;
    /**
     * Holds the chosen cities; its data is both what the grid shows and the source of the ids sent
     * on save.
     */
    CitysItemAdapter citysItemAdapter;

    /**
     * Both pickers are built once in initTime, so initData must have run before a date tap reaches
     * onClick.
     */
    TimePickerView pvTime;
    TimePickerView pvTimeEnd;
    /**
     * Values from TimeUtils.dateToUP, which are the ones actually sent; they stay null until a
     * date is picked, while the labels show yyyy-MM-dd text to the user.
     */
    String startTime;
    String endTime;
    /**
     * Created lazily on the first add-cities tap and reused afterwards, so its settings and
     * callback are applied only once.
     */
    SelectAddressDialoge selectAddressDialogeStart;
    /**
     * 0 while allCity is checked and 1 while citys is checked; it is sent as text, for example
     * "1".
     */
    int usableRange=0;


    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        title.setText("添加到店优惠券");
        Tools.setShape(save, Color.parseColor("#1485FF"), Color.parseColor("#881284FF"), 2);
        // Checking allCity before the change listener is attached means the listener does not run,
        // and usableRange keeps its initial 0.
        citySelect.check(R.id.allCity);
        cityRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        citysItemAdapter = new CitysItemAdapter();
        cityRecyclerView.setAdapter(citysItemAdapter);
        // Tapping a child view inside a city cell removes that city; position indexes the
        // adapter's data list.
        citysItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                citysItemAdapter.remove(position);
            }
        });

        citySelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                citySelect.check(checkedId);
                //隐藏软件盘
                RxKeyboardTool.hideSoftInput(AddToStoreDiscountActivity.this);
                // Any checked id other than citys counts as all cities and hides the add row; the
                // city list is kept, but save ignores it while usableRange is 0.
                if (checkedId == R.id.citys) {
                    usableRange = 1;
                    addCity.setVisibility(View.VISIBLE);
                } else {
                    usableRange = 0;
                    addCity.setVisibility(View.GONE);
                }
            }
        });
        initTime();

    }


    private void initTime() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // The same start and end calendars bound both pickers, and both open on the current date.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        startDate.set(2019, 1, 1);
        endDate.set(2100, 12, 31);

        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // save checks the label text for emptiness, but sends startTime; both are set
                // together here, so they stay in step.
                startTime = TimeUtils.dateToUP(date);
                selectStart.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        })
                .setTitleColor(Color.parseColor("#8D8D8D"))
                .setSubmitColor(Color.parseColor("#0088FF"))
                .setCancelColor(Color.parseColor("#0088FF"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setTitleText("日期选择")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .isCenterLabel(true)
                .build();

        // Built like the start picker, except that it writes endTime and the end label.
        pvTimeEnd = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                endTime = TimeUtils.dateToUP(date);
                selectEnd.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        })
                .setTitleColor(Color.parseColor("#8D8D8D"))
                .setSubmitColor(Color.parseColor("#0088FF"))
                .setCancelColor(Color.parseColor("#0088FF"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setTitleText("日期选择")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .isCenterLabel(true)
                .build();
    }

    @Override
    @OnClick({R.id.addCities, R.id.selectStart, R.id.selectEnd, R.id.save})
    public void onClick(View v) {
        //隐藏软件盘
        RxKeyboardTool.hideSoftInput(this);
        switch (v.getId()) {
            case R.id.selectStart:
                pvTime.show();
                break;
            case R.id.selectEnd:
                pvTimeEnd.show();
                break;
            case R.id.addCities:
                // The dialog is built only when first needed; later taps show the same instance
                // again.
                if (selectAddressDialogeStart == null) {
                    selectAddressDialogeStart = new SelectAddressDialoge(this);
                    selectAddressDialogeStart.enableDrag(false);
                    selectAddressDialogeStart.setFrom(true);

                    selectAddressDialogeStart.setFace(new MarkFace() {
                        @Override
                        public void doFace(String value) {
                            // The dialog reports a choice as a comma-separated string: the first
                            // part becomes the city name and the second its id.
                            String[] result = value.split(",");
                            SelectCityBean selectCityBean = new SelectCityBean();
                            boolean isAdd = false;
                            selectCityBean.setName(result[0]);
                            selectCityBean.setId(result[1]);
                            // A city whose name is already in the list is skipped, so each name
                            // appears at most once; the loop checks every entry rather than
                            // stopping early, but the result is the same.
                            for (SelectCityBean city : citysItemAdapter.getData()) {
                                if (selectCityBean.getName().equals(city.getName())) {
                                    isAdd = true;
                                }
                            }
                            if (isAdd)
                                return;
                            citysItemAdapter.addData(selectCityBean);
                        }
                    });
                }
                // Each tap wraps the cached dialog in a new XPopup builder and shows it.
                new XPopup.Builder(this).asCustom(selectAddressDialogeStart).show();
                break;
            case R.id.save:
                addDiscountkDaoDian();
                break;
        }
    }

    private void addDiscountkDaoDian() {
        // With specific cities chosen, an empty list blocks saving before any other field is
        // checked.
        if (usableRange == 1 && citysItemAdapter.getData().size() == 0) {
            RxToast.normal("请选择指定城市");
            return;
        }
        // cityids stays an empty string when usableRange is 0, so an all-cities request sends it
        // empty.
        String cityids = "";
        if (usableRange == 1) {
            for (SelectCityBean city : citysItemAdapter.getData()) {
                cityids += city.getId() + ",";
            }
            // Drops the trailing comma: ids 12 and 34 build "12,34," and become "12,34". The list
            // is non-empty here because of the earlier check, so the end index is never negative.
            cityids = cityids.substring(0, cityids.length() - 1);
        }
        // The remaining checks run in a fixed order and stop at the first empty field, so only one
        // toast shows at a time; only emptiness is tested, not number format.
        if (TextUtils.isEmpty(xiaofei.getText().toString())) {
            RxToast.normal("请输入消费金额");
            return;
        }
        if (TextUtils.isEmpty(jian.getText().toString())) {
            RxToast.normal("请满减金额");
            return;
        }
        if (TextUtils.isEmpty(kucun.getText().toString())) {
            RxToast.normal("请输入库存数量");
            return;
        }
        if (TextUtils.isEmpty(xianling.getText().toString())) {
            RxToast.normal("请输入限领数量");
            return;
        }
        // The date checks read the labels, which are set only in the picker callbacks, together
        // with startTime and endTime.
        if (TextUtils.isEmpty(selectStart.getText().toString())) {
            RxToast.normal("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(selectEnd.getText().toString())) {
            RxToast.normal("请选择截止时间");
            return;
        }
        if (TextUtils.isEmpty(youxiao.getText().toString())) {
            RxToast.normal("请输入有效天数");
            return;
        }
        // Arguments are in this order: token, range as text, cityids, then the xiaofei, jian,
        // kucun and xianling texts, startTime, endTime and the youxiao text.
        RetrofitClient.getInstance().create(ApiService.class)
                .addDiscountkDaoDian(AccountHelper.getToken(), usableRange + "", cityids,
                        xiaofei.getText().toString(),
                        jian.getText().toString(),
                        kucun.getText().toString(),
                        xianling.getText().toString(),
                        startTime, endTime,
                        youxiao.getText().toString())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.normal("添加成功");
                        // The screen closes only on success; on error it stays open with all input
                        // and chosen cities intact for another try.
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
        // This layout must contain every id the binder looks up, including addCities and
        // cityRecyclerView, or binding throws.
        return R.layout.activity_add_to_store_discount;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
