package com.fentenex.android.data.remote.errorhandler;

import com.fasterxml.jackson.core.JsonProcessingException;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Wraps RxJava2CallAdapterFactory so that Observable calls fail with the errors CallbackWrapper
 * sorts: HttpException and I/O errors pass through, while a reply that arrived but could not be
 * parsed becomes a plain error carrying its message instead of counting as a network failure.
 * Other return types are adapted unchanged.
 */
public final class RxErrorCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory original = RxJava2CallAdapterFactory.create();

    private RxErrorCallAdapterFactory() {
    }

    public static CallAdapter.Factory create() {
        return new RxErrorCallAdapterFactory();
    }

    @SuppressWarnings("unchecked")
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        final CallAdapter<Object, Object> wrapped =
                (CallAdapter<Object, Object>) original.get(returnType, annotations, retrofit);
        if (wrapped == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return wrapped.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                Object adapted = wrapped.adapt(call);
                if (adapted instanceof Observable) {
                    return ((Observable<Object>) adapted).onErrorResumeNext(
                            (Throwable throwable) -> Observable.error(mapError(throwable)));
                }
                return adapted;
            }
        };
    }

    private static Throwable mapError(Throwable throwable) {
        // Jackson's parse errors extend IOException, which CallbackWrapper would report as a
        // network error.
        if (throwable instanceof JsonProcessingException) {
            return new IllegalStateException(throwable.getMessage(), throwable);
        }
        return throwable;
    }
}
