/*
 * Shows a paged, pull-to-refresh video list and releases the shared player when its row scrolls
 * off screen. lazyLoad builds the adapter, the scroll listener and one request map, then asks the
 * presenter for page 1. Load-more and refresh reuse that map with a new page value. The presenter
 * answers through getData or showErrorMsg, and both read the shared page field to tell a first
 * page from a later one, so page must be set before each request is sent.
 */
package com.co.evrabex.module.fragment.video;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.co.evrabex.R;
import com.co.evrabex.adapter.VideoAdapter;
import com.co.evrabex.app.App;
import com.co.evrabex.base.BaseFragment;
import com.co.evrabex.bean.VideoBean;
import com.co.evrabex.di.component.DaggerVideoFragmentComponent;
import com.co.evrabex.di.module.VideoFragmentModule;
import com.co.evrabex.module.web.WebViewActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

public class VideoFragment extends BaseFragment<VideoPresenter> implements VideoContract.View {


    @BindView(R.id.videoRv)
    RecyclerView videoRv;
    @BindView(R.id.videoRefresh)
    SwipeRefreshLayout videoRefresh;


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initInject() {
        // mPresenter is filled by this injection, so it has to have run before lazyLoad calls the
        // presenter.
        DaggerVideoFragmentComponent
                .builder()
                .appComponent(App.getAppComponent())
                .videoFragmentModule(new VideoFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    private LinearLayoutManager linearLayoutManager;
    private VideoAdapter mVideoAdapter;
    /**
     * One-based number of the page last requested; getData replaces the list when it is 1 and
     * appends otherwise.
     */
    private int page = 1;

    int firstVisibleItem, lastVisibleItem;
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    GSYVideoHelper smallVideoHelper;

    @Override
    protected void lazyLoad() {
        // Tapping a row opens that row's url and title in WebViewActivity.
        mVideoAdapter = new VideoAdapter(null, new VideoAdapter.OnItemClickListener() {
            @Override
            public void item(String url, String title) {
                WebViewActivity.startActivity(getActivity(), url, title);
            }
        });
        videoRv.setLayoutManager(linearLayoutManager = new LinearLayoutManager(getActivity()));
        videoRv.setAdapter(mVideoAdapter);
        smallVideoHelper = new GSYVideoHelper(getActivity(), new NormalGSYVideoPlayer(getActivity()));
        videoRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Only a non-negative play position is checked. Example: with rows 3 to 7 visible
                // and the player at row 2, a playing video is released and every row is rebound.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    if ((position < firstVisibleItem || position > lastVisibleItem)) {
                        if (GSYVideoManager.instance().isPlaying()) {
                            //正在播放的条目滑出可见范围时释放播放器
                            GSYVideoManager.instance().releaseMediaPlayer();
                            mVideoAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        // Both lambdas below capture this one map, so pageSize stays 15 and status stays 1 while
        // only page is overwritten.
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pageSize", "15");
        map.put("status", "1");
        mPresenter.getData(map);

        // page is raised before the request, so getData sees a value above 1 and appends.
        mVideoAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            map.put("page", page + "");
            mPresenter.getData(map);
        });

        videoRefresh.setColorSchemeColors(Color.parseColor("#24CF82"));
        videoRefresh.setOnRefreshListener(() -> {
            // Resetting to 1 makes getData replace the list instead of appending to it.
            page = 1;
            map.put("page", page + "");
            mPresenter.getData(map);
        });
    }


    @Override
    public void getData(VideoBean bean) {
        // Covers the first load and every refresh: the list is replaced and the spinner stops. The
        // empty view is set only when the server's count is 0.
        if (page == 1) {
            videoRefresh.setRefreshing(false);
            mVideoAdapter.setNewInstance(bean.getData().getData());
            if (bean.getData().getCount() == 0) {
                mVideoAdapter.setEmptyView(R.layout.layout_list_empty);
            }
        } else {
            // A later page with no rows ends paging; otherwise its rows are appended and the
            // footer is ready for the next load-more.
            if (bean.getData().getData().size() == 0) {
                mVideoAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mVideoAdapter.addData(bean.getData().getData());
                mVideoAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The spinner stops, and a failed next page is asked for again by the next load-more.
        videoRefresh.setRefreshing(false);
        // Example: a failed request for page 3 sets page back to 2, so the next load-more asks for
        // 3 again.
        if (page > 1) {
            page--;
            mVideoAdapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
