/*
 * Relays LiveData changes to three static ScheduleFragment handlers. The kind set at construction
 * decides both which handler runs and what type the emitted value is cast to.
 */
package com.beltetia.beltetia.views.coach.schedule;

import androidx.lifecycle.Observer;

import com.beltetia.domain.models.data.DataResource;
import com.beltetia.lib.livedata.Resource;

public final class ScheduleFragmentObserver implements Observer {
    public final int kind;
    public final ScheduleFragment fragment;

    public ScheduleFragmentObserver(ScheduleFragment scheduleFragment, int i) {
        this.kind = i;
        this.fragment = scheduleFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 expects a Resource, kind 1 a DataResource and any other kind an Integer. An
        // emission of another type throws ClassCastException here before the fragment sees it.
        switch (this.kind) {
            case 0:
                ScheduleFragment.initViewModel$lambda5(this.fragment, (Resource) obj);
                return;
            case 1:
                ScheduleFragment.initViewModel$lambda0(this.fragment, (DataResource) obj);
                return;
            default:
                ScheduleFragment.initViewModel$lambda2(this.fragment, (Integer) obj);
                return;
        }
    }
}
