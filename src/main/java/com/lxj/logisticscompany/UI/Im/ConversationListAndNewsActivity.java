/*
 * Message menu screen with three entries whose clicks are routed by view id. The order entry opens
 * OrderMessageActivity and the system entry opens SystemMessageActivity. The screen makes no
 * requests and opts out of the event bus.
 */
package com.lxj.logisticscompany.UI.Im;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;

public class ConversationListAndNewsActivity extends BaseActivity<EmptyViewModel> {


    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    /**
     * The generated binding attaches clicks only for the ids listed here, so an id added to the
     * switch must also be added to this list.
     */
    @OnClick({R.id.orderMessage, R.id.kefuMessage, R.id.systemMessage})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.orderMessage:
                startActivity(new Intent(this, OrderMessageActivity.class));
                break;
            case R.id.kefuMessage:
                break;
            case R.id.systemMessage:
                startActivity(new Intent(this, SystemMessageActivity.class));
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_news;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
