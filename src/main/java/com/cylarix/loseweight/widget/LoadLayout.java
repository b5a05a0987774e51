package com.cylarix.loseweight.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.base.BindingManager;
import com.cylarix.loseweight.core.http.handle.Result;
import com.cylarix.loseweight.databinding.LayoutLoadIssueBinding;
import com.cylarix.loseweight.databinding.LayoutLoadingBinding;

/**
 * Shows the state of a load over its content: a spinner while loading, the content on success,
 * and on an error a page that names it (no connection 600, timeout 602, anything else) with a
 * button that runs the reload listener.
 */
public class LoadLayout extends FrameLayout {
    private static final int CODE_NO_INTERNET = 600;
    private static final int CODE_TIMEOUT = 602;

    private View contentView;
    private OnClickListener reloadListener;
    private LayoutLoadingBinding loadingBinding;
    private LayoutLoadIssueBinding issueBinding;

    public LoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view shown on success and hidden while loading or on an error. */
    public void attach(View content) {
        this.contentView = content;
    }

    public void setOnReloadListener(OnClickListener listener) {
        this.reloadListener = listener;
    }

    public void setResult(Result<?> result) {
        // The state pages are added on first use, after the layout around this view has been bound.
        if (loadingBinding == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            loadingBinding = DataBindingUtil.inflate(inflater, R.layout.layout_loading, this, false,
                    BindingManager.getComponent());
            issueBinding = DataBindingUtil.inflate(inflater, R.layout.layout_load_issue, this, false,
                    BindingManager.getComponent());
            addView(loadingBinding.getRoot());
            addView(issueBinding.getRoot());
            issueBinding.issueAction.setOnClickListener(v -> {
                issueBinding.getRoot().setVisibility(GONE);
                if (reloadListener != null) {
                    reloadListener.onClick(v);
                }
            });
        }
        boolean loading = result instanceof Result.Loading;
        boolean error = result instanceof Result.Error;
        loadingBinding.getRoot().setVisibility(loading ? VISIBLE : GONE);
        issueBinding.getRoot().setVisibility(error ? VISIBLE : GONE);
        if (contentView != null) {
            contentView.setVisibility(loading || error ? INVISIBLE : VISIBLE);
        }
        if (error) {
            int code = ((Result.Error<?>) result).getCode();
            issueBinding.issueTitle.setText(code == CODE_NO_INTERNET ? R.string.no_internet
                    : code == CODE_TIMEOUT ? R.string.timeout_net : R.string.oops);
            issueBinding.issueMessage.setText(code == CODE_NO_INTERNET ? R.string.check_internet
                    : code == CODE_TIMEOUT ? R.string.timeout_net_desc : R.string.something_wrong);
        }
    }
}
