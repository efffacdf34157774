/*
 * Lists logistics routes as rows, one of which can be highlighted. setSelectIndex stores the
 * chosen position and redraws all rows, and convert compares it with each row's layout position to
 * pick the background and right-hand marker.
 */
package com.lxj.logisticscompany.Adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Bean.LogisticsRouteLinerBean;
import com.lxj.logisticscompany.R;

public class LinerExtensionAdapter extends BaseQuickAdapter<LogisticsRouteLinerBean,BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row starts highlighted.
     */
    int selectIndex = -1;
    public LinerExtensionAdapter() {
        super(R.layout.liner_extension_item);
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // A full refresh makes the previously selected row rebind too, so it loses its highlight.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsRouteLinerBean bean) {
        helper.addOnClickListener(R.id.main);
        // The left marker shows unless isgeneralize is 1; an empty transit city shows as blank
        // text.
        helper.setText(R.id.start, bean.getStartCityName())
                .setText(R.id.end, bean.getEndCityName())
                .setText(R.id.zhuan, TextUtils.isEmpty(bean.getTransitCityName())?"":bean.getTransitCityName())
                .setVisible(R.id.selectLeft,bean.getIsgeneralize() != 1);
        if(selectIndex==helper.getLayoutPosition()){
            helper.setBackgroundRes(R.id.main,R.drawable.liner_select);
            helper.setVisible(R.id.selectRight,true);
        }else{
            helper.setBackgroundRes(R.id.main,R.drawable.liner_unselect);
            helper.setVisible(R.id.selectRight,false);
        }
    }
}
