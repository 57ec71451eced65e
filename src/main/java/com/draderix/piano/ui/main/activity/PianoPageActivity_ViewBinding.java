/*
 * Attaches PianoPageActivity's name label, pager and page counter to its fields by id, and sends
 * back-button clicks to clickBack through a debounced listener. unbind nulls those fields and
 * removes the listener. Both constructors look views up in a source view, and the one-argument
 * form uses the window's decor view, so the content view must already be set.
 */
package com.draderix.piano.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.piano.R;

public class PianoPageActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null means the bindings have been cleared.
     */
    private PianoPageActivity target;

    private View view7f090114;

    @UiThread
    public PianoPageActivity_ViewBinding(PianoPageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PianoPageActivity_ViewBinding(final PianoPageActivity target, View source) {
        this.target = target;

        View view;
        target.vpAddType = Utils.findRequiredViewAsType(source, R.id.vp_activity_new_add_type, "field 'vpAddType'", ViewPager.class);
        target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_activity_piano_page, "field 'tvPage'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_activity_piano_page_name, "field 'tvName'", TextView.class);
        // The back view is stored in view7f090114 so that unbind can detach its listener later.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        view7f090114 = view;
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
        PianoPageActivity target = this.target;
        // Calling unbind twice throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpAddType = null;
        target.tvPage = null;
        target.tvName = null;

        view7f090114.setOnClickListener(null);
        view7f090114 = null;
    }
}
