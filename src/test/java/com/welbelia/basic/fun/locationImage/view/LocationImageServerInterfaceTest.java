package com.welbelia.basic.fun.locationImage.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The location image request descriptors: which server method each one calls. */
public class LocationImageServerInterfaceTest {

    @Test
    public void anUploadCallsTheUploadMethod() {
        assertEquals("UploadLocationImage", new LocationImageServerInterface.UploadLocationImage("1").getMethodName());
    }
}
