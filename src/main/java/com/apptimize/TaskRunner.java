/*
 * Wraps each task in a DeferredRunnable bound to this runner before handing it to the executor;
 * runTask runs a task on the caller's thread.
 */
package com.apptimize;

import java.util.concurrent.Executor;

public class TaskRunner {
    private final Executor executor;

    public TaskRunner(Executor executor) {
        this.executor = executor;
    }

    public void execute(Runnable task) {
        executor.execute(new DeferredRunnable(this, task));
    }

    void runTask(Runnable task) {
        task.run();
    }
}
