/*
 * Adapts a PrintStream to the PrintStreamOrWriter type, using the stream itself as the lock. It
 * also offers a helper that logs a line and then writes the app's own frames of the current stack
 * to standard output.
 */
package com.welbelia.utils.resource;

import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;

import java.io.PrintStream;

/**
 * {@link PrintStream} wrapped as a {@link PrintStreamOrWriter}
 */
public class WrappedPrintStream extends PrintStreamOrWriter {


    private final PrintStream printStream;

    /**
     * Create print stream
     *
     * @param printStream
     */
    public WrappedPrintStream(PrintStream printStream) {
        this.printStream = printStream;
    }

    @Override
    public Object lock() {
        return printStream;
    }

    @Override
    public void println(Object o) {
        printStream.println(o);
    }


    /**
     * logcat stack trace.
     * @param tag
     * @param content
     * @param stopMethodName
     */
    public static void logcatStackTrace(String tag, String content, String
            stopMethodName) {

        if(!L.isWriteLogs()){
            return;
        }
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        PrintStreamOrWriter printStream = new WrappedPrintStream(System.out);

        // Locking System.out keeps the frame lines from interleaving with other writers that lock
        // the same stream.
        synchronized (printStream.lock()) {
            L.i(true, tag, content);
            // Walks from the outermost frame inward and returns, without printing it, at the first
            // frame named stopMethodName, so only frames outside that method are shown.
            for (int i = stackTrace.length - 1; i >= 0; i--) {
                StackTraceElement stackTraceElement = stackTrace[i];
                if(null!=stopMethodName){
                    if(stopMethodName.equals(stackTraceElement.getMethodName())){
                        return;
                    }
                }
                // 如果是我的code, 给打印出来。
                String className = stackTraceElement.getClassName();
                // Every ".debug" part is removed from the package name, so a package such as
                // app.name.debug matches classes under app.name.
                String strMainPackage = BaseAppConfiguration.getContext().getPackageName().replace("" +
                        ".debug", "");

                if(className.startsWith("com.welbelia") || className.startsWith(strMainPackage)) {
                    printStream.println("\t" + tag + "  at " + stackTraceElement);
                }

            }


        }
    }
}
