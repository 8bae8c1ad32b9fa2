package com.callara.location.net.respository;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class InnerTaskCompleteListener implements OnCompleteListener {
    public InnerTaskCompleteListener() {
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task it) {
        // Called on any completion, success or not; FirebaseRepository inspects the task result.
        FirebaseRepository.INSTANCE.checkActivationResult(it);
    }

    public InnerTaskCompleteListener(int i) {
    }
}
