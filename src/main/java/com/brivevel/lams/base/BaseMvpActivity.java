/*
 * A base for presenter screens: bindAutoDispose returns a converter that disposes a stream when
 * the destroyed subject completes, and onDestroy completes that subject before the superclass
 * teardown.
 */
package com.brivevel.lams.base;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import io.reactivex.rxjava3.subjects.CompletableSubject;

/**
 * A screen with a presenter; its subscriptions end when it is destroyed.
 */
public abstract class BaseMvpActivity<P> extends BaseActivity implements BaseView {
    protected P mPresenter;
    /**
     * A CompletableSubject replays its completion to late observers, so a scope observed after
     * destroy sees it already completed.
     */
    private final CompletableSubject destroyed = CompletableSubject.create();

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(() -> destroyed);
    }

    @Override
    protected void onDestroy() {
        // Completing first ends the subscriptions while the activity is still intact.
        destroyed.onComplete();
        super.onDestroy();
    }
}
