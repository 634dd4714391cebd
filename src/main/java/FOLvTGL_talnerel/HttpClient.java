/*
 * Runs blocking HTTP calls through one shared OkHttpClient. post and get build a request and hand
 * it to execute. Any exception, any non-success status or a missing body becomes null, so callers
 * check only for null.
 */
package FOLvTGL_talnerel;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 同步的HTTP请求：成功时返回应答内容，否则返回null（调用方在工作线程上）
 */
public class HttpClient {
    private static OkHttpClient client;

    /**
     * Built once under the class lock on first use and then reused by every request.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /**
     * POST 一段JSON
     */
    public static String post(String url, String jsonBody) {
        try {
            Request request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(null, jsonBody.getBytes(StandardCharsets.UTF_8)))
                    .build();
            return execute(request);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * GET
     */
    public static String get(String url) {
        try {
            Request request = new Request.Builder().url(url).build();
            return execute(request);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String execute(Request request) throws Exception {
        Response response = client().newCall(request).execute();
        try {
            ResponseBody body = response.body();
            // isSuccessful is true for status codes 200 to 299; every other code returns null even
            // when a body is present.
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            return body.string();
        } finally {
            // The finally closes the response on every path, including the early null return and a
            // failure while reading the body.
            response.close();
        }
    }
}
