package com.brivevel.lams.ui.activity.user;

import android.widget.CompoundButton;

/**
 * Second checked-state listener on the same activity. It differs from the first only in the
 * handler it calls.
 */
public final class _$$Lambda$MyContactActivity$qaQIqoss1FFCll5p9_ArlzF0sbI implements CompoundButton.OnCheckedChangeListener {
    public final MyContactActivity f$0;

    public _$$Lambda$MyContactActivity$qaQIqoss1FFCll5p9_ArlzF0sbI(MyContactActivity myContactActivity) {
        this.f$0 = myContactActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.f$0._lambda$initView$1$MyContactActivity(compoundButton, isChecked);
    }
}
