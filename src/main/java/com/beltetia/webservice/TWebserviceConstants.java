package com.beltetia.webservice;

public class TWebserviceConstants {

    /**
     * True for an HTTP success status (2xx).
     */
    public static boolean isApiSuccess(Integer status) {
        return status != null && status >= 200 && status < 300;
    }
}
