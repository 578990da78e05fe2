package network;

import android.os.Handler;
import android.os.Looper;

import storage.StartupManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The content server's client, on the base URL of the startup config. Answers come back on the
 * main thread.
 */
public class ApiClient {

    private static ApiService api;

    public static ApiService getApi() {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(StartupManager.getInstance().getString("base_url"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }
}
