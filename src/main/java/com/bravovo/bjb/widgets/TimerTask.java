/*
 * Runs registered callbacks at set intervals from a background thread that polls its task list
 * about once a second. addTimerTask wraps a listener in a Task and wakes the thread. Each pass
 * copies the list under lock, lets each live task check its interval, and drops tasks whose
 * listener was collected or whose count ran out. While the list is empty the thread waits on this
 * object. Callbacks run on that thread while lock is held, not on the UI thread.
 */
package com.bravovo.bjb.widgets;

import android.text.TextUtils;

import com.garraro.utils.Singleton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TimerTask implements Runnable {
	/**
	 * A negative count is never decremented and never reaches zero, so the task runs until removed
	 * or its listener is collected.
	 */
	public static final int TIMES_FOREVER = -1;
	public static final long FREQUENCY_SHORT = 2000;
	public static final long FREQUENCY_NORMAL = 5000;
	public static final long FREQUENCY_LONG = 60000;
	private static final String TAG = "TimerTask";
	/**
	 * Length of one polling pass in ms; intervals are checked only once per pass, so a callback
	 * can come up to about one pass late.
	 */
	private static final long TIME = 1000;
	private List<Task> taskList = new ArrayList<Task>();
	private final Object lock = new Object();
	private static final Singleton<TimerTask, Void> mTimerTask=new Singleton<TimerTask, Void>() {
		
		@Override
		protected TimerTask create(Void arg) {
			return new TimerTask();
		}
	};

    public TimerTask(){
    	// Every instance starts its own thread, whose loop never exits.
    	new Thread(this, "TimerTask").start();
    }
	public static TimerTask getInstance() {
		return mTimerTask.get(null);
	}

	public void addTimerTask(TimerInterface listener, int times, long frequency,String flag) {
		Task newTask = Task.Create(listener, times, frequency,flag);
		if (newTask != null) {
			synchronized (lock) {
				// A duplicate has the same listener and the same non-empty flag; a task with an
				// empty flag is never equal to another, so it is always added.
				if (taskList.contains(newTask)) {
					return;
				}
				taskList.add(newTask);
			}
			synchronized (this) {
				this.notifyAll();
			}
		}
	}
    public void removeTimerTask(TimerInterface listener) {
        if(listener != null) {
            synchronized (lock) {
                for (Task t : taskList) {
                    // Matches through the TimerInterface branch of Task.equals and removes only
                    // the first task for this listener; the break ends the loop right after the
                    // removal.
                    if (t != null && t.equals(listener)) {
                        taskList.remove(t);
                        break;
                    }
                }
            }
        }
    }
	@Override
	public void run() {
		while (true) {
			int listSize;
			synchronized (lock) {
				listSize = taskList.size();
			}
			if (listSize > 0) {
				long start = System.currentTimeMillis();
                ArrayList<Task> removeList = new ArrayList<Task>();
                synchronized (lock) {
                    List<Task> list = new ArrayList<Task>(taskList);
                    Iterator<Task> itr = list.iterator();
                    while (itr.hasNext()) {
                        Task t = itr.next();
                        if (t.needRemove()) {
                            removeList.add(t);
                        } else {
                            t.check();
                            if (t.needRemove())
                            removeList.add(t);
                        }
                    }
                    for (Task t : removeList) {
                        taskList.remove(t);
                    }
                }
				// Sleeps what is left of the 1000 ms pass; a pass that took longer starts the next
				// one at once.
				long sleepTime = TIME - (System.currentTimeMillis() - start);
				if (sleepTime > 0) {
					try {
						Thread.sleep(sleepTime);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

			} else {
				// Waits until addTimerTask notifies. The list is read again under this monitor, so a
				// task added since the check above is not missed.
				synchronized (this) {
					try {
						synchronized (lock) {
							listSize = taskList.size();
						}
						if (listSize == 0) {
							this.wait();
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

			}
		}

	}

	static class Task {
		private WeakReference<TimerInterface> listener;
		private int leftTimes = 0;
		private long frequency = 0L;
		private long lastTime = 0L;
		private String flag;
        public static Task Create(TimerInterface listener, int times, long frequency,String flag) {
			Task task = null;
			// Returns null for a null listener or zero times, and addTimerTask then adds nothing.
			if (listener != null && times != 0) {
				task = new Task();
                task.listener = new WeakReference<TimerInterface>(listener);
				task.leftTimes = times;
				task.frequency = frequency;
				task.lastTime = System.currentTimeMillis();
				task.flag=flag;
            }
			return task;
		}

		public void check() {
			long curTime = System.currentTimeMillis();
			if (curTime - lastTime > frequency && listener != null && listener.get() != null) {
				// Reports the count before decrementing: times = 3 gives 3, 2, 1, and then
				// needRemove drops the task.
				listener.get().onTime(leftTimes,flag);
				if (leftTimes > 0) {
					--leftTimes;
				}
				lastTime = curTime;
			} 
		}

		public boolean needRemove() {
			return listener == null || listener.get() == null || leftTimes == 0;
		}

		@Override
		public boolean equals(Object o) {
			boolean e = false;
			if (o != null) {
				if (o instanceof Task) {
					Task t = (Task) o;
					if (t.listener != null && t.listener.get() != null && listener != null && listener.get() != null && !TextUtils.isEmpty(flag) && !TextUtils.isEmpty(t.flag)) {
						e = t.listener.get() == listener.get() && t.flag.equals(flag);
					}
				} else if (o instanceof TimerInterface) {
					if (listener != null && listener.get() != null) {
						TimerInterface timerInterface = (TimerInterface) o;
						e = listener.get() == timerInterface;
					}
				}
			}
			return e;
		}
	}
}
