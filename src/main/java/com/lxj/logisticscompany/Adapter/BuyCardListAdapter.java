/*
 * Binds freight card purchase records into rows: the buyer's avatar loaded through ImageUtils,
 * then name, card number, denomination, receipts amount and amount, each written straight from the
 * bean.
 */
package com.lxj.logisticscompany.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Bean.FreightCardUseBean;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.ImageUtils;

public class BuyCardListAdapter extends BaseQuickAdapter<FreightCardUseBean, BaseViewHolder> {
    public BuyCardListAdapter() {
        super(R.layout.buy_card_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreightCardUseBean item) {
        ImageUtils.setImg(item.getUserHeadUrl(), helper.getView(R.id.head));
        helper.setText(R.id.name, item.getUserName()).setText(R.id.card, item.getCardNo()).setText(R.id.mianzhi, item.getDenomination()).setText(R.id.shifu, item.getReceiptsAmount())
                .setText(R.id.acount, item.getAmount());
    }
}
