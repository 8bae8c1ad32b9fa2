package task;

/**
 * Silent task:
 * -When doInBackground is called, calls runSilently
 * -runSilently calls the TaskCallback's onResult with a null result
 */
public class SilentTask extends Task2 {

    public SilentTask(Task2.TaskCallback callback) {
        super(callback);
    }

    @Override
    public Object doInBackground(Object... params) {
        // The value from runSilently is dropped, so this task always returns null and its callback
        // always receives null.
        runSilently(params);
        return null;
    }

    /**
     * Reports a null result to the callback.
     * @param params the task parameters
     */
    public String runSilently(Object... params)
    {
        callback.onResult(null);
        return null;
    }
}
