/*
 * Checked-change listener that forwards the switch and its new checked state to
 * MyContactActivity.onHideChecked; it keeps no state, so both arguments come straight from the
 * switch.
 */
package com.brivevel.lams.ui.activity.user;

import android.widget.CompoundButton;

public final class MyContactActivityHideSwitch implements CompoundButton.OnCheckedChangeListener {
    public final MyContactActivity myContactActivity;

    public MyContactActivityHideSwitch(MyContactActivity myContactActivity) {
        this.myContactActivity = myContactActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.myContactActivity.onHideChecked(compoundButton, isChecked);
    }
}
