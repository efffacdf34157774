/*
 * Shows selected city names, with each row's del view registered for child clicks.
 */
package com.lxj.logisticscompany.Adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Bean.SelectCityBean;
import com.lxj.logisticscompany.R;

public class CitysItemAdapter extends BaseQuickAdapter<SelectCityBean, BaseViewHolder> {
    public CitysItemAdapter() {
        super(R.layout.city_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCityBean item) {
        TextView name=helper.getView(R.id.name);
        name.setText(item.getName());
        helper.addOnClickListener(R.id.del);
        // Names of up to four characters use 14sp and longer ones 11sp, so a five-character name
        // gets 11sp. Both branches set the size because holders are reused.
        if(item.getName().length()<=4){
            name.setTextSize(14);
        }else {
            name.setTextSize(11);
        }


    }
}
