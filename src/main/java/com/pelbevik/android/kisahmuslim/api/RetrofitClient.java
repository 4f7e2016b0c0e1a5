package com.pelbevik.android.kisahmuslim.api;

import android.os.Handler;
import android.os.Looper;

import pl.droidsonroids.retrofit2.JspoonConverterFactory;
import retrofit2.Retrofit;

/**
 * One Retrofit for the blog. The base URL is the blog itself unless the system property
 * "kisahmuslim.baseUrl" names another one, such as the stand-in server on this machine.
 */
public class RetrofitClient {
  public static final String BASE_URL_PROPERTY = "kisahmuslim.baseUrl";
  public static final String DEFAULT_BASE_URL = "https://kisahmuslim.com/";

  private static RetrofitClient instance;
  private final KisahMuslimService kisahMuslimService;

  private RetrofitClient(String baseUrl) {
    Handler mainHandler = new Handler(Looper.getMainLooper());
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(JspoonConverterFactory.create())
        // Callbacks run on the main thread, where the view models set their LiveData values.
        .callbackExecutor(mainHandler::post)
        .build();
    kisahMuslimService = retrofit.create(KisahMuslimService.class);
  }

  public static synchronized RetrofitClient getInstance() {
    if (instance == null) {
      instance = new RetrofitClient(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
    }
    return instance;
  }

  /**
   * Drops the instance, so the next getInstance reads the base URL setting again.
   */
  public static synchronized void reset() {
    instance = null;
  }

  public KisahMuslimService getKisahMuslimService() {
    return kisahMuslimService;
  }
}
