/*
 * Shows a full-screen list of the bank names in Contants.SelectBank and hands the tapped name back
 * through a MarkFace callback. onCreate attaches the inner adapter to the RecyclerView. A child
 * click on a row stores that row's position as the adapter's selection, redraws, passes the name
 * at that position to doFace, then dismisses. The close text only dismisses, so nothing is
 * reported when the popup closes without a tap.
 */
package com.lxj.logisticscompany.UI.Dialoge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Base.Contants;
import com.lxj.logisticscompany.Face.MarkFace;
import com.lxj.logisticscompany.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.Arrays;
import java.util.List;

public class SelectBankDialoge extends FullScreenPopupView {
    Context context;
    List<String> listDate;
    SelectBankAdapter selectBankAdapter;
    MarkFace face;

    public SelectBankDialoge(@NonNull Context context, MarkFace face) {
        super(context);
        this.face = face;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView close = findViewById(R.id.close);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Arrays.asList yields a fixed-size list backed by the constant array, so it supports no
        // add or remove.
        listDate = Arrays.asList(Contants.SelectBank);
        selectBankAdapter = new SelectBankAdapter(listDate);
        recyclerView.setAdapter(selectBankAdapter);
        selectBankAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is kept as the position in string form: tapping the third row
                // stores "2", which convert matches against each row's layout position.
                selectBankAdapter.setSelectId(position + "");
                selectBankAdapter.notifyDataSetChanged();
                face.doFace(listDate.get(position));
                dismiss();
            }
        });
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_bank_layout;
    }

    class SelectBankAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Starts empty, so no row is highlighted when the list first appears, because no layout
         * position converts to "".
         */
        String selectId = "";

        public String getSelectId() {
            return selectId;
        }

        public void setSelectId(String selectId) {
            this.selectId = selectId;
        }

        public SelectBankAdapter(@Nullable List<String> data) {
            super(R.layout.bank_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.name, item)
                    .addOnClickListener(R.id.name);
            // Both branches set a color, so a recycled row that was drawn as selected is reset to
            // the light color when it is bound to another position.
            if (selectId.equals(helper.getLayoutPosition() + "")) {
                helper.setTextColor(R.id.name, context.getResources().getColor(R.color.buttonSelect));
            } else {
                helper.setTextColor(R.id.name, context.getResources().getColor(R.color.textLight));
            }
        }
    }

}
