/*
 * Wraps a fixed-capacity byte array and appends whole chunks to it only while they fit; length
 * counts the bytes filled so far.
 */
package com.dh.bluelock.object;

public final class BoundedByteBuffer {
	public  int length;
	public  int capacity;
	public  byte[] buffer;
	
	public  final int getCapacity() {
		return capacity;
	}
	public  final boolean append(byte[] pack) {
		// Appending is all-or-nothing: with capacity 8 and length 5, a 4-byte pack gives 9 > 8, so
		// it returns false and leaves the contents unchanged. The constructor ignores this result,
		// so an oversized first pack leaves the buffer empty.
		if (length + pack.length > capacity) {
			return false;
		}
		for (int i = 0; i < pack.length; i++) {
			buffer[length + i] = pack[i];
		}
		length += pack.length;
		return true;
	}
	public BoundedByteBuffer(int capacity, byte[] pack) {
		this.capacity = capacity;
		this.buffer = new byte[capacity];
		append(pack);
	}
	
	public final byte[] getBuffer() {
		return buffer;
	}
	public final int getLength() {
		return length;
	}
	public final boolean isFull() {
		return length >= capacity;
	}
	
}
