package app.util;

import java.util.Vector;

//note: this queue has no limit on size
public class ObjectQueue {
	
	protected Vector items = new Vector();
	private static final String emptyQueueMessage = ("").toString().intern();
	
	//---------------------------------------------------------------------------------------------
	
	public int size() {
		return items.size();
	}
	
	//---------------------------------------------------------------------------------------------
	
	public synchronized void add(Object obj) {
		items.addElement(obj);
	}
	
	//---------------------------------------------------------------------------------------------
	
	/**
	 * <p>This method implements the {@code dequeue} operation of a queue.
	 * It removes and returns the object at the head of the queue.</p>
	 */
	//exceptions: ProcessingException
	public synchronized Object removeFirst()
	throws ProcessingException {
		if (size() <= 0) throw new ProcessingException(emptyQueueMessage);
		Object result = items.elementAt(0);
		items.removeElementAt(0);
		return result;
	}
	
	/**
	 * <p>This method returns the object at the head of the queue
	 * WITHOUT REMOVING it.</p>
	 */
	//exceptions: ProcessingException
	public synchronized Object peekFirst()
	throws ProcessingException {
		if (size() <= 0) throw new ProcessingException(emptyQueueMessage);
		return items.elementAt(0);
	}
	
	//---------------------------------------------------------------------------------------------
	
}
