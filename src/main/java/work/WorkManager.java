package work;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import java.util.Collections;
import java.util.List;

/**
 * Schedules and runs background work. This is the main
 * interface to enqueuing work.
 */
@SuppressLint("AddedAbstractMethod")
public abstract class WorkManager {

    /**
     * Used to obtain an instance of a {@link WorkManager} in
     * order to start scheduling work.
     *
     * @param context A {@link Context} object for getting the instance
     */
    public static androidx.work.WorkManager getInstance(Context context) {
        // Delegates to the implementation, which returns the process-wide instance for this
        // context.
        return WorkManagerImpl.getInstance(context);
    }

    /**
     * Initializes WorkManager with a user-provided {@link Configuration}.
     *
     * @param context A {@link Context} object for configuring WorkManager
     * @param configuration The {@link Configuration} for WorkManager
     */
    public static void initialize(
            Context context,
            Configuration configuration) {
        // Sets up the shared instance with the given configuration instead of the default one.
        WorkManagerImpl.initialize(context, configuration);
    }

    /**
     * Default constructor for use by subclasses.
     */
    protected WorkManager() {
    }

    /**
     * Enqueues one item for background processing.
     *
     * @param request The {@link WorkRequest}
     *                to enqueue
     * @return An {@link Operation} that can be used to
     *         determine the enqueue state.
     */
    public final Operation enqueue(
            WorkRequest request) {
        // Wraps the single request in an immutable one-element list and reuses the batch overload,
        // so both paths behave the same.
        return enqueue(Collections.singletonList(request));
    }

    /**
     * Enqueues one or more items for background processing.
     *
     * @param requests One or more {@link WorkRequest}
     *                 objects to enqueue.
     * @return An {@link Operation} that can be used to
     *         determine the enqueue state.
     */
    public abstract Operation
    enqueue(List<? extends WorkRequest> requests);
}
