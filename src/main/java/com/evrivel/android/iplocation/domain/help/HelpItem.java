/*
 * A help entry with a title, body text and an optional Intent; the two-argument constructor leaves
 * the intent null.
 */
package com.evrivel.android.iplocation.domain.help;

import android.content.Intent;

public class HelpItem {
	private String title;
	private String text;
	private Intent intent;

	public HelpItem(String title, String text) {
		this(title, text, null);
	}

	public HelpItem(String title, String text, Intent intent) {
		this.title = title;
		this.text = text;
		this.intent = intent;
	}

	public String getTitle() {
		return title;
	}

	public String getText() {
		return text;
	}

	public Intent getIntent() {
		return intent;
	}

	/**
	 * True only for items built with a non-null intent, such as the contact entry that
	 * HelpContentLoader creates.
	 */
	public boolean hasIntent() {
		return intent != null;
	}
}
