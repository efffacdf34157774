/*
 * Lists promotion detail entries showing the remark, a time range from Tools.getTimeRange, and the
 * amount.
 */
package com.lxj.logisticscompany.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Bean.TGListBean;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.Tools;

public class ExtensionDetailedAdapter extends BaseQuickAdapter<TGListBean, BaseViewHolder> {
    public ExtensionDetailedAdapter() {
        super(R.layout.extension_detailed_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TGListBean item) {
        // Appending "" makes the amount text, so it is not passed as a resource id.
        helper.setText(R.id.name, item.getRemark()).setText(R.id.time, Tools.getTimeRange(item.getCrtTime())).setText(R.id.price, item.getAmount() + "");
    }
}
