// Stands in for loopj android-async-http RequestParams (obfuscated com.b.a.a.t).
package com.b.a.a;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class t {
    final Map<String, String> params = new LinkedHashMap<String, String>();

    public t() {}

    /** put(key, value); like loopj, a null key or value is ignored. */
    public void a(String key, String value) {
        if (key != null && value != null) params.put(key, value);
    }

    List<NameValuePair> pairs() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        for (Map.Entry<String, String> e : params.entrySet()) list.add(new BasicNameValuePair(e.getKey(), e.getValue()));
        return list;
    }
}
