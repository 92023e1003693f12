/*
 * A linear progress indicator built on BaseProgressIndicator with the linear style; q and j show
 * and hide it through the base class.
 */
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.R;

/**
 * Stands for com.google.android.material.progressindicator.BaseProgressIndicator, drawn as a
 * linear indicator (LinearProgressIndicator itself is final).
 */
public class n_2 extends BaseProgressIndicator<LinearProgressIndicatorSpec> {

    public n_2(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.linearProgressIndicatorStyle, LinearProgressIndicator.DEF_STYLE_RES);
        // spec is already set here because the base constructor builds it through createSpec, so
        // both modes get drawables made from that one spec.
        setIndeterminateDrawable(IndeterminateDrawable.createLinearDrawable(context, spec));
        setProgressDrawable(DeterminateDrawable.createLinearDrawable(context, spec));
    }

    @Override
    LinearProgressIndicatorSpec createSpec(Context context, AttributeSet attrs) {
        return new LinearProgressIndicatorSpec(context, attrs);
    }

    public void q() {
        show();
    }

    public void j() {
        hide();
    }
}
