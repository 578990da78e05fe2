/*
 * Adapts a Retrofit callback to ResponseCallback: a 2xx answer with a parsed body goes to
 * onResponse, and every other outcome goes to onFailure.
 */
package db;

import callbacks.ResponseCallback;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a fetched list, or the failure, to the listener.
 */
public class StationCallback<T> implements Callback<List<T>> {

    public final ResponseCallback listener;

    public StationCallback(StationRepository repository, ResponseCallback listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<List<T>> call, Response<List<T>> response) {
        // A success code whose body parsed to null counts as a failure, so onResponse never
        // receives null.
        if (response.isSuccessful() && response.body() != null) {
            listener.onResponse(response.body());
        } else {
            // A non-2xx answer becomes an IOException that carries the status, for example "HTTP
            // 404".
            listener.onFailure(new IOException("HTTP " + response.code()));
        }
    }

    @Override
    public void onFailure(Call<List<T>> call, Throwable t) {
        // Network and parsing errors pass through unchanged.
        listener.onFailure(t);
    }
}
