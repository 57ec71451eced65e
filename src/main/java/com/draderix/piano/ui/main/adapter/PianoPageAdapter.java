/*
 * Pages a ViewPager through materials, one ImageView per page, filled by Glide from the material's
 * cover address. Each page view serves as its own key, so isViewFromObject compares by identity
 * and destroyItem removes that same view.
 */
package com.draderix.piano.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.draderix.piano.bean.OfficeDataBean;

import java.util.List;

/**
 * The score pages, one image each.
 */
public class PianoPageAdapter extends PagerAdapter {
    private final Context context;
    private final List<OfficeDataBean> datas;

    public PianoPageAdapter(Context context, List<OfficeDataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // The list must not be null; an empty list gives no pages.
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        Glide.with(context).load(datas.get(position).getMaterialCover()).into(page);
        // PagerAdapter expects instantiateItem itself to attach the page to the container.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
