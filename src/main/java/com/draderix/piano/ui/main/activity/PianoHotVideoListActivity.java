/*
 * Shows a two-column grid of hot piano videos and decides, for each tapped item, whether to open
 * the player, the login screen or the VIP recharge screen. initView sets the status bar, builds
 * the adapter around the shared datas list, then calls refresh. The presenter answers in
 * returnOfficeMoreList, which replaces the list contents in place and notifies the adapter.
 * Because the adapter holds this same list instance, datas must be cleared and refilled rather
 * than reassigned. A full-screen video ad loader is also defined: it requests an ad, keeps the
 * loaded ad in a field and shows it once its video is cached.
 */
package com.draderix.piano.ui.main.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.piano.R;
import com.draderix.piano.bean.BaseWordListBean;
import com.draderix.piano.bean.OfficeDataBean;
import com.draderix.piano.global.MyApplication;
import com.draderix.piano.global.TTAdManagerHolder;
import com.draderix.piano.ui.main.adapter.HotPianoPageAdapter;
import com.draderix.piano.ui.main.contract.OfficeContract;
import com.draderix.piano.ui.main.model.OfficeModel;
import com.draderix.piano.ui.main.presenter.OfficePresenter;
import com.draderix.piano.ui.mine.activity.LoginActivity;
import com.draderix.piano.ui.mine.activity.RechargeVipActivity;
import com.draderix.piano.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the View of OfficeContract; only returnOfficeMoreList does work, and the other contract
 * callbacks are left empty.
 */
