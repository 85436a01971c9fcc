// Stand-in for the Facebook SDK request error (FacebookRequestError), rebuilt from a parcel by merged code.
package com.facebook;

public class t_2 {
    public t_2(int requestStatusCode, int errorCode, int subErrorCode, String errorType, String errorMessage,
            String errorUserTitle, String errorUserMessage, Object requestResult, Object exception, boolean appendError) {
    }
}
