/*
 * When n receives a result, this object stores it, marks label and calls target.a again with
 * itself.
 */
package app.storage;

import app.storage.d_2;

import ve.c_2;

public final class SuspendContinuation extends c_2 {
    public d_2 delegate;
    public final d_2 target;
    public Object result;
    public int label;

    public SuspendContinuation(d_2 target, c_2 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Sets the top bit while keeping the lower bits, so label becomes negative.
        this.label |= 0x80000000;
        return this.target.a(null, this);
    }
}
