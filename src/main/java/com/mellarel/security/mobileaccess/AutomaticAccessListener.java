package com.mellarel.security.mobileaccess;

/** Told about access attempts that the automatic scanner starts. */
public interface AutomaticAccessListener extends AccessListener {
    void onReturnToReaderRequired(Reader reader);

    void onReturnedToReader(Reader reader);
}
