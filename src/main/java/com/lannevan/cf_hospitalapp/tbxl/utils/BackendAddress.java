package com.lannevan.cf_hospitalapp.tbxl.utils;

/**
 * 后台地址：所有 Retrofit 的 baseUrl 都从这里取。
 * <p>
 * The one setting for the backend address. Each base URL site passes its product address as the
 * default; setting the Java system property {@link #PROPERTY} (e.g. to
 * {@code http://127.0.0.1:40123}) points every one of them at that server instead, which is how
 * tests and the start example use a backend on this machine. It is read on every call, so a value
 * set before a client is built takes effect.
 */
public final class BackendAddress {

    /** System property holding the backend's base URL. */
    public static final String PROPERTY = "cf.backend.url";

    private BackendAddress() {
    }

    /**
     * The configured base URL, or productUrl when none is set. A trailing '/' is dropped, since the
     * paths of HttpService/ApiService all start with '/'.
     */
    public static String baseUrl(String productUrl) {
        String url = System.getProperty(PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            return productUrl;
        }
        url = url.trim();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }
}
