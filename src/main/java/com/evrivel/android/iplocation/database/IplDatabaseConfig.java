package com.evrivel.android.iplocation.database;

import com.evrivel.android.iplocation.domain.executor.NamedPoolExecutor;

/**
 * Executor for database tasks.
 */
public class IplDatabaseConfig extends NamedPoolExecutor {

    /**
     * Executor reserved for database work.
     */
    private static final String tag = IplDatabaseConfig.class.getName();

    /**
     * The arguments are passed unchanged to NamedPoolExecutor.
     */
    public IplDatabaseConfig() {
        super(1, 1, "ipl_db_");
    }
}
