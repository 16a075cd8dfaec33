// Stands in for org.apache.http.util.EntityUtils (obfuscated a.a.a.a.o.f); only toString(entity, Charset).
package a.a.a.a.o;

import java.io.IOException;
import java.nio.charset.Charset;
import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;

public final class f {
    private f() {}

    /** toString(HttpEntity, Charset); a null charset means the declared one, else ISO-8859-1. */
    public static String a(HttpEntity entity, Charset charset) throws IOException {
        return EntityUtils.toString(entity, charset);
    }
}
