/*
 * Activity base class that, each time an activity built on it is created, finishes the normal
 * AppCompat setup and then starts the New Relic agent for the whole application.
 */
package com.evrivel.android.iplocation.ui.common;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.newrelic.agent.android.NewRelic;

public class BaseActivity extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    NewRelic.withApplicationToken("YOUR_NEW_RELIC_APPLICATION_TOKEN")
        .start(this.getApplication());
  }
}
