/*
 * Wraps another class loader so that service descriptor lookups under META-INF/services are read
 * from assets/services instead, while class loading passes straight through to the wrapped loader.
 */
package com.bramerel.map.mapxusmap.api.map.utils;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;

public class ServiceLoaderClassLoader extends ClassLoader {

    public final ClassLoader classLoader;

    /**
     * Constructor of ServiceLoaderClassLoader.
     * @param classLoader delegating classloader
     */
    public ServiceLoaderClassLoader(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public Enumeration<URL> getResources(String name) throws IOException {
        // A request for "META-INF/services/com.example.Api" becomes
        // "assets/services/com.example.Api"; other names pass unchanged.
        name = name.replaceAll("META-INF/services", "assets/services");
        return classLoader.getResources(name);
    }

    @Override
    public Class<?> loadClass(String name) throws ClassNotFoundException {
        return classLoader.loadClass(name);
    }

}
