/*
 * Shows a star rating, four checkboxes and a comment box for a bill. When the launching intent
 * carries a comment record, it fills the form from that record and locks it for viewing. A rating
 * listener maps the stars to one of four hint texts, and a text watcher keeps a character counter
 * in step with the comment. Both listeners are attached before the record is applied. As a result,
 * the hint and the counter also update in view mode.
 */
package com.lxj.logisticscompany.UI.Bill;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.BillDeatilInfoBean;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;

public class EvaluateActivity extends BaseActivity<EmptyViewModel> {


    @BindView(R.id.starSelect)
    RatingBar starSelect;
    @BindView(R.id.check1)
    CheckBox check1;
    @BindView(R.id.check2)
    CheckBox check2;
    @BindView(R.id.check3)
    CheckBox check3;
    @BindView(R.id.check4)
    CheckBox check4;
    @BindView(R.id.hintText)
    TextView hintText;
    @BindView(R.id.textSize)
    TextView textSize;
    @BindView(R.id.content)
    EditText content;

    String id="";

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();

        starSelect.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The order of the tests matters: 5.0 is excluded from the first branch and
                // reaches the last. For example, 4.5 hits the first branch, 4.0 and 3.0 the
                // second, and 2.5 the third.
                if (rating > 4.0f && rating != 5.0f) {
                    hintText.setText("很满意");
                } else if (rating >= 3.0f && rating <= 4.0f) {
                    hintText.setText("比较满意还需改进");
                } else if (rating < 3.0f) {
                    hintText.setText("一般般啦,加油");
                } else if (rating == 5.0f) {
                    hintText.setText("完美,无可挑剔");
                }
            }
        });
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the full current text rather than the change, so typing, pasting and
                // deleting all give the right figure. The 200 is only displayed here, not
                // enforced.
                textSize.setText(content.getText().toString().length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // With no "commentInfo" extra the form stays empty and editable.
        BillDeatilInfoBean.CommentInfo info = (BillDeatilInfoBean.CommentInfo) getIntent().getSerializableExtra("commentInfo");
        if (info != null) {
            // Indicator mode stops the user from changing the stars. The setRating call below
            // still fires the listener above, so the matching hint text appears.
            starSelect.setIsIndicator(true);
            starSelect.setRating(info.getStar());
            // A stored value of 0 shows the box as checked; any other value leaves it unchecked.
            // setClickable(false) then freezes each box.
            check1.setChecked(info.getClaim() == 0 ? true : false);
            check1.setClickable(false);
            check2.setChecked(info.getDeliver() == 0 ? true : false);
            check2.setClickable(false);
            check3.setChecked(info.getServe() == 0 ? true : false);
            check3.setClickable(false);
            check4.setChecked(info.getReceipt() == 0 ? true : false);
            check4.setClickable(false);
            content.setText(info.getContent());
            // Clearing both focus flags stops the comment from gaining focus, so it cannot be
            // edited. The setText just before it has already updated the counter through the
            // watcher.
            content.setFocusable(false);
            content.setFocusableInTouchMode(false);


        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_evaluate;
    }

    @Override
    @OnClick({})
    public void onClick(View view) {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
