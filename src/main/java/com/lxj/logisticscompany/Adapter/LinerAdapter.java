/*
 * Fills each liner_item row with a route's start and end city, time in days, contact and phone
 * from a LogisticsRouteLinerBean.
 */
package com.lxj.logisticscompany.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Bean.LogisticsRouteLinerBean;
import com.lxj.logisticscompany.R;

public class LinerAdapter extends BaseQuickAdapter<LogisticsRouteLinerBean,BaseViewHolder> {
    public LinerAdapter() {
        super(R.layout.liner_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsRouteLinerBean bean) {
        // Edit and delete are registered as child clicks, so the host's item-child click listener
        // gets them with the row position and tells them apart by view id.
        helper.setText(R.id.startName,bean.getStartCityName())
                .setText(R.id.endName,bean.getEndCityName())
                .setText(R.id.shixiao,"实效"+bean.getTime()+"天")
                .setText(R.id.name,"联系人："+bean.getShip())
                .setText(R.id.tel,"电话："+bean.getPhone())
                .addOnClickListener(R.id.edit)
                .addOnClickListener(R.id.del);
    }
}
