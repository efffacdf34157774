/*
 * Binds coupon beans to new_user_item rows showing the whole-number amount, how many were used and
 * the validity period in days after claiming, with the main view as a child click target.
 */
package com.lxj.logisticscompany.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Bean.CouponBean;
import com.lxj.logisticscompany.R;

public class NewUserAdapter extends BaseQuickAdapter<CouponBean,BaseViewHolder> {
    public NewUserAdapter() {
        super(R.layout.new_user_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean bean) {
        helper.addOnClickListener(R.id.main);
        helper.setText(R.id.acount,bean.getAmount().intValue()+"")
                .setText(R.id.used,"已使用"+bean.getUseNum()+"张")
                .setText(R.id.keep,"领取 "+bean.getDays()+" 天内有效");
    }
}
