package com.mellarel.security.mobileaccess;

/** A database write that is kept only when complete() was called before close(). */
interface Transaction extends AutoCloseable {
    void complete();

    void rollback();

    @Override
    void close();
}
