/*
 * Shows the car groups held by AccountHelper in a bottom popup and reports the tapped one through
 * MarkFace. onCreate fills the adapter and attaches a child-click listener. That listener marks
 * the tapped row, passes its id and name joined by a comma to doFace, then dismisses. The quxiao
 * and sure views both only dismiss, so a choice is reported only by tapping a row.
 */
package com.lxj.logisticscompany.UI.Dialoge;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Bean.CarGroupBean;
import com.lxj.logisticscompany.Face.MarkFace;
import com.lxj.logisticscompany.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.vondear.rxtool.view.RxToast;

public class SelectGroupDialoge extends BottomPopupView {
    Activity context;
    RecyclerView recyclerView;
    MarkFace markFace;

    public SelectGroupDialoge(@NonNull Activity context, MarkFace markFace) {
        super(context);
        this.context = context;
        this.markFace = markFace;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        GroupAdapter groupAdapter = new GroupAdapter();
        // The list and its listener are attached only inside this branch. With a null or empty
        // group list the popup shows the toast and no rows, and the buttons still close it.
        if (AccountHelper.getCarGroup() != null && AccountHelper.getCarGroup().size() != 0) {
            groupAdapter.setNewData(AccountHelper.getCarGroup());
            recyclerView.setAdapter(groupAdapter);
            groupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    groupAdapter.setSelectIndex(position);
                    // The result is a single string, id first and then name, separated by a comma;
                    // for example, id 5 and name "A" give "5,A".
                    markFace.doFace(groupAdapter.getData().get(position).getId() + "," + groupAdapter.getData().get(position).getName());
                    dismiss();
                }
            });
        } else {
            RxToast.normal("请先创建车队");
        }
        findViewById(R.id.quxiao).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.sure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_group_dialoge;
    }

    class GroupAdapter extends BaseQuickAdapter<CarGroupBean, BaseViewHolder> {
        /**
         * Starts at 0, so the first row shows the selected radio icon before any tap.
         */
        int selectIndex = 0;

        public int getSelectIndex() {
            return selectIndex;
        }

        public void setSelectIndex(int selectIndex) {
            this.selectIndex = selectIndex;
            notifyDataSetChanged();
        }

        public GroupAdapter() {
            super(R.layout.group_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, CarGroupBean item) {
            // The listener is registered on the row's R.id.main view, which is what fires
            // onItemChildClick in the dialog.
            helper.addOnClickListener(R.id.main)
                    .setText(R.id.name, item.getName());
            // Matches by layout position, and both branches set the icon so a recycled row never
            // keeps the selected image.
            if (selectIndex == helper.getLayoutPosition()) {
                helper.setImageResource(R.id.select, R.mipmap.radio_select);
            } else {
                helper.setImageResource(R.id.select, R.mipmap.radio_unselect);
            }
        }
    }

}
