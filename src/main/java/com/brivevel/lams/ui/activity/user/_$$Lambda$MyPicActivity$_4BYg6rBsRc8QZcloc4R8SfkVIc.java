package com.brivevel.lams.ui.activity.user;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Same shape as the ComplaintActivity consumer. The activity stays reachable while this consumer
 * is held.
 */
public final class _$$Lambda$MyPicActivity$_4BYg6rBsRc8QZcloc4R8SfkVIc implements Consumer {
    public final MyPicActivity f$0;

    public _$$Lambda$MyPicActivity$_4BYg6rBsRc8QZcloc4R8SfkVIc(MyPicActivity myPicActivity) {
        this.f$0 = myPicActivity;
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        // A non-List emission fails with ClassCastException at this cast, before the handler runs.
        this.f$0._lambda$uploadImage$0$MyPicActivity((List) obj);
    }
}
