/*
 * Lets the user edit the cached shop profile and save it to the server. initData fills the form
 * from AccountHelper.getInfo(), and a watcher keeps a character count for the about field. The
 * selectMap button starts MapSelectLoactionActivity under request code 1001, and its result
 * replaces the address and the coordinates. Tapping sure runs changeInfo, which stops at the first
 * empty required field and otherwise sends updataLogisticsShop. Only after that succeeds does it
 * call setInfo to fetch the profile again and store it back in AccountHelper, so later reads of
 * the cache see the saved values.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.content.Intent;
import android.graphics.Color;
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
import com.lxj.logisticscompany.Bean.MineModelBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.loaction.MapSelectLoactionActivity;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.vondear.rxtool.view.RxToast;

public class ChangeCompanyInfoActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.sure)
    Button sure;
    /**
     * initData overwrites these defaults from the stored shop info, a place picked on the map
     * overwrites the coordinates, and changeInfo sends them as they are.
     */
    String shopId = "";
    String latitude = "";
    String longitude = "";

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        title.setText("完善修改信息");
        Tools.setShape(sure, Color.parseColor("#1485FF"), Color.parseColor("#881284FF"), 2);
        about.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts every character of the whole about text on each change; for example, 37
                // characters shows "37/200". The text itself is not cut at 200 here.
                textNumber.setText(about.getText().toString().length() + "/200");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        MineModelBean myInfo = AccountHelper.getInfo();
        // companyname is filled here but is not among the values changeInfo sends.
        companyname.setText(myInfo.getShopInfo().getName());
        skip.setText(myInfo.getShopInfo().getShip());
        landline.setText(myInfo.getShopInfo().getLandline());
        phone.setText(myInfo.getShopInfo().getPhone());
        address.setText(myInfo.getShopInfo().getAddress());
        about.setText(myInfo.getShopInfo().getAbout());
        latitude = myInfo.getShopInfo().getLatitude();
        longitude = myInfo.getShopInfo().getLongitude();
        shopId = myInfo.getShopInfo().getId();
    }

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.textNumber)
    TextView textNumber;
    @BindView(R.id.companyname)
    EditText companyname;
    @BindView(R.id.skip)
    EditText skip;
    /**
     * The landline field is bound to the layout's tel id.
     */
    @BindView(R.id.tel)
    EditText landline;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.about)
    EditText about;

    @OnClick({R.id.sure, R.id.selectMap})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sure:
                changeInfo();
                break;
            case R.id.selectMap:
                // 1001 is the request code onActivityResult checks for, so the two must change
                // together.
                startActivityForResult(new Intent(this, MapSelectLoactionActivity.class), 1001);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The place picked on the map fills the address and the coordinates the save sends.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // These keys must match the extras MapSelectLoactionActivity puts in its result
            // intent; getStringExtra gives null for a missing key.
            address.setText(data.getStringExtra("address"));
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");
        }
    }

    /**
     * Checks skip, landline, phone and address in that order, and returns with a prompt at the
     * first empty one. For example, with landline and phone both empty, only the landline prompt
     * shows. Appending "" turns each Editable into a String, and TextUtils.isEmpty only checks
     * length, so a value of just spaces passes.
     */
    private void changeInfo() {
        //姓名
        if (TextUtils.isEmpty(skip.getText() + "")) {
            RxToast.normal("请填写负责人姓名");
            return;
        }
        // 座机号码
        if (TextUtils.isEmpty(landline.getText() + "")) {
            RxToast.normal("请填写公司座机号码");
            return;
        }
        // 手机号码
        if (TextUtils.isEmpty(phone.getText() + "")) {
            RxToast.normal("请填写您的手机号");
            return;
        }
        // 地址
        if (TextUtils.isEmpty(address.getText() + "")) {
            RxToast.normal("请输入地址或地图选择");
            return;
        }
        // The arguments go in this order: token, shopId, skip, phone, landline, then longitude
        // before latitude, then address and about. about is never checked and may be sent empty;
        // the coordinates come from initData or the map result.
        RetrofitClient.getInstance().create(ApiService.class)
                .updataLogisticsShop(AccountHelper.getToken(), shopId, skip.getText() + "", phone.getText() + "",
                        landline.getText() + "", longitude, latitude, address.getText() + "", about.getText() + "")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.success("修改成功");
                        // Refetching only after the update succeeds means AccountHelper's cache is
                        // replaced with what the server now holds; the activity stays open
                        // afterward.
                        setInfo();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    /**
     * Fetches the profile with the current token and stores it via AccountHelper.setInfo. On
     * failure it only shows the error, so the cache keeps the pre-save profile even though the
     * update went through.
     */
    private void setInfo() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getMyinfo(AccountHelper.getToken())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<MineModelBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<MineModelBean> data) {
                        AccountHelper.setInfo(data.getData());
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_change_company_info;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
