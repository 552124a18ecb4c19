/*
 * Wraps one HelpContent so the loader can post it as a sticky event-bus message.
 */
package com.evrivel.android.iplocation.domain.help;

public class HelpContentHolder {
	private HelpContent content;

	public HelpContentHolder(HelpContent content) {
		this.content = content;
	}

	public HelpContent getContent() {
		return content;
	}
}
