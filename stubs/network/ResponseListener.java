// Stand-in: the version check's response listener under an invented name: Volley's Response.Listener (m3.l_2) whose
// method the code calls onSuccess.
package network;

public interface ResponseListener extends m3.l_2<Object> {
    void onSuccess(Object response);

    @Override
    default void a(Object response) {
        onSuccess(response);
    }
}
