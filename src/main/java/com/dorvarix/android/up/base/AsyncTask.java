package com.dorvarix.android.up.base;

import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs doInBackground on sExecutor and sends progress, result and cancel callbacks through one
 * shared static handler. Each instance can be executed only once.
 */
public abstract class AsyncTask<Params, Progress, Result> {
	private static final String LOG_TAG = "AsyncTask";

	private static final int MESSAGE_POST_RESULT = 1;
	private static final int MESSAGE_POST_PROGRESS = 2;
	private static final int MESSAGE_POST_CANCEL = 3;

	/**
	 * execute() calls this without a null check, so it must be set through setsExecutor before the
	 * task is started.
	 */
	protected ExecutorService sExecutor = null;
	/**
	 * This is created when the class loads, with no explicit looper, so it binds to the looper of
	 * the thread that first loads AsyncTask. All callbacks run on that thread.
	 */
	private static final InternalHandler sHandler = new InternalHandler();

	private volatile Status mStatus = Status.PENDING;

	private final WorkerRunnable<Params, Result> mWorker = new WorkerRunnable<Params, Result>() {
		public Result call() throws Exception {
			// Background priority keeps the worker from competing with the UI thread for CPU.
			Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
			return doInBackground(mParams);
		}
	};

	private final FutureTask<Result> mFuture = new FutureTask<Result>(mWorker) {
		@Override
		protected void done() {
			// done() runs on the worker thread once the future completes or is cancelled. get()
			// cannot block here.
			Result result = null;
			try {
				result = get();
			} catch (InterruptedException e) {
				// If the thread is interrupted, result stays null and is still posted below as a
				// normal result.
				Log.w(LOG_TAG, e);
			} catch (ExecutionException e) {
				// An exception from doInBackground is rethrown on the worker thread, and no
				// callback is posted.
				throw new RuntimeException("An error occured while executing doInBackground()", e.getCause());
			} catch (CancellationException e) {
				// Cancellation posts onCancelled with no data. finish() is not reached on this
				// path, so onPostExecute is skipped and mStatus is not set to FINISHED.
				sHandler.obtainMessage(MESSAGE_POST_CANCEL, new AsynTaskResult<Result>(AsyncTask.this, (Result[])null)).sendToTarget();
				return;
			} catch (Throwable t) {
				throw new RuntimeException("An error occured while executing doInBackground()", t);
			}

			// The result is wrapped as a one-element array, and the handler reads it back as
			// mData[0].
			sHandler.obtainMessage(MESSAGE_POST_RESULT, new AsynTaskResult<Result>(AsyncTask.this, result)).sendToTarget();
		}
	};

	/**
	 * <p>
	 * Indicates the current status of the task. Each status will be set only
	 * once during the lifetime of a task.
	 * </p>
	 */
	public enum Status {
		/**
		 * Indicates that the task has not been executed yet.
		 */
		PENDING,
		/**
		 * Indicates that the task is running.
		 */
		RUNNING,
		/**
		 * Indicates that {@link AsyncTask#onPostExecute} has finished.
		 */
		FINISHED,
	}

	/**
	 * Returns the current status of this task.
	 * 
	 * @return The current status.
	 */
	public final Status getStatus() {
		return mStatus;
	}

	/**
	 * <p>
	 * Indicates whether the task was cancelled with
	 * {@link #cancel(boolean)} or not.
	 * </p>
	 * 
	 * @return True if the task is cancelled. False otherwise.
	 */
	public final boolean isCancelled() {
		return mFuture.isCancelled();
	}

	/**
	 * <p>
	 * Attempts to cancel execution of this task. This attempt will fail if the
	 * task has already completed, already been cancelled, or could not be
	 * cancelled for some other reason. If successful, and this task has not
	 * started when cancel is called, this task will return null.
	 * </p>
	 * 
	 * @param mayInterruptIfRunning
	 *            True if the thread executing this task should be interrupted;
	 *            false otherwise.
	 * 
	 * @return False if the task could not be cancelled, typically because it
	 *         has already completed. True otherwise.
	 */
	public final boolean cancel(boolean mayInterruptIfRunning) {
		return mFuture.cancel(mayInterruptIfRunning);
	}

