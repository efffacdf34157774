/*
 * Shows store visitors as visitor_item rows: head image and name from the nested user info, visit
 * time, the channel the visit came from, and a fixed entry-point label.
 */
package com.lxj.logisticscompany.Adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Bean.VisitorBean;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.ImageUtils;

public class VisitorListAdapter extends BaseQuickAdapter<VisitorBean.VisitorItemBean,BaseViewHolder> {
    public VisitorListAdapter() {
        super(R.layout.visitor_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorBean.VisitorItemBean item) {
        ImageUtils.setImg(item.getUserInfoModel().getHeadUrl(),helper.getView(R.id.head));
        helper.setText(R.id.crTime,item.getCrtTime());
        // The real name is preferred; when it is null or empty the user name is shown instead.
        helper.setText(R.id.name, TextUtils.isEmpty(item.getUserInfoModel().getRealName())? item.getUserInfoModel().getUserName() : item.getUserInfoModel().getRealName());
        //1=APP 2=网站   3=小程序  4=手机网页  5=推广
        switch (item.getType()){
            // Type codes 1 to 5 each map to one label; any other code leaves fromType unchanged by
            // this call.
            case 1:
                helper.setText(R.id.fromType,"来自：APP");
                break;
            case 2:
                helper.setText(R.id.fromType,"来自：网站");
                break;
            case 3:
                helper.setText(R.id.fromType,"来自：小程序");
                break;
            case 4:
                helper.setText(R.id.fromType,"来自：手机网页");
                break;
            case 5:
                helper.setText(R.id.fromType,"来自：推广");
                break;
        }
        // The same entry-point text is set on every row, whatever its type.
        helper.setText(R.id.desFrom,"查询入口：门店详情");
    }
}
