/*
 * Creates a new logistics route or edits an existing one, depending on whether an "info"
 * LogisticsRouteLinerBean extra is present. In edit mode, initData sets the title and copies the
 * route's cities, contact, time and unload-point fields into the views and id fields. Clicks on
 * the start, transit and end rows open address dialogs, each built on first use, whose callbacks
 * write the shown name and the matching id field. The transit row can be hidden, which clears its
 * id, or shown again. On save, addLiner checks the required fields in order and sends one
 * add-or-edit request, setting result code 1000 on success.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.LogisticsRouteLinerBean;
import com.lxj.logisticscompany.Face.MarkFace;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Dialoge.SelectAddressDialoge;
import com.lxj.logisticscompany.UI.Dialoge.SelectEndDialoge;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.lxj.xpopup.XPopup;
import com.vondear.rxtool.view.RxToast;

public class AddLinersActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.startNmae)
    TextView startNmae;
    @BindView(R.id.centerNmae)
    TextView centerNmae;
    @BindView(R.id.colse_center)
    ImageView colse_center;
    @BindView(R.id.endNmae)
    TextView endNmae;
    @BindView(R.id.startCity)
    LinearLayout startCity;
    @BindView(R.id.centerCity)
    LinearLayout centerCity;
    @BindView(R.id.endCity)
    LinearLayout endCity;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.shixiao)
    EditText shixiao;
    @BindView(R.id.points)
    EditText points;
    @BindView(R.id.pointsPhone)
    EditText pointsPhone;
    @BindView(R.id.add_center)
    LinearLayout add_center;
    @BindView(R.id.pointsAddress)
    EditText pointsAddress;
    @BindView(R.id.save)
    Button save;
    /**
     * Each dialog is built on first use and reused afterwards, so its callback and drag setting
     * are applied only once.
     */
    SelectEndDialoge selectEndDialoge;
    SelectAddressDialoge selectAddressDialogeStart;
    SelectAddressDialoge selectAddressDialogeCenter;
    /**
     * City ids sent with the request; empty means not chosen, and transitCityId may stay empty
     * because the transit stop is optional.
     */
    String startCityId="";
    String endCityId="";
    String transitCityId="";
    String id = "";
    /**
     * Null in add mode; in edit mode its id is sent with the request.
     */
    LogisticsRouteLinerBean info;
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
        info = getIntent().getParcelableExtra("info");
        if (info==null){
            title.setText("添加线路");
        }else {
            title.setText("修改线路");
            startNmae.setText(info.getStartCityName());
            endNmae.setText(info.getEndCityName());
            startCityId = info.getStartCityId();
            endCityId = info.getEndCityId();
            // Copied as it is and may be null, which addLiner turns into an empty string before
            // sending.
            transitCityId = info.getTransitCityId();
            name.setText(info.getShip());
            phone.setText(info.getPhone());
            shixiao.setText(info.getTime());
            points.setText(info.getUnloadShopName());
            pointsPhone.setText(info.getUnloadShopPhone());
            pointsAddress.setText(info.getUnloadShopAddress());
            centerNmae.setText(info.getTransitCityName());
            // An empty transit name hides the transit row and shows the add button instead; each
            // branch sets the two views to opposite visibility, as the click handlers do.
            if (TextUtils.isEmpty(info.getTransitCityName())){
                centerCity.setVisibility(View.GONE);
                add_center.setVisibility(View.VISIBLE);
            }else {
                centerCity.setVisibility(View.VISIBLE);
                add_center.setVisibility(View.GONE);
            }
        }
        Tools.setShape(save, Color.parseColor("#1485FF"), Color.parseColor("#881284FF"), 2);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_add_liners;
    }

    @OnClick({R.id.startCity, R.id.centerCity, R.id.endCity, R.id.save, R.id.colse_center, R.id.add_center})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save:
                addLiner();
                break;
            case R.id.colse_center:
                // Removing the transit stop clears both its shown name and its id, so the next
                // save sends an empty transit city.
                centerCity.setVisibility(View.GONE);
                centerNmae.setText("");
                transitCityId = "";
                add_center.setVisibility(View.VISIBLE);
                break;
            case R.id.add_center:
                // Only reveals the row; transitCityId stays unchanged until a city is picked from
                // the transit dialog.
                centerCity.setVisibility(View.VISIBLE);
                add_center.setVisibility(View.GONE);
                break;
            case R.id.startCity:
                if (selectAddressDialogeStart == null) {
                    selectAddressDialogeStart = new SelectAddressDialoge(this);
                    selectAddressDialogeStart.enableDrag(false);
                    selectAddressDialogeStart.setFrom(true);
                    selectAddressDialogeStart.setFace(new MarkFace() {
                        @Override
                        public void doFace(String mark) {
                            // The callback string is comma separated: the third and first parts
                            // are shown joined by " - " and the second becomes startCityId, e.g.
                            // "a,12,b" shows "b - a" and stores "12".
                            String[] data = mark.split(",");
                            startNmae.setText(data[2] + " - " + data[0]);
                            startCityId = data[1];
                        }
                    });
                }
                new XPopup.Builder(this).asCustom(selectAddressDialogeStart).show();
                break;
            case R.id.endCity:
                if (selectEndDialoge == null) {
                    // The end city uses a different dialog that passes its parts separately; only
                    // shiQu is shown and addressId is kept as endCityId.
                    selectEndDialoge = new SelectEndDialoge(this, 0);
                    selectEndDialoge.enableDrag(false);
                    selectEndDialoge.setSeletAddressFace(new SelectEndDialoge.SeletAddressFace() {
                        @Override
                        public void address(String sheng, String shi, String qu, String shengQu, String shiQu, String addressId) {
                            endNmae.setText(shiQu);
                            endCityId = addressId;
                        }
                    });
                }
                new XPopup.Builder(this).asCustom(selectEndDialoge).show();
                break;
            case R.id.centerCity:
                if (selectAddressDialogeCenter == null) {
                    selectAddressDialogeCenter = new SelectAddressDialoge(this);
                    selectAddressDialogeCenter.enableDrag(false);
                    selectAddressDialogeCenter.setFrom(true);
                    selectAddressDialogeCenter.setFace(new MarkFace() {
                        @Override
                        public void doFace(String mark) {
                            // Same string format as the start dialog, but it writes the transit
                            // name and transitCityId.
                            String[] data = mark.split(",");
                            centerNmae.setText(data[2] + " - " + data[0]);
                            transitCityId = data[1];
                        }
                    });
                }
                new XPopup.Builder(this).asCustom(selectAddressDialogeCenter).show();
                break;
        }
    }

    private void addLiner() {
        // Start city, end city, contact name, phone and time are required and are checked in this
        // order; the first empty one shows its toast and stops the save.
        if (TextUtils.isEmpty(startCityId)) {
            RxToast.normal("请选择出发城市");
            return;
        }
        if (TextUtils.isEmpty(endCityId)) {
            RxToast.normal("请选择目的城市");
            return;
        }
        // Appending "" turns the editable text into a String for the emptiness check, as it does
        // for every value in the request.
        if (TextUtils.isEmpty(name.getText() + "")) {
            RxToast.normal("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(phone.getText() + "")) {
            RxToast.normal("请输入联系电话");
            return;
        }
        if (TextUtils.isEmpty(shixiao.getText() + "")) {
            RxToast.normal("请输入时效");
            return;
        }
        // Sends an empty route id when adding and the bean's id when editing. AccountHelper
        // supplies the token and user id. The unload point name, address and phone are optional
        // and are sent even when empty.
        RetrofitClient.getInstance().create(ApiService.class)
                .logisticsRouteAddOrEdit(AccountHelper.getToken(), info==null ? "":info.getId(),
                        AccountHelper.getId(), startCityId, endCityId,
                        transitCityId == null ? "" : transitCityId,
                        points.getText()+"", pointsAddress.getText()+"",
                        pointsPhone.getText()+"", name.getText()+"",
                        phone.getText()+"", shixiao.getText()+"")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.normal("线路操作成功");
                        // Sets result code 1000 for the caller, then closes; on error the form
                        // stays open with its input and the message is shown.
                        setResult(1000);
                        finish();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }
}
