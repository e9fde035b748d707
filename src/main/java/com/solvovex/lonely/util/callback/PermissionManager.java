package com.solvovex.lonely.util.callback;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions of a set of tasks. Each task's listener hears onStart when its
 * permission is granted, onProgress when it is denied and may be asked again, and onFinish when it
 * is denied for good; the callback hears onSuccess when all are granted, else onFailure.
 * The activity hands its permission results on through onRequestPermissionsResult.
 */
public class PermissionManager {

    private static final int REQUEST_CODE = 0x5A1;
    private static PermissionManager instance;

    private Activity activity;
    private Callback callback;
    private Task[] tasks;

    public static synchronized PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    public void request(Activity activity, Callback callback, Task task) {
        requestPermissions(activity, callback, task);
    }

    public void requestPermissions(Activity activity, Callback callback, Task... tasks) {
        List<String> missing = new ArrayList<>();
        for (Task task : tasks) {
            if (ContextCompat.checkSelfPermission(activity, task.name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(task.name);
            }
        }
        this.activity = activity;
        this.callback = callback;
        this.tasks = tasks;
        if (missing.isEmpty()) {
            deliver();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE && tasks != null) {
            deliver();
        }
    }

    private void deliver() {
        boolean allGranted = true;
        Task[] pending = tasks;
        tasks = null;
        for (Task task : pending) {
            boolean granted = ContextCompat.checkSelfPermission(activity, task.name) == PackageManager.PERMISSION_GRANTED;
            allGranted &= granted;
            if (task.listener == null) {
                continue;
            }
            if (granted) {
                task.listener.onStart();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, task.name)) {
                task.listener.onProgress();
            } else {
                task.listener.onFinish();
            }
        }
        if (callback != null) {
            if (allGranted) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        }
        activity = null;
        callback = null;
    }
}
