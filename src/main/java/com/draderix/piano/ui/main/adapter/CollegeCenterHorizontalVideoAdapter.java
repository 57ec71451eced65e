/*
 * Binds a fixed practice book into a list cell, putting its title, user count and love count into
 * three text views; no cover is shown.
 */
package com.draderix.piano.ui.main.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.piano.R;
import com.draderix.piano.bean.OfficeDataBean;

import java.util.List;

/**
 * A practice book: its title, its users and its loves.
 */
public class CollegeCenterHorizontalVideoAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {

    public CollegeCenterHorizontalVideoAdapter(int layoutResId, List<OfficeDataBean> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        // Each setText returns the holder, which lets the three calls chain.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_total_user, item.getTotalUser())
                .setText(R.id.tv_love_user, item.getLoveUser());
    }
}
