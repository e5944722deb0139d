/*
 * Volley reply listener that builds one TaskDispatcher from the code, target and payload at
 * construction. It then forwards each reply to it unchanged, so all branching by code lives in
 * TaskDispatcher.
 */
package callbacks;

import app.dispatch2.TaskDispatcher;

import com.android.volley.Response;

/**
 * Reply listener that hands the reply to the TaskDispatcher branch of the same code, target and
 * payload. Code 6 (ClickDispatcher case 8, with the ForgotPasswordActivity and the email) is the
 * FORGOT_PASSWORD reply.
 */
public final class ResponseCallback implements Response.Listener {
    public final TaskDispatcher dispatcher;

    public ResponseCallback(int code, Object target, Object payload) {
        this.dispatcher = new TaskDispatcher(code, target, payload);
    }

    @Override
    public void onResponse(Object response) {
        dispatcher.onResponse(response);
    }
}
