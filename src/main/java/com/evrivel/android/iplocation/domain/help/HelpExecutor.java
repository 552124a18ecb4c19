/*
 * One-thread pool for help loading: tasks run one at a time in submission order, on threads named
 * ipl_help_0 onward.
 */
package com.evrivel.android.iplocation.domain.help;

import com.evrivel.android.iplocation.domain.executor.NamedPoolExecutor;

public class HelpExecutor extends NamedPoolExecutor {
    private static final String tag = HelpExecutor.class.getName();

    public HelpExecutor() {
        super(1, 1, "ipl_help_");
    }
}
