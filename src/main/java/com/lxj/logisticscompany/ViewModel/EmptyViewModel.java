package com.lxj.logisticscompany.ViewModel;

import android.content.Context;

/**
 * The model of screens that keep no state of their own.
 */
public class EmptyViewModel extends BaseViewModel {
    public EmptyViewModel(Context context) {
        super(context);
    }
}
