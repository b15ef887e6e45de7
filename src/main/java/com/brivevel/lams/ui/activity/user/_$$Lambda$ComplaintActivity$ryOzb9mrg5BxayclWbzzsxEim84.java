package com.brivevel.lams.ui.activity.user;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Adapts an RxJava Consumer to ComplaintActivity's upload handler. Holding f$0 keeps the activity
 * reachable for as long as this consumer is referenced, for example by a subscription that is
 * still live.
 */
public final class _$$Lambda$ComplaintActivity$ryOzb9mrg5BxayclWbzzsxEim84 implements Consumer {
    public final ComplaintActivity f$0;

    public _$$Lambda$ComplaintActivity$ryOzb9mrg5BxayclWbzzsxEim84(ComplaintActivity complaintActivity) {
        this.f$0 = complaintActivity;
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        // The cast is unchecked. An emitted value that is not a List throws ClassCastException
        // here, before the handler runs.
        this.f$0._lambda$uploadImage$0$ComplaintActivity((List) obj);
    }
}
