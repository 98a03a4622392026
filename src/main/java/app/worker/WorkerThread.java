/*
 * Runs a given Runnable as a daemon in a chosen thread group and reports itself stopped once
 * interrupted, so a loop that polls isStopped ends after interrupt().
 */
package app.worker;

import lib.base.util.thread.Stoppable;

/***********************************************************************
 * The thread a worker runs in. It is a daemon, so it does not keep the 
 * program from ending, and it is stopped once it is interrupted.
 */
public class WorkerThread extends Thread implements Stoppable {
	
	/*******************************************************************
	 * Constructor that takes the thread group to run in.
	 */
	public WorkerThread(ThreadGroup group, Runnable target) {
		super(group, target);
		setDaemon(true);
	}
	
	/*******************************************************************
	 * Constructor that runs in the group of the current thread.
	 */
	public WorkerThread(Runnable target) {
		// With a null group, Thread picks the group itself, normally the creating thread's.
		this(null, target);
	}
	
	public boolean isStopped() {
		// isInterrupted leaves the flag set, unlike Thread.interrupted(), so repeated checks keep
		// returning true.
		return isInterrupted();
	}
}
