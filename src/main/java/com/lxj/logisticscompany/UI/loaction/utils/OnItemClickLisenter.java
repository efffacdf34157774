package com.lxj.logisticscompany.UI.loaction.utils;

/**
 * A tap on a row of a list, by its position.
 */
public interface OnItemClickLisenter {
    void onItemClick(int position);
}
