// Stand-in for RxPermissions 0.10 (com.tbruyelle.rxpermissions2), not on Maven Central: asks for
// runtime permissions through a headless fragment and answers through RxJava 2 Observables.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true once when every permission is granted, false when any is refused. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            // With no permissions, requestEach emits nothing, so the list is empty and this emits
            // false; the library instead throws IllegalArgumentException for an empty request.
            boolean all = !list.isEmpty();
            for (Permission p : list) all &= p.granted;
            return all;
        }).toObservable();
    }

    /** Emits one Permission per asked permission; those not granted yet are asked for. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            List<Permission> granted = new ArrayList<>();
            for (String p : permissions) {
                if (isGranted(p)) granted.add(new Permission(p, true, false));
                else missing.add(p);
            }
            if (missing.isEmpty()) return Observable.fromIterable(granted);
            RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RequestFragment();
                fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
            }
            return Observable.fromIterable(granted).concatWith(fragment.request(missing.toArray(new String[0])));
        });
    }

    /** Headless fragment that asks and receives the answers. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        /**
         * One subject serves all requests here, where the library keeps one per permission and a
         * retained fragment: a second request before the answer replaces this subject and the
         * first gets nothing.
         */
        private PublishSubject<Permission> subject;

        Observable<Permission> request(String[] permissions) {
            subject = PublishSubject.create();
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || subject == null) return;
            PublishSubject<Permission> s = subject;
            subject = null;
            for (int i = 0; i < permissions.length; i++) {
                boolean ok = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                s.onNext(new Permission(permissions[i], ok, !ok && shouldShowRequestPermissionRationale(permissions[i])));
            }
            s.onComplete();
        }
    }
}
