/*
 * Runs submitted tasks on a ThreadPoolExecutor whose threads are named from a fixed prefix plus a
 * running counter. Subclasses choose only the pool sizes and the prefix, and execute passes each
 * task straight to the pool.
 */
package com.evrivel.android.iplocation.domain.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class NamedPoolExecutor implements Executor {
    private static final String tag = NamedPoolExecutor.class.getName();
    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    private final ThreadPoolExecutor executor;

    public NamedPoolExecutor(int corePoolSize, int maximumPoolSize, String name) {
        // Because this queue is unbounded, the pool queues tasks rather than adding threads past
        // corePoolSize. The five-second keep-alive applies only to threads above the core size.
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, 5, keepAliveUnit, queue, new NamedThreadFactory(name));
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    private static class NamedThreadFactory implements ThreadFactory {
        private static final String tag = NamedThreadFactory.class.getName();

        private int threadCount = 0;
        private final String namePrefix;

        public NamedThreadFactory(String namePrefix) {
            this.namePrefix = namePrefix;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // The counter is read and then incremented, so a prefix "p_" names the first thread
            // p_0, the next p_1, and so on.
            String name = namePrefix + threadCount++;
            return new Thread(runnable, name);
        }
    }
}
