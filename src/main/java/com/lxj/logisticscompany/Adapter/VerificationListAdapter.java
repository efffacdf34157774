/*
 * Shows FreightCardUseBean verification records as rows with the user's head image, an optional
 * card number, the amount, creation time and user name.
 */
package com.lxj.logisticscompany.Adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Bean.FreightCardUseBean;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.ImageUtils;

public class VerificationListAdapter extends BaseQuickAdapter<FreightCardUseBean,BaseViewHolder> {
    public VerificationListAdapter() {
        super(R.layout.verification_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreightCardUseBean item) {
        ImageUtils.setImg(item.getUserHeadUrl(),helper.getView(R.id.head));
        // The card number is hidden when null or empty; the else branch shows it again, since a
        // recycled row may have been hidden for an earlier item.
        if(TextUtils.isEmpty(item.getCardNo())){
            helper.setVisible(R.id.cardNumber,false);
        }else{
            helper.setVisible(R.id.cardNumber,true);
            helper.setText(R.id.cardNumber,"卡号:"+item.getCardNo());
        }
        // The amount is joined to text as is, not cut to a whole number.
        helper.setText(R.id.money,""+item.getAmount())
                .setText(R.id.time,item.getCrtTime())
                .setText(R.id.name,item.getUserName());
    }
}
