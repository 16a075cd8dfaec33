// Stands in for org.apache.http.client.entity.UrlEncodedFormEntity (obfuscated a.a.a.a.b.b.a_2).
package a.a.a.a.b.b;

import java.io.UnsupportedEncodingException;
import java.util.List;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;

public class a_2 extends UrlEncodedFormEntity {
    public a_2(List<? extends NameValuePair> parameters, String charset) throws UnsupportedEncodingException {
        super(parameters, charset);
    }
}
