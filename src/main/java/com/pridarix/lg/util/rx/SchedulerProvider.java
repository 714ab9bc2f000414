/*
 * Supplies the two Rx schedulers that calls subscribe on (io) and observe results on (ui).
 */
package com.pridarix.lg.util.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler ui();

    Scheduler io();
}
