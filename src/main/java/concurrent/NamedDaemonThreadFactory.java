/*
 * Thread factory that gives every new thread the one name and daemon flag passed to the
 * constructor, so its threads cannot be told apart by name.
 */
package concurrent;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {
	public final String name;
	public final boolean daemon ;
	
	public NamedDaemonThreadFactory( final String name, final boolean daemon) {
		this.name = name ;
		this.daemon = daemon ;
	}
	
	@Override
	public Thread newThread(Runnable runnable) {
		Thread t = new Thread(runnable, name);
		// setDaemon must run before start; the thread is returned unstarted, so callers start it.
		t.setDaemon(daemon);
		return t;
	}
}
