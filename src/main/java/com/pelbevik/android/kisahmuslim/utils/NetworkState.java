package com.pelbevik.android.kisahmuslim.utils;

/**
 * State of a network load: running, done, or failed with a message.
 */
public class NetworkState {
  public enum Status {
    RUNNING,
    SUCCESS,
    FAILED
  }

  public static final NetworkState LOADED = new NetworkState(Status.SUCCESS, "Success");
  public static final NetworkState LOADING = new NetworkState(Status.RUNNING, "Running");

  private final Status status;
  private final String msg;

  public NetworkState(Status status, String msg) {
    this.status = status;
    this.msg = msg;
  }

  public Status getStatus() {
    return status;
  }

  public String getMsg() {
    return msg;
  }
}
