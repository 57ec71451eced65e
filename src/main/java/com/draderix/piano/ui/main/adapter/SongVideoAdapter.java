package com.draderix.piano.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.piano.R;
import com.draderix.piano.bean.OfficeDataBean;

import java.util.List;

/**
 * A backend material: its name, its cover and its click volume. The other video lists show the
 * same three in their own item layouts.
 */
public class SongVideoAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    private final Context context;

    public SongVideoAdapter(int layoutResId, List<OfficeDataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        helper.setText(R.id.tv_name, item.getMaterialName())
                .setText(R.id.tv_count, item.getMaterialClickVolume());
        Glide.with(context).load(item.getMaterialCover()).into((ImageView) helper.getView(R.id.iv_cover));
    }
}
