/*
 * Callers set listeners first, then connect starts a worker thread. That thread opens an RFCOMM
 * socket, then blocks reading on it until the stream ends. Every state change, connect,
 * disconnect, failure and data chunk is posted to a main-thread Handler, so listeners run there.
 * mGeneration counts connect calls, so a reader whose socket was replaced by a newer connect ends
 * without reporting anything. disconnect and stopService close the socket, which ends the read
 * loop.
 */
package com.welbelia.access.util.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * A classic Bluetooth (serial port profile) client for the lift controllers: discovery through
 * the adapter, one RFCOMM connection at a time, and the bytes it receives, all reported on the
 * main thread.
 */
@SuppressLint("MissingPermission")
public class BluetoothClient {
    public static final int STATE_NONE = 0;
    public static final int STATE_LISTEN = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    /**
     * The well-known Serial Port Profile service UUID, used for the RFCOMM socket.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public interface BluetoothConnectionListener {
        void onDeviceConnected(String name, String address);

        void onDeviceDisconnected();

        void onDeviceConnectionFailed();
    }

    public interface BluetoothStateListener {
        void onServiceStateChanged(int state);
    }

    public interface OnDataReceivedListener {
        void onDataReceived(byte[] data, String message);
    }

    private final BluetoothAdapter mAdapter;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private BluetoothConnectionListener mConnectionListener;
    private BluetoothStateListener mStateListener;
    private OnDataReceivedListener mDataListener;
    private BluetoothSocket mSocket;
    /**
     * Written on the caller's thread and read on the reader thread, hence volatile.
     */
    private volatile int mGeneration;
    private int mState = STATE_NONE;

    public BluetoothClient(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mAdapter = manager == null ? null : manager.getAdapter();
    }

    public void setBluetoothConnectionListener(BluetoothConnectionListener listener) {
        mConnectionListener = listener;
    }

    public void setBluetoothStateListener(BluetoothStateListener listener) {
        mStateListener = listener;
    }

    public void setOnDataReceivedListener(OnDataReceivedListener listener) {
        mDataListener = listener;
    }

    public boolean startDiscovery() {
        return mAdapter != null && mAdapter.startDiscovery();
    }

    public boolean cancelDiscovery() {
        return mAdapter != null && mAdapter.cancelDiscovery();
    }

    /** Ready to connect; isAndroid is kept for callers that talk to another phone. */
    public void startService(boolean isAndroid) {
        setState(STATE_LISTEN);
    }

    public void stopService() {
        disconnect();
        setState(STATE_NONE);
    }

    public void connect(final String address) {
        if (mAdapter == null) {
            notifyFailed();
            return;
        }
        // The count goes up before the old socket is closed. The old reader then sees the mismatch
        // and returns silently instead of reporting LISTEN and a disconnect over this new attempt.
        mGeneration++;
        disconnect();
        setState(STATE_CONNECTING);
        new Thread(() -> {
            BluetoothSocket socket = null;
            try {
                BluetoothDevice device = mAdapter.getRemoteDevice(address);
                // getRemoteDevice throws IllegalArgumentException for a malformed address, which
                // is caught below. socket.connect blocks, so it runs on this thread and never on
                // the main one.
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                socket.connect();
                mSocket = socket;
                setState(STATE_CONNECTED);
                final String name = device.getName();
                mMain.post(() -> {
                    if (mConnectionListener != null) mConnectionListener.onDeviceConnected(name, address);
                });
                // Blocks this same thread until the link ends.
                read(socket);
            } catch (IOException | IllegalArgumentException e) {
                // A socket that failed halfway is closed, then notifyFailed reports LISTEN
                // followed by the failure.
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException ignored) {
                    }
                }
                notifyFailed();
            }
        }, "BluetoothClient").start();
    }

    public void disconnect() {
        // The field is taken and cleared before closing, so a second call does nothing. Closing
        // makes the blocking read throw, which ends the loop.
        BluetoothSocket socket = mSocket;
        mSocket = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void read(BluetoothSocket socket) {
        final int generation = mGeneration;
        byte[] buffer = new byte[1024];
        try {
            InputStream in = socket.getInputStream();
            int n;
            // read returns -1 at end of stream, and the loop also stops on 0.
            while ((n = in.read(buffer)) > 0) {
                // The buffer is reused by the next read before the posted task runs, so each chunk
                // is copied; 5 bytes read give a 5-byte array. new String decodes with the
                // platform default charset.
                final byte[] data = java.util.Arrays.copyOf(buffer, n);
                mMain.post(() -> {
                    if (mDataListener != null) mDataListener.onDataReceived(data, new String(data));
                });
            }
        } catch (IOException ignored) {
        }
        // A connect made after this reader started has changed the count, so this stale reader
        // stops here.
        if (generation != mGeneration) return;
        setState(STATE_LISTEN);
        mMain.post(() -> {
            if (mConnectionListener != null) mConnectionListener.onDeviceDisconnected();
        });
    }

    private void notifyFailed() {
        setState(STATE_LISTEN);
        mMain.post(() -> {
            if (mConnectionListener != null) mConnectionListener.onDeviceConnectionFailed();
        });
    }

    /**
     * Each task carries its own captured state, so listeners see every change in order, even when
     * several are posted before the main thread runs.
     */
    private void setState(final int state) {
        mState = state;
        mMain.post(() -> {
            if (mStateListener != null) mStateListener.onServiceStateChanged(state);
        });
    }
}
