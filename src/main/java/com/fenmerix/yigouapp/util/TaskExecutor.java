/*
 * Eagerly created singleton that wraps one fixed thread pool sized to the processor count. Tasks
 * beyond that number wait in the pool's queue.
 */
package com.fenmerix.yigouapp.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
	private static final TaskExecutor instance = new TaskExecutor();
	private ExecutorService executor;

	private TaskExecutor() {
		executor = Executors.newFixedThreadPool(Runtime.getRuntime()
				.availableProcessors());
	}

	public static TaskExecutor getInstance() {
		return instance;
	}

	public void execute(Runnable task) {
		executor.execute(task);
	}
}
