/*
 * Thread factory that gives each instance its own pool number and each thread a numbered name; for
 * example, the first factory's second thread ends in "-1-thread-2".
 */
package app.anim.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;

    public NamedThreadFactory() {
        SecurityManager securityManager = System.getSecurityManager();
        // Threads go into the security manager's group when one is installed, otherwise into the
        // creating thread's group.
        this.group = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = "lottie-" + poolNumber.getAndIncrement() + "-thread-";
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread t = new Thread(this.group, r, this.namePrefix + this.threadNumber.getAndIncrement(), 0);
        t.setDaemon(false);
        // Threads are non-daemon, so they keep the JVM alive, and run at priority 10, the maximum
        // Java allows; the stack size of 0 requests no particular size.
        t.setPriority(10);
        return t;
    }
}
