/*
 * Adapts an RxJava observer so subclasses only handle successful items, while failures are sorted
 * into view callbacks: HTTP errors with the server's message and status code, timeouts, other I/O
 * errors, and everything else by message. The view is held weakly, so a pending request neither
 * keeps it alive nor reports to it after it is collected.
 */
package com.fentenex.android.data.remote.errorhandler;

import com.fentenex.android.view.base.BaseView;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

public abstract class CallbackWrapper <T> extends DisposableObserver<T> {
    private WeakReference<BaseView> weakReference;

    public CallbackWrapper(BaseView view) {
        this.weakReference = new WeakReference<>(view);
    }

    protected abstract void onSuccess(T data);

    @Override
    public void onNext(T data) {
        onSuccess(data);
    }

    @Override
    public void onError(Throwable ex) {
        BaseView view = weakReference.get();
        // The view may already have been collected once the screen is gone
        if (view == null) {
            return;
        }
        if (ex instanceof HttpException) {
            HttpException exception = (HttpException) ex;
            view.onError(getErrorMessage(exception.response().errorBody()),exception.code());
        } else if (ex instanceof SocketTimeoutException) {
            view.onTimeout();
        } else if (ex instanceof IOException) {
            view.onNetworkError();
        } else {
            view.onError(ex.getMessage());
        }
    }

    private String getErrorMessage(ResponseBody responseBody) {
        try {
            // string() reads the whole body at once; a body that isn't JSON, lacks a message key
            // or fails to read ends in the catch, and the exception's own message is shown
            // instead.
            JSONObject jsonObject = new JSONObject(responseBody.string());
            return jsonObject.getString("message");
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Override
    public void onComplete() {
    }
}
