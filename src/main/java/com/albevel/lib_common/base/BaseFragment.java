/*
 * Fragment base that inflates the layout from getContentViewId, binds ButterKnife views to it, and
 * runs initConfig then initData once the view exists. It publishes each lifecycle step as a
 * FragmentEvent on a BehaviorSubject. The same subject backs the RxLifecycle provider methods, so
 * work composed with bindToLifecycle or bindUntilEvent ends at the matching event. onVisible is
 * raised from onResume, setUserVisibleHint and onHiddenChanged, each requiring the fragment to be
 * resumed and shown, which covers both ViewPager paging and show/hide transactions.
 */
package com.albevel.lib_common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Fragment基类：加载布局、绑定控件、生命周期事件，以及页面可见时的 onVisible 回调
 */
public abstract class BaseFragment extends Fragment implements LifecycleProvider<FragmentEvent> {

    protected abstract int getContentViewId();

    protected abstract void initConfig(@Nullable Bundle savedInstanceState);

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * A BehaviorSubject replays the latest event to new subscribers, which RxLifecycle needs to
     * know the current state when a stream is bound partway through the lifecycle.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Holds the ButterKnife binding made in onCreateView; it is null until the view is first
     * created.
     */
    private Unbinder unbinder;

    /**
     * 页面对用户可见时调用
     */
    protected void onVisible() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentViewId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // Runs after CREATE_VIEW is emitted, so streams bound with bindToLifecycle inside
        // initConfig or initData end at DESTROY_VIEW.
        initConfig(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint set before resume is handled by onResume instead; the isResumed check keeps
        // onVisible from firing on a fragment that is not yet running.
        if (isVisibleToUser && isResumed()) {
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reached when a show transaction reveals the fragment again; a hidden fragment can still
        // be resumed, so the hidden flag is what filters it here.
        if (!hidden && isResumed()) {
            onVisible();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        // Both the user-visible hint and the hidden flag must allow it, so a resumed pager page
        // that is off-screen, or a hidden fragment, gets no onVisible.
        if (getUserVisibleHint() && !isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onPause() {
        // Teardown events are emitted before the super call, while setup events come after it, so
        // bound streams are disposed before the fragment actually moves back a state.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // Guards against onDestroyView running without a binding made in onCreateView.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    /** Same as BaseActivity's: the title view sits below the status bar. */
    public void hideSystemNavigationBar(View immerstionBarView) {
        // Does nothing when the host activity is not a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideSystemNavigationBar(immerstionBarView);
        }
    }

    /**
     * Static pass-throughs to BaseActivity's loading helpers, so fragments use the same calls.
     */
    public static void showLoading(Context ctx) {
        BaseActivity.showLoading(ctx);
    }

    public static void dismissLoading() {
        BaseActivity.dismissLoading();
    }

    @NonNull
    @Override
    public final Observable<FragmentEvent> lifecycle() {
        // hide() exposes the events as a read-only Observable, so subscribers cannot push events
        // of their own.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // Streams composed with this complete when the given event is emitted, whatever the
        // current state is.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event paired with the current one; for example, a stream bound
        // after RESUME ends at PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }
}
