package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * The interface to receive reader action enumerate responses
 */
public interface ReaderActionEnumerationListener
{
    /**
     * Called once the reader action enumeration has completed.  It will be called by
     * callback thread given to the mobile access API constructor.  If the enumeration
     * worked errors will be null.  If the enumeration didn't work for some reason it
     * will either return the no list available in which case the client should fall
     * back on asking for a plain request access.  Otherwise it will return with non
     * null errors to indicate enumeration failed.
     *
     * @param reader        the reader that reader action enumeration completed on
     * @param readerActions The potential actions that can be performed on the reader
     * @param errors        The reason the reader enumeration failed
     */
    void onReaderActionEnumerationCompleted(@NonNull Reader reader, @Nullable List<ReaderAction> readerActions, @Nullable ReaderConnectionError errors);
}
