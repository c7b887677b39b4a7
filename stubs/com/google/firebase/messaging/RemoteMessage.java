// Stand-in for Firebase Cloud Messaging's message (not served by any registry here): a data map
// and an optional notification part, as a run builds them.
package com.google.firebase.messaging;

import android.content.Intent;

import java.util.Collections;
import java.util.Map;

public class RemoteMessage {
  private final Map<String, String> data;
  private final Notification notification;

  public RemoteMessage(Map<String, String> data, Notification notification) {
    this.data = data == null ? Collections.emptyMap() : data;
    this.notification = notification;
  }

  public Map<String, String> getData() {
    return data;
  }

  public Notification getNotification() {
    return notification;
  }

  /** The data entries as intent extras. */
  public Intent toIntent() {
    Intent intent = new Intent();
    for (Map.Entry<String, String> entry : data.entrySet()) {
      intent.putExtra(entry.getKey(), entry.getValue());
    }
    return intent;
  }

  @Override
  public String toString() {
    return "RemoteMessage{data=" + data + ", notification=" + notification + "}";
  }

  public static class Notification {
    private final String title;
    private final String body;

    public Notification(String title, String body) {
      this.title = title;
      this.body = body;
    }

    public String getTitle() {
      return title;
    }

    public String getBody() {
      return body;
    }

    @Override
    public String toString() {
      return "Notification{title=" + title + ", body=" + body + "}";
    }
  }
}
