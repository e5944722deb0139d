// Stand-in (unreached): OkHttp's OkHttpClient.Builder.
package http;

public class ClientBuilder {
    public DiskCache cache;
}
