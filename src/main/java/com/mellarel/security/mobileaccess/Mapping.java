package com.mellarel.security.mobileaccess;

/** Turns one value into another, such as a cursor row into an object. */
interface Mapping<TSource, TResult> {
    TResult map(TSource source);
}