	/**
	 * <p>
	 * Waits for the computation to complete, and retrieves its result.
	 * </p>
	 * <p>
	 * This method must not be called from onPreExecute() or doInBackground().
	 * There is no point in waiting until one of these methods is called.
	 * </p>
	 * 
	 * @return The value produced by the computation.
	 * 
	 * @throws InterruptedException
	 *             If the current thread was interrupted while waiting.
	 * @throws ExecutionException
	 *             If a problem occured while waiting for the completion.
	 */
	public final Result get() throws InterruptedException, ExecutionException {
		return mFuture.get();
	}

	/**
	 * <p>
	 * Waits for the computation to complete, and retrieves its result.
	 * </p>
	 * <p>
	 * This method must not be called from onPreExecute() or doInBackground().
	 * There is no point in waiting until one of these methods is called.
	 * </p>
	 * 
	 * @param timeout
	 *            How much time to wait before declaring a timeout
	 * @param unit
	 *            The unit of the timeout
	 * 
	 * @return The value produced by the computation.
	 * 
	 * @throws InterruptedException
	 *             If the current thread was interrupted while waiting.
	 * @throws TimeoutException
	 *             If the wait timed out.
	 * @throws ExecutionException
	 *             If a problem occured while waiting for the completion.
	 */
	public final Result get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return mFuture.get(timeout, unit);
	}

	public final AsyncTask<Params, Progress, Result> execute(Params... params) {
		// Only a PENDING task may start. A second call throws whether the first run is still going
		// or has finished.
		if (mStatus != Status.PENDING) {
			switch (mStatus) {
			case RUNNING:
				throw new IllegalStateException("Cannot execute task:" + " the task is already running.");
			case FINISHED:
				throw new IllegalStateException("Cannot execute task:" + " the task has already been executed "
						+ "(a task can be executed only once)");
			default:
				break;
			}
		}

		// The status is set before onPreExecute, so an execute() made from inside onPreExecute
		// already throws.
		mStatus = Status.RUNNING;

		// onPreExecute runs synchronously on the calling thread, before any work is queued.
		onPreExecute();

		// The params must be stored before submission so the worker reads them in call().
		mWorker.mParams = params;
		sExecutor.execute(mFuture);

		return this;
	}

	protected final void publishProgress(Progress... values) {
		// Progress is delivered asynchronously on the handler thread, as the same array passed in.
		sHandler.obtainMessage(MESSAGE_POST_PROGRESS, new AsynTaskResult<Progress>(this, values)).sendToTarget();
	}

	/**
	 * This runs on the handler thread. A cancelled task always reports null to onPostExecute.
	 */
	private void finish(Result result) {
		if (isCancelled())
			result = null;

		onPostExecute(result);
		// FINISHED is set only after onPostExecute returns.
		mStatus = Status.FINISHED;
	}

	public void setsExecutor(ExecutorService sExecutor) {
		this.sExecutor = sExecutor;
	}

	protected void onPreExecute() {
	}

	protected abstract Result doInBackground(Params... params);

	protected void onProgressUpdate(Progress... values) {
	}

	protected void onPostExecute(Result result) {
	}

	protected void onCancelled() {
	}

	private abstract static class WorkerRunnable<Params, Result> implements Callable<Result> {
		Params[] mParams;
	}

	private static class InternalHandler extends Handler {
		@SuppressWarnings({ "unchecked", "RawUseOfParameterizedType" })
		@Override
		public void handleMessage(Message msg) {
			AsynTaskResult result = (AsynTaskResult) msg.obj;
			switch (msg.what) {
			case MESSAGE_POST_RESULT:
				// MESSAGE_POST_RESULT always carries exactly one element.
				result.mTask.finish(result.mData[0]);
				break;
			case MESSAGE_POST_PROGRESS:
				result.mTask.onProgressUpdate(result.mData);
				break;
			case MESSAGE_POST_CANCEL:
				result.mTask.onCancelled();
			default:
				break;
			}
		}
	}

	/**
	 * This pairs the task with its data, because one static handler serves every task.
	 */
	private static class AsynTaskResult<Data> {
		final AsyncTask mTask;
		final Data[] mData;

		AsynTaskResult(AsyncTask task, Data... data) {
			mTask = task;
			mData = data;
		}
	}

}
