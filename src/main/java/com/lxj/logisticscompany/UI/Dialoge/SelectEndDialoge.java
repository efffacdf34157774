/*
 * Lets the user pick a destination from a two-pane bottom popup: address entries on the left and
 * named groups of cities on the right, each group drawn as a three-column grid. With type 0, a
 * synthetic left entry of id 0 comes first and is selected, and the right side shows two locally
 * built groups with ids "0" and "1". With any other type, the first left entry is selected and its
 * groups are fetched by getListDate. Tapping a left entry moves the selection and reloads the
 * right side; tapping a grid cell records it, reports names and ids through SeletAddressFace and
 * dismisses. setSeletAddressFace must be called before a cell is tapped, because the callback is
 * used without a null check.
 */
package com.lxj.logisticscompany.UI.Dialoge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.Contants;
import com.lxj.logisticscompany.Bean.AddressBean;
import com.lxj.logisticscompany.Bean.CityItemBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class SelectEndDialoge extends BottomPopupView {
    Context context;
    /**
     * onCreate branches on type == 0 but the left-click handler branches on type == 1. So 0 starts
     * local and restores local groups on id 0, 1 fetches in both places, and any other value
     * fetches at start but still restores on id 0.
     */
    int type = 0;
    RecyclerView recyclerView, groupRecyclerView;
    EndLeftAdapter endLeftAdapter;
    EndRightAdapter endRightAdapter;

    SeletAddressFace seletAddressFace;

    public void setSeletAddressFace(SeletAddressFace seletAddressFace) {
        this.seletAddressFace = seletAddressFace;
    }

    public SelectEndDialoge(@NonNull Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        endLeftAdapter = new EndLeftAdapter();
        // The synthetic entry is added before the shared address list so it sits at index 0, which
        // is the index setSelectId("0", 0) below reads its name from.
        if (type == 0) {
            AddressBean addressBean = new AddressBean();
            addressBean.setId(0);
            addressBean.setName("定位/历史");
            endLeftAdapter.addData(addressBean);
        }

        // Contants.addressList is shared state filled elsewhere; when it is null the left side
        // holds only the synthetic entry for type 0, or nothing at all otherwise.
        if (Contants.addressList != null) {
            endLeftAdapter.addData(Contants.addressList);
        }

        recyclerView.setAdapter(endLeftAdapter);
        if (type == 0) {
            endLeftAdapter.setSelectId("0", 0);
        } else {
            if (endLeftAdapter.getData().size() > 0) {
                endLeftAdapter.setSelectId(endLeftAdapter.getData().get(0).getId() + "", 0);
            }
        }

        groupRecyclerView = findViewById(R.id.groupRecyclerView);
        groupRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        endRightAdapter = new EndRightAdapter();

        // Built once and kept, so the click handler can put the same groups back when the id 0
        // entry is tapped again, without a request.
        List<CityItemBean> list = new ArrayList<>();
        if (type == 0) {
            CityItemBean cityItemBean = new CityItemBean();
            cityItemBean.setId("0");
            cityItemBean.setName("历史");
            List<CityItemBean.CityListBean> listBeans = new ArrayList<>();
            listBeans.add(new CityItemBean.CityListBean("上海", "310100"));
            listBeans.add(new CityItemBean.CityListBean("北京", "110100"));
            listBeans.add(new CityItemBean.CityListBean("杭州", "330100"));
            listBeans.add(new CityItemBean.CityListBean("苏州", "320500"));
            cityItemBean.setList(listBeans);


            CityItemBean cityItemBean1 = new CityItemBean();
            cityItemBean1.setId("1");
            cityItemBean1.setName("热门城市");
            List<CityItemBean.CityListBean> listBeans1 = new ArrayList<>();
            listBeans1.add(new CityItemBean.CityListBean("上海", "310100"));
            listBeans1.add(new CityItemBean.CityListBean("南京", "320100"));
            listBeans1.add(new CityItemBean.CityListBean("杭州", "330100"));
            listBeans1.add(new CityItemBean.CityListBean("苏州", "320500"));
            listBeans1.add(new CityItemBean.CityListBean("无锡", "320200"));
            listBeans1.add(new CityItemBean.CityListBean("北京", "110100"));
            listBeans1.add(new CityItemBean.CityListBean("宁波", "330200"));
            cityItemBean1.setList(listBeans1);
            list.add(cityItemBean);
            list.add(cityItemBean1);
            endRightAdapter.setNewData(list);

        } else {
            // Fetches for the id that was just made the selection, so the stale-reply check in
            // getListDate lets this first reply through.
            if (endLeftAdapter.getData().size() > 0) {
                getListDate(endLeftAdapter.getData().get(0).getId());
            }
        }

        groupRecyclerView.setAdapter(endRightAdapter);
        endLeftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is updated before any fetch because the reply handler drops
                // results whose id no longer matches it. For example, tapping entry 11 and then
                // entry 12 discards a late reply for 11.
                endLeftAdapter.setSelectId(endLeftAdapter.getData().get(position).getId() + "", position);
                if (type == 1) {
                    getListDate(endLeftAdapter.getData().get(position).getId());
                } else {
                    // Restoring the local list also makes any pending reply for another entry be
                    // dropped, since the selection is now "0".
                    if (endLeftAdapter.getData().get(position).getId() == 0) {
                        endRightAdapter.setNewData(list);
                    } else {
                        getListDate(endLeftAdapter.getData().get(position).getId());
                    }
                }


            }
        });
        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Fetches the city groups for a province id using the stored token. On success the right list
     * is replaced, unless another entry was selected meanwhile; on error a toast is shown and the
     * list is left unchanged.
     */
    private void getListDate(int id) {
        RetrofitClient.getInstance().create(ApiService.class)
                .getCityListByProvinceId(AccountHelper.getToken(), id + "")
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .subscribe(new LUObserver<List<CityItemBean>>() {
                    @Override
                    protected void LonNext(LUHttpResponse<List<CityItemBean>> response) {
                        if (!endLeftAdapter.getSelectId().equals(id + "")) {
                            return;
                        }
                        // 每个分组最前面插入“全市”选项，id 1212 表示整个城市
                        for (int i = 0; i < response.getData().size(); i++) {
                            // The entry is inserted into each group's own list at index 0, so it
                            // appears first in every grid, and its id is what the cell click maps
                            // back to the group.
                            response.getData().get(i).getList().add(0, new CityItemBean.CityListBean("全市", "1212"));
                        }
                        endRightAdapter.setNewData(response.getData());
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_end_dialoge;
    }

    public class EndLeftAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
        /**
         * selectId holds the chosen entry's id as a string and selectName its name; the grid click
         * handler reads both to fill the province pair of the callback.
         */
        String selectId = "";
        String selectName = "";

        public String getSelectId() {
            return selectId;
        }

        /**
         * index must be a valid position in the current data, since the name is read from it;
         * callers pass the clicked position, or 0 only after an entry exists there.
         */
        public void setSelectId(String selectId, int index) {
            this.selectId = selectId;
            selectName = getData().get(index).getName();
            notifyDataSetChanged();
        }

        public String getSelectName() {
            return selectName;
        }

        public void setSelectName(String selectName) {
            this.selectName = selectName;
        }

        public EndLeftAdapter() {
            super(R.layout.end_left_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressBean item) {
            helper.setText(R.id.name, item.getName())
                    .addOnClickListener(R.id.name);
            // Matches by id rather than position, and both branches set colors so a recycled row
            // does not keep the highlight.
            if (selectId.equals(item.getId() + "")) {
                helper.setBackgroundColor(R.id.name, context.getResources().getColor(R.color.white)).setTextColor(R.id.name, context.getResources().getColor(R.color.colorPrimary));
            } else {
                helper.setBackgroundColor(R.id.name, context.getResources().getColor(R.color.edit_bg)).setTextColor(R.id.name, context.getResources().getColor(R.color.textColor666666));
            }
        }
    }


    public class EndRightAdapter extends BaseQuickAdapter<CityItemBean, BaseViewHolder> {
        /**
         * Holds the tapped cell as "cellId,groupId". For example, "330100,1" marks that city only
         * in group "1", not in group "0", where the same id also appears.
         */
        String selectId = "";

        public String getSelectId() {
            return selectId;
        }

        public void setSelectId(String selectId) {
            this.selectId = selectId;
            notifyDataSetChanged();
        }

        public EndRightAdapter() {
            super(R.layout.end_right_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, CityItemBean item) {
            helper.setText(R.id.name, item.getName());
            RecyclerView itemRecyclerView = helper.getView(R.id.itemRecyclerView);
            // A new layout manager and inner adapter are made on every bind, carrying the current
            // selection, so setSelectId's notifyDataSetChanged redraws every grid with the new
            // highlight.
            itemRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            EndRightItemAdapter endRightItemAdapter = new EndRightItemAdapter(selectId, item.getId());
            endRightItemAdapter.setNewData(item.getList());
            endRightItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    EndRightAdapter.this.setSelectId(endRightItemAdapter.getData().get(position).getId() + "," + item.getId());
                    // The local groups "0" and "1" carry no province, so the province pair is
                    // empty strings and the cell's name and id fill both the city and group pairs.
                    if (item.getId().equals("0") || item.getId().equals("1")) {
                        seletAddressFace.address("", "", endRightItemAdapter.getData().get(position).getName(), endRightItemAdapter.getData().get(position).getId(), endRightItemAdapter.getData().get(position).getName(), endRightItemAdapter.getData().get(position).getId());
                    } else {
                        // For fetched groups the province comes from the left selection and the
                        // city from the group row. The inserted whole-city cell is swapped for the
                        // group's own name and id, so tapping it in group G named N reports N and
                        // G as both the city and group pair.
                        seletAddressFace.address(endLeftAdapter.getSelectName(), endLeftAdapter.getSelectId(), item.getName(), item.getId(), endRightItemAdapter.getData().get(position).getName().equals("全市") ? item.getName() : endRightItemAdapter.getData().get(position).getName(), endRightItemAdapter.getData().get(position).getId().equals("1212") ? item.getId() : endRightItemAdapter.getData().get(position).getId());
                    }
                    dismiss();
                }
            });
            itemRecyclerView.setAdapter(endRightItemAdapter);


        }
    }

    public class EndRightItemAdapter extends BaseQuickAdapter<CityItemBean.CityListBean, BaseViewHolder> {
        String selectId = "";
        String cityId = "";

        /**
         * Each grid receives the outer selection and its own group id at bind time, so a cell is
         * highlighted only when both halves of "cellId,groupId" match.
         */
        public EndRightItemAdapter(String selectId, String cityId) {
            super(R.layout.end_right_list_item);
            this.selectId = selectId;
            this.cityId = cityId;
        }

        @Override
        protected void convert(BaseViewHolder helper, CityItemBean.CityListBean item) {
            helper.setText(R.id.tvName, item.getName()).addOnClickListener(R.id.tvName);
            if (selectId.equals(item.getId() + "," + cityId)) {
                helper.setBackgroundRes(R.id.tvName, R.drawable.select_blue_white_shape).setTextColor(R.id.tvName, context.getResources().getColor(R.color.colorPrimary));
            } else {
                helper.setBackgroundRes(R.id.tvName, R.drawable.select_gray_2dp).setTextColor(R.id.tvName, context.getResources().getColor(R.color.textColor666666));
            }
        }
    }

    public interface SeletAddressFace {
        void address(String provinceName, String provinceId, String cityName, String cityId, String groupName, String groupId);
    }
}
