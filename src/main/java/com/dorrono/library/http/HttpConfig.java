package com.dorrono.library.http;

import okhttp3.CookieJar;
import okhttp3.Interceptor;

/**
 * What an app module adds to the clients HttpsUtils builds: its headers, the body encryption, the
 * common query parameters and the cookie store.
 */
public interface HttpConfig {
    Interceptor getHeaderInterceptor();

    /**
     * @param succeedCode the envelope code whose result is encrypted
     */
    Interceptor getEncryptionInterceptor(String succeedCode);

    Interceptor getQueryParameterInterceptor();

    CookieJar getCookieJar();
}
