/*
 * Shows one promoted route in detail. Its start, transit and end city names come from the
 * Serializable "info" extra; the promotion period, the totals and a bar chart of counts come from
 * a request keyed by that route's id. initData must read the extra before calling getDetail,
 * because getDetail uses its id. On a successful reply the text fields are filled, then
 * initBarChart builds one bar per list item at x = 0, 1, 2 and so on. It stores each item's time
 * string in the time list, so the x-axis formatter can map a bar's x value back to its label.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.GenRouteIngBean;
import com.lxj.logisticscompany.Bean.TuiGuangDetailBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 线路推广详情
 */
public class LinerPromotionDetailActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.middle)
    TextView middle;
    @BindView(R.id.end)
    TextView end;
    @BindView(R.id.mBarChart)
    BarChart mBarChart;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.used)
    TextView used;
    /**
     * Set from the intent extra in initData. getDetail reads its id, so this must be set before
     * that call.
     */
    GenRouteIngBean.GenRouteIngLiner linerInfo;
    /**
     * Holds the label for each bar at the same index as the bar's x value. initBarChart fills it,
     * and timeLabel reads it.
     */
    List<String> time = new ArrayList<>();

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_liner_promotion_detail;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        linerInfo = (GenRouteIngBean.GenRouteIngLiner) getIntent().getSerializableExtra("info");
        start.setText(linerInfo.getStartCityName());
        end.setText(linerInfo.getEndCityName());
        // If the transit name is null or empty, the middle label is explicitly set to empty text.
        if (TextUtils.isEmpty(linerInfo.getTransitCityName())) {
            middle.setText("");
        } else {
            middle.setText(linerInfo.getTransitCityName());
        }
        getDetail();
    }

    private void getDetail() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getGenRouteInfoById(AccountHelper.getToken(), linerInfo.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<TuiGuangDetailBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<TuiGuangDetailBean> luHttpResponse) {
                        startTime.setText(luHttpResponse.getData().getGeneralizeStartTime());
                        endTime.setText(luHttpResponse.getData().getGeneralizeEndTime());
                        // Appending "" turns the returned values into strings before they are
                        // shown.
                        all.setText(luHttpResponse.getData().getGeneralizeRouteTotalNum() + "");
                        used.setText(luHttpResponse.getData().getGeneralizeRouteAmount() + "");

                        initBarChart(luHttpResponse.getData().getList());
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    /**
     * Configures the axes, then builds the data from list: entry i gets x = i and y = that item's
     * count, and time receives that item's time string at the same index.
     */
    private void initBarChart(ArrayList<TuiGuangDetailBean.ItemBean> list) {
        Description description = new Description();
        description.setXOffset(50f);
        description.setYOffset(10f);
        description.setText("");
        mBarChart.setDescription(description);
        mBarChart.setScaleEnabled(false);
        //X轴
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);       //不绘制格网线
        xAxis.setLabelRotationAngle(0f);
        xAxis.setTextSize(10f);
        xAxis.setAxisLineColor(Color.parseColor("#E5E5E5"));
        xAxis.setAxisLineWidth(1f);
        // Asks for seven x labels. The granularity of 1 below stops a shorter list from producing
        // labels between whole x values.
        xAxis.setLabelCount(7);
        // A step of 1 keeps the labels on whole x values, so a short list does not repeat a label.
        xAxis.setGranularity(1f);
        //Y轴
        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);         //禁用右侧Y坐标轴
        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);       //不绘制Y轴线
        leftAxis.setDrawGridLines(true);
        leftAxis.setLabelCount(10);
        // Fixes the y axis at zero, so bar heights are measured from zero.
        leftAxis.setAxisMinimum(0f);
        //设置显示的所有数据
        List<BarEntry> entries = new ArrayList<>();
        // For example, items (t0, 3) and (t1, 5) give entries (0, 3) and (1, 5), and time then
        // holds t0 at index 0 and t1 at index 1.
        for (int i = 0; i < list.size(); i++) {
            time.add(list.get(i).getTime());
            entries.add(new BarEntry(i, list.get(i).getCount()));
        }
        BarDataSet dataSet = new BarDataSet(entries, "浏览量/次");
        dataSet.setColors(Color.parseColor("#005BFF"));
        BarData data = new BarData(dataSet);
        //设置条形宽度
        data.setBarWidth(0.5f);
        data.setValueTextSize(10f);
        // Runs a 2500 ms animation on both axes when the chart is drawn.
        mBarChart.animateXY(2500, 2500);         //设置动画
        mBarChart.setData(data);
        // Pads the x range by half a bar width on each side, so the first and last bars are drawn
        // whole.
        mBarChart.setFitBars(true);
        mBarChart.invalidate();
        //x轴文字显示
        mBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return timeLabel(value);
            }
        });
    }

    public String timeLabel(float value) {
        // The cast truncates the value, so this only works when the axis asks for whole x values
        // from 0 to time.size() - 1.
        return time.get((int) value);
    }

    @Override
    public void onClick(View v) {

    }
}
