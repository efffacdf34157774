/*
 * Binds promoted company entries: name, star rating, comment count, park name with address, and
 * logo loaded through ImageUtils. The row's main view is registered for child clicks.
 */
package com.lxj.logisticscompany.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Bean.GenRouteIngBean;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.ImageUtils;

public class CompanyExtensionAdapter extends BaseQuickAdapter<GenRouteIngBean.GenRouteIngCompany, BaseViewHolder> {
    public CompanyExtensionAdapter() {
        super(R.layout.company_extension_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GenRouteIngBean.GenRouteIngCompany item) {
        // Appending "" turns the star value into text, so the CharSequence form of setText is
        // used.
        helper.addOnClickListener(R.id.main).setText(R.id.name, item.getName()).setText(R.id.star, item.getStar() + "").setText(R.id.comment, item.getComments() + "条评论").setText(R.id.yuanqu, item.getGardenName() + " | " + item.getAddress());
        ImageUtils.setImg(item.getLogo(), helper.getView(R.id.head));
    }
}
