/*
 * Callback for TimerTask ticks, given the remaining count and the task's flag.
 */
package com.bravovo.bjb.widgets;

public interface TimerInterface {
	public void onTime(int leftTimes, String flag);
}
