/*
 * Fills each shipping-order row with route, parties, goods, sender, pickup and payment labels, and
 * sets up the two action buttons from the order's stage number. Clicks on the row and on both
 * buttons are registered as child clicks, so the screen's child-click listener decides what each
 * tap does. The adapter holds no fields; every label comes from the bound BillInfoBean.
 */
package com.lxj.logisticscompany.Adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Bean.BillInfoBean;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.ImageUtils;
import com.lxj.logisticscompany.Utils.Tools;

public class BillAdapter extends BaseQuickAdapter<BillInfoBean, BaseViewHolder> {

    public BillAdapter(Context context) {
        super(R.layout.bill_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillInfoBean item) {
        // Each address shows province-city-area on one line and the street address below it, and
        // the sender enterprise view is hidden when that name is empty. Goods read as
        // description/weight kg/volume m³/count, e.g. "Sofa/120kg/2.5m³/3件".
        helper.addOnClickListener(R.id.main).addOnClickListener(R.id.doing1).addOnClickListener(R.id.doing2)
                .setText(R.id.startAddress, item.getStartProvinceName() + "-" + item.getStartCityName() + "-" + item.getStartAreaName() + "\n" + item.getStartAddress())
                .setText(R.id.endAddress, item.getEndProvinceName() + "-" + item.getEndCityName() + "-" + item.getEndAreaName() + "\n" + item.getEndAddress())
                .setText(R.id.time, Tools.getTimeRange(item.getCrtTime())).setVisible(R.id.company, !TextUtils.isEmpty(item.getSendEntName())).setText(R.id.company, item.getSendEntName())
                .setText(R.id.startNameAndePhone, item.getStartName() + "  " + item.getStartPhone())
                .setText(R.id.endNameAndePhone, item.getEndName() + "  " + item.getEndPhone())
                .setText(R.id.goodInfo, item.getDescription() + "/" + item.getWeight() + "kg/" + item.getVolume() + "m³/" + item.getNumber() + "件");
        helper.setText(R.id.name, item.getSendName());
        ImageUtils.setImg(item.getSendHead(), helper.getView(R.id.head));
        // Pickup type 1 shows the self-pickup label, 2 the delivery label, and any other value
        // falls through to the pickup-and-delivery label.
        if (item.getPickGoodsType() == 1) {
            helper.setText(R.id.getWay, "自提");
        } else if (item.getPickGoodsType() == 2) {
            helper.setText(R.id.getWay, "送货");
        } else {
            helper.setText(R.id.getWay, "包提包送");
        }
        // Pay types are string codes, and only "5" to "8" set the payWay text. For online payment,
        // the freight, delivery amount and pickup charge are grouped in parentheses so they
        // combine before being appended to the label.
        switch (item.getPayType()) {
            case "5":
                helper.setText(R.id.payWay, "在线支付"+(item.getFreight()+item.getDeliveryAmount()+item.getPickUpCharge()));
                break;
            case "6":
                helper.setText(R.id.payWay, "发货人付");
                break;
            case "7":
                helper.setText(R.id.payWay, "收货人付");
                break;
            case "8":
                helper.setText(R.id.payWay, "月结，回单付");
                break;
        }
        // Each handled stage sets both buttons' text and visibility, because views are reused
        // between items. Stage 7 hides both; unlisted stages set neither.
        switch (item.getSchedule()) {
            // Stages 1 and 2 show both buttons with cancel on the first; stages 3 to 5 hide the
            // first button and clear its text.
            case 1:
                helper.setText(R.id.doing2, "填写运费").setVisible(R.id.doing2, true).
                        setVisible(R.id.doing1, true).setText(R.id.doing1, "取消订单");
                break;
            case 2:
                helper.setText(R.id.doing2, "催一下").setVisible(R.id.doing2, true).
                        setVisible(R.id.doing1, true).setText(R.id.doing1, "取消订单");
                break;
            case 3:
                helper.setText(R.id.doing2, "指定司机").setVisible(R.id.doing2, true).setVisible(R.id.doing1, false).setText(R.id.doing1, "");
                break;
            case 4:
                helper.setText(R.id.doing2, "确认装货").setVisible(R.id.doing2, true).setVisible(R.id.doing1, false).setText(R.id.doing1, "");
                break;
            case 5:
                helper.setText(R.id.doing2, "确认送达").setVisible(R.id.doing2, true).setVisible(R.id.doing1, false).setText(R.id.doing1, "");
                break;
            case 6:
                // Stages 6, 8 and 9 label the second button by whether a receipt image exists: the
                // upload label when it is empty, the view label otherwise.
                helper.setText(R.id.doing2, TextUtils.isEmpty(item.getReceiptImg()) ? "上传回单" : "查看回单").setVisible(R.id.doing2, true).setVisible(R.id.doing1, false).setText(R.id.doing1, "");
                break;
            case 7:
                helper.setText(R.id.doing2, "").setVisible(R.id.doing2, false).setVisible(R.id.doing1, false).setText(R.id.doing1, "");
                break;
            case 8:
                // Stage 8 labels the first button as awaiting review, stage 9 as reviewed, and
                // stage 10 shows only the cancelled label.
                helper.setText(R.id.doing2, TextUtils.isEmpty(item.getReceiptImg()) ? "上传回单" : "查看回单").setVisible(R.id.doing2, true).setVisible(R.id.doing1, true).setText(R.id.doing1, "待评价");
                break;
            case 9:
                helper.setText(R.id.doing1, "已评价").setVisible(R.id.doing1, true).setVisible(R.id.doing2, true).setText(R.id.doing2, TextUtils.isEmpty(item.getReceiptImg()) ? "上传回单" : "查看回单");
                break;
            case 10:
                helper.setText(R.id.doing2, "").setVisible(R.id.doing2, false)
                        .setVisible(R.id.doing1, true)
                        .setText(R.id.doing1, "已取消");
                break;
        }

    }
}
