/*
 * Displays message beans as order_message_item rows, copying creation time, title and subhead
 * straight into their text views with no formatting and no click targets.
 */
package com.lxj.logisticscompany.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Bean.MessageBean;
import com.lxj.logisticscompany.R;

public class OrderMessageAdapter extends BaseQuickAdapter<MessageBean,BaseViewHolder> {
    public OrderMessageAdapter() {
        super(R.layout.order_message_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean bean) {
        helper.setText(R.id.time,bean.getCrtTime())
                .setText(R.id.title,bean.getTitle())
                .setText(R.id.content,bean.getSubhead());
    }
}
