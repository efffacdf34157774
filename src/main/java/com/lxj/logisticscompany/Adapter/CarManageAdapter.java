/*
 * Drives an expandable list of vehicle groups. Each group row shows its name and car count, and
 * each child row shows one car with its driver, plate, size and location. The group list is shared
 * state, replaced through setGroupList and read again by position whenever a view is drawn or
 * clicked. Taps, long presses and group deletions are forwarded to the CarManageOnLongClick
 * callback, which is called without a null check and so must be set first.
 */
package com.lxj.logisticscompany.Adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.logisticscompany.Bean.CarGroupBean;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class CarManageAdapter extends BaseExpandableListAdapter {
    private Activity mcontext;
    /**
     * Starts empty so every count is 0 before data arrives; setGroupList swaps the reference
     * without redrawing.
     */
    List<CarGroupBean> groupList = new ArrayList<>();
    Handler handler;

    public CarManageAdapter(Activity context) {
        this.mcontext = context;
        // A Handler built with no Looper binds to the constructing thread's Looper, and
        // construction throws on a thread without one; refresh() then redraws on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                notifyDataSetChanged();
                super.handleMessage(msg);
            }
        };
    }

    /**
     * Posts an empty message, and the handler calls notifyDataSetChanged when the message is
     * processed, so the redraw happens after this method returns.
     */
    public void refresh() {
        handler.sendMessage(new Message());
    }

    /**
     * Callbacks receive ids and names rather than positions. carItemClick handles plain taps, and
     * groupLongClick is fired by a tap on the group's delete icon.
     */
    public interface CarManageOnLongClick {
        void carLongClick(String groupId, String carId,String groupName,String plate);
        void carItemClick(String groupId, String carId,String groupName,String plate);

        void groupLongClick(String groupId,String groupName);
    }

    CarManageOnLongClick carManageOnLongClick;

    public CarManageOnLongClick getCarManageOnLongClick() {
        return carManageOnLongClick;
    }

    public void setCarManageOnLongClick(CarManageOnLongClick carManageOnLongClick) {
        this.carManageOnLongClick = carManageOnLongClick;
    }

    public List<CarGroupBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<CarGroupBean> groupList) {
        this.groupList = groupList;
    }


    @Override//获取分组的个数
    public int getGroupCount() {
        return groupList.size();
    }

    @Override//获取指定分组中的子选项的个数
    public int getChildrenCount(int groupPosition) {
        // Guards only the empty list; with groups present, groupPosition must be in range.
        if (groupList.size() == 0) {
            return 0;
        }
        return groupList.get(groupPosition).getCarUserModels().size();
    }

    @Override//获取指定的分组数据
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override//获取指定分组中的指定子选项数据
    public Object getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).getCarUserModels().get(childPosition);
    }

    @Override//获取分组ID;这个分组ID必须是唯一的
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override//获取子选项的ID,这个ID也必须是唯一的
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override//分组和子项是否持有稳定的ID,就是底层数据的改变会不会影响到它们
    public boolean hasStableIds() {
        return false;
    }

    @Override//获取显示指定分组的视图
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Views are looked up once when a row is inflated and are cached in the tag for recycled
        // rows; child rows below work the same way.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.car_manage_item, parent, false);
            holder = new GroupViewHolder();
            holder.tag_icon = convertView.findViewById(R.id.tag_icon);
            holder.name = convertView.findViewById(R.id.name);
            holder.number = convertView.findViewById(R.id.number);
            holder.del = convertView.findViewById(R.id.del);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        if (isExpanded) {
            holder.tag_icon.setImageResource(R.mipmap.list_xia);
        } else {
            holder.tag_icon.setImageResource(R.mipmap.list_right);
        }
        holder.name.setText(groupList.get(groupPosition).getName());
        holder.number.setText(groupList.get(groupPosition).getCountcars() + "辆");
        // Only an empty group shows the delete icon (countcars 0 shows it, 3 hides it). INVISIBLE
        // keeps the icon's space, so the row layout does not shift.
        if (groupList.get(groupPosition).getCountcars() == 0) {
            holder.del.setVisibility(View.VISIBLE);
        } else {
            holder.del.setVisibility(View.INVISIBLE);
        }

        // A new listener is attached on every bind. It checks the count again at tap time and
        // sends the group's id and name.
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(groupList.get(groupPosition).getCountcars()==0){
                    carManageOnLongClick.groupLongClick(groupList.get(groupPosition).getId(),groupList.get(groupPosition).getName());
                }

            }
        });


        return convertView;
    }


    @Override//获取一个视图用来显示给定分组中的给定子元素
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.car_manage_child_item, parent, false);
            holder = new ChildViewHolder();
            holder.head = convertView.findViewById(R.id.head);
            holder.name = convertView.findViewById(R.id.name);
            holder.platNum1 = convertView.findViewById(R.id.platNum1);
            holder.platNum2 = convertView.findViewById(R.id.platNum2);
            holder.des = convertView.findViewById(R.id.des);
            holder.address = convertView.findViewById(R.id.address);
            holder.keep = convertView.findViewById(R.id.keep);
            holder.type = convertView.findViewById(R.id.type);
            holder.call = convertView.findViewById(R.id.call);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        ImageUtils.setImg(groupList.get(groupPosition).getCarUserModels().get(childPosition).getHeadUrl(), holder.head);
        holder.name.setText(groupList.get(groupPosition).getCarUserModels().get(childPosition).getRealName());
        // The plate is split after its first character, e.g. "A12345" gives "A" and "12345"; an
        // empty plate makes substring(0, 1) throw.
        holder.platNum1.setText(groupList.get(groupPosition).getCarUserModels().get(childPosition).getPlateNum().substring(0, 1));
        holder.platNum2.setText(groupList.get(groupPosition).getCarUserModels().get(childPosition).getPlateNum().substring(1,
                groupList.get(groupPosition).getCarUserModels().get(childPosition).getPlateNum().length()));
        // Reads as length in metres, vehicle type and maximum load in tonnes, e.g. 9.6, type T and
        // 18 give "9.6米 | T | 18吨".
        holder.des.setText(groupList.get(groupPosition).getCarUserModels().get(childPosition).getVehicleLength() + "米 | "
                + groupList.get(groupPosition).getCarUserModels().get(childPosition).getVehicleType() + " | " +
                groupList.get(groupPosition).getCarUserModels().get(childPosition).getMaxLoadWeight() + "吨");
        holder.address.setText(groupList.get(groupPosition).getCarUserModels().get(childPosition).getPositionAddress());
        // Car type 1 gets the own-vehicle label; every other value gets the social-vehicle label.
        if (groupList.get(groupPosition).getCarUserModels().get(childPosition).getCarType() == 1) {
            holder.type.setText("自有车辆");
        } else {
            holder.type.setText("社会车辆");
        }
        // The distance is fixed at 0 metres; this adapter computes none.
        holder.keep.setText("0米");
        // Returning true consumes the long press, so the click listener below does not also fire
        // for it.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                carManageOnLongClick.carLongClick(groupList.get(groupPosition).getId(),
                        groupList.get(groupPosition).getCarUserModels().get(childPosition).getId(),
                        groupList.get(groupPosition).getName(),groupList.get(groupPosition).getCarUserModels().get(childPosition).getPlateNum());

                return true;
            }
        });
        // Both handlers send the group id, car id, group name and plate, read from the list at the
        // moment of the event.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carManageOnLongClick.carItemClick(groupList.get(groupPosition).getId(),
                        groupList.get(groupPosition).getCarUserModels().get(childPosition).getId(),
                        groupList.get(groupPosition).getName(),groupList.get(groupPosition).getCarUserModels().get(childPosition).getPlateNum());
            }
        });
        return convertView;
    }

    @Override//是否选中指定分组中的指定子元素
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    static class GroupViewHolder {
        TextView name;
        TextView number;
        ImageView del;
        ImageView tag_icon;
    }

    static class ChildViewHolder {
        RoundedImageView head;
        TextView name;
        TextView platNum1;
        TextView platNum2;
        TextView des;
        TextView address;
        TextView keep;
        TextView type;
        ImageView call;
    }
}
