/*
 * Keeps a record of open activities in two static stacks: a main stack filled by pushActivity and
 * a secondary stack filled by pushSecondaryActivity, each created on its first push. The finish
 * methods call Activity.finish on the matching entries. Most of them also drop those entries from
 * their stack, but finishOthersExcept leaves them in place. currentActivity,
 * finishCurrentActivity, finishActivity, finishOthersExcept and finishAllActivities read the main
 * stack without a null check, so pushActivity must have run at least once before they are called.
 * exitApp finishes everything, then asks the system to kill background processes of this package
 * and ends the VM.
 */
package com.solvovex.lonely.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.Stack;

/**
 * Activity管理类, APP管理类
 */
public class ActivityManager2 {

    /**
     * Created on the first getInstance call; the stacks are static, so any instance works on the
     * same shared state.
     */
    private static ActivityManager2 instance;

    private static Stack<Activity> activityStack;
    /**
     * Filled only by pushSecondaryActivity and emptied as a whole by finishSecondaryActivities;
     * the other finish methods never touch it.
     */
    private static Stack<Activity> secondaryStack;                    //二级activity


    private ActivityManager2() {

    }

    public static ActivityManager2 getInstance() {
        if (instance == null) {
            instance = new ActivityManager2();
        }
        return instance;
    }

    /**
     * Returns the live main stack rather than a copy, and returns null until the first
     * pushActivity call.
     */
    public static Stack<Activity> getActivityStack(){
        return activityStack;
    }
    /**
     * 退出应用程序
     *
     * @param context 上下文
     */
    public void exitApp(Context context) {
        // Any exception from these steps is swallowed, including a null main stack in
        // finishAllActivities, and all steps after the failing one are then skipped.
        try {
            finishAllActivities();
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
            activityMgr.killBackgroundProcesses(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
        }
    }

    /**
     * 添加Activity到堆栈
     */
    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    //添加二级页面
    public void pushSecondaryActivity(Activity activity) {
        if(secondaryStack == null){
            secondaryStack = new Stack<>();
        }
        secondaryStack.add(activity);
    }
    //结束二级页面
    public void finishSecondaryActivities(){
        if(secondaryStack == null) {
            return;
        }
        // The stack is cleared only after the loop, because removing entries while the for-each
        // iterator runs would throw ConcurrentModificationException.
        for(Activity activity: secondaryStack){
            if(activity != null){
                activity.finish();
            }
        }
        secondaryStack.clear();
    }

    /**
     * 获取当前Activity（堆栈最上层Activity）
     */
    public Activity currentActivity() {
        // Stack.lastElement throws NoSuchElementException when the stack is empty.
        return activityStack.lastElement();
    }

    /**
     * 结束当前Activity（堆栈最上层Activity）
     */
    public void finishCurrentActivity() {
        Activity activity = activityStack.lastElement();
        finishActivity(activity);
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removes only the first entry equal to the argument; the activity is still finished
            // even if it was never pushed.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定类名的所有Activitys
     */
    public void finishActivitiesOf(Class<?> cls) {
        if(activityStack == null ||activityStack.isEmpty()){
            return;
        }
        // Removing through the iterator keeps the traversal valid. The match uses the exact
        // runtime class, so subclasses of cls are not finished.
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity != null) {
                if (activity.getClass().equals(cls)) {
                    it.remove();
                    activity.finish();
                }
            }
        }
    }

    /**
     * 结束除了指定类名之外的所有Activitys
     */
    public void finishOthersExcept(Class<?> clazz) {
        // Finished activities stay in the stack here, so later calls can see them and finish them
        // again.
        for(int i=0;i<activityStack.size();i++){
            if (!activityStack.get(i).getClass().equals(clazz)) {
                activityStack.get(i).finish();
            }
        }
    }

    /**
     * 结束所有的Activity
     */
    public void finishAllActivities() {
        // The size is read once before the loop and the stack is cleared after it, so the indices
        // stay valid while finish runs on each entry.
        for (int i = 0, size = activityStack.size(); i < size; i++) {
            if (activityStack.get(i) != null) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 判断activitystack是否为空
     */
    public boolean isStackEmpty() {
        if (activityStack == null) return true;
        return activityStack.isEmpty();
    }

}
