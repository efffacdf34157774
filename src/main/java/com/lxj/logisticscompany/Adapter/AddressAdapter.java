/*
 * Shows a list of AMap points of interest in a RecyclerView with at most one row checked. When a
 * reference location is set, each row also shows its straight-line distance from that point.
 * Tapping a row stores its position as the selection, redraws every row so only that checkbox
 * stays checked, then tells the registered listener. Loading a new list clears the selection,
 * which callers read back through getSelectPositon.
 */
package com.lxj.logisticscompany.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.loaction.utils.OnItemClickLisenter;
import com.lxj.logisticscompany.Utils.Tools;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.MyHolder> {
    private Context mContext;
    private List<PoiItem> mList;
    public AddressAdapter(Context context, List<PoiItem> list) {
        this.mContext = context;
        this.mList = list;
    }
    public void setList(List<PoiItem> list) {
        this.mList = list;
        // Reset to -1, which matches no row, because the old index would point at an unrelated
        // item in the new list.
        selectPosition = -1;
        notifyDataSetChanged();
    }
    /**
     * -1 means nothing is selected; onBindViewHolder checks only the row whose position equals
     * this value.
     */
    private int selectPosition = -1;
    public void setSelectPosition(int position) {
        selectPosition = position;
        // A full refresh is used because the previously checked row must be rebound to clear its
        // checkbox.
        notifyDataSetChanged();
    }
    public int getSelectPositon(){
        return selectPosition;
    }
    private OnItemClickLisenter mOnItemClickLisenter;
    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.mOnItemClickLisenter = onItemClickLisenter;
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address_info, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        // The position is kept in the tag so the click handler can read it back from the view it
        // receives.
        holder.itemView.setTag(position);
        PoiItem poiItem = mList.get(position);
        if (position == selectPosition) {
            holder.mCheckBox.setChecked(true);
        } else {
            holder.mCheckBox.setChecked(false);
        }
        holder.mTvTitle.setText(poiItem.getTitle());
        holder.mTvMessage.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
        // Without a reference point the distance text is cleared rather than left over from the
        // item this reused holder showed before. The distance in metres comes from
        // AMapUtils.calculateLineDistance and is formatted by Tools.changKeep.
        if(latLng!=null){
            holder.keep.setText(Tools.changKeep(AMapUtils.calculateLineDistance(latLng,new LatLng(poiItem.getLatLonPoint().getLatitude(),poiItem.getLatLonPoint().getLongitude()))));
        }else {
            holder.keep.setText("");
        }
        //点击条目切换状态
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                // Selection is updated before the listener runs, so the listener already sees the
                // new value from getSelectPositon.
                setSelectPosition(position);
                if (mOnItemClickLisenter!=null){
                    mOnItemClickLisenter.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return mList == null ? 0 : mList.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        TextView mTvMessage;
        CheckBox mCheckBox;
        TextView keep;
        public MyHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvMessage = itemView.findViewById(R.id.tv_message);
            keep=itemView.findViewById(R.id.keep);
            mCheckBox = itemView.findViewById(R.id.checkBox);
        }
    }
    /**
     * Reference point for distances; null until setLoction is called.
     */
    LatLng latLng;
    /**
     * No refresh is triggered here, so the point appears only on rows bound after this call.
     */
    public void setLoction(LatLng point) {
        latLng=point;
    }
}
