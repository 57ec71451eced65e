/*
 * Connects HomeFragment to its layout. The constructor looks up four RecyclerViews into the
 * fragment's fields and routes clicks on two views to clickSongMoreOne and clickSongMore. It keeps
 * the clicked views so unbind can detach their listeners before clearing every field. unbind works
 * once and throws on a second call.
 */
package com.draderix.piano.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.piano.R;

/**
 * Binds the four lists and the two "more" links of HomeFragment. unbind undoes each binding.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View view7f050030;

    private View view7f05002e;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field if the layout lacks the id or the view is
        // not a RecyclerView.
        target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_fragment_second_top, "field 'rvTop'", RecyclerView.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_fragment_second_data, "field 'rvData'", RecyclerView.class);
        target.rvTwo = Utils.findRequiredViewAsType(source, R.id.rv_fragment_second_two, "field 'rvTwo'", RecyclerView.class);
        target.rvThree = Utils.findRequiredViewAsType(source, R.id.rv_fragment_second_three, "field 'rvThree'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_fragment_second_common_more_one, "method 'clickSongMoreOne'");
        view7f050030 = view;
        // The debouncing listener ignores further clicks on any debounced view until the main
        // thread has run once more after the first click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSongMoreOne();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fragment_common_more, "method 'clickSongMore'");
        view7f05002e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSongMore();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so that a second unbind fails at the check above.
        this.target = null;

        target.rvTop = null;
        target.rvData = null;
        target.rvTwo = null;
        target.rvThree = null;

        view7f050030.setOnClickListener(null);
        view7f050030 = null;
        view7f05002e.setOnClickListener(null);
        view7f05002e = null;
    }
}
