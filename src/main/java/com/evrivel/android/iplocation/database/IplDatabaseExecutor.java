/*
 * Executor subclass for database tasks, configured only by the values 1 and 1 and the string
 * ipl_db_ passed to the NamedPoolExecutor constructor.
 */
package com.evrivel.android.iplocation.database;

import com.evrivel.android.iplocation.domain.executor.NamedPoolExecutor;

/**
 * Executor for database tasks.
 */
public class IplDatabaseExecutor extends NamedPoolExecutor {

    private static final String tag = IplDatabaseExecutor.class.getName();

    public IplDatabaseExecutor() {
        super(1, 1, "ipl_db_");
    }
}