public class PianoHotVideoListActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.rv_activity_video_study)
    RecyclerView rvVideoStudy;

    private HotPianoPageAdapter mAdapter;

    /**
     * The adapter receives this exact instance, so every update must change its contents in place
     * and then call a notify method on mAdapter.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_piano_video_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(PianoHotVideoListActivity.this, true, R.color.white);

        // initAdapter has to run before refresh so that mAdapter exists by the time
        // returnOfficeMoreList calls notifyDataSetChanged on it.
        initAdapter();

        refresh();
    }


    private void initAdapter() {
        // Two columns, so positions 0 and 1 share the first row, 2 and 3 the second, and so on.
        rvVideoStudy.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new HotPianoPageAdapter(R.layout.item_home_hot_video, datas, this);
        rvVideoStudy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Position 0 opens the player with no login or VIP check. It passes the item's
                // name, cover, play URL and click volume, which is sent as both total_user and
                // collect_count, with type rmsp matching the scene used in refresh. Every other
                // position goes through the token and VIP checks below.
                if (position == 0) {
                    // 第一个视频免费播放
                    startActivity(new Intent(PianoHotVideoListActivity.this, PlayListActivity.class)
                            .putExtra("type", "rmsp")
                            .putExtra("title", datas.get(position).getMaterialName())
                            .putExtra("total_user", datas.get(position).getMaterialClickVolume())
                            .putExtra("image_url", datas.get(position).getMaterialCover())
                            .putExtra("collect_count", datas.get(position).getMaterialClickVolume())
                            .putExtra("play_url", datas.get(position).getMaterialContent())
                    );
                } else {
                    // A non-empty access_token counts as logged in; a logged-in VIP user gets the
                    // same player launch and extras as the free first item.
                    if (!MyApplication.access_token.equals("") && MyApplication.getVip()){
                        startActivity(new Intent(PianoHotVideoListActivity.this, PlayListActivity.class)
                                .putExtra("type", "rmsp")
                                .putExtra("title", datas.get(position).getMaterialName())
                                .putExtra("total_user", datas.get(position).getMaterialClickVolume())
                                .putExtra("image_url", datas.get(position).getMaterialCover())
                                .putExtra("collect_count", datas.get(position).getMaterialClickVolume())
                                .putExtra("play_url", datas.get(position).getMaterialContent())
                        );
                    }else if (MyApplication.access_token.equals("")){
                        // With no token the user is sent to login, and nothing plays from this
                        // tap.
                        startActivity(new Intent(PianoHotVideoListActivity.this, LoginActivity.class));
                    }else {
                        // Reached only when the user is logged in but getVip returned false; if
                        // the VIP feature is switched off, the video plays anyway.
                        if (!MyApplication.getOpenVip()){
                            // 未开启会员功能时直接播放
                            startActivity(new Intent(PianoHotVideoListActivity.this, PlayListActivity.class)
                                    .putExtra("type", "rmsp")
                                    .putExtra("title", datas.get(position).getMaterialName())
                                    .putExtra("total_user", datas.get(position).getMaterialClickVolume())
                                    .putExtra("image_url", datas.get(position).getMaterialCover())
                                    .putExtra("collect_count", datas.get(position).getMaterialClickVolume())
                                    .putExtra("play_url", datas.get(position).getMaterialContent())
                            );
                        }else {
                            // With the VIP feature on, a non-VIP user is sent to recharge instead
                            // of the player.
                            if (!MyApplication.getVip()){
                                // 非 vip，跳转充值
                                startActivity(new Intent(PianoHotVideoListActivity.this, RechargeVipActivity.class));
                            }
                        }
                    }
                }


            }
        });
    }

    /**
     * Asks for the list with app code piano and scene rmsp; the result comes back through
     * returnOfficeMoreList, not as a return value.
     */
    private void refresh() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", "piano");
        map.put("scenesAbbreviation", "rmsp");
        mPresenter.getOfficeMoreList(map);
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    /**
     * Errors and loading states are ignored, so a failed request leaves the grid showing whatever
     * it held before.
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
    public void returnOfficeList(BaseWordListBean res) {

    }

    @Override
    public void returnImageList(BaseWordListBean res) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean res) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean res) {

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean res) {
        // Only a code of "200" touches the grid; any other code leaves the current items in place.
        // For example, a 200 response with 6 items replaces whatever was shown with exactly those
        // 6.
        if (res.getCode().equals("200")) {
            datas.clear();
            datas.addAll(res.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * mTTAdNative issues the ad request, and mttFullVideoAd holds the loaded ad until it is shown.
     */
    private TTAdNative mTTAdNative;
    private TTFullScreenVideoAd mttFullVideoAd;
    public static final String TAG = "PianoHotVideoList";

    /**
     * Builds a vertical full-screen video request and loads it. Showing happens in
     * onFullScreenVideoCached, and only if onFullScreenVideoAdLoad has already stored the ad.
     */
    private void loadDialogAd() {
        // 创建TTAdNative对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);



        // 创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("946155561")//广告位id
                .setExpressViewAcceptedSize(500,500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)//期望视频的播放方向：竖屏
                .build();

        // 请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // Load errors are dropped: no ad is shown and no retry is made.
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.e(TAG, "Callback --> onFullScreenVideoAdLoad");
                mttFullVideoAd = ad;
                // Reset for each newly loaded ad, so the flag only turns true from that ad's cache
                // callback.
                mIsLoaded = false;
                //设置广告的交互回调
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> FullVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d(TAG, "Callback --> FullVideoAd skipped");
                    }
                });


                // The download callbacks only log progress and toggle mHasShowDownloadActive; they
                // never touch the video list.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        // Set true at the first active-download callback and back to false in
                        // onIdle.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.e(TAG, "Callback --> onFullScreenVideoCached");
                // Set just before the check below, so a cached video is shown at once if the load
                // callback has stored the ad.
                mIsLoaded = true;
                //视频缓存完成后展示广告
                if (mttFullVideoAd != null && mIsLoaded) {
                    mttFullVideoAd.showFullScreenVideoAd(PianoHotVideoListActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    // Clearing the field makes any further cache callback a no-op, so one loaded
                    // ad is shown at most once.
                    mttFullVideoAd = null;
                }
            }
        });
    }

    /**
     * True once the current full-screen ad's video has been cached.
     */
    private boolean mIsLoaded;
    private boolean mHasShowDownloadActive = false;
    private TTRewardVideoAd mttRewardVideoAd;

}
