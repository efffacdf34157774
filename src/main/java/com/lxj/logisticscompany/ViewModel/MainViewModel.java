package com.lxj.logisticscompany.ViewModel;

import android.content.Context;

/**
 * The model of the main screen, also used by the scanner.
 */
public class MainViewModel extends BaseViewModel {
    public MainViewModel(Context context) {
        super(context);
    }
}
