/*
 * Edit screen for four contact fields: name, ship, tel and phone. Each field starts with the
 * launching intent's string extra of the same key. Tapping sure sends the current texts back as
 * string extras under those keys, with result code 1001, and then closes the screen. The fields
 * are bound before initData runs, so that method can write to them directly.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;

public class EditShraeInfoActivity extends BaseActivity<EmptyViewModel> {


    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.ship)
    EditText ship;
    @BindView(R.id.tel)
    EditText tel;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.title)
    TextView title;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The header reads "修改信息" (edit info), and the sure button gets a two-colour shape from
        // Tools.setShape.
        title.setText("修改信息");
        Tools.setShape(sure, Color.parseColor("#1485FF"), Color.parseColor("#731284FF"), 2);
        // A missing extra makes getStringExtra return null, and a TextView shows null as empty
        // text, so absent keys leave blank fields.
        name.setText(getIntent().getStringExtra("name"));
        ship.setText(getIntent().getStringExtra("ship"));
        tel.setText(getIntent().getStringExtra("tel"));
        phone.setText(getIntent().getStringExtra("phone"));
    }

    @Override
    public int initContentView() {
        return R.layout.activity_edit_shrae_info;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    @OnClick({R.id.sure})
    public void onClick(View v) {
        if (v.getId() == R.id.sure) {
            Intent intent =new Intent();
            // Concatenating with "" turns each Editable into a String, so the caller gets plain
            // String extras, never a CharSequence.
            intent.putExtra("name",""+name.getText());
            intent.putExtra("ship",""+ship.getText());
            intent.putExtra("tel",""+tel.getText());
            intent.putExtra("phone",""+phone.getText());
            // The caller receives 1001 as the resultCode. That is not RESULT_OK (-1), so a caller
            // that checks for RESULT_OK would ignore this result.
            setResult(1001,intent);
            finish();
        }
    }
}
