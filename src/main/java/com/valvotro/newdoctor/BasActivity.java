/*
 * Wraps each subclass screen in a shared frame with a navigation bar, then runs a fixed startup
 * sequence on it. Each setContentView overload first installs the activity_base_nav2 frame and
 * then hands the subclass view to setInnerContentView. That method adds the view to the root_view
 * LinearLayout and wires the four bar buttons to overridable click hooks. onCreate takes the
 * layout id from initViewResId, binds ButterKnife, calls initView, initListener and initData in
 * that order, and finally shows the setTitle() text in the bar. The other helpers look up bar
 * views by id on each call.
 */
package com.valvotro.newdoctor;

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

import com.valvotro.newdoctor.base.BaseAppcompatActivity;

public abstract class BasActivity extends BaseAppcompatActivity {
  
    private TextView tvLeft;
    private ImageView ivLeft;
    private ImageView ivRight;
    private TextView tvRight;
    private TextView tvTitle;
    private FrameLayout actionbar;

    /**
     * Inflates with root as parent but attachToRoot false, so the view gets LinearLayout params
     * from its XML without being attached; setInnerContentView then adds it once, with params
     * null, keeping those params. This is the only path that assigns actionbar.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_base_nav2);
        LinearLayout root=findViewById(R.id.root_view);
        actionbar = findViewById(R.id.action_bar_container);
        View contentView = getLayoutInflater().inflate(layoutResID, root, false);
        setInnerContentView(contentView,null);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the subclass layout fails to inflate, the error is logged, a centered placeholder
        // message is shown instead and the rest of onCreate is skipped.
        try{
            setContentView(initViewResId());
        }catch (Exception ex){
            Log.e("BasActivity", "Failed to set content view", ex);
            TextView tv=new TextView(this);
            tv.setGravity(Gravity.CENTER);
            tv.setText("界面发生故障，请联系管理员");
            setContentView(tv);
            return;
        }
   
        // 活动设为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Binding runs only after the framed layout exists, so ButterKnife can find subclass views
        // inside root_view; the hooks follow in order, so initListener and initData can use views
        // prepared by initView.
        ButterKnife.bind(this);
        initView();
        initListener();
        // setNavTitle runs after initData, so the subclass setTitle() can return a title that
        // initData worked out.
        initData();
        //设置标题
        setNavTitle();
    }

    /**
     * 设置状态栏背景色及字体深浅
     *
     */
    @Override
    protected void setDarkStatusWhite(boolean isDarkColor) {
        // Only on API 23 and above, this paints the status bar with colorPrimary. True sets the
        // light-status-bar flag, giving dark icons, and false clears it; other system UI flags are
        // kept by editing the current value bit by bit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            //设置状态栏背景色
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
            if (decor != null) {
                int ui = decor.getSystemUiVisibility();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (isDarkColor) {
                        ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    } else {
                        ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    }
                }
                decor.setSystemUiVisibility(ui);
            }
        }

    }

    /**
     * 设置状态栏颜色
     *
     */
    public static void setStatusBarColor(Activity activity, int colorResId) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor only takes effect on API 21+ once the translucent flag is cleared
            // and the draws-system-bar-backgrounds flag is added.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(colorResId));
            // Replaces all system UI flags rather than ORing them, so layout extends under the
            // status bar and any earlier light-status-bar flag is dropped.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Same frame-then-content order as the id overload, but actionbar is not assigned here;
     * onCreate's fallback TextView takes this path.
     */
    @Override
    public void setContentView(View contentView) {
        super.setContentView(R.layout.activity_base_nav2);
        setInnerContentView(contentView,null);

    }

    @Override
    public void setContentView(View contentView, ViewGroup.LayoutParams params) {
        super.setContentView(R.layout.activity_base_nav2);
        setInnerContentView(contentView,params);
    }

    /**
     * The frame must already be set, since every lookup here searches the activity_base_nav2
     * hierarchy. With params null the view is added only when both it and root_view exist. An
     * exception anywhere ends the block, and the steps after that point do not run.
     */
    private void setInnerContentView(View contentView, ViewGroup.LayoutParams params) {
     try{
         LinearLayout root=findViewById(R.id.root_view);
         if(params!=null)
         {
             root.addView(contentView,params);
         }else
         {
             if (contentView != null && root != null) {
                 root.addView(contentView);
             }
         }

         findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 onLeftTvClick(v);
             }
         });
         findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 onLeftIvClick(v);
             }
         });
         findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 onRightTvClick(v);
             }
         });
         findViewById(R.id.iv_right).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 onRightIvClick(v);
             }
         });
         // Back icon visibility comes from IsShowBackIcon, which returns false here, so the icon
         // stays hidden unless a subclass overrides it.
         setLeftIvVisible();
     }
     catch (Exception ex)
     {

     }

    }

    protected void onRightTvClick(View v){

    }

    /**
     * Default back action closes this activity; subclasses override it to intercept.
     */
    protected void onLeftIvClick(View v) {
        finish();
    }

    protected void onLeftTvClick(View v) {

    }

    protected void onRightIvClick(View v){

    }

    /**
     * Overloads setTitle(String) below and Activity's own setTitle variants; a String argument
     * resolves to the String overload.
     */
    protected abstract String setTitle();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract void initView();

    /**
     * If inflating this layout throws, onCreate shows the fallback text and none of the init hooks
     * run.
     */
    protected abstract int initViewResId();

    protected void setRightIvVisible(boolean isVisible) {
        ((ImageView) findViewById(R.id.iv_right)).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Null or empty text clears and hides tv_right, so "" gives GONE; any other text also makes it
     * visible.
     */
    protected void setRightText(String text) {
        TextView right=findViewById(R.id.tv_right);
        if(TextUtils.isEmpty(text))
        {
            right.setText("");
            right.setVisibility(View.GONE);
        }
        else
        {
            right.setVisibility(View.VISIBLE);
            right.setText(text);
        }

    }

    protected void setRightTvVisible(boolean isVisible){
        ((TextView)findViewById(R.id.tv_right)).setVisibility( isVisible ? View.VISIBLE : View.GONE);
    }

    protected void setLeftIvVisible(){
        ((ImageView)findViewById(R.id.iv_left)).setVisibility(IsShowBackIcon() ? View.VISIBLE:View.GONE);
    }
    /**
     * Takes a raw View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    protected void setLeftTvVisible(int Visible){
        findViewById(R.id.tv_left).setVisibility(Visible);
    }
    protected void setNavTitle() {
        TextView right=findViewById(R.id.tv_center_title);
        right.setText(   setTitle());
    }
    /**
     * Leaves bar visibility and status bar colour untouched, unlike setNavTitle(String).
     */
    protected void setTitle(String title) {
        TextView right =findViewById(R.id.tv_center_title);
        right.setText(title);
    }
    /**
     * Requires a non-null title and an actionbar assigned by setContentView(int). The first four
     * matched titles hide the bar; three of them call the three-argument status bar overload and
     * one uses colorPrimary. The fifth keeps the bar and shows tv_right with a fixed label. Any
     * other title shows the bar with colorPrimary.
     */
    protected void setNavTitle(String title) {
        TextView right=findViewById(R.id.tv_center_title);
        if(title.equals("我的"))
        {
            actionbar.setVisibility(View.GONE);
             setStatusBarColor(this, R.color.transparent, true);
        }
        else if(title.equals("工作台"))
        {
            actionbar.setVisibility(View.GONE);
            setStatusBarColor(this, R.color.transparent, true);
        }
        else if(title.equals("发现"))
        {
            actionbar.setVisibility(View.GONE);
            setStatusBarColor(this, R.color.transparent, true);
        }
        else if(title.equals("慢病管理"))
        {
            actionbar.setVisibility(View.GONE);
            setStatusBarColor(this, R.color.colorPrimary);
        }
        else if(title.equals("消息"))
        {
            actionbar.setVisibility(View.VISIBLE);
            setRightText("标记已读");
            setStatusBarColor(this, R.color.colorPrimary);
        }
        else
        {
            actionbar.setVisibility(View.VISIBLE);
            setStatusBarColor(this, R.color.colorPrimary);

        }
        right.setText(title);
    }

    protected void setNavTitleColor(int color) {
        ((TextView)findViewById(R.id.tv_center_title)).setTextColor(color);
    }

    protected void setNavColor(int color) {
        findViewById(R.id.action_bar_container).setBackgroundColor(color);
    }
    protected void setNavAlpha(float alpha) {
        findViewById(R.id.action_bar_container).setAlpha(alpha);
    }
    protected void setToolBarVisiable(boolean isVisiable) {
        if(isVisiable)
        {
            findViewById(R.id.action_bar_container).setVisibility(View.VISIBLE);
        }
        else
        {
            findViewById(R.id.action_bar_container).setVisibility(View.GONE);
        }

    }


    /**
     * Sets text only; unlike setRightText, a hidden tv_right stays hidden.
     */
    protected void setRightTvText(String text){
        ((TextView) findViewById(R.id.tv_right)).setText(text);
    }

    protected void setRightIvImage(int resId){
        ((ImageView)findViewById(R.id.iv_right)).setImageResource(resId);
    }

    protected void setRightTvTextColor(ColorStateList colorStateList){
        ((TextView)findViewById(R.id.tv_right)).setTextColor(colorStateList);
    }
    protected void setRightTvTextColor(int color){
        ((TextView)findViewById(R.id.tv_right)).setTextColor(color);
    }

    protected void setLeftTvText(String text){
        ((TextView)findViewById(R.id.tv_left)).setText(text);
    }

    protected void setLeftIvImage(int resId){
        ((ImageView)findViewById(R.id.iv_left)).setImageResource(resId);
    }

    protected void setLeftTvTextColor(ColorStateList colorStateList){
        ((TextView)findViewById(R.id.tv_left)).setTextColor(colorStateList);
    }
    protected void setLeftTvTextColor(int color){
        ((TextView)findViewById(R.id.tv_left)).setTextColor(color);
    }

    protected TextView getRightTvText() {
        return ((TextView) findViewById(R.id.tv_right));
    }

    public boolean IsShowBackIcon() {
        return false;
    }
}
