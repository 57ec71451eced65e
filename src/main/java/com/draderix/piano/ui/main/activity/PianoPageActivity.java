/*
 * Shows one piano score per ViewPager page with a current/total counter. initView reads the title
 * from the intent, falling back to a fixed title, and builds the adapter over the shared datas
 * list. It then hooks the page listener and calls refresh. returnPianoPageDetailsInfo refills
 * datas in place, so the adapter keeps seeing the same list, and sets the counter for the first
 * page.
 */
package com.draderix.piano.ui.main.activity;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.draderix.piano.R;
import com.draderix.piano.bean.BaseWordListBean;
import com.draderix.piano.bean.OfficeDataBean;
import com.draderix.piano.ui.main.adapter.PianoPageAdapter;
import com.draderix.piano.ui.main.contract.PianoContract;
import com.draderix.piano.ui.main.model.PianoModel;
import com.draderix.piano.ui.main.presenter.PianoPresenter;
import com.draderix.piano.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PianoPageActivity extends BaseActivity<PianoPresenter, PianoModel> implements PianoContract.View {


    @BindView(R.id.tv_activity_piano_page_name)
    TextView tvName;

    @BindView(R.id.vp_activity_new_add_type)
    ViewPager vpAddType;

    @BindView(R.id.tv_activity_piano_page)
    TextView tvPage;

    private String id;
    private String moduleId;

    private PianoPageAdapter mAdapter;

    private List<OfficeDataBean> datas = new ArrayList<>();


    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_piano_page;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    private void refresh() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", "piano");
        // Asks for scene qinpu of app piano; the answer arrives in returnPianoPageDetailsInfo.
        map.put("scenesAbbreviation", "qinpu");
        mPresenter.getPianoPageDetailsInfo(map);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(PianoPageActivity.this, true, R.color.white);
        // The counter stays blank until data arrives.
        tvPage.setText("");


        id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("title");
        if (name != null) {
            tvName.setText(name);
        } else {
            tvName.setText("琴谱详情");
        }

        mAdapter = new PianoPageAdapter(PianoPageActivity.this,datas);
        vpAddType.setAdapter(mAdapter);
        vpAddType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: selecting position 2 of 5 items shows 3/5.
                tvPage.setText(position+1+"/"+datas.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called last so that mAdapter and the page listener exist before any response arrives.
        refresh();
    }

    /**
     * Errors and loading states are ignored, and returnPianoPageList does nothing in this screen.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnPianoPageList(BaseWordListBean bean) {

    }

    @Override
    public void returnPianoPageDetailsInfo(BaseWordListBean bean)  {
        // Only code "200" updates the pages. The counter is then set to the first page over the
        // new total, for example 1/4 for 4 items.
        if (bean.getCode().equals("200")) {
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
            tvPage.setText("1/"+datas.size());
        }
    }
}
