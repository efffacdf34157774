/*
 * Binds bank cards into list rows showing bank name, card type, an icon chosen by bank name, and
 * only the last four card digits. Taps on the row's main view go to the adapter's child-click
 * listener.
 */
package com.lxj.logisticscompany.Adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Bean.BankInfoBean;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.Tools;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<BankInfoBean, BaseViewHolder> {
    public BankListAdapter(@Nullable List<BankInfoBean> data) {
        super(R.layout.bank_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankInfoBean item) {
        // The card number needs at least four characters; for "6222001234567890" (length 16),
        // substring(12, 16) gives "7890".
        helper.setText(R.id.name, item.getBankName())
                .setText(R.id.type, item.getType())
                .setText(R.id.number, item.getCardNo().substring(item.getCardNo().length() - 4, item.
                        getCardNo().length()))
                .setImageResource(R.id.icon, Tools.getBankIcon(item.getBankName())).addOnClickListener(R.id.main);
    }
}
