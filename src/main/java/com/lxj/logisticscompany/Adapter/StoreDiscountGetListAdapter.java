/*
 * Binds FreightCardUseBean records to store_discount_get_item rows with a time, a discounts count
 * and a users count; no click targets are registered.
 */
package com.lxj.logisticscompany.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Bean.FreightCardUseBean;
import com.lxj.logisticscompany.R;

public class StoreDiscountGetListAdapter extends BaseQuickAdapter<FreightCardUseBean,BaseViewHolder> {
    public StoreDiscountGetListAdapter() {
        super(R.layout.store_discount_get_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreightCardUseBean item) {
        // Counts are joined to an empty string so setText gets text, not an int it would read as a
        // string resource id.
        helper.setText(R.id.time,item.getTime())
                .setText(R.id.zhangshu,""+item.getDiscounts())
                .setText(R.id.users,""+item.getUsers());
    }
}
