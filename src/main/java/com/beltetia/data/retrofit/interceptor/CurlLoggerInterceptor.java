/*
 * Turns an OkHttp request into a cURL-style command line and, when the log flag set at
 * construction is true, logs it before passing the request on. intercept builds the text with
 * getRequestCurl. Short text goes to CurlPrinter; text over 4000 characters goes through logCurl
 * and logLargeCurl to TLog in chunks.
 */
package com.beltetia.data.retrofit.interceptor;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.grapesnberries.curllogger.CurlPrinter;
import com.beltetia.utils.TLog;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

public class CurlLoggerInterceptor implements Interceptor {
    /**
     * When false, intercept forwards the request without building or printing anything.
     */
    private final boolean log;

    public CurlLoggerInterceptor(boolean log) {
        this.log = log;
    }

    /**
     * Appends one flag such as -H "Accept: text/plain" followed by a space.
     */
    private static void addHeader(String key, String value, StringBuilder result) {
        result.append("-H ").append("\"").append(key).append(": ").append(value).append("\" ");
    }

    @NonNull
    public static String getRequestCurl(Request request) throws IOException {
        Headers headers = request.headers();
        Charset charset = StandardCharsets.UTF_8;
        StringBuilder result = new StringBuilder("cURL ");

        //--------------METHOD-----------------------------------
        result.append("-X ").append(request.method().toUpperCase()).append(" ");

        //--------------HEADERS----------------------------------
        for (String key : headers.names()) {
            // headers.names() yields each name once, and OkHttp's get returns only the last value
            // for it, so a name sent several times contributes a single -H flag.
            addHeader(key, headers.get(key), result);
        }

        //-------------REQUEST BODY------------------------------
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            final Buffer requestBuffer = new Buffer();
            // The body is copied into a local buffer so its text can be appended. An IOException
            // from writeTo leaves intercept before chain.proceed runs, so the request is not sent.
            requestBody.writeTo(requestBuffer);

            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                addHeader("Content-Type", contentType.toString(), result);
                // Uses the charset declared in the media type and falls back to UTF-8 when it
                // names none.
                charset = contentType.charset(charset);
            }

            // The -d part is added only when a charset has been resolved.
            if (charset != null) {
                result.append(" -d '")
                        .append(requestBuffer.readString(charset)).append("'");
            }
        }

        //--------------URL--------------------------------------
        return result.append(" \"").append(request.url()).append("\"").append(" -L").toString();
    }

    public static void logCurl(String test) {
        logLargeCurl(test);
    }

    // Splits long output into chunks of 4000 characters so the log does not truncate it
    @SuppressLint("LogNotTimber")
    static public void logLargeCurl(String content) {
        // A 9000-character string logs 4000, then 4000, then the last 1000 characters, with one
        // recursive call per chunk and a newline and space before each.
        if (content.length() > 4000) {
            TLog.i("\n " + content.substring(0, 4000));
            logLargeCurl(content.substring(4000));
        } else {
            TLog.i("\n " + content);
        }
    }

    @Override
    public
    @NotNull
    Response intercept(@NonNull Chain chain) throws IOException {
        if (!log) return chain.proceed(chain.request());

        Request request = chain.request();
        String cURL = getRequestCurl(request);
        // Above 4000 characters CurlPrinter gets an empty message and the full command goes to
        // TLog in chunks instead.
        if (cURL.length() > 4000) {
            CurlPrinter.print(null, request.url().toString(), "");
            logCurl(cURL);
        } else {
            CurlPrinter.print(null, request.url().toString(), cURL);
        }
        return chain.proceed(request);
    }
}
