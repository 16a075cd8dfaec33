// Stands in for org.apache.http.impl.client.DefaultHttpClient (obfuscated a.a.a.a.i.b.k): http only,
// URLs pass through local.servers.GameServers.redirect first.
package a.a.a.a.i.b;

import java.io.IOException;
import java.net.URI;
import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;

/**
 * Unlike DefaultHttpClient, which keeps one connection manager and also serves https, each execute
 * builds and closes its own http-only client. That client uses 10 s connect and 20 s socket
 * timeouts, makes no retries and buffers the whole answer.
 */
public class k implements a.a.a.a.b.j {
    public k() {}

    /** execute(request): the whole answer is read, then the connection is closed. */
    @Override
    public a.a.a.a.s a(HttpUriRequest request) throws IOException {
        if (request instanceof HttpRequestBase) {
            ((HttpRequestBase) request).setURI(URI.create(
                    local.servers.GameServers.redirect(request.getURI().toString())));
        }
        // Only "http" is registered: the default SSL setup clashes with android-all under Robolectric.
        RequestConfig timeouts = RequestConfig.custom()
                .setConnectTimeout(10000).setSocketTimeout(20000).build();
        try (CloseableHttpClient client = HttpClients.custom()
                .setConnectionManager(new BasicHttpClientConnectionManager(
                        RegistryBuilder.<ConnectionSocketFactory>create()
                                .register("http", PlainConnectionSocketFactory.getSocketFactory()).build()))
                .setDefaultRequestConfig(timeouts).disableAutomaticRetries().build();
             CloseableHttpResponse response = client.execute(request)) {
            HttpEntity entity = response.getEntity();
            return new a.a.a.a.s(response.getStatusLine().getStatusCode(),
                    entity == null ? null : new BufferedHttpEntity(entity));
        }
    }
}
