/*
 * Shows developer-built content for a single ad record and reports what happens to it through a
 * Reflector created from Kuleyoub.CRLL. A display is reported (SAS, with the app id and this view)
 * when the view attaches with data, or when data is set after attaching. A click is routed to the
 * caller's IxverioACustomClickResponse with an IxverioHolder, or to the default path (holder, then
 * doNext, then DN). Either way, a click report (SAC) follows. Every use re-creates the Reflector
 * if it is still null, because all failures are swallowed.
 */
package com.ixverio.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixverio.config.Kuleyoub;
import com.ixverio.utils.Reflector;

/**
 * 简单介绍: 自定义广告视图,设置该视图后需装入广告资料.
 * <p>
 * 由开发者自定自定义广告视图的内容<br>
 * 点击该视图后触发<i>设定的处理方式</i><br>
 * 或执行默认处理<br>
 */
public class IxverioACustomRelativelayout extends RelativeLayout implements View.OnClickListener {
    /**
     * 自定义点击处理
     */
    private IxverioACustomClickResponse cResponse;
    /**
     * 单笔广告资料
     */
    private IxverioADiyAdInfo diyAdInfo;
    /**
     * Becomes true on the first attach, and nothing in this class sets it back to false. After
     * that, every setDiyAdInfo call reports a display.
     */
    private boolean isShow;
    /**
     * Stays null when Reflector.create throws; each later use retries the creation before
     * invoking.
     */
    protected Reflector mReflect;

    public IxverioACustomRelativelayout(Context context) {
        super(context);
        // The view is its own click listener. If a caller later calls setOnClickListener, it
        // replaces this one and onClick no longer runs.
        setOnClickListener(this);
        try {
            if (mReflect == null)
                mReflect = Reflector.create(context, Kuleyoub.CRLL);
        } catch (Exception e) {
        }
    }

    public IxverioACustomRelativelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        try {
            if (mReflect == null)
                mReflect = Reflector.create(context, Kuleyoub.CRLL);
        } catch (Exception e) {
        }
    }

    public IxverioACustomRelativelayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnClickListener(this);
        try {
            if (mReflect == null)
                mReflect = Reflector.create(context, Kuleyoub.CRLL);
        } catch (Exception e) {
        }
    }


    /**
     * @return 广告点击处理<i>IxverioACustomClickResponse</i>
     */
    private IxverioACustomClickResponse getCustomClickResponse() {
        return this.cResponse;
    }

    /**
     * @return 广告资料
     */
    private IxverioADiyAdInfo getDiyAdInfo() {
        return diyAdInfo;
    }

    /**
     * 执行默认处理
     *
     * @param info 广告资料
     */
    void doNext(final IxverioADiyAdInfo info) {
        try {
            if (mReflect == null)
                mReflect = Reflector.create(getContext(), Kuleyoub.CRLL);
            // Any exception, including one caused by a null info, is swallowed, so a failed
            // default action is silent to the caller.
            mReflect.invoke(Kuleyoub.DN, info, getContext());
        } catch (Exception e) {

        }
    }

    /*
     * (non-Javadoc)
     * @see android.view.ViewGroup#onAttachedToWindow()
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set before the data check, so data supplied later through setDiyAdInfo still gets its
        // display report.
        this.isShow = true;
        /**
         * 广告呈现资料
         */
        if (getDiyAdInfo() != null) {
            try {
                if (mReflect == null)
                    mReflect = Reflector.create(getContext(), Kuleyoub.CRLL);
                mReflect.invoke(Kuleyoub.SAS, getDiyAdInfo().getAppId(), this);
            } catch (Exception e) {
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View arg0) {
        // check diy adinfo
        if (getDiyAdInfo() != null) {
            // check custom click response exist
            if (getCustomClickResponse() != null)
                getCustomClickResponse().clickResponse(getDiyAdInfo(), new IxverioHolder(this, getDiyAdInfo()));
                // custom click response not exist
            else if (!TextUtils.isEmpty(getDiyAdInfo().getIconUrl())) {
                // else do next process
                new IxverioHolder(this, getDiyAdInfo()).executeNext();
            }
        }
        /**
         * 广告点击资料
         */
        try {
            if (mReflect == null)
                mReflect = Reflector.create(getContext(), Kuleyoub.CRLL);
            // Runs on every click, after any custom handler. It still runs without ad data, in
            // which case the app id passed is null.
            mReflect.invoke(Kuleyoub.SAC, getDiyAdInfo() == null ? null : getDiyAdInfo().getAppId(), this);
        } catch (Exception e) {
        }
    }

    /**
     * 设定回响事件<br>
     * <p>
     * 由此设定的回响事件,当点击视图时触发函数，否则执行预设处理<br>
     * 由开发者创建新类别以实作KuleyouACustomClickResponse接口,
     * 并在函数中写出点击的处理，请参照KuleyouACustomClickResponse<br>
     */
    public void setCustomClickResponse(IxverioACustomClickResponse cResponse) {
        // Passing null brings back the default path, which runs only when the record has a
        // non-empty icon URL.
        this.cResponse = cResponse;
    }

    /**
     * 装入广告资料<br>
     *
     * @param diyAdInfo 广告资料
     */
    public void setDiyAdInfo(IxverioADiyAdInfo diyAdInfo) {
        this.diyAdInfo = diyAdInfo;
        /**
         * 广告呈现资料
         */
        if (this.isShow) {
            try {
                if (mReflect == null)
                    mReflect = Reflector.create(getContext(), Kuleyoub.CRLL);
                mReflect.invoke(Kuleyoub.SAS, getDiyAdInfo() == null ? null : getDiyAdInfo().getAppId(), this);
            } catch (Exception e) {
            }
        }
    }

}
