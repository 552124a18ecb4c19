/*
 * Builds the help entries on the help executor's thread and posts them as a sticky
 * HelpContentHolder, so screens that subscribe later still receive the last content. Loading
 * starts from the constructor, so creating a loader is enough to trigger it. The entries come from
 * string resources, and the contact entry also carries an email intent.
 */
package com.evrivel.android.iplocation.domain.help;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evrivel.android.iplocation.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HelpContentLoader {
	private static final String tag = HelpContentLoader.class.getName();

	private Context context;
	private HelpExecutor executor;
	private EventBus eventBus;

	public HelpContentLoader(Context context, HelpExecutor executor, EventBus eventBus) {
		this.context = context;
		this.executor = executor;
		this.eventBus = eventBus;

		// Runs last so the task starts only after every field has been assigned.
		loadContent();
	}

	private void loadContent() {
		executor.execute(new LoadHelpTask());
	}

	private class LoadHelpTask implements Runnable {
		private final String tag = LoadHelpTask.class.getName();

		@Override
		public void run() {
			// Load local content
			List<HelpItem> listHelpItem = new ArrayList<>();

			HelpItem item = new HelpItem(context.getString(R.string.accuracy_title), context.getString(R.string.accuracy_text));
			listHelpItem.add(item);

			item = new HelpItem(context.getString(R.string.iana_reserved_ip_title), context.getString(R.string.iana_reserved_ip_text));
			listHelpItem.add(item);

			// ACTION_SENDTO with bare mailto: data targets email apps, while the recipient and
			// subject travel as extras.
			Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
			emailIntent.setData(Uri.parse("mailto:"));
			emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "contact@support.example" });
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, "IP Location Android");

			item = new HelpItem(context.getString(R.string.faq_contact_title), context.getString(R.string.faq_contact_text), emailIntent);
			listHelpItem.add(item);

			// Send content message
			HelpContent content = new HelpContent(false, listHelpItem);
			eventBus.postSticky(new HelpContentHolder(content));
		}
	}
}
