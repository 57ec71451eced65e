/*
 * Builds the home screen's four lists: two PDF lessons created locally, and three lists filled by
 * the presenter from server requests. Every list's click handler checks login and membership state
 * read from MyApplication. initView first binds each adapter to its backing list, then calls
 * refresh(), so the returnPianoListTwo, Three and Four callbacks can replace list contents and
 * notify adapters that already exist. The same refresh runs again each time onHiddenChanged
 * reports the fragment visible. When ads are switched on and the user is not VIP, a full-screen
 * video ad is requested and shown as soon as its video is cached.
 */
package com.draderix.piano.ui.main.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.piano.R;
import com.draderix.piano.bean.BaseWordListBean;
import com.draderix.piano.bean.OfficeDataBean;
import com.draderix.piano.global.MyApplication;
import com.draderix.piano.global.TTAdManagerHolder;
import com.draderix.piano.ui.main.activity.NewsPdfActivity;
import com.draderix.piano.ui.main.activity.PianoHotVideoListActivity;
import com.draderix.piano.ui.main.activity.PianoPageActivity;
import com.draderix.piano.ui.main.activity.PlayListActivity;
import com.draderix.piano.ui.main.adapter.CollegeAdapter;
import com.draderix.piano.ui.main.adapter.CollegeCenterHorizontalVideoAdapter;
import com.draderix.piano.ui.main.adapter.HotHomePianoAdapter;
import com.draderix.piano.ui.main.adapter.SongVideoAdapter;
import com.draderix.piano.ui.main.contract.PianoHomeContract;
import com.draderix.piano.ui.main.model.PianoHomeModel;
import com.draderix.piano.ui.main.presenter.PianoHomePresenter;
import com.draderix.piano.ui.mine.activity.LoginActivity;
import com.draderix.piano.ui.mine.activity.RechargeVipActivity;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * View side of the home contract. mPresenter and mModel are inherited from BaseFragment, and the
 * presenter answers list requests through the returnPianoList callbacks below.
 */
public class HomeFragment extends BaseFragment<PianoHomePresenter, PianoHomeModel> implements PianoHomeContract.View {
    public static final String TAG = "HomeFragment";
    /**
     * Shows datas in rvData, the locally built PDF list. The other three adapters pair with
     * datasTwo/rvTwo, datasThree/rvThree and datasTop/rvTop.
     */
    private CollegeCenterHorizontalVideoAdapter mAdapter;
    private CollegeAdapter mAdapterThree;
    private HotHomePianoAdapter mAdapterTwo;
    private SongVideoAdapter mAdapterTop;


    @BindView(R.id.rv_fragment_second_top)
    RecyclerView rvTop;
    @BindView(R.id.rv_fragment_second_data)
    RecyclerView rvData;
    @BindView(R.id.rv_fragment_second_two)
    RecyclerView rvTwo;
    @BindView(R.id.rv_fragment_second_three)
    RecyclerView rvThree;

    private static final int CHOOSE_REQUEST_CODE = 102;

