/*
 * Runs when a Play services task finishes, whichever way it ended, and passes the task to
 * FirebaseRepository.checkFetchResult to judge its outcome.
 */
package com.callara.location.net.respository;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    public TaskCompleteListener() {
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task it) {
        FirebaseRepository.INSTANCE.checkFetchResult(it);
    }

    public TaskCompleteListener(int i) {
    }
}
