/*
 * Shows each liner of a GenRouteIngBean as a row with its start and end city names, each paired
 * with the PinYinUtil.getPingYin result for that name, plus an optional transit city.
 */
package com.lxj.logisticscompany.Adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Bean.GenRouteIngBean;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.PinYinUtil;

public class LinerExtensionListAdapter extends BaseQuickAdapter<GenRouteIngBean.GenRouteIngLiner,BaseViewHolder> {

    public LinerExtensionListAdapter() {
        super(R.layout.liner_extension_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GenRouteIngBean.GenRouteIngLiner bean) {
        // The transit view gets a "转·" prefix only when a transit city name is present; otherwise
        // it is set to empty text, so a recycled row keeps no earlier value.
        helper.addOnClickListener(R.id.main)
                .setText(R.id.start, bean.getStartCityName())
                .setText(R.id.startpy, PinYinUtil.getPingYin(bean.getStartCityName()))
                .setText(R.id.end, bean.getEndCityName())
                .setText(R.id.endpy, PinYinUtil.getPingYin(bean.getEndCityName()))
                .setText(R.id.zhuan,TextUtils.isEmpty(bean.getTransitCityName())?"":"转·"+ bean.getTransitCityName());
    }
}
