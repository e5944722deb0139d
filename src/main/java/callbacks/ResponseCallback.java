package callbacks;

import app.dispatch2.TaskDispatcher;

import m3.l_2;

/**
 * Reply listener that hands the reply to the TaskDispatcher branch of the same code, target and
 * payload. Code 6 (ClickDispatcher case 8, with the ForgotPasswordActivity and the email) is the
 * FORGOT_PASSWORD reply.
 */
public final class ResponseCallback implements l_2 {
    public final TaskDispatcher dispatcher;

    public ResponseCallback(int code, Object target, Object payload) {
        this.dispatcher = new TaskDispatcher(code, target, payload);
    }

    @Override
    public void a(Object response) {
        dispatcher.a(response);
    }
}
