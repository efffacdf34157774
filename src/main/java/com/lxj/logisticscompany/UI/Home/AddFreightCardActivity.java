/*
 * Builds a freight card from the form and passes it to CardCheckActivity, then closes once that
 * screen reports success. initData sets each radio group to a starting choice before it attaches
 * the listeners. The listeners then keep money, zheKou, isquota and usableRange in step with the
 * selections, recompute the price shown in zheMoney, and show or hide the quota and city sections.
 * The address dialog adds cities to citysItemAdapter, and tapping an item removes it. On save, the
 * form is checked, those fields and the adapter's cities are copied into a new FreightCardBean,
 * and the bean is sent with request code 2001; onActivityResult finishes this screen only on
 * RESULT_OK for that code.
 */
package com.lxj.logisticscompany.UI.Home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.logisticscompany.Adapter.CitysItemAdapter;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.FreightCardBean;
import com.lxj.logisticscompany.Bean.SelectCityBean;
import com.lxj.logisticscompany.Face.MarkFace;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Dialoge.SelectAddressDialoge;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.lxj.xpopup.XPopup;
import com.vondear.rxtool.view.RxToast;

public class AddFreightCardActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.groupNumSelect)
    RadioGroup groupSelect;
    @BindView(R.id.groupZheSelect)
    RadioGroup groupZheSelect;
    @BindView(R.id.xianeSelect)
    RadioGroup xianeSelect;
    @BindView(R.id.citySelect)
    RadioGroup citySelect;
    @BindView(R.id.zheMoney)
    TextView zheMoney;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.xzMoney)
    EditText xzMoney;
    @BindView(R.id.xzNum)
    EditText xzNum;
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.xiane)
    LinearLayout xiane;
    @BindView(R.id.addCity)
    LinearLayout addCity;
    @BindView(R.id.cityRecyclerView)
    RecyclerView cityRecyclerView;
    /**
     * Holds the chosen cities. On save, its data is the only source for the route ids and names.
     */
    CitysItemAdapter citysItemAdapter;

    /**
     * Face value and discount digits, with the "元" and "折" suffixes already stripped. Only the
     * radio listeners change them, so if the user never touches a group, save sends these
     * defaults.
     */
    String money = "2000";
    String zheKou = "6";
    /**
     * Only 0 or 1. When it is 1, save requires xzMoney and sends its value as the quota amount;
     * when it is 0, save sends 0.
     */
    int isquota = 0;   // 是否开启限定金额上限
    int usableRange = 0;  // 可用范围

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
        // Null when the screen opens to add a card. Otherwise only its id is copied into the bean
        // built on save.
        oldFreightCardBean = (FreightCardBean) getIntent().getSerializableExtra("info");
        if (oldFreightCardBean == null) {
            title.setText("添加运费卡");
        } else {
            title.setText("编辑运费卡");
        }
        // Shows the selected cities four to a row.
        cityRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        citysItemAdapter = new CitysItemAdapter();
        cityRecyclerView.setAdapter(citysItemAdapter);
        // A child click inside any city item removes that city from the list, and with it from
        // what save will send.
        citysItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                citysItemAdapter.remove(position);
            }
        });
        Tools.setShape(save, Color.parseColor("#1485FF"), Color.parseColor("#881284FF"), 2);
        // These checks run before the listeners below are attached, so they do not trigger them.
        // The fields keep their defaults and zheMoney is not recomputed here.
        groupSelect.check(R.id.radio1);
        groupZheSelect.check(R.id.zhe1);
        xianeSelect.check(R.id.noxianzhi);
        citySelect.check(R.id.allCity);

        groupSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                groupSelect.check(checkedId);
                // Strips "元" from the tapped button and reads the discount group's current button,
                // so the price always uses both selections. The result is integer arithmetic:
                // "2000元" with "6折" gives 2000*6/10 = 1200, and 2500 with 7 gives 1750, so any
                // fraction is dropped.
                String money = ((RadioButton) findViewById(checkedId)).getText().toString().replace("元", "");
                String zheKou = ((RadioButton) findViewById(groupZheSelect.getCheckedRadioButtonId())).getText().toString().replace("折", "");

                AddFreightCardActivity.this.money = money;
                zheMoney.setText(Integer.parseInt(money) * Integer.parseInt(zheKou) / 10 + "");
            }
        });
        groupZheSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                groupZheSelect.check(checkedId);
                String zheKou = ((RadioButton) findViewById(checkedId)).getText().toString().replace("折", "");
                String money = ((RadioButton) findViewById(groupSelect.getCheckedRadioButtonId())).getText().toString().replace("元", "");
                // Only this group's field is stored; money keeps whatever the other listener last
                // stored.
                AddFreightCardActivity.this.zheKou = zheKou;
                zheMoney.setText(Integer.parseInt(zheKou) * Integer.parseInt(money) / 10 + "");
            }
        });

        xianeSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                xianeSelect.check(checkedId);
                // Turning the quota on clears xzMoney, so an earlier entry is not reused without
                // being retyped. Turning it off only hides the input, since save ignores it when
                // isquota is 0.
                if (checkedId == R.id.xianzhi) {
                    isquota = 1;// 开启单人单次限额
                    xiane.setVisibility(View.VISIBLE);
                    xzMoney.setText("");
                } else {
                    isquota = 0; // 不开启单人单次限额
                    xiane.setVisibility(View.GONE);
                }
            }
        });

        citySelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                citySelect.check(checkedId);
                // Switching back to all cities hides the list but keeps its entries. Save ignores
                // them while usableRange is 0.
                if (checkedId == R.id.citys) {
                    usableRange = 1;  //指定城市可用
                    addCity.setVisibility(View.VISIBLE);
                } else {
                    usableRange = 0; //所有城市可用
                    addCity.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_add_freight_card;
    }


    /**
     * Created on the first addCities click and reused afterwards, so its MarkFace callback is
     * attached only once.
     */
    SelectAddressDialoge selectAddressDialogeStart;
    FreightCardBean oldFreightCardBean;

    @OnClick({R.id.save, R.id.addCities})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addCities:
                if (selectAddressDialogeStart == null) {
                    selectAddressDialogeStart = new SelectAddressDialoge(AddFreightCardActivity.this);
                    selectAddressDialogeStart.enableDrag(false);
                    selectAddressDialogeStart.setFrom(true);
                    selectAddressDialogeStart.setFace(new MarkFace() {
                        @Override
                        public void doFace(String from) {
                            // Rejects an empty result or one made only of separators. Otherwise
                            // the string is read as "name,id": for example "X,101" gives the name
                            // X and the id 101.
                            if (TextUtils.isEmpty(from) || from.equals(",") || from.equals(",,")) return;
                            String[] addreess = from.split(",");
                            SelectCityBean selectCityBean = new SelectCityBean();
                            selectCityBean.setName(addreess[0]);
                            selectCityBean.setId(addreess[1]);


                            // Duplicates are detected by name only. A city whose name is already
                            // listed is not added again, even if its id differs.
                            boolean isHave = false;
                            for (SelectCityBean dataBean : citysItemAdapter.getData()) {
                                if (TextUtils.equals(dataBean.getName(), selectCityBean.getName())) {
                                    isHave = true;
                                }
                            }
                            if (!isHave) {
                                citysItemAdapter.addData(selectCityBean);
                            }

                        }
                    });
                }
                new XPopup.Builder(this)
                        .asCustom(selectAddressDialogeStart)
                        .show();
                break;
            case R.id.save:
                // A fresh bean is built on every save. Only an edited card gets an id; a new card
                // leaves the id unset.
                FreightCardBean freightCardBean = new FreightCardBean();
                if (oldFreightCardBean != null) {
                    freightCardBean.setId(oldFreightCardBean.getId());
                }
                // Checks run in order, and the first missing value shows a toast and stops the
                // save.
                if (TextUtils.isEmpty(num.getText().toString())) {
                    RxToast.normal("请填写库存");
                    return;
                }
                if (TextUtils.isEmpty(xzNum.getText().toString())) {
                    RxToast.normal("请设置限购张数");
                    return;
                }
                if (isquota == 1) {
                    if (TextUtils.isEmpty(xzMoney.getText().toString())) {
                        RxToast.normal("请设置单人限额上限");
                        return;
                    }
                    // The quota amount is parsed from the text only when the quota is on;
                    // otherwise it is forced to 0.
                    freightCardBean.setQuotaAmount(Integer.parseInt(xzMoney.getText().toString()));
                } else {
                    freightCardBean.setQuotaAmount(0);
                }


                String cityids = "";
                String cityNames = "";
                // Each id and name is appended with a trailing comma, and the last character is
                // then cut off. For example, cities A(1) and B(2) give "1,2" and "A,B". The size
                // check avoids calling substring on an empty string.
                if (usableRange == 1 && citysItemAdapter.getData().size() > 0) {
                    for (SelectCityBean selectCityBean : citysItemAdapter.getData()) {
                        cityids += selectCityBean.getId() + ",";
                        cityNames += selectCityBean.getName() + ",";
                    }
                    cityids = cityids.substring(0, cityids.length() - 1);
                    cityNames = cityNames.substring(0, cityNames.length() - 1);
                }

                // Choosing specific cities with none listed blocks the save. Under all cities,
                // empty route strings are sent.
                if (usableRange == 1) {
                    if (citysItemAdapter.getData().size() == 0) {
                        RxToast.normal("请设置限定城市");
                        return;
                    }
                    freightCardBean.setRouteIds(cityids);
                    freightCardBean.setRouteNames(cityNames);
                } else {
                    freightCardBean.setRouteIds("");
                    freightCardBean.setRouteNames("");
                }


                // The face value and discount come from the fields, but the price paid is parsed
                // from the text currently shown in zheMoney.
                freightCardBean.setAmount(Double.parseDouble(money));
                freightCardBean.setDiscount(Double.parseDouble(zheKou));
                freightCardBean.setReceiptsAmount(Double.parseDouble(zheMoney.getText().toString()));

                freightCardBean.setNum(Integer.parseInt(num.getText().toString()));
                freightCardBean.setLimiteBug(Integer.parseInt(xzNum.getText().toString()));
                freightCardBean.setIsquota(isquota);
                freightCardBean.setUsableRange(usableRange);
                // This screen stays open while CardCheckActivity handles the bean under request
                // code 2001.
                startActivityForResult(new Intent(AddFreightCardActivity.this, CardCheckActivity.class).putExtra("info", freightCardBean), 2001);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome leaves the user on the form with the values still entered.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
