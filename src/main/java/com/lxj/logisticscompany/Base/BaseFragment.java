/*
 * Gives each fragment its view by inflating the layout id its subclass returns, then binding the
 * annotated fields to that view.
 */
package com.lxj.logisticscompany.Base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the tab fragments: inflates the layout that initContentView names and binds its views.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attach because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(initContentView(inflater, container, savedInstanceState), container, false);
        // No unbinder is kept, so the bound fields stay set after the view is destroyed.
        ButterKnife.bind(this, view);
        return view;
    }
}
