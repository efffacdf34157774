/*
 * Lets a shop buy a promotion: it shows a grid of priced tiers from the server, a choice of
 * promotion type, and, for type 2 only, user groups and an optional city. getListInfo fills
 * CompanyPayAdapter and shows the first tier's view count and price. Tapping a tier moves
 * selectIndex and updates the same two labels. Tapping payLiner runs upInfo, which checks the
 * choices, builds types and cityId, and sends them with the selected tier's num, amount and price.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.TuiGuangBean;
import com.lxj.logisticscompany.Face.MarkFace;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Dialoge.SelectAddressDialoge;
import com.lxj.logisticscompany.Utils.ImageUtils;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class CompanyPromotionActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lookNum)
    TextView lookNum;
    @BindView(R.id.toufang)
    TextView toufang;
    /**
     * Holds the tier list from the server and the selected position that upInfo reads.
     */
    CompanyPayAdapter companyPayAdapter;
    SelectAddressDialoge selectAddressDialogeStart;
    /**
     * Stays 0 until a radio in selectType is checked, then becomes 1 or 2. Only 2 makes upInfo
     * read the user-group boxes and the city.
     */
    int generalizeType = 0;
    @BindView(R.id.tab1)
    CheckBox tab1;
    @BindView(R.id.tab2)
    CheckBox tab2;
    @BindView(R.id.tab3)
    CheckBox tab3;
    @BindView(R.id.tab4)
    CheckBox tab4;
    @BindView(R.id.selectType)
    RadioGroup selectType;
    @BindView(R.id.tab5)
    RadioButton tab5;
    @BindView(R.id.tab6)
    RadioButton tab6;
    @BindView(R.id.selectCity)
    RadioGroup selectCity;
    @BindView(R.id.isShow)
    LinearLayout isShow;
    @BindView(R.id.head)
    RoundedImageView head;
    @BindView(R.id.name)
    TextView name;
    /**
     * Holds the city id from the address dialog. Empty means no city; tab5 resets it, and so does
     * upInfo whenever no city is to be sent.
     */
    String cityId = "";

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        title.setText("公司推广");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The shop's name and logo are read from the account info stored in AccountHelper.
        name.setText(AccountHelper.getInfo().getShopInfo().getName());
        ImageUtils.setImg(AccountHelper.getInfo().getShopInfo().getLogo(), head);

        companyPayAdapter = new CompanyPayAdapter();
        recyclerView.setAdapter(companyPayAdapter);
        // Item-child clicks come from the view with id main, which convert registers. The position
        // is used as the tier index for both selectIndex and the two labels.
        companyPayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                companyPayAdapter.setSelectIndex(position);
                lookNum.setText(companyPayAdapter.getData().get(position).getNum() + "");
                toufang.setText("¥" + companyPayAdapter.getData().get(position).getAmount());
            }
        });
        // type1 hides the isShow block of user groups and city, and type2 shows it. generalizeType
        // records which of the two upInfo sends.
        selectType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.type1:
                        generalizeType = 1;
                        isShow.setVisibility(View.GONE);
                        break;
                    case R.id.type2:
                        generalizeType = 2;
                        isShow.setVisibility(View.VISIBLE);
                        break;

                }
            }
        });

        // Requested only after the adapter exists, because the response handler writes into
        // companyPayAdapter.
        getListInfo();
        // Checking tab1 unchecks tab2 to tab4, and checking any of those unchecks tab1. So after
        // any check, tab1 is not checked together with another box, while tab2 to tab4 can be
        // combined.
        tab1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tab2.setChecked(false);
                    tab3.setChecked(false);
                    tab4.setChecked(false);
                }
            }
        });
        tab2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tab1.setChecked(false);
                }
            }
        });
        tab3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tab1.setChecked(false);
                }
            }
        });
        tab4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tab1.setChecked(false);
                }
            }
        });
        // Clicking tab6 while it is already the checked radio reopens the address dialog, so a
        // chosen city can be changed.
        tab6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectCity.getCheckedRadioButtonId() == R.id.tab6) {
                    selectAddress();
                }
            }
        });
        // tab5 clears cityId. tab6 opens the address dialog, whose callback sets cityId and the
        // tab6 label.
        selectCity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tab5:
                        cityId = "";
                        break;
                    case R.id.tab6:
                        selectAddress();
                        break;
                }
            }
        });
    }

    private void selectAddress() {
        // The dialog is built once and reused, so its drag setting, its from flag and its callback
        // are set only on first use.
        if (selectAddressDialogeStart == null) {
            selectAddressDialogeStart = new SelectAddressDialoge(CompanyPromotionActivity.this);
            selectAddressDialogeStart.enableDrag(false);
            selectAddressDialogeStart.setFrom(true);
            selectAddressDialogeStart.setFace(new MarkFace() {
                @Override
                public void doFace(String info) {
                    // info is split on commas: part 0 becomes the tab6 label and part 1 becomes
                    // cityId. For example, "A,12" shows A and sets cityId to 12.
                    String[] temp = info.split(",");
                    tab6.setText(temp[0]);
                    cityId = temp[1];
                }
            });
        }
        // Both popup callbacks are empty; the builder only wraps the reused dialog and shows it.
        XPopup.Builder builder = new XPopup.Builder(CompanyPromotionActivity.this)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
        builder.asCustom(selectAddressDialogeStart).show();
    }

    private void getListInfo() {
        RetrofitClient.getInstance().create(ApiService.class).getConfigList(AccountHelper.getToken(), "2")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<List<TuiGuangBean>>() {
                    @Override
                    protected void LonNext(LUHttpResponse<List<TuiGuangBean>> response) {
                        // Null or empty data leaves the grid and labels as they were. Otherwise
                        // the labels show tier 0, which matches selectIndex's starting value.
                        if (response.getData() != null && response.getData().size() > 0) {
                            companyPayAdapter.setNewData(response.getData());
                            lookNum.setText(companyPayAdapter.getData().get(0).getNum() + "");
                            toufang.setText("¥" + companyPayAdapter.getData().get(0).getAmount());
                        }
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    @OnClick(R.id.payLiner)
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.payLiner) {
            upInfo();
        }
    }

    private void upInfo() {
        // Collects user-group codes 0 to 3, one for each of tab1 to tab4, as a comma-separated
        // list. Outside type 2 it is sent empty.
        String types = "";
        if (generalizeType == 2) {
            if (tab1.isChecked()) {
                types += "0,";
            }
            if (tab2.isChecked()) {
                types += "1,";
            }
            if (tab3.isChecked()) {
                types += "2,";
            }
            if (tab4.isChecked()) {
                types += "3,";
            }
            if (types.equals("")) {
                RxToast.normal("请选择用户群体");
                return;
            }
            // Drops the trailing comma. For example, tab2 and tab4 give "1,3," and then "1,3".
            // types is not empty here, so the cut is always in range.
            types = types.substring(0, types.length() - 1);
            // With tab6, a city must already be picked. With any other choice, cityId is cleared
            // so that a city picked earlier is not sent.
            if (selectCity.getCheckedRadioButtonId() == R.id.tab6) {
                if (TextUtils.isEmpty(cityId)) {
                    RxToast.normal("请选择地域城市");
                    return;
                }
            } else {
                cityId = "";
            }
        } else {
            cityId = "";
        }
        // The tier list must be loaded, because num, amount and price are all read from getData()
        // at selectIndex. Before it has loaded, or when loading failed, there is no tier to buy.
        if (companyPayAdapter.getData().isEmpty()) {
            RxToast.normal("请选择投放金额");
            return;
        }
        // num, amount and price all come from the tier at selectIndex and are sent as strings
        // along with the account id. If no type radio was ever checked, generalizeType goes out as
        // "0".
        RetrofitClient.getInstance().create(ApiService.class).saveGenShopInf(AccountHelper.getToken(),
                AccountHelper.getId(), companyPayAdapter.getData().get(companyPayAdapter
                        .getSelectIndex()).getNum() + "",
                companyPayAdapter.getData().get(companyPayAdapter.getSelectIndex()).getAmount() + "",
                companyPayAdapter.getData().get(companyPayAdapter.getSelectIndex()).getPrice() + "",
                generalizeType + "", types,
                cityId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        // Success only shows a toast; the screen stays open with its selections.
                        RxToast.normal("公司推广成功");
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_company_promotion;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Grid adapter that shows each tier's amount and highlights the tier at selectIndex, which
     * starts at 0.
     */
    class CompanyPayAdapter extends BaseQuickAdapter<TuiGuangBean, BaseViewHolder> {
        int selectIndex = 0;

        public CompanyPayAdapter() {
            super(R.layout.company_pay_item);
        }

        public int getSelectIndex() {
            return selectIndex;
        }

        /**
         * Every item is redrawn, because both the previously selected cell and the newly selected
         * one must change their look.
         */
        public void setSelectIndex(int selectIndex) {
            this.selectIndex = selectIndex;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, TuiGuangBean item) {
            helper.addOnClickListener(R.id.main)
                    .setText(R.id.main, "¥" + item.getAmount());
            // Both branches set the background and the text color, because view holders are reused
            // and would otherwise keep a previous item's highlight.
            if (selectIndex == helper.getLayoutPosition()) {
                helper.setBackgroundRes(R.id.main, R.drawable.blue_shape_2dp)
                        .setTextColor(R.id.main, getResources().getColor(R.color.white));
            } else {
                helper.setBackgroundRes(R.id.main, R.color.white)
                        .setTextColor(R.id.main, getResources().getColor(R.color.textDark));
            }
        }
    }
}