    /**
     * Filled by returnPianoListFour, not by a "Top" callback. Each server-backed list is cleared
     * and refilled on every successful response.
     */
    private List<OfficeDataBean> datasTop = new ArrayList<>();
    /**
     * Only initAdapter writes to this list, and it only appends. Calling initAdapter a second time
     * would list both books twice.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    private List<OfficeDataBean> datasTwo = new ArrayList<>();
    private List<OfficeDataBean> datasThree = new ArrayList<>();

    /**
     * Glide request options: keep images in the memory cache, skip the fade animation, and show
     * the alpha colour until an image loads.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color);
    //穿山甲广告相关
    private TTAdNative mTTAdNative;
    /**
     * Holds a loaded ad from its load callback until its cached callback shows it. It is then set
     * back to null so the same ad is not shown twice.
     */
    private TTNativeExpressAd mTTAdDialog;
    private TTFullScreenVideoAd mttFullVideoAd;
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Set true on the first active-download callback and back to false when the download goes
     * idle.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * False from load until the video is cached, then true.
     */
    private boolean mIsLoaded;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_word;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model. refresh() calls mPresenter, and the
        // presenter reports results back to this view.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        ///加载课程数据
        initAdapter();
        initAdapterTwo();
        initAdapterThree();
        initTopAdapter();
        // Runs after all four adapters exist, because each return callback calls
        // notifyDataSetChanged on mAdapterTwo, mAdapterThree or mAdapterTop. A response arriving
        // before its adapter was built would dereference null.
        refresh();
        // The ad is only requested when the ad switch is on and the user is not VIP. For example,
        // a VIP user with ads enabled sees no ad.
        if (MyApplication.getAdOpen() && !MyApplication.getVip()) {
            loadDialogAdHome();
        }
    }


    /**
     * 下一级列表
     **/
    private void initAdapterThree() {
        // Together with a layout manager that refuses vertical scrolling, this keeps the grid from
        // handling vertical drags itself. It simply lays out all of its items.
        rvThree.setHasFixedSize(true);
        rvThree.setNestedScrollingEnabled(false);
        // Two columns, so the six items asked for in refresh() fill three rows.
        rvThree.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapterThree = new CollegeAdapter(R.layout.item_word, datasThree,
                getActivity());
        rvThree.setAdapter(mAdapterThree);
        mAdapterThree.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Access chain, checked in order. The first item always opens. A logged-in VIP
                // opens any item. An empty access_token means logged out, which sends the user to
                // LoginActivity. A logged-in non-VIP still opens the item while getOpenVip() is
                // false. Only when it is true is the user sent to RechargeVipActivity. Example:
                // tapping item 3 while logged in, not VIP, with openVip on leads to the recharge
                // screen.
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    // The "type" value is the same scenesAbbreviation that refresh() uses to
                    // request this list. Both "total_user" and "collect_count" carry the click
                    // volume.
                    intent.putExtra("type", "jcyl");
                    intent.putExtra("title", datasThree.get(position).getMaterialName());
                    intent.putExtra("total_user", datasThree.get(position).getMaterialClickVolume());
                    intent.putExtra("image_url", datasThree.get(position).getMaterialCover());
                    intent.putExtra("collect_count", datasThree.get(position).getMaterialClickVolume());
                    intent.putExtra("play_url", datasThree.get(position).getMaterialContent());
                    startActivity(intent);
                } else if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", "jcyl");
                    intent.putExtra("title", datasThree.get(position).getMaterialName());
                    intent.putExtra("total_user", datasThree.get(position).getMaterialClickVolume());
                    intent.putExtra("image_url", datasThree.get(position).getMaterialCover());
                    intent.putExtra("collect_count", datasThree.get(position).getMaterialClickVolume());
                    intent.putExtra("play_url", datasThree.get(position).getMaterialContent());
                    startActivity(intent);
                } else if (MyApplication.access_token.equals("")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (!MyApplication.getOpenVip()) {
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", "jcyl");
                    intent.putExtra("title", datasThree.get(position).getMaterialName());
                    intent.putExtra("total_user", datasThree.get(position).getMaterialClickVolume());
                    intent.putExtra("image_url", datasThree.get(position).getMaterialCover());
                    intent.putExtra("collect_count", datasThree.get(position).getMaterialClickVolume());
                    intent.putExtra("play_url", datasThree.get(position).getMaterialContent());
                    startActivity(intent);
                } else if (!MyApplication.getVip()) {
                    startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                }
            }
        });

    }


    /**
     * 精彩推荐
     **/
    private void initAdapterTwo() {
        rvTwo.setHasFixedSize(true);
        rvTwo.setNestedScrollingEnabled(false);
        // Horizontal row. Only vertical scrolling is refused, so the row still scrolls sideways.
        rvTwo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapterTwo = new HotHomePianoAdapter(R.layout.item_hot_piano_home, datasTwo,
                getActivity());
        rvTwo.setAdapter(mAdapterTwo);
        mAdapterTwo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same access chain as the grid below. The "type" here matches mapTwo's
                // scenesAbbreviation, the request that fills datasTwo.
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", "gq0jc");//钢琴曲
                    intent.putExtra("title", datasTwo.get(position).getMaterialName());
                    intent.putExtra("total_user", datasTwo.get(position).getMaterialClickVolume());
                    intent.putExtra("image_url", datasTwo.get(position).getMaterialCover());
                    intent.putExtra("collect_count", datasTwo.get(position).getMaterialClickVolume());
                    intent.putExtra("play_url", datasTwo.get(position).getMaterialContent());
                    startActivity(intent);
                } else if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", "gq0jc");//钢琴曲
                    intent.putExtra("title", datasTwo.get(position).getMaterialName());
                    intent.putExtra("total_user", datasTwo.get(position).getMaterialClickVolume());
                    intent.putExtra("image_url", datasTwo.get(position).getMaterialCover());
                    intent.putExtra("collect_count", datasTwo.get(position).getMaterialClickVolume());
                    intent.putExtra("play_url", datasTwo.get(position).getMaterialContent());
                    startActivity(intent);
                } else if (MyApplication.access_token.equals("")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (!MyApplication.getOpenVip()) {
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", "gq0jc");//钢琴曲
                    intent.putExtra("title", datasTwo.get(position).getMaterialName());
                    intent.putExtra("total_user", datasTwo.get(position).getMaterialClickVolume());
                    intent.putExtra("image_url", datasTwo.get(position).getMaterialCover());
                    intent.putExtra("collect_count", datasTwo.get(position).getMaterialClickVolume());
                    intent.putExtra("play_url", datasTwo.get(position).getMaterialContent());
                    startActivity(intent);
                } else if (!MyApplication.getVip()) {
                    startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                }
            }
        });
    }

    /**
     * 创建练习PDF列表
     **/
    private void initAdapter() {
        // The two lesson books are created in code, not fetched. The image file field holds a PDF
        // file name, which the click handler passes on as "pdf_url". The user counts are stored as
        // strings.
        OfficeDataBean bookOne = new OfficeDataBean();
        bookOne.setTitle("约翰汤普森简易钢琴教程1");
        bookOne.setTotalUser("18752");
        bookOne.setLoveUser("14875");
        bookOne.setImageFile("piano_one.pdf");
        datas.add(bookOne);

        OfficeDataBean bookTwo = new OfficeDataBean();
        bookTwo.setTitle("约翰汤普森简易钢琴教程2");
        bookTwo.setTotalUser("13547");
        bookTwo.setLoveUser("27244");
        bookTwo.setImageFile("piano_two.pdf");
        datas.add(bookTwo);

        rvData.setHasFixedSize(true);
        rvData.setNestedScrollingEnabled(false);
        // Vertical list that does not scroll on its own; it shows exactly the two locally added
        // books.
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new CollegeCenterHorizontalVideoAdapter(R.layout.item_word_center_center, datas,
                getActivity());
        rvData.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same access chain as the other lists, but items open NewsPdfActivity. Example:
                // the first book always opens. The second book opens for a logged-in VIP, and
                // sends a logged-out user to LoginActivity.
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), NewsPdfActivity.class);
                    intent.putExtra("pdf_url", datas.get(position).getImageFile());
                    intent.putExtra("title", datas.get(position).getTitle());
                    startActivity(intent);
                } else if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {
                    Intent intent = new Intent(getActivity(), NewsPdfActivity.class);
                    intent.putExtra("pdf_url", datas.get(position).getImageFile());
                    intent.putExtra("title", datas.get(position).getTitle());
                    startActivity(intent);
                } else if (MyApplication.access_token.equals("")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (!MyApplication.getOpenVip()) {
                    Intent intent = new Intent(getActivity(), NewsPdfActivity.class);
                    intent.putExtra("pdf_url", datas.get(position).getImageFile());
                    intent.putExtra("title", datas.get(position).getTitle());
                    startActivity(intent);
                } else if (!MyApplication.getVip()) {
                    startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                }
            }
        });
    }

    /**
     * Opens the "more" page directly, with no login or VIP check.
     */
    @OnClick(R.id.tv_fragment_second_common_more_one)
    public void clickSongMoreOne() {
        startActivity(new Intent(getActivity(), PianoPageActivity.class));
    }

    /**
     * Opens the hot video list directly, with no login or VIP check.
     */
    @OnClick(R.id.tv_fragment_common_more)
    public void clickSongMore() {
        startActivity(new Intent(getActivity(), PianoHotVideoListActivity.class));
    }

    /**
     * 最新推荐
     **/
    private void initTopAdapter() {
        rvTop.setHasFixedSize(true);
        rvTop.setNestedScrollingEnabled(false);
        // Vertical list of the items returned by returnPianoListFour.
        rvTop.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapterTop = new SongVideoAdapter(R.layout.item_song_video, datasTop,
                getActivity());
        rvTop.setAdapter(mAdapterTop);
        mAdapterTop.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same access chain as the other lists. The "type" matches mapFour's
                // scenesAbbreviation, the request that fills datasTop.
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", "zftb");
                    intent.putExtra("title", datasTop.get(position).getMaterialName());
                    intent.putExtra("total_user", datasTop.get(position).getMaterialClickVolume());
                    intent.putExtra("image_url", datasTop.get(position).getMaterialCover());
                    intent.putExtra("collect_count", datasTop.get(position).getMaterialClickVolume());
                    intent.putExtra("play_url", datasTop.get(position).getMaterialContent());
                    startActivity(intent);
                } else if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", "zftb");
                    intent.putExtra("title", datasTop.get(position).getMaterialName());
                    intent.putExtra("total_user", datasTop.get(position).getMaterialClickVolume());
                    intent.putExtra("image_url", datasTop.get(position).getMaterialCover());
                    intent.putExtra("collect_count", datasTop.get(position).getMaterialClickVolume());
                    intent.putExtra("play_url", datasTop.get(position).getMaterialContent());
                    startActivity(intent);
                } else if (MyApplication.access_token.equals("")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (!MyApplication.getOpenVip()) {
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", "zftb");
                    intent.putExtra("title", datasTop.get(position).getMaterialName());
                    intent.putExtra("total_user", datasTop.get(position).getMaterialClickVolume());
                    intent.putExtra("image_url", datasTop.get(position).getMaterialCover());
                    intent.putExtra("collect_count", datasTop.get(position).getMaterialClickVolume());
                    intent.putExtra("play_url", datasTop.get(position).getMaterialContent());
                    startActivity(intent);
                } else if (!MyApplication.getVip()) {
                    startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                }
            }
        });
    }

    /**
     * 跳转到其他页面回来刷新
     **/
    private void refresh() {
        // Sends three independent requests. Each result comes back through its own callback: Two
        // fills datasTwo, Three fills datasThree, and Four fills datasTop. Nothing is cleared
        // here, so the lists keep their old contents until a response with code "200" arrives.
        HashMap<String, Object> mapTwo = new HashMap<>();
        mapTwo.put("appCode", "piano");
        // Asks for six items for this list.
        mapTwo.put("materialQuantity", 6);
        mapTwo.put("scenesAbbreviation", "gq0jc");
        mPresenter.getPianoListTwo(mapTwo);

        HashMap<String, Object> mapThree = new HashMap<>();
        mapThree.put("appCode", "piano");
        mapThree.put("materialQuantity", 6);
        mapThree.put("scenesAbbreviation", "jcyl");
        mPresenter.getPianoListThree(mapThree);

        // Unlike the other two requests, this map sets no materialQuantity.
        HashMap<String, Object> mapFour = new HashMap<>();
        mapFour.put("appCode", "piano");
        mapFour.put("scenesAbbreviation", "zftb");
        mPresenter.getPianoListFour(mapFour);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads the server lists whenever the fragment is shown again. The ad check in initView
        // is not repeated here.
        super.onHiddenChanged(hidden);
        //不在最前端显示 相当于调用了onPause();
        //在最前端显示 相当于调用了onResume();
        if (!hidden) {
            // A refresh also reruns after returning from login or recharge. The access checks
            // themselves read MyApplication at click time, not at refresh time.
            refresh();
        }
    }

    /**
     * Loading and error reports are ignored, so a failed request leaves the lists as they were and
     * shows nothing to the user.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String message) {

    }

    /**
     * Results for list one are ignored. refresh() never requests that list.
     */
    @Override
    public void returnPianoListOne(BaseWordListBean bean) {

    }

    @Override
    public void returnPianoListTwo(BaseWordListBean bean) {
        // The code is compared as the string "200". Any other code leaves datasTwo unchanged. On
        // success, clear-then-addAll replaces the whole list, so an empty data list empties the
        // row.
        if (bean.getCode().equals("200")) {
            datasTwo.clear();
            datasTwo.addAll(bean.getData());
            mAdapterTwo.notifyDataSetChanged();
        }
    }

    @Override
    public void returnPianoListThree(BaseWordListBean bean) {
        // Same replace-on-"200" rule for the grid. Other codes keep the previous items.
        if (bean.getCode().equals("200")) {
            datasThree.clear();
            datasThree.addAll(bean.getData());
            mAdapterThree.notifyDataSetChanged();
        }
    }

    @Override
    public void returnPianoListFour(BaseWordListBean bean) {
        // Feeds the top list from the "Four" request. On "200" the top list is replaced wholesale,
        // and other codes keep the previous items.
        if (bean.getCode().equals("200")) {
            datasTop.clear();
            datasTop.addAll(bean.getData());
            mAdapterTop.notifyDataSetChanged();
        }
    }

    /**
     * 加载全屏视频广告
     */

    private void loadDialogAdHome() {
        //创建全屏广告的广告请求AdSlot
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity());
        // Request for the home full-screen ad: its code id, a 500 by 500 express size, deep links
        // allowed, and vertical orientation. mTTAdNative is created again on every call.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_HOME_FULL_SCREEN_AD_CODE_ID")
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();


        // The ad is handled in two callbacks. The load callback stores the ad with mIsLoaded
        // false. The cached callback sets mIsLoaded true, shows the stored ad, then sets it to
        // null.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

                    // Load errors are dropped: nothing is retried and no ad is shown.
                    @Override

                    public void onError(int code, String message) {

                        //配置加载失败，可用重试机制重新加载配置信息

                    }


                    @Override

                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

                        Log.e(TAG, "Callback --> onFullScreenVideoAdLoad");

                        mttFullVideoAd = ad;

                        // Marks the ad as not yet playable until the cached callback sets this to
                        // true.
                        mIsLoaded = false;


                        // Every interaction callback here only logs; closing or skipping the ad
                        // changes no state in this fragment.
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

                        // Only tracks download state for ads that offer an app. Progress, pause,
                        // failure, finish and install are logged, and only the active/idle
                        // callbacks change mHasShowDownloadActive.
                        ad.setDownloadListener(new TTAppDownloadListener() {

                            @Override

                            public void onIdle() {

                                mHasShowDownloadActive = false;

                            }


                            @Override

                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                                // Flips the flag on the first progress callback only. Later active
                                // callbacks just log.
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

                        mIsLoaded = true;

                        // The null check covers a cached callback that comes with no stored ad, or
                        // after the ad was already shown and cleared.
                        if (null != mttFullVideoAd && mIsLoaded) {

                            // Shown with the GAME_GIFT_BONUS scene and no custom scene name.
                            mttFullVideoAd.showFullScreenVideoAd(getActivity(), TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);

                            // Cleared after showing, so a repeated cached callback finds null and
                            // shows nothing.
                            mttFullVideoAd = null;

                        }

                    }

                }

        );

    }


    /**
     * 加载全屏视频广告
     */

    private void loadDialogAd() {
        //创建全屏广告的广告请求AdSlot
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity());
        // Same request shape as loadDialogAdHome with a different code id. Both methods write the
        // same mTTAdNative, mttFullVideoAd and mIsLoaded fields, so whichever load callback runs
        // last owns the stored ad.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_FULL_SCREEN_AD_CODE_ID")
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();


        // Same two-step flow as the home ad. Load stores the ad, and cached shows it and then
        // clears it.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

                    // Errors are ignored here too, with no retry.
                    @Override

                    public void onError(int code, String message) {

                        //配置加载失败，可用重试机制重新加载配置信息

                    }


                    @Override

                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

                        Log.e(TAG, "Callback --> onFullScreenVideoAdLoad");

                        mttFullVideoAd = ad;

                        // Reset so the ad is only treated as ready once the cached callback
                        // arrives.
                        mIsLoaded = false;


                        // These interaction callbacks only log and leave the fragment's state
                        // untouched.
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

                        // Same download tracking as the home ad, sharing the same
                        // mHasShowDownloadActive flag.
                        ad.setDownloadListener(new TTAppDownloadListener() {

                            @Override

                            public void onIdle() {

                                mHasShowDownloadActive = false;

                            }


                            @Override

                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                                // Set true on the first active download callback, and reset by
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

                        // The flag is set just before the check, so whether the ad is shown
                        // depends only on mttFullVideoAd being non-null.
                        mIsLoaded = true;

                        if (null != mttFullVideoAd && mIsLoaded) {

                            // Plays the cached ad over the host activity with the GAME_GIFT_BONUS
                            // scene.
                            mttFullVideoAd.showFullScreenVideoAd(getActivity(), TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);

                            // Set to null after showing, so the same ad object is never shown
                            // twice.
                            mttFullVideoAd = null;

                        }

                    }

                }

        );

    }

}
