package com.lxj.logisticscompany.ViewModel;

import android.content.Context;

/**
 * Base of the screens' view models; each is made with the screen it belongs to.
 */
public class BaseViewModel {
    protected Context context;

    public BaseViewModel(Context context) {
        this.context = context;
    }
}
