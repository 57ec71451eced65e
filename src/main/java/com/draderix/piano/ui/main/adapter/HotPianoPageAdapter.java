package com.draderix.piano.ui.main.adapter;

import android.content.Context;

import com.draderix.piano.bean.OfficeDataBean;

import java.util.List;

/**
 * A backend material's name, cover and click volume, as SongVideoAdapter shows them.
 */
public class HotPianoPageAdapter extends SongVideoAdapter {
    public HotPianoPageAdapter(int layoutResId, List<OfficeDataBean> data, Context context) {
        super(layoutResId, data, context);
    }
}
