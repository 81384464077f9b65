/*
 * Abstract base activity that wraps each subclass screen in a shared layout with a top bar (left
 * and right text and icon buttons, a centered title) and runs a fixed start-up sequence. onCreate
 * inflates the subclass layout from initViewResId into the root container, forces portrait
 * orientation, binds ButterKnife, then calls initView, initListener and initData in that order
 * before filling the title from setTitle(). The protected helpers look bar views up by id on each
 * call, so they work only after a setContentView overload has installed one of the two frame
 * layouts.
 */
package com.valvotro.newdoctor.wxapi;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.base.BaseAppcompatActivity;

/**
 * 基础界面
 */

public abstract class SearchBasActivity extends BaseAppcompatActivity {

    /**
     * Bar container, assigned only by the layout-id overload of setContentView;
     * setNavTitle(String) reads it, so that method depends on the layout-id path having run.
     */
    private FrameLayout actionbar;
    private ImageView ivLeft;
    private ImageView ivRight;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvTitle;
    @Override
    public void setContentView(int layoutResID) {
        // The frame layout is installed first, and the subclass layout is inflated against
        // root_view with attachToRoot false, so it gets the root's layout params but is added only
        // by setInnerContentView.
        super.setContentView(R.layout.activity_base_nav3);
        LinearLayout rootView = (LinearLayout) findViewById(R.id.root_view);
        actionbar = (FrameLayout) findViewById(R.id.action_bar_container);
        View childView = getLayoutInflater().inflate(layoutResID, rootView, false);
        setInnerContentView(childView, null);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If inflating or attaching the subclass layout throws, a centered error text replaces
            // the screen through the View overload and onCreate returns before binding and the
            // init hooks, so those hooks are skipped entirely.
            setContentView(initViewResId());
        }catch (Exception e){
            Log.e("SearchBasActivity", "Failed to set content view", e);
            TextView 错误 = new TextView(this);
            错误.setGravity(Gravity.CENTER);
            错误.setText("界面发生故障，请联系管理员");
            setContentView(错误);
            return;
        }
        //强制亮色状态栏
        setStatusBarColor(this, R.color.white,true);
        //强制竖屏模式
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Binding must follow setContentView so the annotated views exist; initView and the later
        // hooks may then use the bound fields.
        ButterKnife.bind(this);
        initView();
        initListener();
        initData();
        setNavTitle();
    }

    protected abstract int initViewResId();
    protected abstract String setTitle();
    protected abstract void initView();
    protected abstract void initListener();
    protected abstract void initData();
    /*

    设置状态栏背景色，并切换状态栏文字及图标的深浅色

    */
    @Override
    protected void setDarkStatusWhite(boolean colorWhite){
        // Below API 23 nothing changes. Otherwise the bar color is always set to colorPrimary
        // regardless of the argument, and only the light-status-bar bit is toggled: true ORs it in
        // for dark icons, false masks it out, keeping every other visibility flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isChange = colorWhite;
            View decor = getWindow().getDecorView();
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
            if (decor != null) {
                int ui = decor.getSystemUiVisibility();
                if (isChange) {
                    ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; //设置状态栏黑色字体
                } else {
                    ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;  //恢复状态栏白色字体
                }
                decor.setSystemUiVisibility(ui);
            }
        }
    }
    /**
     * 设置状态栏颜色
     * @param activity
     * @param colorId
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        // Does nothing below API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Setting the color needs the translucent flag cleared and bar-background drawing
            // enabled; the decor flags set just after replace all existing system UI flags, so a
            // light-status-bar bit set earlier is dropped.
            window.setStatusBarColor(activity.getResources().getColor(colorId));
            //内容延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

    }
    @Override
    public void setContentView(View view) {
        // The View overloads install a different frame layout than the layout-id overload and do
        // not assign the bar field.
        super.setContentView(R.layout.activity_base_nav2);
        setInnerContentView(view, null);
    }
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(R.layout.activity_base_nav2);
        setInnerContentView(view, params);
    }

    /**
     * With params the child is added using them; without params a null child or a missing
     * root_view skips the add. Every step, including wiring the four bar buttons to the
     * overridable click hooks and applying the back-icon visibility, sits in one try whose catch
     * ignores the exception, so a failure stops the remaining steps without notice.
     */
    private void setInnerContentView(View child, ViewGroup.LayoutParams params) {
        try {
            LinearLayout rootView = (LinearLayout) findViewById(R.id.root_view);
            if (params != null) {
                rootView.addView(child, params);
            } else if (child != null) {
                if (rootView != null) {
                    rootView.addView(child);
                }
            }
            findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onLeftTvClick(view);
                }
            });
            findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onLeftIvClick(view);
                }
            });
            findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRightTvClick(view);
                }
            });
            findViewById(R.id.iv_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRightIvClick(view);
                }
            });
            setLeftIvVisible();
        } catch (Exception e) {

        }
    }

    protected void onLeftTvClick(View view) {
    }


    /**
     * Default back behavior closes the screen; subclasses override to intercept it.
     */
    protected void onLeftIvClick(View view) {
        finish();
    }


    protected void onRightTvClick(View view) {
    }

    protected void onRightIvClick(View view) {
    }

    /**
     * Read by setLeftIvVisible while the content view is being set, before initView runs, so an
     * override must not depend on state initialized there; the default hides the left icon.
     */
    public boolean IsShowBackIcon() {
        return false;
    }

    protected void setRightIvVisible(boolean visible) {
        ImageView ivRight = (ImageView) findViewById(R.id.iv_right);
        ivRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void setRightText(String rightText) {
        TextView textView = (TextView) findViewById(R.id.tv_right);

        // Null or empty text clears and hides the right label; any other text shows it.
        if (TextUtils.isEmpty(rightText)) {
            textView.setText("");
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(rightText);
        }
    }

    protected void setRightTvVisible(boolean visible) {
        TextView tvRight = (TextView) findViewById(R.id.tv_right);
        tvRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void setLeftIvVisible() {
        ImageView ivLeft = (ImageView) findViewById(R.id.iv_left);
        ivLeft.setVisibility(IsShowBackIcon() ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes a View visibility constant such as View.GONE, not a boolean like the neighboring
     * setters.
     */
    protected void setLeftTvVisible(int visible) {
        findViewById(R.id.tv_left).setVisibility(visible);
    }

    /**
     * Uses the subclass's abstract setTitle() value and touches only the text, unlike
     * setNavTitle(String), which also changes the bar and status bar.
     */
    protected void setNavTitle() {
        TextView textView = (TextView) findViewById(R.id.tv_center_title);
        textView.setText(setTitle());
    }

    protected void setTitle(String title) {
        TextView textView = (TextView) findViewById(R.id.tv_center_title);
        textView.setText(title);
    }

    protected void setNavTitle(String title) {
        TextView textView = (TextView) findViewById(R.id.tv_center_title);
        // Title must be non-null, since equals is called on it. Matching is exact: the first three
        // titles hide the bar and use the three-argument status bar overload with a transparent
        // color, the next hides the bar with colorPrimary, the message title shows the bar with a
        // right label, and any other title shows the bar with colorPrimary.
        if(title.equals("我的")||title.equals("工作台")||title.equals("发现")){
            actionbar.setVisibility(View.GONE);
            setStatusBarColor(this,R.color.transparent,true);
        }
        else if(title.equals("慢病管理")){
            actionbar.setVisibility(View.GONE);
            setStatusBarColor(this,R.color.colorPrimary);
        }
        else if(title.equals("消息")){
            actionbar.setVisibility(View.VISIBLE);
            setRightText("标记已读");
            setStatusBarColor(this,R.color.colorPrimary);
        }
        else{
            actionbar.setVisibility(View.VISIBLE);
            setStatusBarColor(this,R.color.colorPrimary);
        }
        textView.setText(title);
    }


    protected void setNavTitleColor(int color) {
        TextView textView = (TextView) findViewById(R.id.tv_center_title);
        textView.setTextColor(color);
    }

    protected void setNavColor(int color) {
        findViewById(R.id.action_bar_container).setBackgroundColor(color);
    }

    protected void setNavAlpha(float alpha) {
        findViewById(R.id.action_bar_container).setAlpha(alpha);
    }

    protected void setToolBarVisiable(boolean visiable) {
        if (visiable)
            findViewById(R.id.action_bar_container).setVisibility(View.VISIBLE);
        else findViewById(R.id.action_bar_container).setVisibility(View.GONE);
    }


    protected void setRightTvText(String text) {
        TextView tvRight = (TextView) findViewById(R.id.tv_right);
        tvRight.setText(text);
    }

    protected void setRightIvImage(int resId) {
        ImageView ivRight = (ImageView) findViewById(R.id.iv_right);
        ivRight.setImageResource(resId);
    }


    protected void setRightTvTextColor(ColorStateList colors) {
        TextView tvRight = (TextView) findViewById(R.id.tv_right);
        tvRight.setTextColor(colors);
    }

    protected void setRightTvTextColor(int color) {
        TextView tvRight = (TextView) findViewById(R.id.tv_right);
        tvRight.setTextColor(color);
    }


    protected void setLeftTvText(String text) {
        TextView tvLeft = (TextView) findViewById(R.id.tv_left);
        tvLeft.setText(text);
    }

    protected void setLeftIvImage(int resId) {
        ImageView ivLeft = (ImageView) findViewById(R.id.iv_left);
        ivLeft.setImageResource(resId);
    }

    protected void setLeftTvTextColor(ColorStateList colors) {
        TextView tvLeft = (TextView) findViewById(R.id.tv_left);
        tvLeft.setTextColor(colors);
    }

    protected void setLeftTvTextColor(int color) {
        TextView tvLeft = (TextView) findViewById(R.id.tv_left);
        tvLeft.setTextColor(color);
    }


    /**
     * Returns the right label view itself, not its text, so callers can change any of its
     * properties.
     */
    protected TextView getRightTvText() {
        TextView tvRight = (TextView) findViewById(R.id.tv_right);
        return tvRight;
    }

}
