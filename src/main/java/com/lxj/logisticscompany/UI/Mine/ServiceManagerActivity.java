/*
 * Shows a shop's service flags and lets the user change and save them. initData calls
 * getIncrementDetail, which copies the server's values into eleven int fields and sets each ser
 * icon to match. Taps on ser1 to ser11, except ser6, flip one field between 0 and 1 and swap its
 * icon. The sure button passes all eleven fields to changeService. These fields are the only state
 * shared by load, tap and save, so a save made before the load answers sends the initial 0 values.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.IncrementDetailBean;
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

public class ServiceManagerActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.ser1)
    ImageView ser1;
    @BindView(R.id.ser2)
    ImageView ser2;
    @BindView(R.id.ser3)
    ImageView ser3;
    @BindView(R.id.ser4)
    ImageView ser4;
    @BindView(R.id.ser5)
    ImageView ser5;
    @BindView(R.id.ser6)
    ImageView ser6;
    @BindView(R.id.ser7)
    ImageView ser7;
    @BindView(R.id.ser8)
    ImageView ser8;
    @BindView(R.id.ser9)
    ImageView ser9;
    @BindView(R.id.ser10)
    ImageView ser10;
    @BindView(R.id.ser11)
    ImageView ser11;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.title)
    TextView title;

    /**
     * Taps only ever store 0 or 1. An icon shows its plain image at 0 and its _hui image at any
     * other value. A loaded value other than 0 or 1 is kept as is until a tap, which turns any
     * non-zero value into 0.
     */
    int fulltime = 0; //0 全天候
    int insurance = 0;  //1保单险
    int major = 0;      //2专人跟车
    int delivery = 0;   //3送货上门
    int jusda = 0;      //4JUS DA
    /**
     * hazardous has no tap that changes it, because ser6 only shows a toast. Its value comes
     * solely from getIncrementDetail, and changeService sends it back unchanged.
     */
    int hazardous = 0;  //5是否为危险品
    int invoice = 0;  //开/收发票
    int collection = 0;  //代收货款
    int carry = 0;      //指定时效
    int backfire = 0;      //回单返回
    int allcarload = 0;  //整车业务

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public EmptyViewModel initViewModel() {
       return  new EmptyViewModel(this);
    }

    @Override
    @OnClick({R.id.ser1,R.id.ser2,R.id.ser3,R.id.ser4,R.id.ser5,R.id.ser6,R.id.ser7,R.id.ser8,R.id.ser9,R.id.ser10,R.id.ser11,R.id.sure})
    public void onClick(View view) {
        // Each service case sets its field and its icon in the same branch, so after a tap the
        // icon always matches the field.
        switch (view.getId()){
            // Example: fulltime is 0, so a tap sets it to 1 and shows ser1_hui. A second tap goes
            // to the else branch, sets 0 and shows ser1.
            case R.id.ser1:
                if (fulltime == 0){
                    fulltime = 1;
                    ser1.setImageResource(R.mipmap.ser1_hui);
                }else {
                    fulltime = 0;
                    ser1.setImageResource(R.mipmap.ser1);
                }
                break;
            case R.id.ser2:
                if (insurance == 0){
                    insurance = 1;
                    ser2.setImageResource(R.mipmap.ser2_hui);
                }else {
                    insurance = 0;
                    ser2.setImageResource(R.mipmap.ser2);
                }
                break;
            case R.id.ser3:
                if (major == 0){
                    major = 1;
                    ser3.setImageResource(R.mipmap.ser3_hui);
                }else {
                    major = 0;
                    ser3.setImageResource(R.mipmap.ser3);
                }
                break;
            case R.id.ser4:
                if (delivery == 0){
                    delivery = 1;
                    ser4.setImageResource(R.mipmap.ser4_hui);
                }else {
                    delivery = 0;
                    ser4.setImageResource(R.mipmap.ser4);
                }
                break;
            case R.id.ser5:
                if (jusda == 0){
                    jusda = 1;
                    ser5.setImageResource(R.mipmap.ser5_hui);
                }else {
                    jusda = 0;
                    ser5.setImageResource(R.mipmap.ser5);
                }
                break;
            // ser6 is clickable but changes no field or icon here. The toast is the only response.
            case R.id.ser6:
                RxToast.info("该状态，需要现场认证，请联系平台！");
                break;
            case R.id.ser7:
                if (invoice == 0){
                    invoice = 1;
                    ser7.setImageResource(R.mipmap.ser7_hui);
                }else {
                    invoice = 0;
                    ser7.setImageResource(R.mipmap.ser7);
                }
                break;
            case R.id.ser8:
                if (collection == 0){
                    collection = 1;
                    ser8.setImageResource(R.mipmap.ser8_hui);
                }else {
                    collection = 0;
                    ser8.setImageResource(R.mipmap.ser8);
                }
                break;
            case R.id.ser9:
                if (carry == 0){
                    carry = 1;
                    ser9.setImageResource(R.mipmap.ser9_hui);
                }else {
                    carry = 0;
                    ser9.setImageResource(R.mipmap.ser9);
                }
                break;
            case R.id.ser10:
                if (backfire == 0){
                    backfire = 1;
                    ser10.setImageResource(R.mipmap.ser10_hui);
                }else {
                    backfire = 0;
                    ser10.setImageResource(R.mipmap.ser10);
                }
                break;

            case R.id.ser11:
                if (allcarload == 0){
                    allcarload = 1;
                    ser11.setImageResource(R.mipmap.ser11_hui);
                }else {
                    allcarload = 0;
                    ser11.setImageResource(R.mipmap.ser11);
                }
                break;


            // Saving sends whatever the fields hold at this moment. Nothing checks that
            // getIncrementDetail has already filled them.
            case R.id.sure:
                changeService();
                break;
                default:

                break;

        }
    }

    /**
     * 修改
     */
    private void changeService()  {
        // Each int becomes a string by concatenation, e.g. 1 gives "1", and is passed after the
        // token and the shop id. The arguments are positional, so the order of the eleven values
        // decides which parameter of editShopAppreciation each flag fills.
        RetrofitClient.getInstance().create(ApiService.class).editShopAppreciation(AccountHelper.getToken(),AccountHelper.Companyinfo.getShopInfo().getId(),
                fulltime+"",insurance+"",major+"",delivery+"",jusda+"",hazardous+"",invoice+"",collection+"",carry+"",backfire+"",allcarload+"")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        // On success the fields already hold the values just sent, so only a toast
                        // is needed.
                        RxToast.normal("设置成功");
                    }

                    @Override
                    protected void LonError(ApiException error) {
                        // On failure the fields and icons keep the user's choices. They can then
                        // differ from what the server stores until the screen reloads.
                        RxToast.error(error.message);
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_service_manager;
    }

    @Override
    public void initData() {
        // title and sure are used right after this call, so they must already be bound by the time
        // initData runs.
        super.initData();
        title.setText("增值服务");

        //设置view的样式
        Tools.setShape(sure, Color.parseColor("#1485FF"),
                Color.parseColor("#881284FF"), 2);


        //信息接口 getsLogisticsShopAppreciationInfoById
        getIncrementDetail();
    }

    /**
     * 获取增值服务详情
     */
    private void getIncrementDetail() {
        // Called once from initData. A successful response overwrites all eleven fields, including
        // hazardous, before any icon is set.
        RetrofitClient.getInstance().create(ApiService.class).getsLogisticsShopAppreciationInfoById(AccountHelper.getToken(), AccountHelper.Companyinfo.getShopInfo().getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<IncrementDetailBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<IncrementDetailBean> response) {
                        final IncrementDetailBean data = response.getData();
                        // A null payload changes no field and no icon, so on first load every
                        // field stays 0.
                        if (data != null) {
                            //赋值
                            fulltime = data.getFulltime();
                            insurance = data.getInsurance();
                            major = data.getMajor();
                            delivery = data.getDelivery();
                            jusda = data.getJusda();
                            hazardous = data.getHazardous();
                            invoice= data.getInvoice();
                            collection = data.getCollection();
                            carry = data.getCarry();
                            backfire = data.getBackfire();
                            allcarload = data.getAllcarload();

                            //刷新图标
                            if (fulltime == 0) {
                                ser1.setImageResource(R.mipmap.ser1);
                            }else {
                                ser1.setImageResource(R.mipmap.ser1_hui);
                            }

                            if (insurance == 0) {
                                ser2.setImageResource(R.mipmap.ser2);
                            }else {
                                ser2.setImageResource(R.mipmap.ser2_hui);
                            }

                            if (major == 0) {
                                ser3.setImageResource(R.mipmap.ser3);
                            }else {
                                ser3.setImageResource(R.mipmap.ser3_hui);
                            }

                            if (delivery == 0) {
                                ser4.setImageResource(R.mipmap.ser4);
                            }else {
                                ser4.setImageResource(R.mipmap.ser4_hui);
                            }
                            if (jusda == 0) {
                                ser5.setImageResource(R.mipmap.ser5);
                            }else {
                                ser5.setImageResource(R.mipmap.ser5_hui);
                            }
                            // ser6 follows hazardous like the others, so its icon reflects the
                            // loaded value even though taps never alter it.
                            if (hazardous== 0) {
                                ser6.setImageResource(R.mipmap.ser6);
                            }else {
                                ser6.setImageResource(R.mipmap.ser6_hui);
                            }

                            if (invoice == 0) {
                                ser7.setImageResource(R.mipmap.ser7);
                            }else {
                                ser7.setImageResource(R.mipmap.ser7_hui);
                            }

                            if (collection == 0) {
                                ser8.setImageResource(R.mipmap.ser8);
                            }else {
                                ser8.setImageResource(R.mipmap.ser8_hui);
                            }

                            if (carry == 0) {
                                ser9.setImageResource(R.mipmap.ser9);
                            }else {
                                ser9.setImageResource(R.mipmap.ser9_hui);
                            }

                            if (backfire == 0) {
                                ser10.setImageResource(R.mipmap.ser10);
                            }else {
                                ser10.setImageResource(R.mipmap.ser10_hui);
                            }

                            if(allcarload== 0){
                                ser11.setImageResource(R.mipmap.ser11);
                            } else {
                                ser11.setImageResource(R.mipmap.ser11_hui);
                            }


                        }
                    }

                    @Override
                    protected void LonError(ApiException error) {
                        // On load failure the fields keep their previous values, which are 0 on
                        // first load, and the icons are left untouched.
                        RxToast.error(error.message);
                    }
                });
    }
}
