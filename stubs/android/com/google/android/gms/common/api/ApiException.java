/*
 * Stand-in for Google Play services' ApiException (sign-in can't run on this machine).
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
