package task;

import android.text.TextUtils;

import core.Sdk;

import listener.LogListener;

import java.util.HashSet;

import org.json.JSONObject;

import util.JsonUtil;

/**
 * Task that hands its request data to the callback unless it is already there,
 * and passes the result to the registered log listeners whose tag is among this task's tags.
 */
public class NotifyStoredTask extends BaseTask {

    public NotifyStoredTask(Task2.TaskCallback callback, HashSet<String> tags, JSONObject requestDataJson, long ft)
    {
        super(callback, tags, requestDataJson, ft);
    }

    /**
     * Notifies the matching listeners of a non-empty response, then calls super(response).
     */
    @Override
    public void onPostExecute(String response)
    {
        // A null or empty response, which doInBackground returns for a duplicate request, reaches
        // no listener but still goes to super.
        if(!TextUtils.isEmpty(response))
        {
            notifyStoredListeners(response);
        }

        super.onPostExecute(response);
    }

    /**
     * A request already among callback.getRequests() returns null without calling onResult, so a
     * duplicate is neither handed over nor reported.
     */
    @Override
    public String doInBackground(Object... params)
    {
        //-If this request is already among the callback's requests, do not add it again.
        if(JsonUtil.contains(requestData, callback.getRequests()))
        {
            //-This request already exists, do not save. Do not send it.
            return null;
        }

        //-Hand the request to the callback
        callback.onResult(requestData);
        return requestData.toString();
    }

    /**
     * Checks the registered log listeners and passes the message to each one
     * whose tag is among this task's tags.
     */
    private void notifyStoredListeners(String message)
    {
        //-Verify
        Sdk sdkInstance = Sdk.getInstance();
        if(sdkInstance == null)
        {
            return;
        }

        for (LogListener l : sdkInstance.getLogListeners())
        {
            //-Validate this listener's tag is one of this task's tags
            if (tags.contains(l.getTag()))
            {
                // Listeners get onStoredMessage here, not onMessage as in NotifyTask, along with
                // this task's timestamp.
                l.getLogger().onStoredMessage(message, timestamp);
            }
        }
    }
}
