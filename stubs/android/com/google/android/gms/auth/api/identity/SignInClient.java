/*
 * Stand-in for Google Identity's sign-in client (the sign-in service can't run on this machine).
 * The sign-in intent carries the request's action; whoever answers it (a test, or a tryer through
 * the start command) returns RESULT_OK with the extra EXTRA_ID_TOKEN, which
 * getSignInCredentialFromIntent reads.
 */
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class SignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.identity.SIGN_IN";
    public static final String EXTRA_ID_TOKEN = "id_token";

    private final Activity activity;

    SignInClient(Activity activity) {
        this.activity = activity;
    }

    public Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request) {
        Intent intent = new Intent(ACTION_SIGN_IN).putExtra("server_client_id", request.getServerClientId());
        return Task.forResult(PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE));
    }

    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        String idToken = data == null ? null : data.getStringExtra(EXTRA_ID_TOKEN);
        if (idToken == null || idToken.isEmpty()) {
            throw new ApiException("no credential in the sign-in result");
        }
        return new SignInCredential(idToken);
    }
}
