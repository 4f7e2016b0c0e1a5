package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the licences screen of Play services (not served here): lists the open-source
 * libraries the app ships, each with its licence.
 */
public class OssLicensesMenuActivity extends AppCompatActivity {
  private static final String[] LIBRARIES = {
      "AndroidX (AppCompat, Core, Fragment, Lifecycle, Paging, Room, RecyclerView, CardView,"
          + " SwipeRefreshLayout, Data Binding): Apache License 2.0",
      "Material Components for Android: Apache License 2.0",
      "Glide: BSD, part MIT and Apache License 2.0",
      "Retrofit: Apache License 2.0",
      "OkHttp and Okio: Apache License 2.0",
      "jspoon and converter-jspoon: MIT License",
      "jsoup: MIT License",
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle("Open source licences");
    ListView list = new ListView(this);
    list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LIBRARIES));
    setContentView(list);
  }
}
