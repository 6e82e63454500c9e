package com.lorvevel.heyni.teacher.main.me.wallet;

import com.lorvevel.heyni.teacher.mvp.view.BaseView;

public interface MyWalletView extends BaseView {
    void finishData(MyWalletData data);
    /**
     * Page number as a string, passed unchanged into the request.
     */
    String getPage();

    /**
     * Called when the request fails, so the view ends its loading indicators.
     */
    void loadFail();
}
