/*
 * The one-argument constructor uses the window's decor view as the lookup root, so it has to run
 * after the activity's content view is set. A required view that is absent makes the lookup throw
 * rather than leave the field null. Binding and unbinding pair up one to one.
 */
package com.draderix.piano.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.piano.R;

/**
 * Binds rvVideoStudy and the back button for PianoHotVideoListActivity. unbind undoes each binding.
 */
public class PianoHotVideoListActivity_ViewBinding implements Unbinder {
    private PianoHotVideoListActivity target;

    /**
     * Kept so unbind can remove the back button's click listener.
     */
    private View view7f090114;

    @UiThread
    public PianoHotVideoListActivity_ViewBinding(PianoHotVideoListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PianoHotVideoListActivity_ViewBinding(final PianoHotVideoListActivity target, View source) {
        this.target = target;

        View view;
        target.rvVideoStudy = Utils.findRequiredViewAsType(source, R.id.rv_activity_video_study, "field 'rvVideoStudy'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        view7f090114 = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap calls clickBack
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PianoHotVideoListActivity target = this.target;
        // A second unbind call throws here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVideoStudy = null;

        view7f090114.setOnClickListener(null);
        view7f090114 = null;
    }
}
