/*
 * Lets the user attach a car to a chosen group with a chosen car type, then tell the rest of the
 * app that it was added. initData reads an optional CarUserInfoBean from the "info" extra, shows
 * its details and keeps its id in carId. The radio group fills carType and the group dialog fills
 * groupId. A save click checks that both choices were made before addCarToGroup sends groupId,
 * carId and carType in one request, which on success posts event 2001 and closes the screen.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.CarUserInfoBean;
import com.lxj.logisticscompany.Face.MarkFace;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.RxBus.Event;
import com.lxj.logisticscompany.UI.Dialoge.SelectGroupDialoge;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.lxj.xpopup.XPopup;
import com.vondear.rxtool.view.RxToast;

public class AddCarInfoActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.platNum1)
    TextView platNum1;
    @BindView(R.id.platNum2)
    TextView platNum2;
    @BindView(R.id.des)
    TextView des;
    @BindView(R.id.selectType)
    RadioGroup selectType;
    @BindView(R.id.selectCarGroup)
    RelativeLayout selectCarGroup;
    @BindView(R.id.selectGroup)
    TextView selectGroup;
    /**
     * Built on the first group click and reused on later clicks, so its callback is registered
     * only once.
     */
    SelectGroupDialoge selectGroupDialoge;
    CarUserInfoBean carUserInfoBean;
    /**
     * 0 means no type has been chosen yet; the radio listener sets 1 or 2, and save refuses to go
     * on while it stays 0.
     */
    int carType = 0;
    /**
     * groupId is filled only by the group dialog callback, and carId only from the intent bean.
     */
    String groupId="";
    String carId="";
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
        Tools.setShape(save, Color.parseColor("#1485FF"), Color.parseColor("#881284FF"), 2);
        carUserInfoBean = (CarUserInfoBean) getIntent().getSerializableExtra("info");
        // Without a bean, carId stays empty and the request later carries an empty car id.
        carId = carUserInfoBean == null ? "" : carUserInfoBean.getId();
        if (carUserInfoBean!=null){
            name.setText(carUserInfoBean.getRealName());
            // The plate is split after its first character: for example "X12345" shows "X" in
            // platNum1 and "12345" in platNum2.
            platNum1.setText(carUserInfoBean.getPlateNum().substring(0,1));
            platNum2.setText(carUserInfoBean.getPlateNum().substring(1,carUserInfoBean.getPlateNum().length()));
            // Joins length, vehicle type and max load with " | " and appends the metre and tonne
            // units, e.g. 9.6, a type and 30 give "9.6米 | type | 30吨".
            des.setText(carUserInfoBean.getVehicleLength()+"米 | "+carUserInfoBean.getVehicleType()+" | "+carUserInfoBean.getMaxLoadWeight()+"吨");
        }

        selectType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves carType as it was.
                switch (checkedId) {
                    case R.id.type1:
                        carType = 1;
                        break;
                    case R.id.type2:
                        carType = 2;
                        break;
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_add_car_info;
    }

    @OnClick({R.id.save, R.id.selectGroup})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.save:
                // The checks run in order, so a missing group is reported before a missing type,
                // and no request is sent until both are set.
                if (TextUtils.isEmpty(groupId)){
                    RxToast.normal("请选择车队");
                    return;
                }
                if (carType == 0){
                    RxToast.normal("请选择辆类型");
                    return;
                }
                addCarToGroup();
                break;
            case R.id.selectGroup:
                if (selectGroupDialoge==null){
                    selectGroupDialoge=new SelectGroupDialoge(this, new MarkFace() {
                        @Override
                        public void doFace(String mark) {
                            // The dialog reports its choice as "id,name": e.g. "7,North" sets
                            // groupId to "7" and shows "North" on the selector.
                            String[] data = mark.split(",");
                            groupId=data[0];
                            selectGroup.setText(data[1]);
                        }
                    });
                }
                new XPopup.Builder(this).asCustom(selectGroupDialoge).show();
                break;
        }
    }

    private void addCarToGroup() {
        // The token from AccountHelper goes with the request, and carType is sent as its decimal
        // string, "1" or "2".
        RetrofitClient.getInstance().create(ApiService.class)
                .addCar(AccountHelper.getToken(), groupId, carId, carType+"")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.normal("添加成功");
                        // Posts event code 2001 through Tools.setBus, then closes the screen.
                        Tools.setBus(new Event<>(2001));
                        finish();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        // On failure the screen stays open with its choices kept, and only the
                        // error message is shown.
                        RxToast.error(e.message);
                    }
                });
    }
}
