/*
 * A service is built over a per-call OkHttp client whose interceptor adds the header. Return types
 * assignable to Observable are adapted, and each Retrofit call is wrapped first in ServiceCall and
 * then in PageRequest. Bodies declared as yd.f0_2 are read whole into memory by the first
 * converter, and every other body type goes to Gson.
 */
package api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.net.Call;
import app.net.Callback;
import app.rx.Observable;
import http.Timeout;
import interceptor.SourceResponseBody;
import json.JsonName;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okio.Buffer;
import paging.PageRequest;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the web API: each method of the interface becomes an HTTP request to baseUrl (Retrofit and
 * OkHttp), its JSON mapped onto the models by their JsonName (Gson), returned as a PageRequest.
 * The token (the app's package name) goes with every request as the X-Package-Name header.
 */
public class ApiClient {

    /**
     * A field annotated JsonName("total") reads and writes the JSON key "total". An unannotated
     * field keeps its Java name.
     */
    public static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(field -> {
        JsonName name = field.getAnnotation(JsonName.class);
        return name != null ? name.value() : field.getName();
    }).create();

    /**
     * Each create derives its client from this one with newBuilder, so all services share its
     * connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static <S> S create(String baseUrl, String token, Class<S> service) {
        // With a null token, requests pass unchanged. Otherwise header replaces any X-Package-Name
        // already set.
        OkHttpClient client = CLIENT.newBuilder().addInterceptor(chain -> token == null
                ? chain.proceed(chain.request())
                : chain.proceed(chain.request().newBuilder().header("X-Package-Name", token).build())).build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addCallAdapterFactory(new CallAdapter.Factory() {
                    @Override
                    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                        // Returning null tells Retrofit to try the next adapter factory or its
                        // built-in ones.
                        if (!Observable.class.isAssignableFrom(getRawType(returnType))) {
                            return null;
                        }
                        // The return type must be parameterized. For PageRequest<ItemPage>, the
                        // body is converted into ItemPage.
                        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
                        return new CallAdapter<Object, Object>() {
                            @Override
                            public Type responseType() {
                                return bodyType;
                            }

                            @Override
                            public Object adapt(retrofit2.Call<Object> call) {
                                return new PageRequest<>(new ServiceCall<>(call));
                            }
                        };
                    }
                })
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                            Retrofit retrofit) {
                        // Retrofit asks converter factories in the order they were added, and Gson
                        // accepts any type, so this factory must come first. Returning null hands
                        // every other type to Gson.
                        if (type != yd.f0_2.class) {
                            return null;
                        }
                        return body -> {
                            // The body is drained into memory and closed before returning, so the
                            // result no longer needs the connection. The content type is read
                            // before the close.
                            Buffer buffer = new Buffer();
                            body.source().readAll(buffer);
                            String contentType = body.contentType() == null ? null : body.contentType().toString();
                            body.close();
                            return new SourceResponseBody(contentType, buffer.size(), new ie.t_2(new ie.y_2(buffer)));
                        };
                    }
                })
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .build()
                .create(service);
    }

    /** A Retrofit call seen as the project's app.net.Call. */
    public static final class ServiceCall<T> implements Call<T> {

        public final retrofit2.Call<T> delegate;

        public ServiceCall(retrofit2.Call<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Response<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public void enqueue(Callback<T> callback) {
            delegate.enqueue(new retrofit2.Callback<T>() {
                @Override
                public void onResponse(retrofit2.Call<T> call, Response<T> response) {
                    // Callers get their own ServiceCall back, not the Retrofit call it wraps.
                    callback.onResponse(ServiceCall.this, response);
                }

                @Override
                public void onFailure(retrofit2.Call<T> call, Throwable t) {
                    callback.onFailure(ServiceCall.this, t);
                }
            });
        }

        @Override
        public Call<T> copy() {
            // A Retrofit call runs at most once, so a copy clones the delegate to get a fresh,
            // unexecuted call.
            return new ServiceCall<>(delegate.clone());
        }

        @Override
        public Timeout timeout() {
            return new Timeout(delegate.timeout());
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }
    }
}
