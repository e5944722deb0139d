// Stand-in (unreached): OkHttp's OkHttpClient.
package http;

public class HttpClient {
    public HttpClient(ClientBuilder builder) {}
}
