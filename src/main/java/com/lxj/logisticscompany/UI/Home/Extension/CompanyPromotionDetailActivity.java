/*
 * Shows a company's promotion details. initData reads a serialized company from the intent extra
 * "info", fills the header views from it, and then requests the shop's promotion statistics. When
 * the response arrives, three text views get the totals and the item list is drawn as a bar chart
 * of views per time point. The time list is shared between initBarChart, which fills it in bar
 * order, and the x-axis formatter, which reads it back through timeLabel. As a result, the bar at
 * x index i carries the i-th time as its label.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

import android.graphics.Color;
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
import com.lxj.logisticscompany.Utils.ImageUtils;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司推广详情
 * */
public class CompanyPromotionDetailActivity extends BaseActivity<EmptyViewModel> {


     @BindView(R.id.right) TextView right;
     @BindView(R.id.mBarChart) BarChart mBarChart;

    @BindView(R.id.head) RoundedImageView head;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.star) TextView star;
    @BindView(R.id.comment) TextView comment;
    @BindView(R.id.address) TextView address;

    @BindView(R.id.money) TextView money;
    @BindView(R.id.allNumber) TextView allNumber;
    @BindView(R.id.used) TextView used;

    /**
     * The company passed in by the launching screen under the key "info"; initData dereferences it
     * at once, so the extra must be present.
     */
    GenRouteIngBean.GenRouteIngCompany company;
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
        return R.layout.activity_company_promotion_detail;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initData() {
        super.initData();
        // The header is filled from the intent data before the network request starts, so these
        // views show even if getDetail later fails.
        company = (GenRouteIngBean.GenRouteIngCompany)getIntent().getSerializableExtra("info");
        ImageUtils.setImg(company.getLogo(),head);
        name.setText(company.getName());
        // Concatenating with "" turns the value into a String, so setText receives text; an int
        // passed directly would be read as a resource id.
        star.setText(""+company.getStar());
        comment.setText(company.getComments()+"条评论");
        address.setText(company.getGardenName()+" | "+company.getAddress());
        // The statistics request uses the logged-in account's token and id from AccountHelper, not
        // any field of the company read above.
        getDetail();
    }

    private void getDetail() {
        // Builds the call on the shared Retrofit client and applies the two RxUtils transformers
        // before subscribing. LUObserver then routes success to LonNext and an ApiException to
        // LonError.
        RetrofitClient.getInstance().create(ApiService.class)
                .getGenShopInfoById(AccountHelper.getToken(),AccountHelper.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<TuiGuangDetailBean>() {
            @Override
            protected void LonError(ApiException e) {
                // A failure is shown only as a toast, and the totals and chart keep whatever they
                // showed before.
                RxToast.error(e.message);
            }

            @Override
            protected void LonNext(LUHttpResponse<TuiGuangDetailBean> response) {
                money.setText(""+response.getData().getGeneralizeTotalAmount());
                allNumber.setText(""+response.getData().getGeneralizeTotalNum());
                used.setText(""+response.getData().getGeneralizeNum());

                // The chart is built only after data arrives, because both its bars and its labels
                // come from the response list.
                initBarChart(response.getData().getList());
            }
        });
    }




    /**
     * 横轴标签，按柱子下标取对应时间
     * */
    List<String> time = new ArrayList<>();
    /**
     * Sets the chart's appearance, then loads one bar per list item, with x equal to the item
     * index and height equal to its count. For example, three items with counts 4, 0 and 9 give
     * bars at x 0, 1 and 2, and time receives their three times in the same order.
     */
    private void initBarChart(ArrayList<TuiGuangDetailBean.ItemBean> list){

        //样式设置
        Description description = new Description();
        description.setXOffset(50);
        description.setYOffset(10);
        description.setText("");
        mBarChart.setDescription(description);
        mBarChart.setScaleEnabled(false); //禁止缩放
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//坐标 上 下显示
        xAxis.setDrawGridLines(false);//设置为true则当前坐标有一条虚线
        xAxis.setLabelRotationAngle(0f);//旋转角度
        xAxis.setTextSize(10f);
        xAxis.setAxisLineColor(Color.parseColor("#E5E5E5"));//x轴颜色
        xAxis.setAxisLineWidth(1);//x轴宽度
        // Requests up to 7 x labels, so longer lists show only some of their time labels. A step of
        // 1 keeps them on whole x values, so a short list does not repeat a label.
        xAxis.setLabelCount(7); // 设置 x 轴上的标签个数
        xAxis.setGranularity(1f);
        YAxis axisRight = mBarChart.getAxisRight();
        axisRight.setEnabled(false);//隐藏右边坐标

        YAxis axisLeft = mBarChart.getAxisLeft();
        axisLeft.setDrawAxisLine(false);//不画坐标线
        axisLeft.setDrawGridLines(true);//网格线
        axisLeft.setLabelCount(10); // 设置 y 轴上的标签个数
        // Starting the y axis at 0 keeps bar heights proportional to their counts, including a
        // zero count drawn as no bar.
        axisLeft.setAxisMinimum(0f);//设置Y轴的最小值

        //柱状图数据
        List<BarEntry> mYVals = new ArrayList<BarEntry>();
        // Index i serves both as the bar's x value and as its position in time, which lets
        // timeLabel map an x value back to its label.
        for(int i =0 ; i<list.size(); i++){
            time.add(list.get(i).getTime());
            mYVals.add(new BarEntry(i, list.get(i).getCount()));
        }
        BarDataSet barDataSet = new BarDataSet(mYVals, "浏览量/次");

        //柱子颜色
        barDataSet.setColors(Color.parseColor("#005BFF"));
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.5f); //设置每条柱子的宽度
        barData.setValueTextSize(10f);//数据字体大小
        // Animates the bars in over 2500 ms on each axis.
        mBarChart.animateXY(2500, 2500);
        // 设置数据
        mBarChart.setData(barData);
        // Pads the x range by half a bar width on each side, so the first and last bars are not
        // cut at the chart edges.
        mBarChart.setFitBars(true);
        mBarChart.invalidate();
        // Replaces the numeric x labels with the times collected above; the chart calls
        // getFormattedValue with each label's x value.
        mBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                return timeLabel(value);
            }
        });
    }

    public String timeLabel(float value) {
        // The cast truncates toward zero, so x value 2.0 becomes index 2 and returns the third
        // time; granularity 1 keeps label values on whole numbers.
        return time.get((int)value);
    }





}
