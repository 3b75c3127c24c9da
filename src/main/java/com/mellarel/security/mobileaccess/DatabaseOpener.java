package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Interface for opening access to a database.
 * */
interface DatabaseOpener
{

    /**
     * Returns the complete path to the file that backs the database.
     *
     * @return path to the database.
     */
    @NonNull
    File configuredPath();

    /**
     * Returns an instance of {@link Database} as an open connection to a database.
     *
     * @return a database connection.
     */
    @NonNull
    Database openDatabase();
}
