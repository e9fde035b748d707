// Stand-in for com.tbruyelle.rxpermissions2.RxPermissionsFragment (RxPermissions, not served):
// the headless fragment that asks for permissions and reports the user's answer.
package com.tbruyelle.rxpermissions2;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private final SparseArray<PublishSubject<Boolean>> mSubjects = new SparseArray<>();
    private int mNextRequestCode = 42;

    Observable<Boolean> request(String[] permissions) {
        PublishSubject<Boolean> subject = PublishSubject.create();
        // Each request gets its own code counting up from 42, where the library uses the fixed
        // code 42 and tracks subjects by permission name.
        int requestCode = mNextRequestCode++;
        mSubjects.put(requestCode, subject);
        requestPermissions(permissions, requestCode);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PublishSubject<Boolean> subject = mSubjects.get(requestCode);
        if (subject == null) {
            return;
        }
        mSubjects.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        subject.onNext(granted);
        subject.onComplete();
    }
}
