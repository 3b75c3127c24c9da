package com.mellarel.security.mobileaccess;

import androidx.annotation.Nullable;

/**
 *  Maintains a mutable reference to a value
 *
 * @param <T>  The type of the value that the reference represents
 */
class Ref<T>
{
    /**
     * The value may be null and may be replaced at any time. get and set are not synchronized.
     */
    @Nullable
    private T mValue;

    public Ref(@Nullable T value)
    {
        mValue = value;
    }

    @Nullable
    public T get()
    {
        return mValue;
    }

    public void set(@Nullable T value)
    {
        mValue = value;
    }
}
