/*
 * Defers a task by handing it to the given TaskRunner's runTask when this Runnable is executed.
 */
package com.apptimize;

class DeferredRunnable implements Runnable {
    final Runnable task;
    final TaskRunner runner;

    DeferredRunnable(TaskRunner runner, Runnable task) {
        this.runner = runner;
        this.task = task;
    }

    public void run() {
        runner.runTask(task);
    }
}
