/*
 * Binds each coupon bean to a full_reduce_item row in a BaseQuickAdapter list, showing its amount,
 * use count, spending threshold and validity period, with the main view registered as a child
 * click target.
 */
package com.lxj.logisticscompany.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Bean.CouponBean;
import com.lxj.logisticscompany.R;

public class FullReduceAdapter extends BaseQuickAdapter<CouponBean,BaseViewHolder> {
    public FullReduceAdapter() {
        super(R.layout.full_reduce_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean bean) {
        helper.addOnClickListener(R.id.main);
        // intValue drops any fraction, so 12.9 shows as 12; split(" ")[0] keeps only the text
        // before the first space of each time.
        helper.setText(R.id.acount, bean.getAmount().intValue()+"")
                .setText(R.id.used,"已使用 "+bean.getUseNum()+" 张")
                .setText(R.id.man,"满"+bean.getExpenseAmount().intValue()+"元可用")
                .setText(R.id.keep,bean.getEffectiveStartTime().split(" ")[0]+" 至 "+bean.getEffectiveEndTime().split(" ")[0]);
    }
}
