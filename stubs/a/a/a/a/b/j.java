// Stands in for org.apache.http.client.HttpClient (obfuscated a.a.a.a.b.j).
package a.a.a.a.b;

import java.io.IOException;
import org.apache.http.client.methods.HttpUriRequest;

public interface j {
    /** execute(HttpUriRequest) */
    a.a.a.a.s a(HttpUriRequest request) throws IOException;
}
