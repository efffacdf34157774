// Stand-in for XPopup's BasePopupView: a full-window overlay added to the current activity's
// content FrameLayout (android.R.id.content). The first show() inflates getImplLayoutId() into
// the overlay and then calls onCreate() (once per instance); dismiss() removes the overlay.
// This base fills the window; CenterPopupView and BottomPopupView place a dimmed-around box.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.XPopupUtils;

public abstract class BasePopupView extends FrameLayout {

    // Set by XPopup.Builder through PopupInfo.
    boolean mAutoOpenSoftInput;
    XPopupCallback mCallback;
    PopupAnimator mAnimator;

    private boolean mCreated;
    private View mImplView;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    protected abstract int getImplLayoutId();

    protected int getMaxWidth() {
        return 0;
    }

    protected void onCreate() {
    }

    // Overridden in this package: where the box sits, whether the rest is dimmed.
    int boxGravity() {
        return Gravity.NO_GRAVITY;
    }

    boolean fillsWindow() {
        return true;
    }

    // Overridden in this package by popups that build their views in code.
    View createImplView(ViewGroup box) {
        int id = getImplLayoutId();
        return id == 0 ? null : LayoutInflater.from(getContext()).inflate(id, box, false);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("XPopup needs an Activity context");
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        ViewGroup root = (ViewGroup) findActivity(getContext()).findViewById(android.R.id.content);
        root.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (!mCreated) {
            mCreated = true;
            buildBox();
            onCreate();
        }
        if (mAnimator != null && mImplView != null) {
            mAnimator.targetView = mImplView;
            mAnimator.animateDuration = 300;
            mAnimator.initAnimator();
            mAnimator.animateShow();
        }
        EditText edit = mAutoOpenSoftInput ? firstEditText(this) : null;
        if (edit != null) {
            edit.requestFocus();
        } else {
            requestFocus();
        }
        final EditText focusTarget = edit;
        post(new Runnable() {
            @Override
            public void run() {
                if (getParent() == null) {
                    return;
                }
                if (focusTarget != null) {
                    InputMethodManager imm = (InputMethodManager) getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(focusTarget, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                if (mCallback != null) {
                    mCallback.onShow();
                }
            }
        });
        return this;
    }

    private void buildBox() {
        boolean fill = fillsWindow();
        if (!fill) {
            // The dim colour is set at once and stays until removal, whereas the XPopup library
            // fades the shadow background in on show and out on dismiss.
            setBackgroundColor(0x80000000);
        }
        FrameLayout box = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = boxMaxWidth();
                if (max > 0 && MeasureSpec.getSize(widthMeasureSpec) > max) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(widthMeasureSpec));
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        box.setClickable(true); // taps inside the box do not reach the outside-tap handler
        View impl = createImplView(box);
        if (impl != null) {
            box.addView(impl);
        }
        mImplView = box;
        int size = fill ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        int width = fill || boxGravity() == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT : size;
        addView(box, new FrameLayout.LayoutParams(width, size, boxGravity()));
    }

    // Centre boxes: getMaxWidth(), or 86% of the window when that is 0.
    private int boxMaxWidth() {
        if (boxGravity() != Gravity.CENTER) {
            return 0;
        }
        int max = getMaxWidth();
        return max > 0 ? max : (int) (XPopupUtils.getWindowWidth(getContext()) * 0.86f);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        if (mAnimator != null && mImplView != null) {
            // The dismiss animation is only started here, and the overlay is removed straight
            // after, so it is not seen. The XPopup library removes the popup only after its
            // dismiss animation has run.
            mAnimator.animateDismiss();
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        clearFocus();
        parent.removeView(this);
        if (mCallback != null) {
            mCallback.onDismiss();
        }
    }

    // Touches that no child takes land here: they never reach the screen below, and a tap outside
    // a centre or bottom box dismisses the popup.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !fillsWindow()) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key always dismisses in this stub, whereas the XPopup library does so only
        // while the builder's dismissOnBackPressed option, on by default, stays enabled.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
