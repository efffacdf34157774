/*
 * Binds ServiceManagerActivity's eleven ser image views, its sure button and its title to the
 * activity's fields. Clicks on all twelve clickable views go to the single onClick method, which
 * tells them apart by id. Each clickable view is also kept in a private field so unbind can remove
 * its listener. unbind then clears every field that the constructor set. The two-argument
 * constructor searches the given root, and the one-argument form uses the window's decor view.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class ServiceManagerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. Once it is null, further unbind calls throw.
   */
  private ServiceManagerActivity target;

  /**
   * Each of the twelve view fields holds one clickable view from the lookups below. The names are
   * used as they stand, and only unbind reads these fields after construction.
   */
  private View view7f090372;

  private View view7f090375;

  private View view7f090376;

  private View view7f090377;

  private View view7f090378;

  private View view7f090379;

  private View view7f09037a;

  private View view7f09037b;

  private View view7f09037c;

  private View view7f090373;

  private View view7f090374;

  private View view7f0903b8;

  @UiThread
  public ServiceManagerActivity_ViewBinding(ServiceManagerActivity target) {
    // The decor view is the window's root, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceManagerActivity_ViewBinding(final ServiceManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up, cast and given a listener in turn. findRequiredView fails
    // with the quoted description if the id is absent, and castView fails if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.ser1, "field 'ser1' and method 'onClick'");
    target.ser1 = Utils.castView(view, R.id.ser1, "field 'ser1'", ImageView.class);
    view7f090372 = view;
    // Every listener forwards to the same target.onClick. The captured final target stays
    // reachable even after this.target is cleared, which is why unbind detaches each listener as
    // well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ser2, "field 'ser2' and method 'onClick'");
    target.ser2 = Utils.castView(view, R.id.ser2, "field 'ser2'", ImageView.class);
    view7f090375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ser3, "field 'ser3' and method 'onClick'");
    target.ser3 = Utils.castView(view, R.id.ser3, "field 'ser3'", ImageView.class);
    view7f090376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ser4, "field 'ser4' and method 'onClick'");
    target.ser4 = Utils.castView(view, R.id.ser4, "field 'ser4'", ImageView.class);
    view7f090377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ser5, "field 'ser5' and method 'onClick'");
    target.ser5 = Utils.castView(view, R.id.ser5, "field 'ser5'", ImageView.class);
    view7f090378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ser6, "field 'ser6' and method 'onClick'");
    target.ser6 = Utils.castView(view, R.id.ser6, "field 'ser6'", ImageView.class);
    view7f090379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ser7, "field 'ser7' and method 'onClick'");
    target.ser7 = Utils.castView(view, R.id.ser7, "field 'ser7'", ImageView.class);
    view7f09037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ser8, "field 'ser8' and method 'onClick'");
    target.ser8 = Utils.castView(view, R.id.ser8, "field 'ser8'", ImageView.class);
    view7f09037b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ser9, "field 'ser9' and method 'onClick'");
    target.ser9 = Utils.castView(view, R.id.ser9, "field 'ser9'", ImageView.class);
    view7f09037c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ser10, "field 'ser10' and method 'onClick'");
    target.ser10 = Utils.castView(view, R.id.ser10, "field 'ser10'", ImageView.class);
    view7f090373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ser11, "field 'ser11' and method 'onClick'");
    target.ser11 = Utils.castView(view, R.id.ser11, "field 'ser11'", ImageView.class);
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // sure is cast to Button rather than ImageView, but it still shares the same onClick handler.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    view7f0903b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // title needs no click handling, so it is found directly as a TextView and gets no private
    // view field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceManagerActivity target = this.target;
    // A second call stops here before touching any field, so the clearing below runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released along with this binding.
    target.ser1 = null;
    target.ser2 = null;
    target.ser3 = null;
    target.ser4 = null;
    target.ser5 = null;
    target.ser6 = null;
    target.ser7 = null;
    target.ser8 = null;
    target.ser9 = null;
    target.ser10 = null;
    target.ser11 = null;
    target.sure = null;
    target.title = null;

    // Each saved view first loses its listener, then its reference. After this, no view leads back
    // to the activity through a listener.
    view7f090372.setOnClickListener(null);
    view7f090372 = null;
    view7f090375.setOnClickListener(null);
    view7f090375 = null;
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
    view7f090377.setOnClickListener(null);
    view7f090377 = null;
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
    view7f090379.setOnClickListener(null);
    view7f090379 = null;
    view7f09037a.setOnClickListener(null);
    view7f09037a = null;
    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
    view7f09037c.setOnClickListener(null);
    view7f09037c = null;
    view7f090373.setOnClickListener(null);
    view7f090373 = null;
    view7f090374.setOnClickListener(null);
    view7f090374 = null;
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
  }
}
