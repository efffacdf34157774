/*
 * Lists store coupons in store_discount_list_item rows with face value, spending threshold and
 * scope, validity period and remaining count, with the main view as a child click target.
 */
package com.lxj.logisticscompany.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Bean.CouponBean;
import com.lxj.logisticscompany.R;

public class StoreDiscountListAdapter extends BaseQuickAdapter<CouponBean,BaseViewHolder> {

    public StoreDiscountListAdapter() {
        super(R.layout.store_discount_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.addOnClickListener(R.id.main);
        // usableRange 0 shows "全店通用" and any other value shows routeNames as given; a threshold of
        // 50.8 reads "满50可用  |  " before that text.
        helper.setText(R.id.amount,item.getAmount().intValue()+"")
                .setText(R.id.expenseAmountDes,"满"+item.getExpenseAmount().intValue()+"可用  |  "+((item.getUsableRange() ==0)?"全店通用" : item.getRouteNames()))
                .setText(R.id.keepTime,item.getEffectiveStartTime().split(" ")[0]+"  至  "+item.getEffectiveEndTime().split(" ")[0])
                .setText(R.id.lastNum,item.getNum()+"");
    }
}
