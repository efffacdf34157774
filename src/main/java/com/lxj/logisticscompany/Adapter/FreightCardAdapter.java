package com.lxj.logisticscompany.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Bean.FreightCardBean;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.ImageUtils;

import java.text.DecimalFormat;

/**
 * Every row shows the signed-in account's own shop logo and name, so all cards in the list share
 * the same header.
 */
public class FreightCardAdapter extends BaseQuickAdapter<FreightCardBean,BaseViewHolder> {
    public FreightCardAdapter() {
        super(R.layout.freight_card_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreightCardBean bean) {
        ImageUtils.setImg(AccountHelper.getInfo().getShopInfo().getLogo(),helper.getView(R.id.head));
        // The amount is cut to a whole number; the discount keeps its fraction, so 8.5 shows "8.5折"
        // and 6.0 shows "6折". When usableRange is not 0, the last character of routeNames is
        // dropped, so "A,B," shows as "A,B".
        helper.addOnClickListener(R.id.main)
                .setText(R.id.name,AccountHelper.getInfo().getShopInfo().getName())
                .setText(R.id.kae,""+bean.getAmount().intValue())//价值多少元的运费券
                .setText(R.id.zhe,new DecimalFormat("0.##").format(bean.getDiscount())+"折")//服务折扣
                .setText(R.id.keep,bean.getUsableRange() ==0?"全店通用":"指定城市:"+bean.getRouteNames().substring(0, bean.getRouteNames().length()-1));
    }
}
