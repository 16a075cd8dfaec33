/*
 * Result callback for a score submission that ignores the result and calls postScoreResult on the
 * submitter's owner activity.
 */
package com.garralio.spidersol;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

//triggered when the score submission to server is done
final class ScoreSubmitCallback implements ResultCallback {


    final ScoreSubmitRunnable submitter;
    
    ScoreSubmitCallback(ScoreSubmitRunnable submitter) {
        this.submitter = submitter;
    }

    @Override
    public final void onResult(Result result) {
        // Success and failure take the same path, since result is never inspected.
        submitter.owner.activity.postScoreResult();
    }

}
