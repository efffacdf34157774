/*
 * Bottom sheet for picking a place from a three-column province, city and area list, loaded level
 * by level from the getAreaPage endpoint. Tapping a province loads its cities. After
 * setFrom(false), tapping a city also loads its areas, while in the default mode the choice stops
 * at the city. Each column's adapter holds the current selection as a name, plus an id for city
 * and area. The confirm button joins these into one comma-separated string for the MarkFace
 * callback. Loading is asynchronous, so the lists are refilled and redrawn inside the network
 * callbacks.
 */
package com.lxj.logisticscompany.UI.Dialoge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Base.Contants;
import com.lxj.logisticscompany.Bean.AddressBean;
import com.lxj.logisticscompany.Face.MarkFace;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.xpopup.core.BottomPopupView;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressDialoge extends BottomPopupView {
    RecyclerView provinceRecyclerView;
    RecyclerView cityRecyclerView;
    RecyclerView areaRecyclerView;
    SelectAddressProvinceAdapter selectAddressProvinceAdapter;
    SelectAddressCityAdapter selectAddressCityAdapter;
    SelectAddressAreaAdapter selectAddressAreaAdapter;
    /**
     * After onCreate, the province list is the same object as Contants.addressList, so provinces
     * fetched here are written into that shared list.
     */
    List<AddressBean> listDate;
    /**
     * The city and area lists belong to the dialog and are reused: each fetch clears and refills
     * them rather than replacing the object.
     */
    List<AddressBean> listDateCity;
    List<AddressBean> listDateArea;
    MarkFace face;
    Context context;
    /**
     * True (the default) ends the choice at city level and leaves the area column unused. False
     * adds the area level and changes the result format on confirm.
     */
    boolean isFrom = true;

    public SelectAddressDialoge(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Optional: without a callback, the confirm button only closes the sheet.
     */
    public void setFace(MarkFace face) {
        this.face = face;
    }

    /**
     * This is read on every city tap, every city fetch and on confirm, so it should be set before
     * the user starts picking.
     */
    public void setFrom(boolean from) {
        isFrom = from;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Tools.initAddress runs only when ProvinceList is null or empty. The province column
        // itself is fed from Contants.addressList below.
        if (Contants.ProvinceList == null || Contants.ProvinceList.size() <= 0) {
            Tools.initAddress(context);
        }
        provinceRecyclerView = findViewById(R.id.province);
        cityRecyclerView = findViewById(R.id.city);
        areaRecyclerView = findViewById(R.id.area);
        provinceRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        cityRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        areaRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        listDate = Contants.addressList;
        listDateCity = new ArrayList<>();
        listDateArea = new ArrayList<>();
        // When there are no cached provinces, a fetch starts here. The adapters below are still
        // built now and are refreshed when the response arrives.
        if (listDate == null || listDate.size() == 0) {
            getPriocince();
        }
        selectAddressProvinceAdapter = new SelectAddressProvinceAdapter(listDate);
        selectAddressCityAdapter = new SelectAddressCityAdapter(listDateCity);
        selectAddressAreaAdapter = new SelectAddressAreaAdapter(listDateArea);
        selectAddressProvinceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //省份
                selectAddressProvinceAdapter.setSelectName(listDate.get(position).getName());
                selectAddressCityAdapter.setSelectName("");
                selectAddressAreaAdapter.setSelectName("");
                selectAddressCityAdapter.setSelectId("");
                selectAddressAreaAdapter.setSelectId("");
                selectAddressProvinceAdapter.notifyDataSetChanged();
                cityRecyclerView.setVisibility(View.VISIBLE);
                getCity(listDate.get(position).getId());
            }
        });
        selectAddressCityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ids are stored as strings through concatenation, so id 12 becomes "12". The area
                // selection is cleared because it belonged to the previous city.
                selectAddressCityAdapter.setSelectName(listDateCity.get(position).getName());
                selectAddressCityAdapter.setSelectId(listDateCity.get(position).getId() + "");
                selectAddressAreaAdapter.setSelectName("");
                selectAddressAreaAdapter.setSelectId("");
                selectAddressCityAdapter.notifyDataSetChanged();
                // In the default mode a city tap only marks the city. The area column is shown and
                // filled only when isFrom is false.
                if (!isFrom) {
                    areaRecyclerView.setVisibility(View.VISIBLE);
                    getArea(listDateCity.get(position).getId());
                }
            }
        });
        selectAddressAreaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // An area tap only records the choice and redraws, because nothing is fetched
                // below this level.
                selectAddressAreaAdapter.setSelectName(listDateArea.get(position).getName());
                selectAddressAreaAdapter.setSelectId(listDateArea.get(position).getId() + "");
                selectAddressAreaAdapter.notifyDataSetChanged();
            }
        });
        provinceRecyclerView.setAdapter(selectAddressProvinceAdapter);
        cityRecyclerView.setAdapter(selectAddressCityAdapter);
        areaRecyclerView.setAdapter(selectAddressAreaAdapter);
        findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear resets all selections and hides the lower columns. Only the province list
                // is redrawn, so the city and area lists keep their loaded items until the next
                // fetch.
                selectAddressProvinceAdapter.setSelectName("");
                selectAddressProvinceAdapter.notifyDataSetChanged();
                selectAddressCityAdapter.setSelectName("");
                selectAddressCityAdapter.setSelectId("");
                selectAddressAreaAdapter.setSelectName("");
                selectAddressAreaAdapter.setSelectId("");
                cityRecyclerView.setVisibility(View.GONE);
                areaRecyclerView.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.sure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result format depends on the mode. With isFrom false it is city name, area
                // name, area id, province name, for example "C,A,305,P", and it is sent even if
                // nothing was picked, leaving blank parts. With isFrom true it is city name, city
                // id, province name, for example "C,12,P", and a missing city id shows a toast and
                // keeps the sheet open.
                if (face != null) {
                    if (!isFrom) {
                        face.doFace(selectAddressCityAdapter.getSelectName() + "," + selectAddressAreaAdapter.getSelectName() + "," + selectAddressAreaAdapter.getSelectId() + "," + selectAddressProvinceAdapter.getSelectName());
                    } else {
                        if (TextUtils.isEmpty(selectAddressCityAdapter.getSelectId())) {
                            RxToast.info("请选择城市");
                            return;
                        }
                        face.doFace(selectAddressCityAdapter.getSelectName() + "," + selectAddressCityAdapter.getSelectId() + "," + selectAddressProvinceAdapter.getSelectName());
                    }
                }
                dismiss();
            }
        });
    }

    /**
     * Loads the top level. On success it copies the provinces into listDate, shows the city column
     * and immediately loads the cities of the first province, so the middle column is not empty.
     * The province itself is not marked as selected.
     */
    private void getPriocince() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getAreaPage("", "100", "1", "100000")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        if (response.getData() != null) {
                            // The payload arrives as a generic list, so fastjson serialises it
                            // back to JSON and parses it into AddressBean objects.
                            ArrayList data = (ArrayList) response.getData();
                            //处理数据
                            if (data != null && data.size() > 0) {
                                List<AddressBean> list = JSON.parseArray(JSON.toJSONString(data), AddressBean.class);
                                // Clear followed by addAll keeps the same list object instead of
                                // swapping it.
                                listDate.clear();
                                listDate.addAll(list);
                                selectAddressProvinceAdapter.setNewData(listDate);
                                cityRecyclerView.setVisibility(View.VISIBLE);
                                getCity(listDate.get(0).getId());
                            }
                        }
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    /**
     * Fetches the children of the given province id. The list is cleared before the payload is
     * checked, so an empty reply empties the column, while a null payload leaves the previous
     * cities in place.
     */
    private void getCity(int id) {
        RetrofitClient.getInstance().create(ApiService.class)
                .getAreaPage("", "100", "1", id + "")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        if (response.getData() != null) {
                            ArrayList data = (ArrayList) response.getData();
                            //处理数据
                            listDateCity.clear();
                            if (data != null && data.size() > 0) {
                                List<AddressBean> list = JSON.parseArray(JSON.toJSONString(data), AddressBean.class);
                                listDateCity.addAll(list);
                                // In three-level mode, the first city's areas load straight away
                                // without that city being marked as selected.
                                if (!isFrom) {
                                    getArea(listDateCity.get(0).getId());
                                }
                            }
                            selectAddressCityAdapter.setNewData(listDateCity);
                        }
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    /**
     * Uses the same clear-and-refill pattern as getCity, one level down. It ends the chain and
     * fetches nothing further.
     */
    private void getArea(int id) {
        RetrofitClient.getInstance().create(ApiService.class)
                .getAreaPage("", "100", "1", id + "")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        if (response.getData() != null) {
                            ArrayList data = (ArrayList) response.getData();
                            //处理数据
                            listDateArea.clear();
                            if (data != null && data.size() > 0) {
                                List<AddressBean> list = JSON.parseArray(JSON.toJSONString(data), AddressBean.class);
                                listDateArea.addAll(list);
                            }
                            selectAddressAreaAdapter.setNewData(listDateArea);
                        }
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    /**
     * Highlights the row whose name equals the stored selection by colouring its selectIndex view.
     * Matching is by name, so two rows with the same name would both be highlighted. Clicks are
     * registered on the name view, which is why the dialog uses item-child click listeners.
     */
    class SelectAddressProvinceAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
        String selectName = "";

        public SelectAddressProvinceAdapter(@Nullable List<AddressBean> data) {
            super(R.layout.address_dialoge_item, data);
        }

        public String getSelectName() {
            return selectName;
        }

        public void setSelectName(String selectName) {
            this.selectName = selectName;
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressBean item) {
            helper.setText(R.id.name, item.getName())
                    .addOnClickListener(R.id.name);
            if (selectName.equals(item.getName())) {
                helper.setBackgroundColor(R.id.selectIndex,
                        context.getResources().getColor(R.color.buttonSelect));
            } else {
                helper.setBackgroundColor(R.id.selectIndex,
                        context.getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Renders rows the same way as the province adapter and also keeps the selected id as a
     * string. The highlight still compares names only, and an empty id means no city is chosen.
     */
    class SelectAddressCityAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
        String selectName = "";
        String selectId = "";

        public SelectAddressCityAdapter(@Nullable List<AddressBean> data) {
            super(R.layout.address_dialoge_item, data);
        }

        public String getSelectId() {
            return selectId;
        }

        public void setSelectId(String selectId) {
            this.selectId = selectId;
        }

        public String getSelectName() {
            return selectName;
        }

        public void setSelectName(String selectName) {
            this.selectName = selectName;
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressBean item) {
            helper.setText(R.id.name, item.getName())
                    .addOnClickListener(R.id.name);
            if (selectName.equals(item.getName())) {
                helper.setBackgroundColor(R.id.selectIndex,
                        context.getResources().getColor(R.color.buttonSelect));
            } else {
                helper.setBackgroundColor(R.id.selectIndex,
                        context.getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Behaves like the city adapter. Its id is sent on confirm only when isFrom is false.
     */
    class SelectAddressAreaAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
        String selectName = "";
        String selectId = "";

        public SelectAddressAreaAdapter(@Nullable List<AddressBean> data) {
            super(R.layout.address_dialoge_item, data);
        }

        public String getSelectId() {
            return selectId;
        }

        public void setSelectId(String selectId) {
            this.selectId = selectId;
        }

        public String getSelectName() {
            return selectName;
        }

        public void setSelectName(String selectName) {
            this.selectName = selectName;
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressBean item) {
            helper.setText(R.id.name, item.getName())
                    .addOnClickListener(R.id.name);
            if (selectName.equals(item.getName())) {
                helper.setBackgroundColor(R.id.selectIndex,
                        context.getResources().getColor(R.color.buttonSelect));
            } else {
                helper.setBackgroundColor(R.id.selectIndex,
                        context.getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_address_dialoge;
    }
}
