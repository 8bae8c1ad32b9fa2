package task;

import core.Sdk;

import listener.LogListener;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * Task that returns its request data and passes the result to the registered
 * log listeners whose tag is among this task's tags.
 */
public class NotifyTask extends BaseTask {

    public NotifyTask(Task2.TaskCallback callback, HashSet<String> tags, JSONObject requestDataJson, long ft)
    {
        super(callback, tags, requestDataJson, ft);
    }

    /**
     * -Passes this task's response data to the matching log listeners
     * -Calls super(response)
     * @param response the response data
     */
    @Override
    public void onPostExecute(String response)
    {
        //-check for listeners
        notifyListeners(response);
        // Listeners get the response before super.onPostExecute runs.
        super.onPostExecute(response);
    }

    /**
     * Returns this task's request data as a string
     * @return the request data
     */
    @Override
    public String doInBackground(Object... params)
    {
        return requestData.toString();
    }

    /**
     * Checks the registered log listeners and passes the message to each one
     * whose tag is among this task's tags.
     */
    public final void notifyListeners(String message)
    {
        //-Verify
        Sdk sdkInstance = Sdk.getInstance();
        // With no Sdk instance there are no listeners to reach, so nothing is sent.
        if(sdkInstance == null)
        {
            return;
        }

        for (LogListener l : sdkInstance.getLogListeners())
        {
            //-Validate this listener's tag is one of this task's tags
            if (tags.contains(l.getTag()))
            {
                // Every listener whose tag is in this task's tags gets the same message and this
                // task's timestamp. All other listeners are skipped.
                l.getLogger().onMessage(message, timestamp);
            }
        }
    }
}
