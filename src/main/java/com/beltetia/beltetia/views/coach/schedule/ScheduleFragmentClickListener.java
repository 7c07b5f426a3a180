/*
 * Forwards a view click to one of four static ScheduleFragment handlers, chosen by the kind given
 * at construction. Each handler receives the owning fragment and the clicked view.
 */
package com.beltetia.beltetia.views.coach.schedule;

import android.view.View;

public final class ScheduleFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final ScheduleFragment fragment;

    public ScheduleFragmentClickListener(ScheduleFragment scheduleFragment, int i) {
        this.kind = i;
        this.fragment = scheduleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 each select one handler. Every other value, including 3, reaches
        // bind$lambda3.
        switch (this.kind) {
            case 0:
                ScheduleFragment.bind$lambda13(this.fragment, view);
                return;
            case 1:
                ScheduleFragment.bind$lambda10(this.fragment, view);
                return;
            case 2:
                ScheduleFragment.bind$lambda1(this.fragment, view);
                return;
            default:
                ScheduleFragment.bind$lambda3(this.fragment, view);
                return;
        }
    }
}
