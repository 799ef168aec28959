/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain: the runnable does the HTTP request for real with HttpURLConnection on the request's URL. */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.util.fi.Consumer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;

/** A task whose work is a runnable built for it, run once on the executor by start(). */
public class NetworkTask<T> implements Task {

    public interface RunnableFactory<T> {
        Runnable create(NetworkTask<T> task);
    }

    public interface ResponseHandler<T> {
        TaskStepResult<T, Exception> handle(HttpURLConnection connection) throws IOException;
    }

    private final ExecutorService executorService;
    private final Runnable runnable;

    public NetworkTask(final ExecutorService executorService, final RunnableFactory<T> runnableFactory) {
        this.executorService = executorService;
        this.runnable = runnableFactory.create(this);
    }

    @Override
    public void start() {
        executorService.execute(runnable);
    }

    /**
     * Connects for the request, lets the handler turn the response into a step result (a connection
     * or read failure becomes an error step) and hands the result to the consumer.
     */
    public static <T> Runnable createRunnable(final NetworkTask<T> task, final NetworkActions networkActions,
                                              final NetworkRequest request, final SomaApiContext somaApiContext,
                                              final ResponseHandler<T> handler,
                                              final Consumer<TaskStepResult<T, Exception>> consumer) {
        return () -> {
            TaskStepResult<T, Exception> result;
            HttpURLConnection connection = null;
            try {
                connection = networkActions.connect(request);
                result = handler.handle(connection);
            } catch (final IOException e) {
                result = TaskStepResult.error(e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            consumer.accept(result);
        };
    }
}
