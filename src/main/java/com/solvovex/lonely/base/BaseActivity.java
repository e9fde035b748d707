/*
 * Base screen that builds each page's window, theme and content in onCreate and tears it down in
 * reverse order in onDestroy. onCreate fixes the orientation and picks the theme from the
 * "yejianmoshi" preference. It then fills the content either from getLayoutId with a presenter and
 * ButterKnife, or from setupContentView, registers on EventBus, runs initView and pushes the page
 * onto ActivityManager2. While the page is registered, bus events can open VerificationActivity or
 * finish every open page. onResume shows a queued toast, and startActivity/finish pair slide
 * animations.
 */
package com.solvovex.lonely.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ActivityAllClose;
import com.solvovex.lonely.bean.MainToastEvent;
import com.solvovex.lonely.bean.VerificationBean;
import com.solvovex.lonely.data.toast.ToastEventHolder;
import com.solvovex.lonely.dialog.LoadingDialog;
import com.solvovex.lonely.util.ActivityManager2;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.KeyboardLeakFixer;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.LogUtil;
import com.solvovex.lonely.util.OrientationFixUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.callback.PermissionManager;
import com.solvovex.lonely.ui.activity.BindingPhoneActivity;
import com.solvovex.lonely.ui.activity.VerificationActivity;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.activity.chat.PrivateChatActivity;
import com.solvovex.lonely.ui.views.LayoutToast;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Runtime subclass name; the verification checks skip pages named "SplashActivity" or
     * containing "Login".
     */
    protected final String pageName = this.getClass().getSimpleName();
    public Context context;
    public View contentView;
    public LoadingDialog loadingDialog;
    protected T presenter;
    /**
     * Disposed all at once in onDestroy, so subscriptions added here end with the page.
     */
    protected io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private Unbinder unbinder;
    /**
     * True between onResume and onPause.
     */
    private boolean resumed;
    /**
     * Set by setStatusBarStyle and setImmersiveStatusBar; showPendingToast reads it to push the
     * toast below the status bar.
     */
    private boolean immersive = false;

    private LayoutToast toastView;

    public boolean isImmersive() {
        return immersive;
    }

    /**
     * A null or non-EditText focus returns false, so the keyboard is left alone. Bounds are window
     * coordinates and strict: an EditText at (100,200) sized 300x50 counts as hit only for
     * 100<x<400 and 200<y<250, so a tap at (50,220) or exactly on an edge returns true.
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }

        int[] leftTop = {0, 0};
        //获取输入框当前的location位置
        v.getLocationInWindow(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        int bottom = top + v.getHeight();
        int right = left + v.getWidth();

        // 点击的是输入框区域，保留点击EditText的事件
        // 保留焦点
        return !(event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom);
    }

    /**
     * The overlay is added once with addContentView and reused on later resumes. The holder is
     * cleared even when empty, so each queued message shows at most once, on whichever page
     * resumes first.
     */
    public void showPendingToast() {
        MainToastEvent event = ToastEventHolder.getInstance().getToastEvent();
        if (event != null) {
            if (toastView == null) {
                toastView = new LayoutToast(this);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (immersive) {
                    // Content is drawn under the status bar in immersive mode, so the toast is
                    // shifted down by its height.
                    params.topMargin = getStatusBarHeight();
                }
                addContentView(toastView, params);

            }
            toastView.show(event.getMsg());
        }
        ToastEventHolder.getInstance().setToastEvent(null);
    }

    /**
     * Chat pages keep the keyboard on every touch. Other pages hide it on ACTION_DOWN outside the
     * focused EditText, unless shouldHideKeyboardOnTouch says no. All branches still forward the
     * event to super; an exception is printed and the event reported as unhandled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            if (this instanceof ChatActivity || this instanceof PrivateChatActivity) {
                return super.dispatchTouchEvent(event);
            } else if (shouldHideKeyboardOnTouch()) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    View v = getCurrentFocus();
                    if (isTouchOutsideEditText(v, event)) {
                        KeyboardUtils2.hideSoftInput(this, v);
                    }
                }
                return super.dispatchTouchEvent(event);
            } else {
                return super.dispatchTouchEvent(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Mirrors the slide-in set in startActivity: the closing page slides out to the right over
        // a held page beneath.
        overridePendingTransition(R.anim.hold, R.anim.base_slide_right_out);
    }

    /**
     * Does nothing while finishing; otherwise a shown dialog is dismissed and dropped, so the next
     * showLoading builds a new one.
     */
    public void dismissLoading() {
        if (this.isFinishing())
            return;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    // Keeps the font scale at 1.0 regardless of the system setting.
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration configuration = res.getConfiguration();
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            // updateConfiguration changes the shared Resources, so later lookups also see scale
            // 1.0. With a system scale of 1.3 the first call resets it and later calls skip the
            // update.
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * Reuses one dialog until dismissLoading drops it; context is set in onCreate before any
     * subclass can call this.
     */
    public void showLoading() {
        if (this.isFinishing())
            return;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    public T getPresenter() {
        return presenter;
    }

    /**
     * Called in onCreate only when usesLayoutId is true, and in onRestoreInstanceState when the
     * presenter is still null; may return null.
     */
    protected abstract T createPresenter();

    /**
     * Looks up the platform dimen "status_bar_height" by name in the "android" package; the result
     * is in pixels.
     */
    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        int height = getResources().getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * True inflates getLayoutId, creates the presenter and binds ButterKnife; false hands content
     * setup to setupContentView instead.
     */
    protected boolean usesLayoutId() {
        return true;
    }

    /**
     * False skips the portrait lock, the theme choice and the status bar color.
     */
    public Boolean isThemeEnabled() {
        return true;
    }

    public boolean isActivityResumed() {
        return resumed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only on API 26 and only for translucent or floating windows; it runs before
        // super.onCreate, and the setRequestedOrientation override below ignores calls in the same
        // case.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O && OrientationFixUtils.isTranslucentOrFloating(this)) {
            boolean result = OrientationFixUtils.fixOrientation(this);
            Log.i(BaseActivity.class.getSimpleName(), "onCreate fixOrientation when Oreo, result = " + result);
        }
        super.onCreate(savedInstanceState);
        // Set before the theme block and before any LoadingDialog, both of which use it.
        context = this;
        if (isThemeEnabled()) {
            if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            SpUtils.getString("yejianmoshi", "");

            // An empty value or "NO" selects ThemeDefault and any other value ThemeNight; both
            // paint the status bar C1. setTheme runs before setContentView so inflated views take
            // the chosen theme.
            if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) || SpUtils.getString("yejianmoshi", "").equals("NO")) {
                setTheme(R.style.ThemeDefault);
                com.githang.statusbar.StatusBarCompat.setStatusBarColor((Activity) context, getResources().getColor(R.color.C1), false);
            } else {
                setTheme(R.style.ThemeNight);
                com.githang.statusbar.StatusBarCompat.setStatusBarColor((Activity) context, getResources().getColor(R.color.C1), false);
            }
        }

        if (usesLayoutId()) {
            contentView = LayoutInflater.from(this).inflate(getLayoutId(), null);
            setContentView(contentView);
            presenter = createPresenter();
            unbinder = ButterKnife.bind(this);
        } else {
            setupContentView();
        }
        //注册事件总线
        EventBus.getDefault().register(this);
        // Registration comes first, so events posted from initView already reach this page;
        // initView is always passed null, not savedInstanceState.
        initView(null);

        // "robot" is stored by the verification subscriber; while it is 1, every newly created
        // page other than splash or login opens VerificationActivity in mode 1.
        if (SpUtils.getInt("robot", 0) == 1) {
            if (!pageName.equals("SplashActivity") && !pageName.contains("Login")) {
                Intent intent = new Intent(BaseActivity.this, VerificationActivity.class);
                intent.putExtra(VerificationActivity.extraName, 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        }

        try {
            // Pushing is the last step, so only pages that got through onCreate are tracked;
            // errors here are printed and do not fail creation.
            if (App.getInstance().isActivityTrackingSkipped())
                return;
            ActivityManager2.getInstance().pushActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hook used only when usesLayoutId returns false.
     */
    protected void setupContentView() {
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        // Teardown mirrors onCreate: views unbound, Rx work disposed, presenter destroyed, bus
        // unregistered, input method and dialog released, page popped from ActivityManager2. One
        // try wraps it all, so an exception skips every later step.
        try {
            super.onDestroy();
            if (unbinder != null) {
                unbinder.unbind();
            }
            disposables.dispose();
            if (presenter != null) {
                presenter.destory();
            }
            presenter = null;
            //注销事件总线
            EventBus.getDefault().unregister(this);

            KeyboardLeakFixer.fixInputMethodLeak(this);
            // A dialog still showing is dismissed before the reference is dropped.
            if (loadingDialog != null) {
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
                loadingDialog = null;
            }

            try {
                if (App.getInstance().isActivityTrackingSkipped())
                    return;
                ActivityManager2.getInstance().finishActivity(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Integer events posted on the bus reach every registered page here; it does nothing unless a
     * subclass overrides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Integer action) {
    }

    /** The last event that opened the verification screen: every open page receives it, one screen is enough. */
    private static VerificationBean openedVerification;

    /**
     * A of 50 stores pop_way under "robot". pop_way 1 opens mode 1 except on splash and login
     * pages, and pop_way 2 opens mode 2 on any page. A of 51 stores pop_way and opens with it as
     * the mode, with no page filter. Other A values do nothing. Each event opens one screen: the
     * first page to open it marks the event, and the other open pages skip it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void verification(VerificationBean entity) {
        // Compared by reference: the same posted object is skipped, but a new bean with equal
        // values opens another screen.
        if (entity == openedVerification) {
            return;
        }
        Intent intent = new Intent(BaseActivity.this, VerificationActivity.class);

        // Example: A=50, pop_way=1 received by ChatActivity stores "robot"=1 and opens mode 1.
        // Received by SplashActivity it only stores the value and leaves the event unmarked, so
        // another open page may still open it.
        if (entity.getA() == 50) {
            SpUtils.putInt("robot", entity.getPop_way());
            if (entity.getPop_way() == 1) {
                if (!pageName.equals("SplashActivity") && !pageName.contains("Login") ) {
                    intent.putExtra("robot", entity.getPop_way());
                    intent.putExtra(VerificationActivity.extraName, 1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Marked before starting, so pages handling the same event after this one
                    // return at the identity check.
                    openedVerification = entity;
                    startActivity(intent);

                }
            } else if (entity.getPop_way() == 2) {
                intent.putExtra("robot", entity.getPop_way());
                intent.putExtra(VerificationActivity.extraName, 2);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                openedVerification = entity;
                startActivity(intent);
            }
        } else if (entity.getA() == 51) {
            SpUtils.putInt("robot", entity.getPop_way());
            // Unlike the A=50 path, no "robot" extra is set; pop_way 3 here opens mode 3.
            intent.putExtra(VerificationActivity.extraName, entity.getPop_way());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            openedVerification = entity;
            startActivity(intent);
        }
    }

    /**
     * Every registered page finishes, each with the slide-out animation from finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActivityAllClose activityAllClose) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // PermissionManager sees each result before the framework's default handling.
        PermissionManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores context and presenter if they are missing before super restores view state;
        // unlike onCreate, this creates the presenter on either content path.
        try {
            if (context == null)
                context = this;
            if (presenter == null)
                presenter = createPresenter();
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Runs on every return to the foreground, so a toast queued while this page was hidden
        // appears when it comes back.
        showPendingToast();
    }

    /**
     * Reads the top activity of the first running task; true only when it belongs to this app's
     * package and is BindingPhoneActivity.
     */
    protected boolean isBindingPhoneActivityOnTop(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo info = am.getRunningTasks(1).get(0);
        ComponentName cn = info.topActivity;
        String pkg = cn.getPackageName();
        String cls = cn.getClassName();
        boolean isTop = !TextUtils.isEmpty(pkg) && pkg.equals(App.getInstance().getPackageName()) && cls.equals(BindingPhoneActivity.class.getName());
        return isTop;
    }

    /**
     * Override with false to keep the keyboard open when tapping outside an input.
     */
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Also covers the portrait lock in onCreate, which becomes a no-op on API 26 for
        // translucent or floating pages.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O && OrientationFixUtils.isTranslucentOrFloating(this)) {
            LogUtil.info("avoid calling setRequestedOrientation when Oreo.");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Logs an empty class name for implicit intents that carry no component.
        String intentClassName = intent != null && intent.getComponent() != null ? intent.getComponent().getClassName() : "";
        AppLog.debug(BaseActivity.class.getSimpleName(), "startActivity className=" + getClass().getSimpleName() + ",intentClassName=" + intentClassName);
        // The new page slides in from the right while this one holds; finish plays the reverse.
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.hold);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        String intentClassName = intent != null && intent.getComponent() != null ? intent.getComponent().getClassName() : "";
        AppLog.debug(BaseActivity.class.getSimpleName(), "startActivityForResult className=" + getClass().getSimpleName() + ",intentClassName=" + intentClassName);
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.hold);
    }

    protected void logLeftActivity() {
        AppLog.debug(BaseActivity.class.getSimpleName(), "leftActivityPageEvent");
    }

    /**
     * Marks the page immersive even if activity is another page. isDrak true sets the
     * light-status-bar flag with fullscreen layout; false uses fullscreen plus stable layout.
     */
    public void setStatusBarStyle(Activity activity, boolean isDrak) {
        immersive = true;

        try {
            View decorView = activity.getWindow().getDecorView();
            if (isDrak) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {

                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void enterFullScreen() {
        try {
            // Hides the status bar but, unlike the other helpers, leaves immersive unchanged.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a color resource id and resolves it, whereas setImmersiveStatusBar takes a resolved
     * color.
     */
    public void setStatusBarColor(int colorRes) {

        final int color = androidx.core.content.ContextCompat.getColor(this, colorRes);

        getWindow().setStatusBarColor(color);
    }

    protected void setImmersiveStatusBar(final int statusBarColor) {
        immersive = true;
        final Window window = getWindow();
        final View decorView = window.getDecorView();
        // Drop the top inset so content is laid out under the status bar.
        decorView.setOnApplyWindowInsetsListener((view, insets) -> {
            // Default handling runs first; only the returned copy loses its top inset, so child
            // views see none.
            WindowInsets defaultInsets = view.onApplyWindowInsets(insets);
            return defaultInsets.replaceSystemWindowInsets(defaultInsets.getSystemWindowInsetLeft(), 0, defaultInsets.getSystemWindowInsetRight(), defaultInsets.getSystemWindowInsetBottom());
        });
        // Forces an inset pass now, so the listener applies without waiting for the next inset
        // change.
        androidx.core.view.ViewCompat.requestApplyInsets(decorView);
        window.setStatusBarColor(statusBarColor);
    }

}
