// Stand-in for the outside lib.base thread library, which can't be had here.
package lib.base.util.thread;

public interface Stoppable {

	public boolean isStopped();
}
