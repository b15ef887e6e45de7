package com.brivevel.lams.ui.activity.user;

import android.widget.CompoundButton;

/**
 * isChecked is the state after the change, as CompoundButton reports it. Both the button and the
 * state reach the activity.
 */
public final class _$$Lambda$MyContactActivity$akJTXLBJ6kYFEC1px6xPBtoParw implements CompoundButton.OnCheckedChangeListener {
    public final MyContactActivity f$0;

    public _$$Lambda$MyContactActivity$akJTXLBJ6kYFEC1px6xPBtoParw(MyContactActivity myContactActivity) {
        this.f$0 = myContactActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.f$0._lambda$initView$0$MyContactActivity(compoundButton, isChecked);
    }
}
