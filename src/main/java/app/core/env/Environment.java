/*
 * Gives the program one shared environment, created when the class is initialized, which hands the
 * same thread manager and log factory to every caller.
 */
package app.core.env;

import lib.base.logging.Logger;

/***********************************************************************
 * The environment of the program: its thread manager and log factory.
 */
public class Environment {

	/**
	 * Built eagerly, so getInstance never returns null and needs no locking.
	 */
	private static Environment instance = new Environment();

	private ThreadManager threadManager = new ThreadManager();
	private LogFactory logFactory = new LogFactory();
	
	/*******************************************************************
	 * Gets the single environment of the program.
	 */
	public static Environment getInstance() {
		return instance;
	}
	
	public ThreadManager getThreadManager() {
		return threadManager;
	}
	
	public LogFactory getLogFactory() {
		return logFactory;
	}
	
	/*******************************************************************
	 * Manages the thread group that the program's threads run in.
	 */
	public static class ThreadManager {
		
		/**
		 * Taken from whichever thread builds the manager, which is the thread that first
		 * initializes Environment.
		 */
		private ThreadGroup group = Thread.currentThread().getThreadGroup();
		
		public ThreadGroup getThreadGroup() {
			return group;
		}
	}
	
	/*******************************************************************
	 * Creates the loggers of the program.
	 */
	public static class LogFactory {
		
		public Logger getLogger(String name) {
			// Returns a new Logger on every call, because nothing is cached.
			return new Logger(name);
		}
	}
}
