/*
 * Turns any Throwable from a Retrofit/RxJava call into an ApiError holding a code and a message
 * for callers to show. HTTP errors take their message from a Message response header, or else from
 * the error body parsed with the given Retrofit's own converter. Connection failures, JSON parse
 * failures and all other throwables map to fixed negative codes from Constant.
 */
package com.driver.towr.common;

import com.driver.towr.constant.Constant;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.models.response.ApiError;
import com.driver.towr.utils.StringUtil;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.ConnectException;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;

public class HttpUtil {

    private static final String HEAD_MESSAGE_KEY = "Message";

    public static ApiError getError(Throwable throwable, Retrofit mRetrofit) {
        ApiError error;
        if (throwable instanceof HttpException) {
            error = new ApiError();
            error.setCode(((HttpException) throwable).code());
            // OkHttp header lookup ignores case, so a "message" header also matches. A non-empty
            // header wins, and the error body is then never read.
            if (!StringUtil.isEmpty(((HttpException) throwable).response().headers().get(HEAD_MESSAGE_KEY))) {
                error.setMessage(((HttpException) throwable).response().headers().get(HEAD_MESSAGE_KEY));

            } else {
                ResponseBody responseBody = ((HttpException) throwable).response().errorBody();
                // The body is decoded as ApiError with whatever converter the Retrofit instance
                // was built with. If decoding yields null the message stays unset; on IOException
                // the HTTP reason phrase is used instead.
                Converter<ResponseBody, ApiError> errorConverter = mRetrofit.responseBodyConverter(ApiError.class, new Annotation[0]);
                try {
                    ApiError convertedError = errorConverter.convert(responseBody);
                    if (convertedError != null) {
                        error.setMessage(convertedError.getMessage());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    error.setMessage(((HttpException) throwable).message());
                }

            }

        } else if (throwable instanceof UncaughtHttpException) {
            error = new ApiError();
            // Same body decoding as for HttpException, but no status code is copied onto the
            // error.
            ResponseBody responseBody = ((UncaughtHttpException) throwable).response().errorBody();
            Converter<ResponseBody, ApiError> errorConverter = mRetrofit.responseBodyConverter(ApiError.class, new Annotation[0]);
            try {
                ApiError convertedError = errorConverter.convert(responseBody);
                if (convertedError != null) {
                    error.setMessage(convertedError.getMessage());
                }

            } catch (IOException e) {
                e.printStackTrace();
                error.setMessage(((UncaughtHttpException) throwable).message());
            }

        } else if (throwable instanceof ConnectException) {
            // Connection failures get code -1 and a generic message, whose text is chosen by the
            // stored language preference: true selects the Urdu variant.
            if (!DataStoreManager.getPrefLanguage()) {
                error = new ApiError(Constant.FAIL_CONNECT_CODE, Constant.GENERIC_ERROR);

            } else {

                error = new ApiError(Constant.FAIL_CONNECT_CODE, Constant.GENERIC_ERROR_URDU);
            }

        } else if (throwable instanceof JsonSyntaxException) {
            error = new ApiError(Constant.JSON_PARSER_CODE, throwable.getMessage());

        } else {
            // Fallback for any other Throwable: code -20 and the throwable's own message, which
            // may be null.
            error = new ApiError(Constant.OTHER_CODE, throwable.getMessage());
        }

        return error;
    }
}
